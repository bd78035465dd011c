/*
 * Stand-in for the unserved SwipeRevealLayout library: only the members this app calls.
 * Two children: the first (under) holds the buttons and is placed at the right edge; the second
 * (main) is drawn on top. A horizontal drag slides the main view left by up to the under view's
 * width; on release it settles open or closed, whichever is nearer. Taps still reach the
 * children: only a mostly horizontal drag beyond the touch slop is intercepted.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    /** Lets ViewBinderHelper remember the state per id. */
    interface OnStateChangeListener {
        void onStateChanged(boolean open);
    }

    OnStateChangeListener stateListener;

    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animation) {
        setOpen(true, animation);
    }

    public void close(boolean animation) {
        setOpen(false, animation);
    }

    private View underView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int revealWidth() {
        View under = underView();
        return under == null ? 0 : under.getWidth();
    }

    private void setOpen(boolean open, boolean animation) {
        boolean changed = this.open != open;
        this.open = open;
        View main = mainView();
        if (main != null) {
            float target = open ? -revealWidth() : 0;
            main.animate().cancel();
            if (animation) {
                main.animate().translationX(target).setDuration(200);
            } else {
                main.setTranslationX(target);
            }
        }
        if (changed && stateListener != null) {
            stateListener.onStateChanged(open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View under = underView();
        if (under == null) {
            return;
        }
        int edge = getWidth() - getPaddingRight();
        under.layout(edge - under.getMeasuredWidth(), under.getTop(), edge, under.getBottom());
        if (!dragging) {
            mainView().setTranslationX(open ? -revealWidth() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = dragging;
        trackDrag(ev);
        if (!wasDragging && !dragging) {
            super.onTouchEvent(ev);
        } else if (!wasDragging) {
            // The drag just started: end the press that the layout itself may have begun.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return true;
    }

    /** Returns true while a horizontal drag is in progress. */
    private boolean trackDrag(MotionEvent ev) {
        View main = mainView();
        if (main == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                main.animate().cancel();
                startTranslation = main.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float translation = Math.max(-revealWidth(), Math.min(0, startTranslation + dx));
                    main.setTranslationX(translation);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setOpen(main.getTranslationX() < -revealWidth() / 2f, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
