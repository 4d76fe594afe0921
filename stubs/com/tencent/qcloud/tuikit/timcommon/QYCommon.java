// Stand-in for the app's addition to TUIKit timcommon, QYCommon (com.tencent.qcloud.tuikit.timcommon): the
// online-state cache the conversation list reads, keyed by IM id (tengxuncode).
package com.tencent.qcloud.tuikit.timcommon;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QYCommon {
    public static Map<String, UserOnlineBean.DataBean> infoMap = new ConcurrentHashMap<>();
}
