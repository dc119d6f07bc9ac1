/*
 * Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which no registry
 * here serves. A ViewGroup of two children: the first (secondary) lies behind at the right edge,
 * the second (main) covers it and is dragged left to reveal it. Released past half way it opens,
 * else it closes. setLockDrag(true) turns dragging off.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private int mainLeft = 0;
    private boolean lockDrag = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // The layout attributes the library reads, such as drag edge and mode, are ignored in this
        // stub, which handles only a secondary view at the right edge.
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == mainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewPositionChanged(View changed, int left, int top, int dx, int dy) {
                mainLeft = left;
            }

            @Override
            public void onViewReleased(View released, float xvel, float yvel) {
                // Any leftward release speed opens the row here, however slow, and any rightward
                // one closes it; the library instead compares the speed with a minimum fling
                // velocity.
                boolean open = xvel < 0 || (xvel == 0 && mainLeft < -revealWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, released.getTop());
                invalidate();
            }
        });
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    public void open(boolean animation) {
        slideTo(-revealWidth(), animation);
    }

    public void close(boolean animation) {
        slideTo(0, animation);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    private void slideTo(int left, boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            invalidate();
        } else {
            dragHelper.abort();
            mainLeft = left;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = i == getChildCount() - 1 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View secondary = getChildAt(i);
            secondary.layout(width - secondary.getMeasuredWidth(), 0, width, height);
        }
        View main = mainView();
        if (main != null) main.layout(mainLeft, 0, mainLeft + width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
