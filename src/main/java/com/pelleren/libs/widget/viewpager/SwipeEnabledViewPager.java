package com.pelleren.libs.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be turned off with setPagingEnabled(false); pages can still be
 * changed with setCurrentItem. Swiping is on by default.
 */
public class SwipeEnabledViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public SwipeEnabledViewPager(Context context) {
        super(context);
    }

    public SwipeEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
