/*
 * Runs a five-page swipeable tutorial: a ViewPager fed by ScreenSlidePagerAdapter, with a circle
 * indicator and a skip label. Reaching the last page or tapping skip ends it. If the introPlay
 * preference is already set, the activity just finishes; otherwise endTutorial sets that
 * preference, opens MainActivity and finishes. The current page survives recreation through the
 * "position" bundle key. Back steps one page backwards instead of leaving.
 */
package com.pelleren.ui.intro.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.control.OnSingleClickListener;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.intro.adapter.ScreenSlidePagerAdapter;
import com.pelleren.ui.main.activity.MainActivity;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends BaseActivity {
    /**
     * Must match the pages ScreenSlidePagerAdapter can build, and the last index, 4, is what
     * onPageSelected treats as the end.
     */
    private final int NUM_PAGES = 5;

    private ViewPager pager;
    private TextView textViewSkip;

    public static Intent createIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_intro;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Stores the page so restoreInstanceState can reopen it after the activity is recreated.
        outState.putInt("position", pager.getCurrentItem());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // If the key is missing, getInt reads 0, so the pager opens on the first page.
        if (savedInstanceState != null) {
            pager.setCurrentItem(savedInstanceState.getInt("position"));
        }
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void createLayout(Bundle savedInstanceState) {

        App.trackScreen("Welcome page");
        useStatusFlag();

        // Sets the language from the stored locale preference before the pager and its fragments
        // are created.
        if (Constant.getAppFacebookId(mActivity).equals(mActivity.getString(R.string.facebook_app_id_laos)) && !LanguageUtils.isEnglish(mActivity))
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        else
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));

        pager = (ViewPager) findViewById(R.id.pager);
        textViewSkip = (TextView) findViewById(R.id.text_view_skip);


        CircleIndicator indicatorViewPager = (CircleIndicator) findViewById(R.id.indicator_view_pager);
        PagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(mActivity, getSupportFragmentManager(), NUM_PAGES);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the last of the NUM_PAGES = 5 pages. Arriving there hides the skip
                // label and ends the tutorial the same way a skip tap does.
                if (position == 4) {
                    ViewUtils.gone(textViewSkip);
                    // introPlay is set once endTutorial has run, so when it is already true the
                    // activity only closes and MainActivity is not started.
                    if (UserPref.Get.introPlay()) {
                        finish();
                    } else {
                        endTutorial();
                    }
                } else {
                    ViewUtils.visible(textViewSkip);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicatorViewPager.setViewPager(pager);
        // bringToFront keeps the indicator dots drawn above the pager within their parent.
        indicatorViewPager.bringToFront();

        textViewSkip.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UserPref.Get.introPlay()) {
                    finish();
                } else {
                    endTutorial();
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pager is null if createLayout never ran, so the check avoids a null dereference on early
        // destruction.
        if (pager != null)
            pager.clearOnPageChangeListeners();
    }


    private void endTutorial() {
        // The preference write, the MainActivity launch and the finish run only after a delay of
        // 0.5, in whatever unit DelayUtils.handler counts.
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                // Once introPlay is true, any later arrival at the last page or skip tap only
                // finishes this activity.
                UserPref.Put.introPlay(true);
                startActivity(MainActivity.createIntent(mActivity, null));
                finish();
                // Fade animations replace the default transition for the switch to MainActivity.
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 0.5);

    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen, because super is not called. It steps one page back, and
        // on page 0 it does nothing.
        if (pager.getCurrentItem() != 0)
            pager.setCurrentItem(pager.getCurrentItem() - 1);
    }


}
