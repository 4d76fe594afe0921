package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.yuban.ybapp.R;

/**
 * Asks how to pay an amount: WeChat or Alipay. The choice goes to the listener and closes the
 * dialog; cancelling calls nothing. The dialog only reports the choice, the caller starts the
 * order.
 */
public final class PayConfirmDialog {

    /**
     * The choice. Screens name the two methods differently, so each has two names: the dialog
     * calls {@link #onWechatPay()} and {@link #onAlipay()}, whose defaults forward to
     * {@link #onWxPay()} and {@link #onAlipayPay()}. Implement one name of each.
     */
    public interface PayConfirmListener {
        default void onWechatPay() {
            onWxPay();
        }

        default void onWxPay() {
        }

        default void onAlipay() {
            onAlipayPay();
        }

        default void onAlipayPay() {
        }
    }

    private PayConfirmDialog() {
    }

    /** Shows the choice for {@code price} yuan; returns the dialog, or null if the screen is closing. */
    public static Dialog show(Activity activity, String price, PayConfirmListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        final Dialog dialog = new Dialog(activity, R.style.BottomAnimDialogStyle);
        dialog.setContentView(R.layout.dialog_pay_confirm);
        TextView priceView = dialog.findViewById(R.id.tv_pay_price);
        priceView.setText("¥" + (price == null ? "" : price));
        dialog.findViewById(R.id.tv_pay_wechat).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onWechatPay();
        });
        dialog.findViewById(R.id.tv_pay_alipay).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onAlipay();
        });
        dialog.findViewById(R.id.tv_pay_cancel).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
