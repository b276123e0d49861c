/*
 * Shows the signed-in user's stamp cards in a swipe-refreshable, searchable list and runs the
 * per-card actions. One presenter loads and filters the list and answers through successStampList,
 * failureStampList and search. The other presenter is re-initialised with a card on each button
 * tap and answers through the showButton callbacks, which act only when the stored buttonType
 * matches the tapped button. The phone, OTP and renew dialogs send their results back to that
 * action presenter, and a profile update reloads the list. The list also reloads on swipe, on a
 * "stamp" push message and on each resume that follows a pause.
 */
package com.pelleren.ui.stamp_list.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentStampListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.kt_lang.stamp.my_stamp.StampMVP;
import com.pelleren.libs.kt_lang.stamp.my_stamp.StampPresenter;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.ConnectionDetector;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.models.EventLanguage;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogShowCodeStampApp;
import com.pelleren.ui.stamp.StampActivity;
import com.pelleren.ui.stamp.dialog.StampPhoneDialog;
import com.pelleren.ui.stamp.dialog.StampPhoneOTPDialog;
import com.pelleren.ui.stamp.dialog.StampRenewDialog;
import com.pelleren.ui.stamp_list.adapter.StampListAdapter;
import com.pelleren.ui.stamp_location.activity.StampLocationListActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves as the view for both presenters, so list callbacks and card-action callbacks
 * all arrive here and share the fields below.
 */
public class StampListFragment extends BaseFragment implements StampListMVP.View, StampMVP.View {

    /**
     * buttonType holds one of these three keys, or the empty string before any tap. Each
     * showButton callback compares against it, so only the callback matching the tapped button
     * triggers clickButtonStamp.
     */
    private final String KEY_ACTIVATE = "activate";
    private final String KEY_GET_STAMP = "get_stamp";
    private final String KEY_RENEW = "renew";

    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    Dialog progress;

    FragmentStampListBinding binding;
    private DialogApp dialogApp;
    /**
     * This presenter and stampActionPresenter are created only in init when a wallet token exists,
     * and stay null otherwise.
     */
    private StampListMVP.Presenter stampListPresenter;
    private StampMVP.Presenter stampActionPresenter;
    private Subscription mainSubscription;
    private StampListAdapter adapter;
    /**
     * Holds the last list delivered by successStampList or search and stays null until then. The
     * row-click and location handlers index it with the adapter position.
     */
    private List<StampModel> stampLists;
    private String buttonType = "";
    /**
     * Set only by a get-stamp tap on a full card and cleared by showButtonRenew after one use. A
     * renew callback with no fresh tap then does nothing.
     */
    private boolean isRenewActive = false;
    /**
     * The last code dialog opened by showInfoCard. It is kept so a stamp push message can dismiss
     * it.
     */
    private DialogShowCodeStampApp showCodeApp;

    public static StampListFragment newInstance() {
        StampListFragment fragment = new StampListFragment();
        return fragment;
    }

    public StampListFragment() {

    }

    @Override
    public void arg() {

    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, and the binding is kept for later access
        // to the swipe layout, recycler view and flow layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The flow layout is put into its progress state before init, so init can replace it with
        // the login message. setup runs after init because it reads the adapter that init creates.
        dialogApp = new DialogApp(mActivity);
        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();
        init();
        setup();
    }

    /**
     * Builds the presenters, adapter, search watcher and push subscription when a wallet token is
     * stored; otherwise shows a please-login empty state. The first list request is sent here.
     */
    private void init() {
        // A null token and an empty token are both treated as signed out.
        if (UserPref.Get.tokenWallet() != null && !UserPref.Get.tokenWallet().equals("")) {
            stampListPresenter = new StampListPresenter(mActivity);
            stampListPresenter.initView(this);
            // Both presenters get the same app id from Constant before any request is sent.
            stampListPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
            stampListPresenter.callServiceStampList("https://wallet.stampcard.example/", UserPref.Get.tokenWallet());

            stampActionPresenter = new StampPresenter(mActivity);
            stampActionPresenter.initView(this);
            stampActionPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));

