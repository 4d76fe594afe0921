/*
 * Clips the image to a heart path that is rebuilt on each size change from four cubic curves. The
 * curves run from a dip at the top centre over the left lobe, down to the bottom point, up the
 * right lobe and back to the dip. onDraw clips the canvas to that path before the ImageView draws
 * its content.
 */
package com.torteren.secondmoveliveproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image (the guarded user's avatar) drawn inside a heart shape. */
public class HeartImageView extends AppCompatImageView {

    private final Path heart = new Path();

    public HeartImageView(Context context) {
        this(context, null);
    }

    public HeartImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_CROP fills the whole box, so no bare corners show inside the heart.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        heart.reset();
        // For a view 100 px high, the dip sits at y=30, the lobes bulge towards control points at
        // y=5, and the point touches y=100.
        float top = h * 0.3f;
        heart.moveTo(w / 2f, top);
        heart.cubicTo(w * 0.5f, h * 0.05f, 0, h * 0.05f, 0, top);
        heart.cubicTo(0, h * 0.6f, w * 0.35f, h * 0.75f, w / 2f, h);
        heart.cubicTo(w * 0.65f, h * 0.75f, w, h * 0.6f, w, top);
        heart.cubicTo(w, h * 0.05f, w * 0.5f, h * 0.05f, w / 2f, top);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is empty, and clipping to it would hide
        // everything, so the image is drawn unclipped.
        if (heart.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Saving and restoring keeps the clip from affecting anything drawn after the image.
        int save = canvas.save();
        canvas.clipPath(heart);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
