package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.secondmoveliveproject.dialog.DialogUtils;
import com.torteren.secondmoveliveproject.dialog.OptionRows;

import java.util.ArrayList;
import java.util.List;

import databinding.DialogOptionListBinding;

/**
 * Bottom pick list of text options (circle display styles, pay mode, topics, what to publish): a
 * tap reports the option and closes. Build with the setters, then show {@link #build()} (also
 * {@link #createDialog()}, {@link #dialog()}, {@link #getDialog()}: the same dialog).
 */
public class OptionPickerDialog {

    public interface OptionPickerListener {
        void onSelected(String option);
    }

    /** Rows shown before the list scrolls once {@link #setHeight()} is called. */
    static final int MAX_VISIBLE_ROWS = 6;

    private final DialogOptionListBinding binding;
    private final Dialog dialog;
    private final List<String> options = new ArrayList<>();
    private OptionPickerListener listener;

    public OptionPickerDialog(Activity activity) {
        binding = DialogOptionListBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setOptions(List<String> options) {
        this.options.clear();
        if (options != null) this.options.addAll(options);
        OptionRows.fill(binding.llItems, this.options, (index, text) -> {
            dialog.dismiss();
            if (listener != null) listener.onSelected(text);
        });
    }

    public List<String> getOptions() {
        return options;
    }

    /** Caps the list at {@link #MAX_VISIBLE_ROWS} rows; more rows scroll. */
    public void setHeight() {
        if (options.size() <= MAX_VISIBLE_ROWS) return;
        float density = binding.getRoot().getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = binding.svItems.getLayoutParams();
        lp.height = (int) (MAX_VISIBLE_ROWS * 48 * density);
        binding.svItems.setLayoutParams(lp);
    }

    public void setListener(OptionPickerListener listener) {
        this.listener = listener;
    }

    public OptionPickerListener getListener() {
        return listener;
    }

    public Dialog build() {
        return dialog;
    }

    public Dialog createDialog() {
        return dialog;
    }

    public Dialog dialog() {
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogOptionListBinding getBinding() {
        return binding;
    }
}
