// Stand-in for TUIKit timcommon's PopActionClickListener (com.tencent.qcloud.tuikit.timcommon.component.action): what a pop-menu entry does.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
