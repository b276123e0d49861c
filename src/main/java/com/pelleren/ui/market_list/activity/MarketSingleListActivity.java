/*
 * Shows a single market list screen for one category. The intent carries config and categoryId,
 * extra() copies them into fields, and getLayoutResource sets the data-bound layout. createLayout
 * then sets up the flow layout and toolbar, hides the two search panels and passes categoryId to
 * the MarketListFragment held in the layout's container. The binding set in getLayoutResource must
 * exist before createLayout or init use it.
 */
package com.pelleren.ui.market_list.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityMarketListSearchBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class MarketSingleListActivity extends BaseActivity {

    /**
     * Both values are stored as string extras under the same keys that extra() reads back.
     */
    public static Intent createIntent(Context mContext, String config, String categoryId) {
        Intent intent = new Intent(mContext, MarketSingleListActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("categoryId", categoryId);
        return intent;
    }

    //  Binding Variable
    private ActivityMarketListSearchBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private MarketListFragment listFragment;

    /**
     * These empty defaults are replaced in extra(), where getStringExtra yields null for any key
     * the intent lacks.
     */
    private String config = "",
            categoryId = "";

    @Inject
    FlowLayoutUtils flowLayoutUtils;



    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        config = getIntent().getStringExtra("config");
        categoryId = getIntent().getStringExtra("categoryId");

    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_list_search);
        // The layout is already set through data binding here, so the base class's useBinding
        // value is returned in place of a layout id.
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("Winner");
        init();
        // Hides the search and search-history panels of the shared search layout, leaving only the
        // list.
        ViewUtils.gone(binding.contentSearch);
        ViewUtils.gone(binding.contentSearchHistory);
        // The fragment lookup is handed to DelayUtils instead of running inline. It expects
        // R.id.container to hold a MarketListFragment: the cast fails for any other type, and an
        // empty container gives null.
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                listFragment = (MarketListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                // Forwards categoryId with an empty string as the second argument.
                listFragment.setConfig(categoryId,"");
            }
        }, 1);


    }

    public void init() {
        // init ties the injected helper to the layout's flowLayout before content() is called on
        // it, so injection must already have run.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();

        // The toolbar helper wraps the included toolbar layout, takes its title from a string
        // resource, and that same toolbar view becomes the action bar.
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_winner));
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();

    }

}
