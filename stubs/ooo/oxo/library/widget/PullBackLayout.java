/*
 * Lets any child be dragged straight down through ViewDragHelper, with its top clamped between
 * zero and the layout's height. Each move reports top over height to the Callback. On release, the
 * pull completes if the top is past a quarter of the height or the child was flung down faster
 * than the helper's minimum velocity. Otherwise it cancels, and computeScroll animates the child
 * back to the top.
 */
package ooo.oxo.library.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for PullBackLayout (ooo.oxo.library.widget, com.github.oxoooo:pull-back-layout 1.0.0,
 * not served by the registry). A FrameLayout whose child can be dragged down. The Callback hears
 * the drag start, its progress (distance over the layout's height, 0 to 1), and on release either
 * completion (dragged past a quarter of the height, or flung down) or cancel, after which the
 * child slides back.
 */
public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }

    private static final float COMPLETE_FRACTION = 0.25f;

    private final ViewDragHelper dragHelper;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return Math.max(0, Math.min(getHeight(), top));
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (callback != null) callback.onPullStart();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) callback.onPull((float) top / getHeight());
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            boolean complete = child.getTop() > getHeight() * COMPLETE_FRACTION || yvel > dragHelper.getMinVelocity();
            if (complete) {
                if (callback != null) callback.onPullComplete();
            } else {
                if (callback != null) callback.onPullCancel();
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
