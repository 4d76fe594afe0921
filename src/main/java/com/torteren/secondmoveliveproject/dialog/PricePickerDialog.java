/*
 * Option sheet whose rows are built once in the constructor. Free and guard report at once. The
 * paid row reports at once too, unless askPrice is set; then it reveals the price box and waits
 * for confirm. Confirm validates with isPositive and shows a toast on bad input, leaving the
 * dialog open. report() is the one exit: it closes the dialog, then calls the listener. The title
 * starts hidden.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import databinding.DialogPricePickerBinding;

/**
 * How a circle's city chat opens: "免费开启", "开通守护开启" or "付费开启". After
 * {@link #setPrice()}, "付费开启" asks for a price first (a positive number) and reports it with the
 * option; the other options report an empty price.
 */
public class PricePickerDialog {

    public interface PricePickerListener {
        void onSelected(String option, String price);
    }

    public static final String FREE = "免费开启";
    public static final String GUARD = "开通守护开启";
    public static final String PAID = "付费开启";
    public static final List<String> OPTIONS = Arrays.asList(FREE, GUARD, PAID);

    private final Activity activity;
    private final DialogPricePickerBinding binding;
    private final Dialog dialog;
    /**
     * False until setPrice() and read at tap time, so setPrice must run before the paid row is
     * tapped for the price box to appear.
     */
    private boolean askPrice;
    private PricePickerListener listener;

    public PricePickerDialog(Activity activity) {
        this.activity = activity;
        binding = DialogPricePickerBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        OptionRows.fill(binding.llItems, OPTIONS, (index, text) -> {
            // Without askPrice the paid row reports "付费开启" with an empty price, like the other
            // rows.
            if (PAID.equals(text) && askPrice) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.etPrice.requestFocus();
            } else {
                report(text, "");
            }
        });
        // Confirm always reports PAID with the trimmed price text as entered, for example "9.9".
        binding.tvConfirm.setOnClickListener(v -> {
            String price = binding.etPrice.getText().toString().trim();
            if (!isPositive(price)) {
                Toast.makeText(activity, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                return;
            }
            report(PAID, price);
        });
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
        // Null or empty text hides the title again.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** "付费开启" asks for a price. */
    public void setPrice() {
        askPrice = true;
    }

    public void setListener(PricePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same Dialog as getDialog. It neither builds nor shows anything.
     */
    public Dialog build() {
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogPricePickerBinding getBinding() {
        return binding;
    }

    private void report(String option, String price) {
        dialog.dismiss();
        if (listener != null) listener.onSelected(option, price);
    }

    /**
     * True only when Double.parseDouble reads the text as above zero. "9.9" passes; "0", "-1",
     * "abc" and empty fail, the last two without throwing.
     */
    static boolean isPositive(String price) {
        if (TextUtils.isEmpty(price)) return false;
        try {
            return Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
