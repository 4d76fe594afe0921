package com.torteren.secondmoveliveproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A pay-password field drawn as a row of boxes, one per digit (6 by default), each filled digit
 * shown as a dot. It is an EditText underneath: the text is the digits typed (numbers only, at
 * most {@link #getMaxLength()}). Box corners ({@link #setRound}), gaps ({@link #setSpace}) and the
 * colours of filled and empty boxes can be set.
 */
public class PwdEditText extends AppCompatEditText {

    public static final int DEFAULT_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int maxLength = DEFAULT_LENGTH;
    private float round;
    private float space;
    private int checkedColor = Color.GRAY;
    private int defaultColor = Color.LTGRAY;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** Corner radius of the boxes, in px. */
    public void setRound(int round) {
        this.round = round;
        invalidate();
    }

    /** Gap between boxes, in px. */
    public void setSpace(int space) {
        this.space = space;
        invalidate();
    }

    /** Colour of the boxes holding a digit. */
    public void setcheckedColorColor(int color) {
        checkedColor = color;
        invalidate();
    }

    /** Colour of the empty boxes. */
    public void setdefaultColorColor(int color) {
        defaultColor = color;
        invalidate();
    }

    /** True once every box holds a digit. */
    public boolean isComplete() {
        return getText() != null && getText().length() >= maxLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float size = Math.min(h, (w - space * (maxLength - 1)) / maxLength);
        float left = getPaddingLeft() + (w - (size * maxLength + space * (maxLength - 1))) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        int filled = getText() == null ? 0 : getText().length();
        float inset = boxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < maxLength; i++) {
            float x = left + i * (size + space);
            box.set(x + inset, top + inset, x + size - inset, top + size - inset);
            boxPaint.setColor(i < filled ? checkedColor : defaultColor);
            canvas.drawRoundRect(box, round, round, boxPaint);
            if (i < filled) canvas.drawCircle(box.centerX(), box.centerY(), size / 8f, dotPaint);
        }
    }
}
