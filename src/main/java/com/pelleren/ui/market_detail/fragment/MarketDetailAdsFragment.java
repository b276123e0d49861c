/*
 * Shows a market-place detail model in the ads layout by giving the inflated binding root to a
 * MarketDetailView and calling onBind with the auto-redeem flag. The model is stored as Gson JSON
 * under the "market" key, next to the "isAutoRedeem" boolean. arg() reads the arguments Bundle.
 * savedInstanceState writes the same two keys, and restoreInstanceState rebuilds the view from
 * them. setupView and restoreInstanceState both read binding, so getLayoutBinding must have run
 * before either is called.
 */
package com.pelleren.ui.market_detail.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentMarketDetailAdsBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.market_detail.view.MarketDetailView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MarketDetailAdsFragment extends BaseFragment {

    private FragmentMarketDetailAdsBinding binding;
    @Inject
    Gson gson;
    @Inject
    Dialog progress;

    private MarketPlaceDetailModel market;
    private boolean isAutoRedeem = false;

    /**
     * The model is serialized to JSON instead of being put in the Bundle as an object. A null
     * model becomes the JSON text "null", which Gson reads back as null.
     */
    public static MarketDetailAdsFragment newInstance(MarketPlaceDetailModel marketPlaceDetailModel, boolean isAutoRedeem) {
        MarketDetailAdsFragment fragment = new MarketDetailAdsFragment();
        Bundle args = new Bundle();
        args.putString("market", new Gson().toJson(marketPlaceDetailModel));
        args.putBoolean("isAutoRedeem", isAutoRedeem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {
        try {
            // A parse failure is only logged. market keeps its previous value, which is null on a
            // fresh instance.
            market = new Gson().fromJson(getArguments().getString("market"), MarketPlaceDetailModel.class);
        } catch (Exception e) {
            Logg.e("MarketPlaceDetailModel Exception:= " + e);
        }
        // Defaults to false when the key is absent.
        isAutoRedeem = getArguments().getBoolean("isAutoRedeem", false);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater view, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(view, R.layout.fragment_market_detail_ads, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
        state.putString("market", new Gson().toJson(market));
        state.putBoolean("isAutoRedeem", isAutoRedeem);
    }

    @Override
    public void restoreInstanceState(Bundle state) {
        // With saved state, the view is built only when the restored model passes
        // ValidateUtils.notEmptyOrNull. Without saved state, setupView runs with whatever arg()
        // loaded.
        if (state != null) {
            isAutoRedeem = state.getBoolean("isAutoRedeem",false);
            try {
                market = new Gson().fromJson(state.getString("market"), MarketPlaceDetailModel.class);
            } catch (Exception e) {
                Logg.e("MarketPlaceDetailModel Exception:= " + e);
            }
            if (ValidateUtils.notEmptyOrNull(market)) {
                // Here the two strings are empty and the last flag is true. MarketDetailFragment
                // passes a card id, a redeem media type and false.
                MarketDetailView marketDetailView = new MarketDetailView(
                        mActivity,
                        binding.getRoot(),
                        market,
                        "",
                        "",
                        getFragmentManager(),
                        true);
                marketDetailView.onBind(isAutoRedeem);
            }
        } else {
            setupView(market, isAutoRedeem);
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflate, @Nullable ViewGroup container) {
        setupView(market, isAutoRedeem);
    }

    /**
     * The passed values are stored before the view is built, so a later savedInstanceState writes
     * the model that was shown. Each call creates a new MarketDetailView on the same binding root.
     */
    public void setupView(MarketPlaceDetailModel market, boolean isAutoRedeem) {
        this.market = market;
        this.isAutoRedeem = isAutoRedeem;

        MarketDetailView marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, "", "", getFragmentManager(), true);
        marketDetailView.onBind(isAutoRedeem);
    }

}
