// Stand-in for TUICore's TUIExtensionEventListener (com.tencent.qcloud.tuicore.interfaces): what an extension does when clicked.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
