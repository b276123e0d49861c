/*
 * Supplies the tutorial pages: each position becomes an IntroFragment that shows one tutorial
 * drawable, and the caller sets the page count. As a FragmentStatePagerAdapter it creates
 * fragments on demand through getItem.
 */
package com.pelleren.ui.intro.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelleren.R;
import com.pelleren.ui.intro.fragment.IntroFragment;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    private Activity mActivity;
    /**
     * Page count passed in by IntroActivity. getItem handles only positions 0 to 4, so for a value
     * above 5 it would return null at the extra positions.
     */
    private int NUM_PAGES;

    public ScreenSlidePagerAdapter(Activity mActivity, FragmentManager fm, int NUM_PAGES) {
        super(fm);
        this.NUM_PAGES = NUM_PAGES;
        this.mActivity = mActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 4 map in order to img_tutorial_1 to img_tutorial_5. The fragment shows
        // its intro text only for the fifth.
        IntroFragment tp = null;
        switch (position) {
            case 0:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_1);
                break;
            case 1:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_2);
                break;
            case 2:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_3);
                break;
            case 3:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_4);
                break;
            case 4:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_5);
                break;

        }
        return tp;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }
}
