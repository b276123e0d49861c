package com.pelleren.ui.card_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityCardListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.card_list.fragment.CardListFragment;
import com.pelleren.ui.mobile.activity.MobileActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Hosts a CardListFragment in R.id.container under a detail toolbar: the user's wallet cards or
 * member cards. The fragment tells it, page by page, whether the current card offers a change of
 * mobile number, which shows as an item of the toolbar.
 */
public class CardListActivity extends BaseActivity {

    private static final int MENU_CHANGE_MOBILE = 1;

    //region Inject
    @Inject
    Gson gson;
    @Inject
    Dialog progress;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    //endregion Inject

    private ActivityCardListBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    private CardListPagerAdapter.WalletType type;
    private String title;
    private String issuer;
    private boolean isDisplaySingleCard;
    private String ememberType;
    private boolean isShowChangeMobile = false;

    /**
     * issuer picks the card the pager opens on; with isDisplaySingleCard only that issuer's card is
     * loaded. ememberType ("get_membercard" or "buy_membercard") says how a member card is
     * activated; an empty one is passed on as is.
     */
    public static Intent createIntent(Context context, CardListPagerAdapter.WalletType type, String title,
                                      String issuer, boolean isDisplaySingleCard, String ememberType) {
        Intent intent = new Intent(context, CardListActivity.class);
        intent.putExtra("WALLET_TYPE", type);
        intent.putExtra("title", title);
        intent.putExtra("issuer", issuer);
        intent.putExtra("isDisplaySingleCard", isDisplaySingleCard);
        intent.putExtra("emember_type", ememberType);
        return intent;
    }

    //region override method
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        type = (CardListPagerAdapter.WalletType) getIntent().getSerializableExtra("WALLET_TYPE");
        if (type == null) {
            type = CardListPagerAdapter.WalletType.WALLET;
        }
        title = getIntent().getStringExtra("title");
        issuer = getIntent().getStringExtra("issuer");
        isDisplaySingleCard = getIntent().getBooleanExtra("isDisplaySingleCard", false);
        ememberType = getIntent().getStringExtra("emember_type");
    }

    @Override
    public int getLayoutResource() {
        // The binding is set here, before createLayout reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putBoolean("isShowChangeMobile", isShowChangeMobile);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        setShowChangeMobile(savedInstanceState.getBoolean("isShowChangeMobile", false));
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        init();
        // After recreation the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("WALLET_TYPE", type);
            bundle.putString("issuer", ValidateUtils.value(issuer));
            bundle.putBoolean("isDisplaySingleCard", isDisplaySingleCard);
            // An empty type is left out, so the fragment takes its own default.
            if (ValidateUtils.notEmptyOrNull(ememberType)) {
                bundle.putString("emember_type", ememberType);
            }
            replaceFragment(CardListFragment.newInstance(bundle), R.id.container, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isShowChangeMobile) {
            menu.add(Menu.NONE, MENU_CHANGE_MOBILE, Menu.NONE, R.string.change_mobile_phone_number)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CHANGE_MOBILE) {
            startActivity(MobileActivity.createIntent(mActivity));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion override method

    private void init() {
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setTitle(title);
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
    }

    /**
     * Called by CardListFragment whenever the current card changes: true when that card has an
     * authen contact number that can be changed.
     */
    public void setShowChangeMobile(boolean isShow) {
        if (isShowChangeMobile != isShow) {
            isShowChangeMobile = isShow;
            invalidateOptionsMenu();
        }
    }
}
