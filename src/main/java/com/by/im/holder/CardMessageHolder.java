/*
 * Builds, in code, the view tree shared by the app's custom chat message holders and switches it
 * between two looks. The constructor adds a bordered white card (title, body, fixed-size image)
 * and a grey centred tip line to the base holder's msgContentFrame. layoutVariableViews hands each
 * bind to the subclass's draw, which calls showCard or showTip. Both views stay in the frame and
 * only their visibility changes, so each of those methods sets every visibility it relies on,
 * which keeps a recycled holder from showing the previous message's look.
 */
package com.by.im.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

/**
 * Base of the app's custom message holders: a rounded card with a title, a text and an optional
 * image, or a centred grey tip line. Subclasses fill it in {@link #draw(TUIMessageBean)}.
 */
public abstract class CardMessageHolder extends MessageContentHolder {
    protected final LinearLayout card;
    protected final TextView titleView;
    protected final TextView bodyView;
    protected final ImageView imageView;
    protected final TextView tipView;

    public CardMessageHolder(View itemView) {
        super(itemView);
        Context c = itemView.getContext();
        card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(c, 10);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(c, 8));
        bg.setStroke(1, 0xFFE0E0E0);
        card.setBackground(bg);
        titleView = new TextView(c);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        bodyView = new TextView(c);
        imageView = new ImageView(c);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(titleView);
        card.addView(bodyView);
        card.addView(imageView, new LinearLayout.LayoutParams(dp(c, 120), dp(c, 120)));
        tipView = new TextView(c);
        tipView.setTextColor(Color.GRAY);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipView.setGravity(Gravity.CENTER);
        // The card has a fixed width and a wrapping height; the tip view gets the frame's default
        // layout params.
        msgContentFrame.addView(card, new FrameLayout.LayoutParams(dp(c, 220), FrameLayout.LayoutParams.WRAP_CONTENT));
        msgContentFrame.addView(tipView);
    }

    @Override
    public final void layoutVariableViews(TUIMessageBean msg, int position) {
        draw(msg);
    }

    protected abstract void draw(TUIMessageBean msg);

    /** Shows the card with title, text and image (each hidden when empty). */
    protected void showCard(CharSequence title, CharSequence body, String imageUrl) {
        tipView.setVisibility(View.GONE);
        card.setVisibility(View.VISIBLE);
        usernameText.setVisibility(View.VISIBLE);
        titleView.setText(title);
        // An empty or null title or body hides its view rather than leaving a blank line. A card
        // holding only an image, as in IMCSImageMessageHolder, therefore shows no gaps.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        bodyView.setText(body);
        bodyView.setVisibility(TextUtils.isEmpty(body) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Glide fills the view asynchronously, and no request is made when the URL is empty.
            Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
        }
    }

    /** The card's text as drawn. */
    public CharSequence bodyText() {
        return bodyView.getText();
    }

    /** Shows a centred grey line instead of the card, without the sender line. */
    protected void showTip(CharSequence text) {
        card.setVisibility(View.GONE);
        // The sender line is hidden here, and showCard turns it back on.
        usernameText.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        // The line after this one also centres the whole row, and its cast requires itemView to be
        // a LinearLayout, otherwise it throws ClassCastException.
        tipView.setText(text);
        ((LinearLayout) itemView).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
