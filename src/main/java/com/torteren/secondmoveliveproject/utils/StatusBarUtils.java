package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;

public class StatusBarUtils {


    /**
     * 设置状态栏颜色
     */
    /** Same as {@link #setStatusBarColor2}: {@code colorId} is a colour resource id. */
    public static void setStatusBarColor(Activity activity, int colorId) {
        setStatusBarColor2(activity, colorId);
    }

    public static void setStatusBarColor2(Activity mActivity,int colorId){
        // colorId is a color resource id, not a color value, and it is resolved through the
        // activity's resources.
        mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(colorId));

    }
}
