package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Builds a styled text piece by piece: {@code append(..)} adds a piece, the setters that follow
 * style that last piece (colour, relative size), {@code into(textView)} shows the result. The
 * context argument of the factories is not needed.
 */
public class SpanBuilder {

    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int pieceStart;

    private SpanBuilder(CharSequence first, Context context) {
        append(first);
    }

    public static SpanBuilder create(CharSequence first, Context context) {
        return new SpanBuilder(first, context);
    }

    public static SpanBuilder from(CharSequence first, Context context) {
        return new SpanBuilder(first, context);
    }

    public SpanBuilder append(CharSequence piece) {
        pieceStart = text.length();
        if (piece != null) {
            text.append(piece);
        }
        return this;
    }

    /** Colours the last piece. */
    public SpanBuilder setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanBuilder setTextColor(int color) {
        return setForegroundColor(color);
    }

    /** Scales the last piece's size (0.5f = half the text size). */
    public SpanBuilder setRelativeSize(float proportion) {
        return span(new RelativeSizeSpan(proportion));
    }

    public SpanBuilder setProportion(float proportion) {
        return setRelativeSize(proportion);
    }

    private SpanBuilder span(Object what) {
        if (text.length() > pieceStart) {
            text.setSpan(what, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void into(TextView view) {
        if (view != null) {
            view.setText(text);
        }
    }
}
