/*
 * Draws a filled rectangle from the left edge whose width follows a clamped fraction, in the
 * aevum_foreground color read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.juwanh.autoqqpet.R;

/* 协议页顶端的细进度条：按已读比例（0..1）从左画起。 */
public final class ScrollProgressBar extends View {
    private final Paint paint = new Paint();
    private float progress;

    public ScrollProgressBar(Context context) {
        super(context);
        paint.setColor(context.getColor(R.color.aevum_foreground));
    }

    public void setProgress(float fraction) {
        // Out-of-range input is clamped, so 1.3 draws full width and -0.2 draws nothing;
        // invalidate schedules the redraw.
        progress = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width times progress: 1080 pixels at 0.5 gives a 540-pixel bar of full height.
        canvas.drawRect(0f, 0f, getWidth() * progress, getHeight(), paint);
    }
}
