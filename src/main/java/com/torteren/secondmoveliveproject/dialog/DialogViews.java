package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain dialogs of this package in code: a centred notice with one or two buttons, and
 * a bottom sheet of tappable rows with 取消.
 */
final class DialogViews {

    private DialogViews() {
    }

    /** A row of a sheet: its text and what a tap does (after the sheet closes). */
    static final class Row {
        final String text;
        final Runnable action;

        Row(String text, Runnable action) {
            this.text = text;
            this.action = action;
        }
    }

    /**
     * A centred notice: title, message, then {@code cancel} (may be null for none) and
     * {@code confirm}; tapping either closes it, confirm then runs {@code onConfirm}.
     */
    static Dialog notice(Activity activity, String title, String message, String cancel, String confirm,
                         Runnable onConfirm) {
        final Dialog dialog = new Dialog(activity);
        float d = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * d);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            root.addView(text(activity, title, "#333333", 17));
        }
        TextView msg = text(activity, message, "#666666", 14);
        msg.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(msg);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (cancel != null) {
            TextView c = text(activity, cancel, "#999999", 16);
            c.setPadding(0, pad / 2, 0, pad / 2);
            c.setOnClickListener(v -> dialog.dismiss());
            buttons.addView(c, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        TextView ok = text(activity, confirm, "#FF596C", 16);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** A bottom sheet: the rows, a gap, then 取消. */
    static Dialog sheet(Activity activity, Row... rows) {
        final Dialog dialog = new Dialog(activity);
        float d = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (final Row row : rows) {
            TextView t = text(activity, row.text, "#333333", 16);
            t.setOnClickListener(v -> {
                dialog.dismiss();
                if (row.action != null) {
                    row.action.run();
                }
            });
            root.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * d)));
        }
        View gap = new View(activity);
        gap.setBackgroundColor(Color.parseColor("#F2F2F2"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * d)));
        TextView cancel = text(activity, "取消", "#666666", 16);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * d)));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView text(Activity activity, String s, String color, int sp) {
        TextView t = new TextView(activity);
        t.setText(s);
        t.setTextColor(Color.parseColor(color));
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER);
        return t;
    }
}
