package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for GravitySnapHelper 1.5 (com.github.rubensousa:gravitysnaphelper; the registry serves
 * only the AndroidX 2.x). A LinearSnapHelper that snaps the item nearest to the start edge
 * (Gravity.START) of a horizontal list to that edge, after the list's padding, instead of to
 * the centre. Any other gravity keeps LinearSnapHelper's centre snapping.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private boolean snapsToStart() {
        return gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!snapsToStart() || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapsToStart() || !layoutManager.canScrollHorizontally() || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last item is fully shown and can't move further: snap to it.
        if (linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return linear.findViewByPosition(layoutManager.getItemCount() - 1);
        }
        View firstView = linear.findViewByPosition(first);
        OrientationHelper helper = helper(layoutManager);
        int visibleEnd = helper.getDecoratedEnd(firstView) - helper.getStartAfterPadding();
        // The first item snaps while at least half of it is showing; otherwise the next one does.
        if (visibleEnd >= helper.getDecoratedMeasurement(firstView) / 2 && visibleEnd > 0) {
            return firstView;
        }
        return linear.findViewByPosition(first + 1);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
