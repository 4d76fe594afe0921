package dialog;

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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing text options under an optional title, with 取消 at the bottom. Tapping an
 * option closes it and reports the option's text. {@link #build()} (also {@code createDialog},
 * {@code dialog}, {@code getDialog}) makes the dialog to show.
 */
public class OptionPickerDialog {

    /** Told the text of the chosen option. */
    public interface OptionPickerListener {
        void onSelected(String option);
    }

    private final Activity activity;
    private final List<String> options = new ArrayList<>();
    private String title;
    private boolean limitHeight;
    private OptionPickerListener listener;
    private Dialog dialog;

    public OptionPickerDialog(Activity activity) {
        this.activity = activity;
    }

    public OptionPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public OptionPickerDialog setOptions(List<String> options) {
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
        return this;
    }

    /** Keeps a long list to at most half the screen, scrolling inside. */
    public OptionPickerDialog setHeight() {
        this.limitHeight = true;
        return this;
    }

    public OptionPickerDialog setListener(OptionPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public OptionPickerDialog setOptionPickerListener(OptionPickerListener listener) {
        return setListener(listener);
    }

    public OptionPickerDialog setOnOptionSelectListener(OptionPickerListener listener) {
        return setListener(listener);
    }

    public Dialog build() {
        if (dialog != null) {
            return dialog;
        }
        float d = activity.getResources().getDisplayMetrics().density;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        if (!TextUtils.isEmpty(title)) {
            TextView t = row(title, Color.parseColor("#999999"), d);
            t.setTextSize(14);
            root.addView(t);
        }

        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String option : options) {
            TextView item = row(option, Color.parseColor("#333333"), d);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(option);
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        int maxHeight = activity.getResources().getDisplayMetrics().heightPixels / 2;
        int rowHeight = (int) (50 * d);
        int height = limitHeight && options.size() * rowHeight > maxHeight
                ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        View gap = new View(activity);
        gap.setBackgroundColor(Color.parseColor("#F2F2F2"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * d)));
        TextView cancel = row("取消", Color.parseColor("#666666"), d);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);

        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public Dialog createDialog() {
        return build();
    }

    public Dialog dialog() {
        return build();
    }

    public Dialog getDialog() {
        return build();
    }

    private TextView row(String text, int color, float d) {
        TextView t = new TextView(activity);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * d)));
        return t;
    }
}
