/*
 * Shows the detail screen of one marketplace item. It reads the item from the launch Intent, asks
 * MarketDetailPresenter for the full detail, and puts an ads, product or general detail fragment
 * into the layout according to the item's type. The presenter answers through successDetail or
 * failureDetail, which move the flow layout between progress, content and empty states. On
 * recreation the market is kept in Pref and the redeem options in the saved Bundle. A new request
 * goes out only on first creation or when the previous one had not finished. The injected gson and
 * flowLayoutUtils, and binding, must be set before extra, init and restoreInstanceState read them.
 */
package com.pelleren.ui.market_detail.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityMarketDetailBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_detail.fragment.MarketDetailAdsFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailFragment;
import com.pelleren.ui.market_detail.fragment.MarketDetailProductFragment;
import com.pelleren.utils.AppUtils;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.Pref;
import com.pelleren.utils.ResumeUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implement {@link MarketDetailMVP.View}
 */

public class MarketDetailActivity extends BaseActivity implements MarketDetailMVP.View {

    public static final String KEY_WALLET_CARD_ID = "KEY_WALLET_CARD_ID";
    public static final String KEY_WALLET_REDEEM_MEDIA = "KEY_WALLET_REDEEM_MEDIA";

    /**
     * The item is serialized to JSON under "market", and extra() reads it back as a
     * MarketPlaceDetailModel, so Gson carries over only fields whose JSON names both models share.
     */
    public static Intent createIntent(Context mContext, MarketPlaceListModel market) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("market", new Gson().toJson(market));
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Builds a market that holds only its ID, which is all callService sends to load the detail.
     */
    public static Intent createIntent(Context mContext, String id) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        MarketPlaceListModel market = new MarketPlaceListModel();
        market.setID(id);
        bundle.putString("market", new Gson().toJson(market));
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The card ID and redeem media go through ValidateUtils.value before storage. They are later
     * sent with the detail request and given to the product or general fragment.
     */
    public static Intent createIntent(Context mContext, String id, String cardId, String typeRedeemMedia) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        MarketPlaceListModel market = new MarketPlaceListModel();
        market.setID(id);
        bundle.putString("market", new Gson().toJson(market));
        bundle.putString(KEY_WALLET_CARD_ID, ValidateUtils.value(cardId));
        bundle.putString(KEY_WALLET_REDEEM_MEDIA, ValidateUtils.value(typeRedeemMedia));
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Overloads without this flag leave "isAutoRedeem" absent, so extra() reads false for them.
     */
    public static Intent createIntent(Context mContext, String id, boolean isAutoRedeem) {
        Intent intent = new Intent(mContext, MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        MarketPlaceListModel market = new MarketPlaceListModel();
        market.setID(id);
        bundle.putString("market", new Gson().toJson(market));
        bundle.putBoolean("isAutoRedeem", isAutoRedeem);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Written by MarketDetailActivity_MembersInjector from inject(), which is why these fields are
     * package-private.
     */
    @Inject
    Gson gson;
    @Inject
    Dialog progress;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private MarketDetailMVP.Presenter presenter;
    private ActivityMarketDetailBinding binding;

    /**
     * Redeem options taken from the Intent or the saved Bundle. The two strings go with every
     * detail request, and the flag is forwarded to the fragment.
     */
    private boolean isAutoRedeem = false;
    private String cardId = "";
    private String typeRedeemMedia = "";

    /**
     * Starts as the launch model holding an ID and is replaced by the presenter's result in
     * successDetail. failureDetail checks its name.
     */
    private MarketPlaceDetailModel market;
    /**
     * The fragment now shown. It is null until the first successDetail, which then decides whether
     * to create a fragment or update this one.
     */
    private Fragment fragment;
    private ToolbarDetailUtils toolbarDetailUtils;

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        // Every createIntent overload sets extras, so getExtras() is non-null here.
        // Bundle.getString returns null for an absent key, so launches without the wallet keys set
        // cardId and typeRedeemMedia to null rather than "".
        market = gson.fromJson(getIntent().getExtras().getString("market"), MarketPlaceDetailModel.class);
        isAutoRedeem = getIntent().getExtras().getBoolean("isAutoRedeem", false);
        cardId = getIntent().getExtras().getString(KEY_WALLET_CARD_ID);
        typeRedeemMedia = getIntent().getExtras().getString(KEY_WALLET_REDEEM_MEDIA);
    }

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding and keeps the binding, which every later view
        // access in this class goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_detail);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // The market is written to Pref rather than the Bundle, and restoreInstanceState reads it
        // back through Pref.restore.market_detail. isLoadingFlow records whether the layout was
        // still in progress.
        Pref.save.market_detail(market);
        outState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        outState.putBoolean("isAutoRedeem", isAutoRedeem);
        outState.putString(KEY_WALLET_CARD_ID, cardId);
        outState.putString(KEY_WALLET_REDEEM_MEDIA, typeRedeemMedia);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isAutoRedeem = savedInstanceState.getBoolean("isAutoRedeem", false);
            cardId = savedInstanceState.getString(KEY_WALLET_CARD_ID, "");
            typeRedeemMedia = savedInstanceState.getString(KEY_WALLET_REDEEM_MEDIA, "");
            try {
                // A failed restore is only logged and leaves market unchanged.
                market = Pref.restore.market_detail();
            } catch (Exception e) {
                Logg.e("Exception:= " + e);
            }
            // With a market present, the layout returns to progress if a load was pending and to
            // content otherwise. Without one, it shows empty.
            if (ValidateUtils.notEmptyOrNull(market)) {
                if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                    flowLayoutUtils.progress();
                } else if (ValidateUtils.notEmptyOrNull(market)) {
                    flowLayoutUtils.content();
                } else {
                    flowLayoutUtils.empty();
                }
            } else {
                flowLayoutUtils.empty();
            }

        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        // A request is sent on first creation, or on recreation while a load was still in
        // flight. Otherwise the state comes from restoreInstanceState instead.
        if (savedInstanceState == null || savedInstanceState.getBoolean("isLoadingFlow", false)) {
            callService(isAutoRedeem);
        }
    }

    public void init() {
        // Applies the user's stored locale to this activity before the presenter and toolbar are
        // set up.
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));

        // A new presenter is made on each init with this activity as its view, so results arrive
        // in successDetail and failureDetail.
        presenter = new MarketDetailPresenter(mActivity);
        presenter.initView(this);

        // Gives the presenter the app ID from Constant before any request is made.
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);

        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();

        initImageShare();
        // The helper must be bound to binding.flowLayout before progress() or any other state call
        // on it.
        flowLayoutUtils.init(binding.flowLayout, true);
        // The layout starts in progress. successDetail switches it to content, and failureDetail
        // switches it to empty when no market name is known or it is still in progress.
        flowLayoutUtils.progress();
    }

    public void setup() {
        // With no stored token the basket icon is hidden, yet setBasket still runs.
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutBasket);
        }
        toolbarDetailUtils.setBasket(true);
    }

    /**
     * Returns the toolbar helper created in init; it is null before init runs.
     */
    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    public void callService(boolean isAutoRedeem) {
        // The flag is stored so that successDetail passes it to the fragment it creates or
        // updates.
        this.isAutoRedeem = isAutoRedeem;
        // market must be non-null here, having been set by extra() or restored. Its ID goes
        // through ValidateUtils.value and is sent with cardId and typeRedeemMedia.
        presenter.callServiceDetailRelateWithOutCacheWithRedeemMedia("https://api.service.example/",
                ValidateUtils.value(market.getID()), cardId, typeRedeemMedia);
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Acts only on up or move touches while an EditText outside android.webkit has focus.
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the view's parent coordinates, the frame of
            // getLeft/getRight/getTop/getBottom. For example, a view at left 20 in its parent and
            // screen x 50, touched at raw x 40, gives 40+20-50=10, which is left of 20, so the
            // keyboard hides.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            // Hide the keyboard when touching outside the focused text field
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ViewUtils.hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev);
    }

    public void showProgressDialog() {
        progress.show();
    }

    public void hideProgressDialog() {
        // hide() keeps the dialog for reuse, and onDestroy dismisses it.
        progress.hide();
    }

    /**
     * Opens the login screen without finishing this one, so the detail stays on the back stack.
     */
    public void loginApp() {
        startActivity(LoginActivity.createIntent(mActivity));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, and the presenter is released
        // after super.onDestroy.
        progress.dismiss();
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume only the cart callback acts, refreshing the toolbar basket. The profile,
        // dashboard and point callbacks do nothing here.
        ResumeUtils.execute(MarketDetailActivity.this, false, new ResumeUtils.CallbackCount() {
            @Override
            public void cart() {
                toolbarDetailUtils.setBasket(true);
            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }

            @Override
            public void point() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        // The loaded model replaces the launch model, so later requests and failureDetail's name
        // check use it.
        this.market = market;
        flowLayoutUtils.content();

        // Campaign-type markets hide the whole toolbar container; all others show it.
        if (AppUtils.isTypeCampaign(market)) {
            ViewUtils.gone(binding.toolbarMain.containerToolbar);
        } else {
            ViewUtils.visible(binding.toolbarMain.containerToolbar);
        }

        // When a fragment already exists, types 5 and 6 and the general case update it in place
        // through setupView. Type 3 always gets a new product fragment.
        if (fragment != null) {
            if (market.getType().equals("5") || market.getType().equals("6")) {
                ((MarketDetailAdsFragment) fragment).setupView(market, isAutoRedeem);
            } else if (market.getType().equals("3")) {
                fragment = MarketDetailProductFragment.newInstance(market, isAutoRedeem, cardId, typeRedeemMedia);
                replaceFragment(fragment);
            } else {
                ((MarketDetailFragment) fragment).setupView(market, isAutoRedeem, cardId, typeRedeemMedia);

                // The basket shows only for a user with a non-empty token whose market agency
                // differs from the sponsor ID in Constant. For example, with a token set and the
                // agency equal to the sponsor ID, it is hidden.
                if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())
                        && !market.getAgencyID().equals(Constant.getSponsorId(mActivity))) {
                    ViewUtils.visible(binding.toolbarMain.layoutBasket);
                } else {
                    ViewUtils.gone(binding.toolbarMain.layoutBasket);
                }
            }
        } else {
            // On the first result the type string picks the fragment: "5" or "6" gives ads, "3"
            // gives product, and any other value gives the general detail fragment.
            if (market.getType().equals("5") || market.getType().equals("6")) {
                // The ads fragment gets only the market and the auto-redeem flag, with no card ID
                // or redeem media.
                fragment = MarketDetailAdsFragment.newInstance(market, isAutoRedeem);
                replaceFragment(fragment);
            } else if (market.getType().equals("3")) {
                fragment = MarketDetailProductFragment.newInstance(market, isAutoRedeem, cardId, typeRedeemMedia);
                replaceFragment(fragment);
            } else {
                fragment = MarketDetailFragment.newInstance(market, isAutoRedeem, cardId, typeRedeemMedia);
                replaceFragment(fragment);

                if (Validate.notEmptyOrNull(UserPref.Get.tokenBuzz())
                        && !market.getAgencyID().equals(Constant.getSponsorId(mActivity))) {
                    ViewUtils.visible(binding.toolbarMain.layoutBasket);
                } else {
                    ViewUtils.gone(binding.toolbarMain.layoutBasket);
                }
            }
        }
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {
        // Error content appears only when no detail was ever loaded or the layout is still in
        // progress, so an earlier good market stays visible.
        if (ValidateUtils.emptyOrNull(market.getName()) || binding.flowLayout.isProgress()) {
            // The empty state then shows the error image and the text_empty string.
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    /**
     * The toolbar's share image, assigned from binding when init calls initImageShare.
     */
    public ImageView imgShare;

    public void initImageShare() {
        imgShare = binding.toolbarMain.imgShare;
    }

    public void onClickShare() {
    }
}
