package com.pelleren.ui.web_view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityWebViewBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import com.pelleren.ui.web_view.fragment.WebViewFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * In-app web page (terms, policy, cart, payment, survey, campaign page …). The title goes in the
 * toolbar and WebViewFragment, in R.id.container, loads the page. The URL is loaded as given, so
 * callers put the token in it where the page needs one.
 */
public class WebViewActivity extends BaseActivity {

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MARKET = "market";
    public static final String KEY_WEB_TYPE = "webType";
    public static final String KEY_CAMPAIGN_ID = "campaignId";
    public static final String KEY_SERIAL = "serial";
    public static final String KEY_SHOW_SERIAL = "showSerial";

    @Inject
    Dialog progress;
    @Inject
    MarketDetailMVP.Presenter presenter;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    ActionMVP.Presenter actionPresenter;

    private ActivityWebViewBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private String title;

    public static Intent createIntent(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * A campaign's page (buy, web, survey, register): the campaign goes with it as JSON, so a survey
     * can upload its pictures to the campaign.
     */
    public static Intent createIntent(Context mContext, String url, MarketPlaceDetailModel market, String title, PresenterUiMarketDetailImp.WebType webType) {
        Intent intent = createIntent(mContext, url, title);
        intent.putExtra(KEY_MARKET, new Gson().toJson(market));
        intent.putExtra(KEY_WEB_TYPE, webType == null ? null : webType.name());
        return intent;
    }

    /**
     * A listed campaign's web site; its id goes with it for survey uploads.
     */
    public static Intent createIntent(Context mContext, String url, MarketPlaceListModel market, String title) {
        Intent intent = createIntent(mContext, url, title);
        intent.putExtra(KEY_CAMPAIGN_ID, market == null ? null : market.getID());
        return intent;
    }

    /**
     * The page of a redeemed dashboard campaign; with showSerial the page is asked for with the
     * serial of the redemption.
     */
    public static Intent createIntent(Context mContext, String url, String title, String serial, boolean showSerial) {
        Intent intent = createIntent(mContext, url, title);
        intent.putExtra(KEY_SERIAL, serial);
        intent.putExtra(KEY_SHOW_SERIAL, showSerial);
        return intent;
    }

    /**
     * The web page of the campaign with this id; the campaign is loaded first for its web site.
     */
    public static Intent createIntentById(Context mContext, String id, String title) {
        Intent intent = createIntent(mContext, null, title);
        intent.putExtra(KEY_CAMPAIGN_ID, id);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        title = getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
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
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        toolbarDetailUtils.setTitle(title);
        setToolbarShowHome();

        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            replaceFragment(WebViewFragment.newInstance(getIntent().getExtras()));
        }
    }

    public ActivityWebViewBinding getBinding() {
        return binding;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    /**
     * Back goes back in the page first, unless the page asked to leave (WebViewFragment.isBack).
     */
    @Override
    public void onBackPressed() {
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment.goBack()) return;
        super.onBackPressed();
    }
}
