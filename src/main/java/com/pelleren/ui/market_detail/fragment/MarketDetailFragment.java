/*
 * Builds a MarketDetailView over the inflated binding, passes it the model, a card id, a redeem
 * media type and the auto-redeem flag, and forwards redeem and like clicks to it. These four
 * values travel in the argument and saved-state Bundles under the same keys, with the model as
 * Gson JSON. setupView also subscribes to the MainSubscription monitor stream: a "success_default"
 * string triggers onClickRedeem after a delay. onDestroy releases that subscription, and onPause
 * pauses the view's WebView through reflection.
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
import com.pelleren.databinding.FragmentMarketDetailBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.market_detail.view.MarketDetailView;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketDetailFragment extends BaseFragment {

    private FragmentMarketDetailBinding binding;
    @Inject
    Gson gson;
    @Inject
    Dialog progress;
    private MarketPlaceDetailModel market;
    /**
     * Kept across setupView calls so the previous stream can be unsubscribed. It is released in
     * onDestroy.
     */
    private Subscription mainSubscription;
    private boolean isAutoRedeem = false;
    private String cardId = "";
    private String typeRedeemMedia = "";
    /**
     * Null until setupView runs. onClickRedeem and onClickLike use it without a null check, so
     * they need a bound view first. onPause does check for null.
     */
    private MarketDetailView marketDetailView;

    public static MarketDetailFragment newInstance(MarketPlaceDetailModel marketPlaceDetailModel, boolean isAutoRedeem, String cardId, String typeRedeemMedia) {
        MarketDetailFragment fragment = new MarketDetailFragment();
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
        // getString without a default returns null when the key is missing or holds null, so these
        // fields can be null after arg().
        cardId = getArguments().getString("KEY_WALLET_CARD_ID");
        typeRedeemMedia = getArguments().getString("KEY_WALLET_REDEEM_MEDIA");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater view, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(view, R.layout.fragment_market_detail, container, false);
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
        if (state != null) {
            isAutoRedeem = state.getBoolean("isAutoRedeem", false);
            // The form with a default turns a missing or null value into "", so after a restore
            // these two fields are never null, unlike after arg().
            cardId = state.getString("KEY_WALLET_CARD_ID", "");
            typeRedeemMedia = state.getString("KEY_WALLET_REDEEM_MEDIA", "");
            try {
                market = new Gson().fromJson(state.getString("market"), MarketPlaceDetailModel.class);
            } catch (Exception e) {
                Logg.e("MarketPlaceDetailModel Exception:= " + e);
            }

            // When the restored model fails the check, setupView is skipped entirely, including
            // the back-button listener it sets.
            if (ValidateUtils.notEmptyOrNull(market)) {
                setupView(market, isAutoRedeem, cardId, typeRedeemMedia);
            }

        } else {
            setupView(market, isAutoRedeem, cardId, typeRedeemMedia);
        }

    }

    /**
     * Empty: binding is started from restoreInstanceState through setupView.
     */
    @Override
    protected void createLayout(LayoutInflater inflate, @Nullable ViewGroup container) {

    }

    public void setupView(MarketPlaceDetailModel market, boolean isAutoRedeem, String cardId, String typeRedeemMedia) {
        this.market = market;
        this.isAutoRedeem = isAutoRedeem;
        this.cardId = cardId;
        this.typeRedeemMedia = typeRedeemMedia;

        marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, cardId, typeRedeemMedia, getFragmentManager(), false);
        // Receives the subscription that was held before this call. The new one is created further
        // down, so on the first call this is null.
        marketDetailView.setSubScribe(mainSubscription);
        marketDetailView.onBind(isAutoRedeem);

        // Listens on the shared MainSubscription monitor stream. Results are delivered on the main
        // thread so the view can be touched. A subscription from an earlier setupView is released
        // first, so one event redeems once.
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
        // subscribeOn(Schedulers.io()) places the subscription work on the IO scheduler. Items
        // that are not Strings, and any other string, are ignored.
        mainSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        if (o.equals("success_default")) {
                            // The delayed task checks isFinishing again because the activity may
                            // close during the delay given to DelayUtils.handler.
                            DelayUtils.handler(() -> {
                                if (!mActivity.isFinishing()) onClickRedeem();
                            },1.0);
                        }
                    }
                });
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

        // WebView.onPause is looked up by name and invoked on the view's webView. Each of the four
        // checked reflection exceptions is logged as a warning and does not stop the fragment's
        // own pause. InvocationTargetException wraps anything thrown inside onPause itself.
        try {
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
        // Stops delivery of monitor events once the fragment is destroyed, so the lambda can no
        // longer schedule onClickRedeem.
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
    }

}
