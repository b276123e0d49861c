package com.pelleren.libs.widget.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that, with boundary looping on (the default), goes round: after the last page comes
 * the first and before the first the last, both by swiping and by setCurrentItem(last + 1).
 * Looping needs at least two pages. To its users the pager shows the adapter it was given and
 * real page positions: getAdapter, getCurrentItem, setCurrentItem and the page change listeners
 * all work in positions of that adapter.
 *
 * Inside, the adapter is shown through one with an extra page at each end: a copy of the last
 * page before the first and a copy of the first after the last. When the pager comes to rest on a
 * copy, it jumps without animation to the page it copies.
 */
public class LoopViewPager extends ViewPager {

    private boolean boundaryLooping = true;
    private PagerAdapter realAdapter;
    private LoopAdapter loopAdapter;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean basePaging;
    private final Map<OnPageChangeListener, OnPageChangeListener> wrappers = new HashMap<>();

    /**
     * Jumps from a boundary copy to the page it copies once the pager is at rest.
     */
    private final OnPageChangeListener boundaryJumper = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == SCROLL_STATE_IDLE) {
                post(LoopViewPager.this::jumpFromBoundary);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (state == SCROLL_STATE_IDLE) {
                jumpFromBoundary();
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        super.addOnPageChangeListener(boundaryJumper);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(boundaryJumper);
    }

    /**
     * Turns going round at the ends on or off; the current page stays.
     */
    public void setBoundaryLooping(boolean looping) {
        if (boundaryLooping == looping) {
            return;
        }
        boundaryLooping = looping;
        if (realAdapter != null) {
            int current = getCurrentItem();
            setAdapter(realAdapter);
            setCurrentItem(current, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) {
            loopAdapter.release();
        }
        realAdapter = adapter;
        loopAdapter = adapter != null && boundaryLooping ? new LoopAdapter(adapter) : null;
        super.setAdapter(loopAdapter != null ? loopAdapter : adapter);
        if (loopAdapter != null) {
            super.setCurrentItem(loopAdapter.toInner(0), false);
        }
    }

    /**
     * The adapter given to setAdapter.
     */
    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }

    @Override
    public int getCurrentItem() {
        int inner = super.getCurrentItem();
        return loopAdapter != null ? loopAdapter.toReal(inner) : inner;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(loopAdapter != null && !basePaging ? loopAdapter.toInner(item) : item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter != null && !basePaging ? loopAdapter.toInner(item) : item, smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        basePaging = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            basePaging = false;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        basePaging = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            basePaging = false;
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener wrapper = new RealPositionListener(listener);
        wrappers.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        OnPageChangeListener wrapper = wrappers.remove(listener);
        super.removeOnPageChangeListener(wrapper != null ? wrapper : listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        wrappers.clear();
        super.addOnPageChangeListener(boundaryJumper);
    }

    private void jumpFromBoundary() {
        if (loopAdapter == null || !loopAdapter.loops()) {
            return;
        }
        int inner = super.getCurrentItem();
        int target = loopAdapter.toInner(loopAdapter.toReal(inner));
        if (target != inner) {
            super.setCurrentItem(target, false);
        }
    }

    /**
     * Passes page events on in real positions, and a page selection only when the real page
     * changes (not for the jump from a copy to the page it copies).
     */
    private class RealPositionListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;
        private int lastSelected = -1;

        RealPositionListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            listener.onPageScrolled(loopAdapter != null ? loopAdapter.toReal(position) : position,
                    positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            int real = loopAdapter != null ? loopAdapter.toReal(position) : position;
            if (real != lastSelected) {
                lastSelected = real;
                listener.onPageSelected(real);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Shows the real adapter's n pages as n + 2 (n >= 2): inner 0 is page n - 1, inner 1..n are
     * pages 0..n - 1, inner n + 1 is page 0. With fewer than two pages it shows them as they are.
     */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        boolean loops() {
            return adapter.getCount() > 1;
        }

        int toReal(int inner) {
            int count = adapter.getCount();
            if (count < 2) {
                return inner;
            }
            return ((inner - 1) % count + count) % count;
        }

        int toInner(int real) {
            return loops() ? real + 1 : real;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return count > 1 ? count + 2 : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return adapter.getItemPosition(object) == POSITION_NONE ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toReal(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(toReal(position));
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
