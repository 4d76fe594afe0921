// Stand-in for TUIKit tuichat's ClassicUIService (com.tencent.qcloud.tuikit.tuichat.classicui): which holder
// draws each message bean class in the classic chat list.
package com.tencent.qcloud.tuikit.tuichat.classicui;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.TextMessageHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassicUIService {
    private static final ClassicUIService INSTANCE = new ClassicUIService();
    private final Map<Class<?>, Class<? extends MessageContentHolder>> holders = new ConcurrentHashMap<>();

    public static ClassicUIService getInstance() {
        return INSTANCE;
    }

    public void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
        holders.put(beanClass, holderClass);
    }

    /** The holder class for beanClass, or TextMessageHolder when none was added. */
    public Class<? extends MessageContentHolder> getHolderClass(Class<?> beanClass) {
        Class<? extends MessageContentHolder> h = holders.get(beanClass);
        return h != null ? h : TextMessageHolder.class;
    }

    /** A holder for beanClass on a fresh row; its constructor takes the row view. */
    public MessageContentHolder createHolder(ViewGroup parent, Class<?> beanClass) {
        View row = MessageContentHolder.createRow(parent);
        try {
            return getHolderClass(beanClass).getConstructor(View.class).newInstance(row);
        } catch (ReflectiveOperationException e) {
            return new TextMessageHolder(row);
        }
    }
}
