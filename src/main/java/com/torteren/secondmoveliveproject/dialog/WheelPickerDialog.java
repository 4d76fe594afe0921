package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with one {@link WheelView} of options and 取消 / 确定: 确定 reports the index of
 * the option in the middle ({@code optionsV}; the other two indexes are 0, for a single wheel).
 */
public class WheelPickerDialog<T> {

    /** Told the chosen option's index when 确定 is tapped. */
    public interface OnOptionSelectListener {
        void onOptionSelected(int optionsV, int optionsS, int optionsM);
    }

    private final Dialog dialog;
    private final WheelView wheel;
    private final List<T> items = new ArrayList<>();
    private OnOptionSelectListener listener;

    public WheelPickerDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (16 * density);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"), pad);
        TextView confirm = button(context, "确定", Color.parseColor("#FF596C"), pad);
        LinearLayout.LayoutParams grow = new LinearLayout.LayoutParams(0, 1, 1f);
        bar.addView(cancel);
        bar.addView(new android.view.View(context), grow);
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel = new WheelView(context);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && !items.isEmpty()) {
                listener.onOptionSelected(wheel.getCurrentItem(), 0, 0);
            }
        });

        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context c, String text, int color, int pad) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        wheel.setItems(items);
    }

    public void setOnOptionSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
