package com.ixvilia.kidstimer.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Thick ring arc of the running task. It starts at a set angle (degrees, 0 = 3 o'clock, clockwise)
 * and covers value/max of the circle; startAnim shrinks it to nothing over the set duration. The
 * end stays put while the start moves towards it, so an arc from 270° to 330° ends at 330°.
 */
public class DirogressCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle = 270f;
    // Sweep set by showValue, and the sweep drawn now.
    private float fullSweep;
    private float sweep;
    private boolean animate = true;
    private int animDuration;
    private ValueAnimator animator;

    public DirogressCircle(Context context) {
        this(context, null);
    }

    public DirogressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirogressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
        invalidate();
    }

    public void setStrokeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Countdown length of startAnim in milliseconds.
     */
    public void setAnimDuration(int ms) {
        animDuration = ms;
    }

    /**
     * Shows value/max of the circle at once and stops a running countdown. With animate false,
     * startAnim leaves the arc still.
     */
    public void showValue(float value, float max, boolean animate) {
        if (animator != null)
            animator.cancel();
        fullSweep = 360f * value / max;
        sweep = fullSweep;
        this.animate = animate;
        invalidate();
    }

    /**
     * Starts shrinking the shown arc to 0 at a steady rate, replacing any earlier countdown.
     */
    public void startAnim() {
        if (animator != null)
            animator.cancel();
        if (!animate)
            return;
        animator = ValueAnimator.ofFloat(fullSweep, 0f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null)
            animator.pause();
    }

    public void resumeAnimation() {
        if (animator != null)
            animator.resume();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 8f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size + stroke) / 2f;
        float top = (getHeight() - size + stroke) / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, startAngle + fullSweep - sweep, sweep, false, paint);
    }
}