            // The spinner is started by hand and stops only when successStampList,
            // failureStampList or alertInternet runs.
            binding.mSwipeRefreshLayout.setRefreshing(true);
            adapter = new StampListAdapter(mActivity);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            binding.recyclerView.setAdapter(adapter);
            binding.mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
            binding.mSwipeRefreshLayout
                    .setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
            // Each change of the search field filters the loaded cards; an empty word shows them all.
            ((EditText) binding.getRoot().findViewById(R.id.edit_search)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    stampListPresenter.search(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Reload the list when a stamp push message arrives
            mainSubscription = MainSubscription.getInstance().getMonitorView()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // Only MessageGCM items whose type is "stamp" matter; every other item on
                        // the monitor stream is ignored.
                        if (o instanceof MessageGCM) {
                            if (((MessageGCM) o).type.equals("stamp")) {
                                // An open code dialog is closed first, since the push means the
                                // stamp was just applied, and then the list is fetched again.
                                if (showCodeApp != null) {
                                    showCodeApp.getDialog().dismiss();
                                }
                                stampListPresenter.callServiceStampList("https://wallet.stampcard.example/", UserPref.Get.tokenWallet());
                            }
                        }
                    });
        } else {
            // In this branch the adapter stays null, so setup attaches no row handlers.
            flowLayoutUtils.setText(getString(R.string.stamp_txt_please_login));
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.empty();
        }
    }

    /**
     * Wires swipe-to-refresh and the four adapter click handlers. The row handlers are attached
     * only when init created the adapter.
     */
    private void setup() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // When signed out the presenter is null. The resulting exception is caught, logged and
            // the spinner stopped, so a swipe just ends.
            try {
                stampListPresenter.callServiceStampList("https://wallet.stampcard.example/", UserPref.Get.tokenWallet());
            } catch (Exception e) {
                Logg.e("Stamp:= " + e);
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        if (adapter != null) {
            adapter.setOnRecyclerItemClickListener((recyclerAdapter, position) -> {
                try {
                    // Connectivity is checked before opening StampActivity with the row's model
                    // from stampLists; offline, an alert is shown instead.
                    ConnectionDetector cd = new ConnectionDetector(mActivity);
                    if (!cd.isConnectingToInternet()) {
                        dialogApp.showAlertDialog(
                                R.string.alert_information,
                                R.string.alert_internet,
                                R.string.alert_text_close
                        );
                    } else {
                        mActivity.startActivity(StampActivity.createIntent(mActivity, stampLists.get(position)));
                    }
                } catch (Exception e) {
                    Logg.e("Stamp:= " + e);
                }
            });
            adapter.setOnRecyclerItemClickListenerActivateCard((recyclerAdapter, position) -> {
                // An activate tap records KEY_ACTIVATE and feeds the tapped card, both tokens and
                // its issuer to the action presenter. The presenter's reply reaches
                // showButtonActivate, which then clicks.
                progress.show();
                buttonType = KEY_ACTIVATE;
                stampActionPresenter.clearData();
                stampActionPresenter.init(adapter.getData(position),
                        UserPref.Get.tokenWallet(),
                        UserPref.Get.tokenBuzz(),
                        "https://wallet.stampcard.example/",
                        "https://api.stampcard.example/",
                        adapter.getData(position).getIssuer());
            });
            adapter.setOnRecyclerItemClickListenerGetStamp((recyclerAdapter, position) -> {
                progress.show();
                isRenewActive = false;
                // The card's counts choose the action: 9 of 10 stamps gives KEY_GET_STAMP, while
                // 10 of 10 gives KEY_RENEW with isRenewActive set.
                if (adapter.getData(position).getCurrentQuantity() < adapter.getData(position).getMaxQuantity()) {
                    buttonType = KEY_GET_STAMP;
                } else {
                    isRenewActive = true;
                    buttonType = KEY_RENEW;
                }
                // clearData is called before init on every tap, as in the activate handler, so
                // each tap starts from the new card.
                stampActionPresenter.clearData();
                stampActionPresenter.init(adapter.getData(position),
                        UserPref.Get.tokenWallet(),
                        UserPref.Get.tokenBuzz(),
                        "https://wallet.stampcard.example/",
                        "https://api.stampcard.example/",
                        adapter.getData(position).getIssuer());
            });
            adapter.setOnRecyclerItemClickListenerLocation((recyclerAdapter, position) -> {
                try {
                    // Asks for fine and coarse location; the callback below runs with the grant
                    // result, and a denial does nothing further.
                    new RxPermissionUtils.Builder().with(mActivity)
                            .denyPermission("Please allow permission -> [Setting]")
                            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .callback(new AddOnPermissions() {
                                @Override
                                public void isGranted(boolean isGranted) {
                                    super.isGranted(isGranted);
                                    if (isGranted) {
                                        LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                                        // Both flags start false, and an exception from
                                        // isProviderEnabled leaves that provider counted as off.
                                        boolean gps_enabled = false;
                                        boolean network_enabled = false;

                                        try {
                                            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                        } catch (Exception ex) {
                                        }

                                        try {
                                            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                        } catch (Exception ex) {
                                        }

                                        // With neither GPS nor network location on, the user is
                                        // offered the system location settings. The "yes" button
                                        // opens them, and nothing else happens on this tap.
                                        if (!gps_enabled && !network_enabled) {
                                            dialogApp.showAlertDialog(mActivity.getString(R.string.location_gps_not_found_title),
                                                    mActivity.getString(R.string.location_gps_not_found_message),
                                                    mActivity.getString(R.string.alert_text_no),
                                                    mActivity.getString(R.string.alert_text_yes),
                                                    new DialogApp.AlertDialogCallback() {
                                                        @Override
                                                        public void ClickPositive() {
                                                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                            mActivity.startActivity(myIntent);
                                                        }

                                                        @Override
                                                        public void ClickNegative() {

                                                        }

                                                        @Override
                                                        public void ScreenOrientation() {

                                                        }
                                                    });
                                            return;
                                        } else {
                                            // With location on, the tapped card's location list
                                            // opens, but only when a non-empty list has been
                                            // loaded.
                                            if (stampLists != null && stampLists.size() > 0)
                                                mActivity.startActivity(StampLocationListActivity.createIntent(mActivity, stampLists.get(position)));
                                            return;
                                        }
                                    }
                                }
                            })
                            .build();
                } catch (Exception ex) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // isResume becomes true only in onPause. The first resume after creation therefore
            // does not repeat the request init already sent, while later resumes reload. If the
            // presenter is null, the call throws and the catch only logs it.
            if (isResume) {
                stampListPresenter.callServiceStampList("https://wallet.stampcard.example/", UserPref.Get.tokenWallet());
            }
        } catch (Exception e) {
            Logg.e("Stamp:= " + e);
        }
    }

    @Override
    public void successStampList(@NotNull ResponseModel response, @org.jetbrains.annotations.Nullable ArrayList<StampModel> stampLists) {
        // Stores the list for row lookups, stops the spinner and replaces the adapter's data. The
        // flow layout shows content for one or more cards, or the empty state for none.
        this.stampLists = stampLists;
        Logg.i("successStampList  " + response);
        binding.mSwipeRefreshLayout.setRefreshing(false);
        adapter.addStamps(stampLists);
        adapter.refresh();
        if (stampLists.size() > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
        }
    }

    @Override
    public void failureStampList(@NotNull ResponseModel response) {
        // Stops the spinner and leaves swipe enabled so the user can retry. Cards already loaded
        // stay on screen; with none, an error image and empty state are shown.
        if (binding.mSwipeRefreshLayout != null) {
            if (binding.mSwipeRefreshLayout != null) {
                binding.mSwipeRefreshLayout.setEnabled(false);
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }
            binding.mSwipeRefreshLayout.setEnabled(true);
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (ValidateUtils.sizeOf(stampLists) > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.empty();
        }
    }

    @Override
    public void alertInternet() {
        // Closes any action progress too, since a missing connection may come from either
        // presenter. The message text is set only when there is no list to show.
        progress.dismiss();
        binding.mSwipeRefreshLayout.setRefreshing(false);
        if (ValidateUtils.sizeOf(stampLists) > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.alert_internet));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Only the action progress dialog is closed here; the swipe spinner is handled by the list
        // callbacks.
        progress.dismiss();
    }

    @Override
    public void search(ArrayList<StampModel> stampLists) {
        // Kept, as successStampList keeps the list, so a tapped row opens its own card.
        this.stampLists = stampLists;
        adapter.addStamps(stampLists);
        adapter.refresh();
        if (stampLists.size() > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.setText(getString(R.string.stamp_txt_not_have_stamp));
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.empty();
        }
    }

    @Override
    public void totalStamp(@NotNull String total) {

    }

    @Override
    public void showButtonActivate() {
        progress.dismiss();
        if (buttonType.equals(KEY_ACTIVATE))
            stampActionPresenter.clickButtonStamp();
    }

    @Override
    public void showButtonRenew() {
        progress.dismiss();
        if (buttonType.equals(KEY_RENEW) && isRenewActive) {
            isRenewActive = false;
            stampActionPresenter.clickButtonStamp();
        }
    }

    @Override
    public void showButtonGetStamp() {
        progress.dismiss();
        if (buttonType.equals(KEY_GET_STAMP))
            stampActionPresenter.clickButtonStamp();
    }

    @Override
    public void showEnterPhone() {
        StampPhoneDialog phoneDialog = new StampPhoneDialog(mActivity,
                "https://api.stampcard.example/",
                UserPref.Get.android_id(),
                Constant.getAppFacebookId(mActivity),
                UserPref.Get.tokenWallet(),
                new StampPhoneDialog.CallbackOtp() {
                    @Override
                    public void onSuccessful(String NUMBER, ResOTPModel resOTPModel) {
                        stampActionPresenter.dialogPhoneSuccess(NUMBER, resOTPModel);
                    }

                    @Override
                    public void onFailure(String tag, int code, Headers headers, String response) {
                        Logg.i(response);
                    }
                });
        phoneDialog.show();
    }

    @Override
    public void showEnterOTP(@NotNull String NUMBER, @NotNull ResOTPModel resOTPModel) {
        StampPhoneOTPDialog otpDialog = new StampPhoneOTPDialog(mActivity,
                "https://api.stampcard.example/",
                UserPref.Get.android_id(),
                Constant.getAppFacebookId(mActivity),
                UserPref.Get.tokenBuzz(),
                NUMBER,
                resOTPModel,
                new EventDialog() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void submit() {
                        super.submit();
                        stampActionPresenter.updateToken(UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz());
                        stampActionPresenter.checkActivate();
                    }
                });
        otpDialog.show();
    }

    @Override
    public void enabledButton(boolean value) {

    }

    @Override
    public void showRenew(@NotNull StampModel stampModel) {
        new StampRenewDialog(mActivity,
                "https://wallet.stampcard.example/",
                UserPref.Get.tokenWallet(),
                stampModel,
                new StampRenewDialog.CallBack() {
                    @Override
                    public void onSuccessful(String tag, int code, Headers headers, String response) {
                        stampActionPresenter.checkActivate();
                    }

                    @Override
                    public void onFailure(String tag, int code, Headers headers, String response) {
                        stampActionPresenter.checkActivate();
                    }
                }).show();
    }

    @Override
    public void updateStampProfile(@NotNull StampProfileModel stampProfileModel, @NotNull StampModel stampModel) {
        progress.dismiss();
        stampListPresenter.callServiceStampList("https://wallet.stampcard.example/", UserPref.Get.tokenWallet());
    }

    @Override
    public void updateStampProfileFailure() {
        progress.dismiss();
    }

    @Override
    public void updateStampPager(@NotNull ArrayList<StampPagingModel> stampPagingModels, @NotNull StampProfileModel stampProfileModel, int currentPage) {
        progress.dismiss();
    }

    @Override
    public void initialStampPager(@NotNull ArrayList<StampPagingModel> stampPagingModels, @NotNull StampProfileModel stampProfileModel) {
        progress.dismiss();
    }

    @Override
    public void loadInfoCard() {
        progress.dismiss();
    }

    @Override
    public void showInfoCard(@NotNull InfoCardWalletModel cardWalletModel, @NotNull PurchaseModel purchaseModel, @NotNull ConfirmOnDialogRedeemModel confirmDialogDeals) {
        progress.dismiss();
        showCodeApp = new DialogShowCodeStampApp(mActivity, false, false);
        showCodeApp.showDialog();
        DelayUtils.handler(() -> showCodeApp.setDataDialog(purchaseModel, confirmDialogDeals), 2.0);
    }

    @Override
    public void failureInfoCard() {
        progress.dismiss();
    }

    /**
     * Starts false and is set for good by the first onPause; onResume reads it.
     */
    private boolean isResume = false;

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so EventLanguageUpdate is received only while
        // the fragment is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void EventLanguageUpdate(EventLanguage eventLanguage) {
        if (eventLanguage != null) {
            if (eventLanguage.isUpdate()) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the push-message subscription made in init; it is null when init took the
        // signed-out branch.
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that a pause happened, so the next onResume reloads the list.
        isResume = true;
    }
}
