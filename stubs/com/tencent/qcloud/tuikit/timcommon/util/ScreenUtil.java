// Stand-in for TUIKit timcommon's ScreenUtil (com.tencent.qcloud.tuikit.timcommon.util): dp to px with the display's density.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
