package com.anthony.ultimateswipetool.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for UltimateSwipeTool's AbsSwipeBackActivity (com.anthony.ultimateswipetool, not served
 * by the registry). An AppCompatActivity whose content can be dragged away from the screen edges
 * chosen with setScrollDirection; released past a third of the screen (or flung), it slides out
 * and the activity finishes, otherwise it slides back.
 */
public abstract class AbsSwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachTo(this);
    }

    /**
     * direction is a bit mask of the edges a swipe may start from: 1 left, 2 right, 4 top,
     * 8 bottom (15 all four).
     */
    public void setScrollDirection(int direction) {
        swipeBackLayout.setEdges(direction);
    }

    /**
     * Holds the activity's content and drags it with the finger from an enabled edge.
     */
    static class SwipeBackLayout extends FrameLayout {
        private static final float FINISH_FRACTION = 1f / 3f;

        private final ViewDragHelper dragHelper;
        private AbsSwipeBackActivity activity;
        private View content;
        private int edges;
        private int trackingEdge;
        private boolean finishing;

        SwipeBackLayout(Context context) {
            super(context);
            dragHelper = ViewDragHelper.create(this, new DragCallback());
        }

        void setEdges(int edges) {
            this.edges = edges;
            dragHelper.setEdgeTrackingEnabled(edges);
        }

        void attachTo(AbsSwipeBackActivity activity) {
            this.activity = activity;
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View decorChild = decor.getChildAt(0);
            decor.removeView(decorChild);
            addView(decorChild);
            content = decorChild;
            decor.addView(this);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (edges == 0 || content == null) {
                return false;
            }
            try {
                return dragHelper.shouldInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (edges == 0 || content == null) {
                return super.onTouchEvent(event);
            }
            dragHelper.processTouchEvent(event);
            return true;
        }

        @Override
        public void computeScroll() {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else if (finishing) {
                finishing = false;
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        private boolean horizontal() {
            return trackingEdge == ViewDragHelper.EDGE_LEFT || trackingEdge == ViewDragHelper.EDGE_RIGHT;
        }

        private class DragCallback extends ViewDragHelper.Callback {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (child != content) {
                    return false;
                }
                int[] order = {ViewDragHelper.EDGE_LEFT, ViewDragHelper.EDGE_RIGHT, ViewDragHelper.EDGE_TOP, ViewDragHelper.EDGE_BOTTOM};
                for (int edge : order) {
                    if ((edges & edge) != 0 && dragHelper.isEdgeTouched(edge, pointerId)) {
                        trackingEdge = edge;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return (edges & (ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT)) != 0 ? getWidth() : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return (edges & (ViewDragHelper.EDGE_TOP | ViewDragHelper.EDGE_BOTTOM)) != 0 ? getHeight() : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (trackingEdge == ViewDragHelper.EDGE_LEFT) return Math.max(0, Math.min(getWidth(), left));
                if (trackingEdge == ViewDragHelper.EDGE_RIGHT) return Math.max(-getWidth(), Math.min(0, left));
                return 0;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (trackingEdge == ViewDragHelper.EDGE_TOP) return Math.max(0, Math.min(getHeight(), top));
                if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) return Math.max(-getHeight(), Math.min(0, top));
                return 0;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int left = 0;
                int top = 0;
                float minFling = dragHelper.getMinVelocity();
                switch (trackingEdge) {
                    case ViewDragHelper.EDGE_LEFT:
                        if (child.getLeft() > getWidth() * FINISH_FRACTION || xvel > minFling) left = getWidth();
                        break;
                    case ViewDragHelper.EDGE_RIGHT:
                        if (-child.getLeft() > getWidth() * FINISH_FRACTION || xvel < -minFling) left = -getWidth();
                        break;
                    case ViewDragHelper.EDGE_TOP:
                        if (child.getTop() > getHeight() * FINISH_FRACTION || yvel > minFling) top = getHeight();
                        break;
                    case ViewDragHelper.EDGE_BOTTOM:
                        if (-child.getTop() > getHeight() * FINISH_FRACTION || yvel < -minFling) top = -getHeight();
                        break;
                }
                finishing = horizontal() ? left != 0 : top != 0;
                dragHelper.settleCapturedViewAt(left, top);
                invalidate();
            }
        }
    }
}
