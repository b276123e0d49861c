package com.pelleren.ui.topup.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityTopupBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.topup.fragment.TopupSelectCarrierAmountFragment;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

/**
 * Tops up the user's mobile number with points, from the drawer's "top_up" item: hosts
 * TopupSelectCarrierAmountFragment in R.id.container under a detail toolbar. The fragment closes
 * the screen with RESULT_OK once the top-up is done.
 */
public class TopupActivity extends BaseActivity {

    @Inject
    DialogApp dialogApp;

    private ActivityTopupBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    public static Intent createIntent(Context context) {
        return new Intent(context, TopupActivity.class);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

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
        toolbarDetailUtils.setTitle(getString(R.string.wallet_topup));
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        // After recreation the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            replaceFragment(TopupSelectCarrierAmountFragment.newInstance(), R.id.container, false);
        }
    }
}
