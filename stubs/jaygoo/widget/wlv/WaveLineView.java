// Stand-in for WaveLineView (jaygoo.widget.wlv, JitPack-only): a View that draws moving sine lines
// while started, redrawn on the animation timer.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {

    private static final int LINES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private boolean released;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no XML attributes, so lines are always white and two density-scaled pixels
     * wide.
     */
    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        if (released) {
            return;
        }
        running = true;
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        running = false;
        phase = 0;
        invalidate();
    }

    /** Stops for good; later startAnim calls do nothing. */
    public void release() {
        running = false;
        released = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float mid = h / 2f;
        // The wave height is fixed at 35% of the view here, and no volume level changes it.
        float amplitude = running ? h * 0.35f : 0f;
        for (int line = 0; line < LINES; line++) {
            path.reset();
            float scale = 1f - line * 0.3f;
            paint.setAlpha(255 - line * 70);
            for (int x = 0; x <= w; x += 4) {
                double t = (double) x / w;
                // The envelope keeps both ends on the middle line.
                double envelope = Math.sin(Math.PI * t);
                float y = (float) (mid + amplitude * scale * envelope * Math.sin(4 * Math.PI * t + phase + line));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        if (running) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
