/*
 * Shows one tab of the user's purchase or earn history, chosen by the integer `type` passed to
 * newInstance, and handles the actions a user can take on a history item. PurchaseViewPresenter
 * loads pages of PurchaseModel into the shared `purchases` list, and the success callbacks hand
 * that list to both the presenter and the adapter. FlowLayoutUtils switches the screen between
 * progress, content and empty or error states. Three more presenters send used, winner and verify
 * requests and report back through the callbacks below. For app-install items, the install-verify
 * flow checks which packages are on the device before it calls verification.
 */
package com.pelleren.ui.purchase_history.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewMVP;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseViewPresenter;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentHistoryPurchaseBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.InstallAppModel;
import com.pelleren.libs.models.purchase.PostWinnerModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogConditionApp;
import com.pelleren.ui.dialog.DialogShowCodeApp;
import com.pelleren.ui.purchase_history.adapter.HistoryEarnAndPurchaseAdapter;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HistoryEarnAndPurchaseFragment
        extends BaseFragment
        implements
        PurchaseViewMVP.PurchaseView,
        PurchaseUsedMVP.View,
        PurchaseWinnerMVP.View,
        PurchaseVerifySubmitMVP.View {

    /**
     * Tab kinds passed to newInstance; checkTypeCallService maps each one to a config key and to
     * whether it loads at once.
     */
    public static final int Type_Earn = 0;
    public static final int Type_PurchaseAll = 1;
    public static final int Type_BURN = 2;
    public static final int Type_Expire = 3;

    /**
     * Not injected: init builds it with this fragment as its view, so it is null until init has
     * run.
     */
    PurchaseViewMVP.PurchasePresenter purchaseViewPresenter;
    @Inject
    PurchaseUsedMVP.Presenter purchaseUsedPresenter;
    @Inject
    PurchaseWinnerMVP.Presenter purchaseWinnerPresenter;
    @Inject
    PurchaseVerifySubmitMVP.Presenter purchaseVerifySubmitPresenter;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    /**
     * Created fresh on each purchase-used request; successPurchaseUsed and failurePurchaseUsed use
     * whichever instance was made last.
     */
    DialogShowCodeApp showCodeApp;
    @Inject
    DialogApp dialogApp;
    @Inject
    Dialog progress;

    private FragmentHistoryPurchaseBinding binding;
    private int type;
    /**
     * Query key sent to the list presenter on refresh and on load-more, set by
     * checkTypeCallService from `type`.
     */
    private String config;
    private HistoryEarnAndPurchaseAdapter adapter;
    /**
     * The latest list of loaded items, kept in step with the presenter and the adapter, and
     * written to the saved state as JSON.
     */
    private ArrayList<PurchaseModel> purchases;
    private LinearLayoutManager layoutManager;

    /**
     * The restore branch that rebuilds the list runs only when this flag was saved as true.
     */
    private boolean isUpdate;

    /**
     * Stores the tab kind under "type", which arg reads back when the fragment is set up.
     */
    public static HistoryEarnAndPurchaseFragment newInstance(int type) {
        HistoryEarnAndPurchaseFragment fragment = new HistoryEarnAndPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // Throws if the fragment was built without arguments, so create it through newInstance.
        type = getArguments().getInt("type");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_purchase, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Saves list data, scroll position, loading flags and the page number so
        // restoreInstanceState can rebuild the screen. adapter, layoutManager, binding and
        // purchaseViewPresenter are dereferenced here, so this must not run before init.
        outState.putInt("type", type);
        outState.putString("config", config);

        outState.putBoolean("isUpdate", isUpdate);
        outState.putBoolean("isLoaded", adapter.isLoaded());
        // Gson writes a null list as the string "null".
        outState.putString("purchases", new Gson().toJson(purchases));

        // The RecyclerView scroll position, restored only when the saved list is non-empty.
        outState.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());

        outState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh", binding.swipeRefresh.isRefreshing());
        outState.putInt("page", purchaseViewPresenter.getPage());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle leaves every field as it is.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            config = savedInstanceState.getString("config");

            isUpdate = savedInstanceState.getBoolean("isUpdate", false);
            // Like the save step, this dereferences adapter, so it needs init to have run first.
            adapter.setLoaded(savedInstanceState.getBoolean("isLoaded"));

            // The list is rebuilt only when isUpdate was saved and the JSON string is non-empty. A
            // parse error is logged and `purchases` keeps its current value.
            if (isUpdate && ValidateUtils.notEmptyOrNull(savedInstanceState.getString("purchases"))) {
                try {
                    Type listType = new TypeToken<ArrayList<PurchaseModel>>() {
                    }.getType();
                    purchases = new Gson().fromJson(savedInstanceState.getString("purchases"), listType);
                } catch (Exception e) {
                    Logg.e("PurchaseModel Exception:= " + e);
                }

                if (savedInstanceState.getBoolean("isLoadingRefresh", false)) {
                    binding.swipeRefresh.setRefreshing(true);
                }

                // If a first load was still in progress, only the progress view is shown again.
                // Otherwise a non-empty list is handed back to the presenter together with its
                // page.
                if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                    binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
                } else {
                    if (ValidateUtils.sizeOf(purchases) > 0) {
                        purchaseViewPresenter.setPurchase(purchases);
                        purchaseViewPresenter.setPage(savedInstanceState.getInt("page", 0));

                        flowLayoutUtils.content();

                        Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
                        layoutManager.onRestoreInstanceState(listState);

                    } else {
                        // An empty or null list shows the empty-state image and text.
                        flowLayoutUtils.empty();
                        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    }
                }
            }
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Tracking comes first, then init before setup, because setup registers listeners on the
        // adapter and presenters that init creates. The first load starts last.
        App.trackScreen("History");
        App.trackEvent("History", "View History page");

        init();
        setup();

        checkTypeCallService();
    }

    /**
     * Sets config for the tab and starts a refresh for every kind except Type_Expire and unknown
     * values. For an unknown value nothing loads, so the progress view from init stays up.
     */
    private void checkTypeCallService() {
        switch (type) {
            case Type_Earn:
                config = "purchase_get";
                callServiceSelect();
                break;
            // The expire tab only switches to content and loads nothing.
            case Type_Expire:
                config = "purchase_not_use";
                flowLayoutUtils.content();
                break;
            case Type_PurchaseAll:
                config = "purchase";
                // Same call as callServiceSelect, made directly.
                purchaseViewPresenter.loadRefresh("https://api.example/", config);
                break;
            case Type_BURN:
                config = "purchase";
                callServiceSelect();
                break;
            default:
                config = "purchase";
                break;
        }
    }

    /**
     * Builds the adapter for this tab kind, wires the RecyclerView, registers this fragment with
     * the three injected presenters along with the app id from Constant, then creates the list
     * presenter. The screen starts in progress mode until a load result arrives.
     */
    public void init() {
        adapter = new HistoryEarnAndPurchaseAdapter(type, mActivity);
        layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

        purchaseUsedPresenter.initView(this);
        purchaseUsedPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        purchaseWinnerPresenter.initView(this);
        purchaseWinnerPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        purchaseVerifySubmitPresenter.initView(this);
        purchaseVerifySubmitPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        purchaseViewPresenter = new PurchaseViewPresenter(mActivity, this);

        flowLayoutUtils.init(binding.flowLayout,true);
        flowLayoutUtils.progress();
    }

    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        // Pull-to-refresh is registered only for tabs that load data. The expire tab goes straight
        // to content.
        if (type != Type_Expire) {
            binding.swipeRefresh.setOnRefreshListener(() -> {
                // The adapter's loaded flag is reset before the refresh starts again through
                // checkTypeCallService, so load-more is not left in its previous state.
                adapter.setLoaded();
                binding.swipeRefresh.setRefreshing(true);
                checkTypeCallService();
            });
        } else {
            flowLayoutUtils.content();
        }

        // Load-more asks the presenter for the next page with the same config as the first load.
        adapter.setOnLoadMoreListener(() -> {
            purchaseViewPresenter.loadMore("https://api.example/", config);
        }, binding.recyclerView);

        // Only the tapped position and a status-page base URL go to the presenter. The clicked
        // view and item are not used.
        adapter.setOnClickItemListener((v, position, item) -> {
            purchaseViewPresenter.clickItem(
                    position,
                    "https://status.example/logistic/status.html?code=",
                    false);
        });

        // Retry on the error view always calls loadRefresh, even for tab kinds that
        // checkTypeCallService would not load.
        flowLayoutUtils.retryCallback(() -> {
            purchaseViewPresenter.loadRefresh("https://api.example/", config);
        });
    }

    public void callServiceSelect() {
        purchaseViewPresenter.loadRefresh("https://api.example/", config);
    }

    @Override
    public void successRefresh(@NonNull ArrayList<PurchaseModel> purchaseItems) {
        // Keeps only items whose ID parses to a positive int. A missing ID becomes "0" through
        // Validate.value and is dropped. For example, IDs "5", "0" and "12" keep two items. A
        // non-numeric ID makes parseInt throw.
        ArrayList<PurchaseModel> purchaseTemp = new ArrayList<>();
        for (int i = 0; i < purchaseItems.size(); i++) {
            int id = Integer.parseInt(Validate.value(purchaseItems.get(i).getID(), "0"));

            if (id > 0) {
                purchaseTemp.add(purchaseItems.get(i));
            }
        }

        // The filtered list replaces `purchases` and is shared with the presenter and the adapter,
        // so later pages build on the filtered data.
        purchases = purchaseTemp;
        purchaseViewPresenter.setPurchase(purchases);
        adapter.setData(purchases);

        // With no positive-ID items left, the empty state is shown.
        if (ValidateUtils.sizeOf(purchases) > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    @Override
    public void failureLoadMore() {
        // Only the adapter's loaded flag is reset; the list and the view state stay as they are.
        adapter.setLoaded();
    }

    @Override
    public void failureRefresh() {
        // getString can throw once the fragment is detached, so the exception is caught and
        // logged.
        try {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        } catch (Exception e) {
            Logg.w("Exception failureRefresh:= " + e);
        }
    }

    @Override
    public void successLoadMore(@NonNull ArrayList<PurchaseModel> purchaseItems, @NonNull ArrayList<PurchaseModel> lastPurchaseItems) {
        // The presenter passes the whole accumulated list, and it replaces `purchases` outright.
        purchases = purchaseItems;
        purchaseViewPresenter.setPurchase(purchases);
        adapter.setData(purchases);

        // setLoaded runs only when the latest page held exactly 25 items. For a shorter page, such
        // as 12 items, the adapter's loaded state is left as it is.
        if (Validate.sizeOf(lastPurchaseItems) == 25) {
            adapter.setLoaded();
        }
    }

    @Override
    public void updateProgressLoadMore(@NonNull ArrayList<PurchaseModel> purchaseItems) {
        // Keeps the field in step while a load-more is running, so a save taken at that moment
        // holds the in-progress list.
        purchases = purchaseItems;
    }

    @Override
    public void alertInternet() {
        // A lost connection reuses the empty layout, with the internet alert text instead of the
        // empty text.
        flowLayoutUtils.empty();
        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
        flowLayoutUtils.setText(getString(R.string.alert_internet));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Ends only the pull-to-refresh spinner; the flow layout state is set by the success and
        // failure callbacks.
        binding.swipeRefresh.setRefreshing(false);
    }

    // <editor-fold desc="Call Service Purchase">
    @Override
    public void callServicePurchaseUsed(PurchaseModel purchase) {
        // Stops a second request while a code dialog is already showing. The request is sent
        // before the dialog is built, and the success callback later fills that dialog.
        if (showCodeApp == null || !showCodeApp.isShowing()) {
            purchaseUsedPresenter.callServicePurchaseUsed("https://api.example/", UserPref.Get.tokenBuzz(), purchase);

            showCodeApp = new DialogShowCodeApp(mActivity, true, false);
            showCodeApp.setCallback(new DialogShowCodeApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {
                    // Closing the dialog gives orientation control back to the user.
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }

                @Override
                public void ScreenOrientation() {
                    // Locks orientation to the current one while the dialog is open, so rotation
                    // does not rebuild the activity under it.
                    if (ScreenUtils.isPortrait(mActivity)) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                    } else {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }
                }
            });
            showCodeApp.showDialog(getString(R.string.alert_text_close));
        }
    }

    @Override
    public void callServicePurchaseWinner(PurchaseModel purchase) {
        purchaseWinnerPresenter.callServicePurchaseWinner("https://api.example/", UserPref.Get.tokenBuzz(), purchase);
    }
    // </editor-fold>

    // <editor-fold desc="Service Purchase">
    @Override
    public void successPurchaseUsed(@NotNull ResponseModel response, @NotNull ConfirmOnDialogRedeemModel confirmRedeem, @org.jetbrains.annotations.Nullable PurchaseModel purchase) {
        // purchase may be null here. Marking the item as used lets the presenter update the list.
        showCodeApp.setDataDialog(purchase, confirmRedeem);
        purchaseViewPresenter.updateUse(true);
    }

    @Override
    public void failurePurchaseUsed(@NotNull ResponseModel response) {
        // On failure the code dialog is hidden and ErrorAction turns the result and code into the
        // message shown.
        showCodeApp.hide();
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.alert_text_close), null);
    }

    @Override
    public void successPurchaseWinner(@NotNull ResponseModel response, @NotNull PostWinnerModel postWinner, @NotNull PurchaseModel purchase) {

    }

    @Override
    public void failurePurchaseWinner(@NotNull ResponseModel response) {
        // Winner failures show the same ErrorAction alert; the success callback does nothing.
        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), getString(R.string.alert_text_close), null);
    }
    // </editor-fold>

    @Override
    public void openWebsiteWithOutClass(@NotNull Intent intent, @NotNull PurchaseViewPresenter.IntentType intentType) {

    }

    @Override
    public void openProfile(@NotNull PurchaseViewPresenter.IntentType intentType) {

    }

    @Override
    public void openDialogInstall() {
        // Confirm lets the presenter carry on with the install, and both buttons give orientation
        // control back to the user.
        dialogApp.showAlertDialog(
                R.string.app_name,
                R.string.purchase_message_dialog_install,
                R.string.alert_text_cancel,
                R.string.alert_text_confirm,
                new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ClickPositive() {
                        purchaseViewPresenter.clickPositiveInstall();
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }

                    @Override
                    public void ScreenOrientation() {
                        if (ScreenUtils.isPortrait(mActivity)) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                        } else {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                        }
                    }
                }
        );
    }

    @Override
    public void showDialogConfirmUsed(PurchaseModel purchase, MarketPlaceDetailModel market) {
        // Confirming the market conditions leads into the same used request as
        // callServicePurchaseUsed, including its duplicate-dialog guard.
        DialogConditionApp conditionApp = new DialogConditionApp(mActivity, false, false);
        conditionApp.showConditionDialog(market, getString(R.string.alert_text_close), getString(R.string.alert_text_ok), new DialogConditionApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ClickPositive() {
                // Orientation is not reset on this path; the code dialog that opens next handles
                // that when it is closed.
                callServicePurchaseUsed(purchase);
            }

            @Override
            public void ScreenOrientation() {
                if (ScreenUtils.isPortrait(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
            }
        });
    }

    @Override
    public void successLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    @Override
    public void successRefreshPointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    @Override
    public void updateProgressLoadMorePointLog(@NotNull ArrayList<PurchasePointLogModel> purchasePointLogItems) {

    }

    // <editor-fold desc="Purchase Verify">
    @Override
    public void responsePurchaseAppInstall(boolean isSuccess, @NotNull ResponseModel response) {
        // Any exception, whether from parsing or from a null verify type, is logged and stops the
        // loop, so the items after it are not verified.
        try {
            Type listType = new TypeToken<List<InstallAppModel>>() {
            }.getType();
            // The response result is read as a JSON array of InstallAppModel.
            List<InstallAppModel> deviceInstalledResponses = new Gson().fromJson(response.getResult(), listType);
            for (InstallAppModel installAppModel : deviceInstalledResponses) {
                Logg.i(new Gson().toJson(installAppModel));

                boolean installOrNot;
                // An item with a null or empty package name counts as not installed and is
                // skipped.
                if (installAppModel.getInstallPackageName() != null && !installAppModel.getInstallPackageName().equals("")) {
                    installOrNot = appInstalledOrNot(installAppModel.getInstallPackageName());
                } else {
                    installOrNot = false;
                }

                if (installOrNot) {
                    // "manual" sends the plain ID as a string. Any other verify type sends the
                    // Base64 payload from getEncrypt. Neither path shows the progress dialog.
                    if (installAppModel.getVerifyTypeAndroid().equals("manual")) {
                        purchaseVerifySubmitPresenter.callServicePurchaseVerify(
                                "https://api.example/",
                                UserPref.Get.tokenBuzz(),
                                String.valueOf(ValidateUtils.value(installAppModel.getID()))
                        );
                    }

                    //AUTO
                    else {
                        purchaseVerifySubmitPresenter.callServicePurchaseVerifyAuto(
                                "https://api.example/",
                                UserPref.Get.tokenBuzz(),
                                getEncrypt(installAppModel.getID())
                        );
                    }
                }
            }
        } catch (Exception e) {
            Logg.e("InstallAppModel Exception:= " + e);
        }
    }

    @Override
    public void callServicePurchaseVerify(String purchaseId) {
        // The progress dialog is shown here and dismissed by successPurchaseVerify or
        // failurePurchaseVerify.
        progress.show();
        purchaseVerifySubmitPresenter.callServicePurchaseVerify("https://api.example/", UserPref.Get.tokenBuzz(), purchaseId);
    }

    @Override
    public void callServicePurchaseVerifyAuto(String purchaseId) {
        progress.show();
        // purchaseId must be a decimal integer string; Integer.valueOf throws otherwise.
        purchaseVerifySubmitPresenter.callServicePurchaseVerifyAuto("https://api.example/", UserPref.Get.tokenBuzz(), getEncrypt(Integer.valueOf(purchaseId)));
    }

    @Override
    public void successPurchaseVerify(@NotNull ResponseModel response) {
        // Both outcomes only dismiss the progress dialog; the response is not read.
        progress.dismiss();
    }

    @Override
    public void failurePurchaseVerify(@NotNull ResponseModel response) {
        progress.dismiss();
    }
    // </editor-fold>

    private boolean appInstalledOrNot(String uri) {
        Logg.d("appInstalledOrNot= " + uri);
        // getPackageInfo throws NameNotFoundException when no package has that name, and that is
        // the only way this returns false.
        PackageManager pm = mActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Logg.d("errorAppInstalledOrNot= " + e);
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Despite its name, this only Base64-encodes and rearranges the text; nothing is encrypted.
     */
    private String getEncrypt(int purchaseId) {
        // The JSON is built by string concatenation, so the token is inserted as it is, without
        // escaping.
        String data = "{\"campaign_id\":" + purchaseId + ",\"token\":\"" + UserPref.Get.tokenBuzz() + "\"}";

        String base64 = "";
        try {
            // Base64.DEFAULT can add line breaks, and trim removes only leading and trailing
            // whitespace.
            base64 = Base64.encodeToString(data.trim().getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // Move the last 5 characters of the Base64 text to the front
        String token_5_digit_last = base64.substring((base64.length() - 5), base64.length());
        String token_cut_1_digit_and_5_digit_last = base64.substring(0, base64.length() - 5);
        // Rotation example: "abcdefghij" becomes "fghij" + "abcde" = "fghijabcde". Spaces are then
        // removed, but line breaks inside the text are not.
        base64 = (token_5_digit_last + token_cut_1_digit_and_5_digit_last).trim().replace(" ", "");


        return base64;
    }
}
