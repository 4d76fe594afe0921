// Stand-in for TUIKit tuiconversation's ConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.commonutil): IM conversations to list rows, and pop-menu sizing.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> list) {
        List<ConversationInfo> out = new ArrayList<>();
        if (list == null) return out;
        for (V2TIMConversation c : list) {
            ConversationInfo info = convertV2TIMConversation(c);
            if (info != null) out.add(info);
        }
        return out;
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation c) {
        if (c == null) return null;
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setConversationId(c.getConversationID());
        info.setShowName(c.getShowName());
        info.setIconUrl(c.getFaceUrl());
        info.setUnRead(c.getUnreadCount());
        info.setTop(c.isPinned());
        info.setDraftText(c.getDraftText());
        info.setLastMessage(c.getLastMessage());
        if (c.getLastMessage() != null) {
            info.setLastMessageTime(c.getLastMessage().getTimestamp());
            Map<String, Object> param = new HashMap<>();
            param.put("v2TIMMessage", c.getLastMessage());
            Object bean = TUICore.callService("TUIChatService", "GetTUIMessageBean", param);
            if (bean instanceof TUIMessageBean) info.setLastTUIMessageBean((TUIMessageBean) bean);
        }
        return info;
    }

    /** The widest row of adapter measured without limits, for sizing a popup list. */
    public static int getListUnspecifiedWidth(ListAdapter adapter, ViewGroup parent) {
        if (adapter == null) return 0;
        int max = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, parent);
            v.measure(spec, spec);
            max = Math.max(max, v.getMeasuredWidth());
        }
        return max;
    }
}
