/*
 * Builds a sheet with three choice rows and a cancel row, and reports which choice was tapped
 * through a listener. The constructor inflates the binding, wraps its root with
 * DialogUtils.createDialog(view, true) and wires the rows; show() constructs and displays it in
 * one call.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogAreaSelectBinding;

/**
 * Bottom sheet of the privacy settings: how the user's area shows to others — precise, fuzzy or
 * hidden. The caller maps the choice to its area code.
 */
public class AreaSelectDialog {

    public interface AreaSelectListener {
        void onFuzzySelected();

        void onPreciseSelected();

        void onHiddenSelected();
    }

    private final DialogAreaSelectBinding binding;
    private final Dialog dialog;

    public AreaSelectDialog(Activity activity, AreaSelectListener listener) {
        binding = DialogAreaSelectBinding.inflate(activity.getLayoutInflater());
        // Takes its context from the view; true lets back and outside taps close the sheet, and
        // those, like cancel, call no listener method.
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvPrecise.setOnClickListener(v -> {
            // Each choice dismisses before calling back, so the callback runs with the sheet
            // already closing; a null listener just closes it.
            dialog.dismiss();
            if (listener != null) listener.onPreciseSelected();
        });
        binding.tvFuzzy.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onFuzzySelected();
        });
        binding.tvHidden.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onHiddenSelected();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public static AreaSelectDialog show(Activity activity, AreaSelectListener listener) {
        AreaSelectDialog d = new AreaSelectDialog(activity, listener);
        d.dialog.show();
        return d;
    }

    public DialogAreaSelectBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
