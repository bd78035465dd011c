package com.ixvilia.kidstimer.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Thick ring arc of the running task. It starts at a set angle (degrees, 0 = 3 o'clock, clockwise)
 * and covers value/max of the circle; startAnim shrinks it to nothing over the set duration. The
 * end stays put while the start moves towards it, so an arc from 270° to 330° ends at 330°.
 */
public class DirogressCircle extends ProgressCircle {
    // Sweep set by showValue; the inherited sweep is the one drawn now.
    private float fullSweep;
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
    }

    public void setStrokeColor(int color) {
        setColor(color);
    }

    /**
     * Countdown length of startAnim in milliseconds.
     */
    public void setAnimDuration(int ms) {
        animDuration = ms;
    }

    /**
     * Shows value/max of the circle at once and stops a running countdown.
     */
    @Override
    public void showValue(float value, float max, boolean animate) {
        if (animator != null)
            animator.cancel();
        fullSweep = 360f * value / max;
        sweep = fullSweep;
        invalidate();
    }

    /**
     * Starts shrinking the shown arc to 0 at a steady rate, replacing any earlier countdown.
     */
    public void startAnim() {
        if (animator != null)
            animator.cancel();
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
    protected float arcStart() {
        return startAngle + fullSweep - sweep;
    }
}
