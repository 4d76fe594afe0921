package com.torteren.secondmoveliveproject.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds the app's dialogs around a view the caller inflated (usually a view binding's root).
 * Every dialog has a transparent window, so the view's own background and corners show:
 * <ul>
 * <li>{@code createDialog(context, view, marginDp, cancelable)} (also {@code createAlertDialog},
 * {@code createDialogWithMargin}): centred, as wide as the screen less {@code marginDp} on each
 * side;
 * <li>{@code createDialog(context, view, cancelable)} and {@code createCenterDialog}: centred, as
 * wide as the view wants;
 * <li>{@code createDialog(view)} / {@code createDialog(view, cancelable)}: a full-width sheet at
 * the bottom (pick lists, share panels); the context is the view's;
 * <li>{@code createBottomDialog(context, view, offsetDp, cancelable)}: a full-width sheet
 * {@code offsetDp} above the bottom edge.
 * </ul>
 * {@code cancelable} covers back and outside taps. The dialog is not shown; callers call show().
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static AlertDialog createDialog(Context context, View view, int marginDp, boolean cancelable) {
        return build(context, view, cancelable, Gravity.CENTER, widthLessMargin(context, marginDp), 0);
    }

    public static AlertDialog createAlertDialog(Context context, View view, int marginDp, boolean cancelable) {
        return createDialog(context, view, marginDp, cancelable);
    }

    public static AlertDialog createDialogWithMargin(Context context, View view, int marginDp, boolean cancelable) {
        return createDialog(context, view, marginDp, cancelable);
    }

    public static AlertDialog createDialog(Context context, View view, boolean cancelable) {
        return build(context, view, cancelable, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    public static AlertDialog createCenterDialog(Context context, View view, boolean cancelable) {
        return createDialog(context, view, cancelable);
    }

    public static AlertDialog createDialog(View view) {
        return createDialog(view, true);
    }

    public static AlertDialog createDialog(View view, boolean cancelable) {
        return build(view.getContext(), view, cancelable, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }

    public static AlertDialog createBottomDialog(Context context, View view, int offsetDp, boolean cancelable) {
        return build(context, view, cancelable, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, dp(context, offsetDp));
    }

    private static AlertDialog build(Context context, View view, boolean cancelable, int gravity, int width, int offsetY) {
        SizedDialog dialog = new SizedDialog(context, gravity, width, offsetY);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        dialog.setView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private static int widthLessMargin(Context context, int marginDp) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return Math.max(0, m.widthPixels - 2 * dp(context, marginDp));
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** An AlertDialog that lays out its window (gravity, width, transparent frame) when shown. */
    static final class SizedDialog extends AlertDialog {
        private final int gravity;
        private final int width;
        private final int offsetY;

        SizedDialog(Context context, int gravity, int width, int offsetY) {
            super(context);
            this.gravity = gravity;
            this.width = width;
            this.offsetY = offsetY;
        }

        @Override
        public void show() {
            super.show();
            Window window = getWindow();
            if (window == null) return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.y = offsetY;
            window.setAttributes(lp);
        }
    }
}
