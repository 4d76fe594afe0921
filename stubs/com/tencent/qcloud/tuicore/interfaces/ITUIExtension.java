// Stand-in for TUICore's ITUIExtension (com.tencent.qcloud.tuicore.interfaces): a provider of extensions for an extension point.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param);
}
