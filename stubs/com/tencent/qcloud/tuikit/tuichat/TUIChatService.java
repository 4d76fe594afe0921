// Stand-in for TUIKit tuichat's TUIChatService (com.tencent.qcloud.tuikit.tuichat): the custom message types
// (businessID in the message JSON -> bean class), and the TUICore service "TUIChatService" whose
// "GetTUIMessageBean" call builds a bean from {"v2TIMMessage": message}.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatService implements ITUIService {
    public static final String SERVICE_NAME = "TUIChatService";
    public static final String METHOD_GET_MESSAGE_BEAN = "GetTUIMessageBean";

    private static final TUIChatService INSTANCE = new TUIChatService();

    static {
        TUICore.registerService(SERVICE_NAME, INSTANCE);
    }

    private final Map<String, Class<? extends TUIMessageBean>> customTypes = new ConcurrentHashMap<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    /** Messages whose JSON has "businessID": businessID become beanClass; a later call for the same id wins. */
    public void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass) {
        customTypes.put(businessID, beanClass);
    }

    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return businessID == null ? null : customTypes.get(businessID);
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if (METHOD_GET_MESSAGE_BEAN.equals(method) && param != null && param.get("v2TIMMessage") instanceof V2TIMMessage) {
            return ChatMessageBuilder.buildMessage((V2TIMMessage) param.get("v2TIMMessage"));
        }
        return null;
    }
}
