/*
 * Countdown for a verification-code button. Every tick disables the TextView and shows the
 * remaining whole seconds; finishing re-enables it with retry text. useAltStyle selects one of two
 * text and colour sets. Counting begins only when the inherited start() is called.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.yuban.ybapp.R;

/**
 * Description: 获取验证码倒计时
 */

public class CodeCountDownTimer extends CountDownTimer {


    public TextView textView;
    public Context context;

    /**
     * Set only by the five-argument constructor; the four-argument one leaves it false.
     */
    public boolean useAltStyle = false; // 标记是否使用另一种样式

    public CodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;


    }

    public CodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView,boolean useAltStyle) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        this.useAltStyle = useAltStyle;
    }


    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
        if (!useAltStyle) {
            textView.setTextColor(Color.parseColor("#E91F6E"));
            textView.setBackgroundResource(R.color.white);
        } else {
            // The alternate style takes its colour from resources and leaves the background
            // unchanged.
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        if (!useAltStyle) {
            // Integer division truncates, so 59,400 ms left shows "59s后重试".
            textView.setText(millisUntilFinished / 1000 + "s后重试");
            textView.setTextColor(Color.parseColor("#E91F6E"));
            textView.setBackgroundResource(R.color.white);
        } else {
            textView.setText(millisUntilFinished / 1000 + "s后获取");
            // Same truncation; the alternate style uses a different suffix and a resource colour.
            textView.setTextColor(context.getResources().getColor(R.color.white45));
        }


    }
}
