/*
 * Fixed pick list of billing periods. The constructor builds its rows once from PERIODS. A tap
 * closes the sheet, then reports the period code. The listener is read at tap time, so
 * setPeriodListener may come before or after showing. With no listener set, a tap only closes.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.Arrays;
import java.util.List;

import databinding.DialogOptionListBinding;

/** Billing period of a paid circle: 月 = 1, 年 = 2, 一次性付费 = 3. */
public class PeriodPickerDialog {

    public interface PeriodPickerListener {
        void onSelected(int period);
    }

    public static final List<String> PERIODS = Arrays.asList("月", "年", "一次性付费");

    private final DialogOptionListBinding binding;
    private final Dialog dialog;
    private PeriodPickerListener listener;

    public PeriodPickerDialog(Activity activity) {
        binding = DialogOptionListBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvTitle.setText("付费周期");
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        OptionRows.fill(binding.llItems, PERIODS, (index, text) -> {
            dialog.dismiss();
            // Row positions 0..2 become codes 1..3: tapping "年" at position 1 reports 2.
            if (listener != null) listener.onSelected(index + 1);
        });
    }

    public void setPeriodListener(PeriodPickerListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogOptionListBinding getBinding() {
        return binding;
    }
}
