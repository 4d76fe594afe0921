package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import databinding.DialogOptionListBinding;

/**
 * Bottom pick list of texts (pay types "支付宝"/"微信", circle tags). The caller sets the title on
 * {@code binding.tvTitle}, the {@link #setItems items} and the {@link #setListener listener}; a tap
 * reports the text and closes. {@link #setOnPayTypeSelectListener} also shows the list.
 */
public class PayTypeDialog {

    public interface OnPayTypeSelectListener {
        void onItemSelected(String item);
    }

    private final DialogOptionListBinding binding;
    private final Dialog dialog;
    private List<String> items = new ArrayList<>();
    private OnPayTypeSelectListener listener;

    public PayTypeDialog(Activity activity) {
        binding = DialogOptionListBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        OptionRows.fill(binding.llItems, this.items, (index, text) -> {
            dialog.dismiss();
            if (listener != null) listener.onItemSelected(text);
        });
    }

    public OnPayTypeSelectListener getListener() {
        return listener;
    }

    public void setListener(OnPayTypeSelectListener listener) {
        this.listener = listener;
    }

    /** Sets the listener and shows the list. */
    public void setOnPayTypeSelectListener(OnPayTypeSelectListener listener) {
        this.listener = listener;
        if (!dialog.isShowing()) dialog.show();
    }

    public DialogOptionListBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
