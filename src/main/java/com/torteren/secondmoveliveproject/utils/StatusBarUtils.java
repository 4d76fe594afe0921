package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {


    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity mActivity,int colorId){
        // colorId is a color resource id, not a color value, and it is resolved through the
        // activity's resources.
        mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(colorId));

    }

    /**
     * Dark status-bar icons ({@code light} true, for light backgrounds) or light ones. Only an
     * activity has a status bar; for any other context (the screens pass the application) there is
     * no window to change and nothing happens.
     */
    public static void setStatusBarMode(Context context, boolean light) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Context context, boolean light) {
        setStatusBarMode(context, light);
    }

    public static void setStatusBarLight(Context context, boolean light) {
        setStatusBarMode(context, light);
    }

    public static void setLightMode(Context context, boolean light) {
        setStatusBarMode(context, light);
    }

    public static void setDarkMode(Context context, boolean light) {
        setStatusBarMode(context, light);
    }
}
