package com.pelleren.ui.topup.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityTopupBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.utils.Logg;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.topup.fragment.TopupSelectCarrierAmountFragment;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Tops up a wallet card, by the web payment page or by a cash top-up code: hosts
 * TopupSelectCarrierAmountFragment in R.id.container under a detail toolbar. The fragment closes
 * the screen with RESULT_OK once the top-up is done.
 */
public class TopupActivity extends BaseActivity {

    @Inject
    DialogApp dialogApp;

    private ActivityTopupBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ItemCard itemCard;
    private String channel;

    /**
     * channel is the id of the top-up option (the way of paying) the user picked for the card.
     * The card goes as JSON, read back in extra().
     */
    public static Intent createIntent(Context context, ItemCard itemCard, String channel) {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("itemCard", new Gson().toJson(itemCard));
        intent.putExtra("channel", channel);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        try {
            itemCard = new Gson().fromJson(getIntent().getStringExtra("itemCard"), ItemCard.class);
        } catch (Exception e) {
            Logg.e("ItemCard Exception:= " + e);
        }
        if (itemCard == null) {
            itemCard = new ItemCard();
        }
        channel = getIntent().getStringExtra("channel");
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topup);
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
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setTitle(getString(R.string.wallet_dialog_topup_card, itemCard.getName() == null ? "" : itemCard.getName()));
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        // After recreation the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            replaceFragment(TopupSelectCarrierAmountFragment.newInstance(itemCard, channel), R.id.container, false);
        }
    }
}
