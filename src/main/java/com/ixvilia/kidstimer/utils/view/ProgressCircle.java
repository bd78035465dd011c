package com.ixvilia.kidstimer.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thick ring arc starting at a set angle (degrees, 0 = 3 o'clock, clockwise) and covering
 * value/max of the circle. The stroke is an eighth of the smaller side.
 */
public class ProgressCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    protected float startAngle = 270f;
    protected float sweep;
    private ValueAnimator animator;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Shows value/max of the circle (5 of 20 is a 90° arc); with animate the arc moves there from
     * its current length in 500 ms.
     */
    public void showValue(float value, float max, boolean animate) {
        float target = 360f * value / max;
        if (animator != null)
            animator.cancel();
        if (!animate) {
            sweep = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(sweep, target);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Angle the drawn arc starts at.
     */
    protected float arcStart() {
        return startAngle;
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
        canvas.drawArc(oval, arcStart(), sweep, false, paint);
    }
}
