/*
 * Shows a market-place detail model in the product layout through a MarketDetailProductView.
 * Redeem and like clicks are forwarded to that view, and on every resume it is asked to
 * updatePoint. The model, auto-redeem flag, card id and redeem media type move through the
 * argument and saved-state Bundles under the same keys as in MarketDetailFragment, with the model
 * as Gson JSON. setupView here subscribes to no stream. onPause still pauses the view's WebView
 * through reflection, and onDestroy unsubscribes mainSubscription only when it is non-null.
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
import com.pelleren.databinding.FragmentMarketDetailProductBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.market_detail.view.MarketDetailProductView;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import rx.Subscription;

public class MarketDetailProductFragment extends BaseFragment {

    private FragmentMarketDetailProductBinding binding;
    @Inject
    Gson gson;
    @Inject
    Dialog progress;
    private MarketPlaceDetailModel market;
    private Subscription mainSubscription;
    private boolean isAutoRedeem = false;
    private String cardId = "";
    private String typeRedeemMedia = "";
    /**
     * Null until a view is bound. onResume and onPause check for null, but onClickRedeem and
     * onClickLike do not.
     */
    private MarketDetailProductView marketDetailView;

    public static MarketDetailProductFragment newInstance(MarketPlaceDetailModel marketPlaceDetailModel, boolean isAutoRedeem, String cardId, String typeRedeemMedia) {
        MarketDetailProductFragment fragment = new MarketDetailProductFragment();
        Bundle args = new Bundle();
        args.putString("market", new Gson().toJson(marketPlaceDetailModel));
        args.putBoolean("isAutoRedeem", isAutoRedeem);
        args.putString("KEY_WALLET_CARD_ID", cardId);
        args.putString("KEY_WALLET_REDEEM_MEDIA", typeRedeemMedia);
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
            market = new Gson().fromJson(getArguments().getString("market"), MarketPlaceDetailModel.class);
        } catch (Exception e) {
            Logg.e("MarketPlaceDetailModel Exception:= " + e);
        }
        isAutoRedeem = getArguments().getBoolean("isAutoRedeem", false);
        // Missing or null entries leave these fields null here. restoreInstanceState turns them
        // into "" instead.
        cardId = getArguments().getString("KEY_WALLET_CARD_ID");
        typeRedeemMedia = getArguments().getString("KEY_WALLET_REDEEM_MEDIA");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater view, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(view, R.layout.fragment_market_detail_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
        state.putString("market", new Gson().toJson(market));
        state.putBoolean("isAutoRedeem", isAutoRedeem);
        state.putString("KEY_WALLET_CARD_ID", cardId);
        state.putString("KEY_WALLET_REDEEM_MEDIA", typeRedeemMedia);
    }

    @Override
    public void restoreInstanceState(Bundle state) {
        // With saved state, the restored values go straight into the fields and the view is built
        // inline instead of through setupView, using the same constructor arguments.
        if (state != null) {
            isAutoRedeem = state.getBoolean("isAutoRedeem", false);
            cardId = state.getString("KEY_WALLET_CARD_ID", "");
            typeRedeemMedia = state.getString("KEY_WALLET_REDEEM_MEDIA", "");
            try {
                market = new Gson().fromJson(state.getString("market"), MarketPlaceDetailModel.class);
            } catch (Exception e) {
                Logg.e("MarketPlaceDetailModel Exception:= " + e);
            }
            // Restored binding runs only for a non-empty model; the back button is wired either way.
            if (ValidateUtils.notEmptyOrNull(market)) {
                marketDetailView = new MarketDetailProductView(
                        mActivity,
                        binding.getRoot(),
                        market,
                        cardId,
                        typeRedeemMedia,
                        getFragmentManager(),
                        false);
                marketDetailView.onBind(isAutoRedeem);
            }
            binding.btnBack.setOnClickListener(v -> mActivity.finish());

        } else {
            // Without saved state, binds whatever arg() loaded; if parsing failed, that is a null
            // model passed to the view constructor.
            setupView(market, isAutoRedeem, cardId, typeRedeemMedia);
        }


    }

    @Override
    protected void createLayout(LayoutInflater inflate, @Nullable ViewGroup container) {

    }

    /**
     * All four fields are overwritten first, so savedInstanceState later saves what was bound.
     * Each call replaces marketDetailView with a new view on the same root.
     */
    public void setupView(MarketPlaceDetailModel market, boolean isAutoRedeem, String cardId, String typeRedeemMedia) {
        this.market = market;
        this.isAutoRedeem = isAutoRedeem;
        this.cardId = cardId;
        this.typeRedeemMedia = typeRedeemMedia;

        marketDetailView = new MarketDetailProductView(mActivity, binding.getRoot(), market, cardId, typeRedeemMedia, getFragmentManager(), false);
        // Passes along the current value of the mainSubscription field.
        marketDetailView.setSubScribe(mainSubscription);
        marketDetailView.onBind(isAutoRedeem);

        binding.btnBack.setOnClickListener(v -> mActivity.finish());
    }

    public void onClickRedeem() {
        marketDetailView.onClickRedeem();
    }

    public void onClickLike() {
        marketDetailView.onClickSocial(binding.lnLikeContain);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // WebView.onPause is invoked through reflection. Only the four checked reflection
            // exceptions are caught and logged as warnings. InvocationTargetException carries
            // anything that onPause itself throws.
            if (marketDetailView != null && marketDetailView.webView != null)
                Class.forName("android.webkit.WebView")
                        .getMethod("onPause", (Class[]) null)
                        .invoke(marketDetailView.webView, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
            Logg.w("webkitError:= ClassNotFoundException:= " + cnfe);
        } catch (NoSuchMethodException nsme) {
            Logg.w("webkitError:= NoSuchMethodException:= " + nsme);
        } catch (InvocationTargetException ite) {
            Logg.w("webkitError:= InvocationTargetException:= " + ite);
        } catch (IllegalAccessException iae) {
            Logg.w("webkitError:= IllegalAccessException:= " + iae);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until a view exists, so a resume before binding only runs super.onResume.
        if (marketDetailView != null) {
            marketDetailView.updatePoint();
        }
    }
}
