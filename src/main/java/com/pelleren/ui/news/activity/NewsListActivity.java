/*
 * Shows reviews and news as two pager pages. extra reads the starting page from the intent into
 * type, and setupPager opens on it. setupTab hides the sliding tab strip and makes two header
 * views act as tabs: clicking one moves the pager, and the pager's onPageSelected calls
 * setSelectTab so the headers follow swipes and clicks alike. savedInstanceState stores the
 * current page under the same "type" key, and restoreInstanceState reads it back.
 */
package com.pelleren.ui.news.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityNewsListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.news.adapter.NewsPageAdapter;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

/**
 * Reviews and news in two pages of NewsPageAdapter: page 0 is the review list, page 1 the news
 * list. The two tab headers above the pager pick the page, and the line under the chosen one is
 * shown.
 */
public class NewsListActivity extends BaseActivity {
    public static final int TYPE_REVIEW = 0;
    public static final int TYPE_NEWS = 1;

    public ActivityNewsListBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private NewsPageAdapter newsPageAdapter;
    /**
     * Changed by extra, restoreInstanceState or neither; setupPager reads it once to pick the
     * starting page.
     */
    private int type = TYPE_REVIEW;

    @Inject
    FCMMVP.PresenterUi fcmPresenterUi;
    @Inject
    Dialog dialog;
    @Inject
    DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * Opens on the review page.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, TYPE_REVIEW);
    }

    /**
     * type is the page to open: 0 reviews, 1 news.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        // An intent without the extra opens the review page.
        type = getIntent().getIntExtra("type", TYPE_REVIEW);
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Stores the page on screen, not the page the activity was opened with, so a swipe to news
        // survives recreation.
        outState.putInt("type", binding.viewPagerMain.getCurrentItem());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current type when the key is absent. The pager and the headers
            // then both move to the restored page.
            type = savedInstanceState.getInt("type", type);
            binding.viewPagerMain.setCurrentItem(type);
            setSelectTab(type);
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("Review and News");
        initToolbar();
        // The keyboard stays hidden on entry and pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        flowLayoutUtils.init(binding.flowLayout, true);
        // Nothing is loaded at this level, so the content state is shown at once; each page loads
        // its own data.
        flowLayoutUtils.content();
        setupTab();
        setupPager();
    }

    private void initToolbar() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setToolbarShowHome();
        setSupportActionBar(binding.toolbarMain.toolbar);
        toolbarDetailUtils.setBasket(false);
        ViewUtils.gone(binding.toolbarMain.imgLogoHeader);
        // Equal padding on both sides keeps the title centred.
        int padding = ScreenUtils.dpToPx(88);
        binding.toolbarMain.contentToolbarTextHeader.setPadding(padding, 0, padding, 0);
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_review_news).toUpperCase());
    }

    /**
     * The two headers are the tabs, so the sliding tab strip is not used.
     */
    private void setupTab() {
        ViewUtils.gone(binding.viewpagertabMain);
        binding.tvReview.setText(getString(R.string.header_review).toUpperCase());
        binding.tvNews.setText(getString(R.string.header_news).toUpperCase());
        // Only the pager is moved here. Its onPageSelected then updates the headers, so a click
        // and a swipe go through the same path.
        binding.lnReviewContain.setOnClickListener(v -> binding.viewPagerMain.setCurrentItem(TYPE_REVIEW));
        binding.lnNewsContain.setOnClickListener(v -> binding.viewPagerMain.setCurrentItem(TYPE_NEWS));
    }

    private void setupPager() {
        newsPageAdapter = new NewsPageAdapter(getSupportFragmentManager());
        binding.viewPagerMain.setAdapter(newsPageAdapter);
        // With two pages, a limit of 2 keeps both pages alive while the other one is shown.
        binding.viewPagerMain.setOffscreenPageLimit(2);
        binding.viewPagerMain.setPagingEnabled(true);
        binding.viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A type outside the two pages falls back to the review page.
        int position = (type == TYPE_NEWS) ? TYPE_NEWS : TYPE_REVIEW;
        binding.viewPagerMain.setCurrentItem(position);
        // Called directly as well as through the listener, so the headers match the starting page
        // even if the pager sends no change event for it.
        setSelectTab(position);
    }

    private void setSelectTab(int position) {
        // Every position except 1 counts as the review page. For position 1, the news header is
        // selected, its underline shows, and the review underline turns invisible but keeps its
        // space.
        boolean isNews = position == TYPE_NEWS;
        binding.tvReview.setSelected(!isNews);
        binding.tvNews.setSelected(isNews);
        if (isNews) {
            ViewUtils.invisible(binding.viewReview);
            ViewUtils.visible(binding.viewNews);
        } else {
            ViewUtils.visible(binding.viewReview);
            ViewUtils.invisible(binding.viewNews);
        }
    }
}
