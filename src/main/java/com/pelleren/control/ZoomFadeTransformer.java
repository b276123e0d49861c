package com.pelleren.control;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer for a ViewPager with side padding (neighbouring pages showing): the centred
 * page is at full size and opacity, and pages shrink towards minScale and fade towards minAlpha
 * as they move one page away from the centre. offset is the pager's left padding, which ViewPager
 * leaves out of the position it reports.
 */
public class ZoomFadeTransformer implements ViewPager.PageTransformer {

    private final float offset;
    private final float minScale;
    private final float minAlpha;

    public ZoomFadeTransformer(float offset, float minScale, float minAlpha) {
        this.offset = offset;
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (width == 0) {
            return;
        }
        // ViewPager measures position from the left edge of the scroll area; the centred page sits
        // offset px further right.
        float distance = Math.min(1f, Math.abs(position - offset / width));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - minAlpha) * distance);
    }
}
