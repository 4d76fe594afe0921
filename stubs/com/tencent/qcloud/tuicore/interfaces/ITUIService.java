// Stand-in for TUICore's ITUIService (com.tencent.qcloud.tuicore.interfaces): a named service reached through TUICore.callService.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
