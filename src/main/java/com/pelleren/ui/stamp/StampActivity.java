/*
 * Shows one stamp card, received as Gson JSON in the launching intent, with its paged stamp slots,
 * reward campaigns, other cards and promotions, and runs the activate, renew and get-stamp flow.
 * createLayout defers init and then setup: init builds a StampPresenter and a StampListPresenter
 * and asks for the stamp profile, and setup subscribes to the push monitor stream and requests the
 * paging data. The presenters answer through the StampMVP.View and StampListMVP.View callbacks
 * below, which fill the adapters and switch the button state. The stamp field, the binding and the
 * adapters are shared by all of these callbacks. Otto bus events drive page turns, switching to
 * another card and notification updates.
 */
package com.pelleren.ui.stamp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.ZoomFadeTransformer;
import com.pelleren.databinding.ActivityStampBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.kt_lang.stamp.my_stamp.StampMVP;
import com.pelleren.libs.kt_lang.stamp.my_stamp.StampPresenter;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogShowCodeStampApp;
import com.pelleren.ui.stamp.adapter.StampDetailOtherCardAdapter;
import com.pelleren.ui.stamp.dialog.StampPhoneDialog;
import com.pelleren.ui.stamp.dialog.StampPhoneOTPDialog;
import com.pelleren.ui.stamp.dialog.StampRenewDialog;
import com.pelleren.ui.stamp.fragment.StampItemRowFragment;
import com.pelleren.ui.stamp.pager.StampPagerAdapter;
import com.pelleren.ui.stamp.pager.StampPromotionPagerAdapter;
import com.pelleren.ui.stamp_list.adapter.StampRewardsPagerAdapter;
import com.pelleren.ui.stamp_location.activity.StampLocationListActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StampActivity extends BaseActivity implements StampMVP.View, StampListMVP.View {

    /**
     * Bundle key for the JSON form of the StampModel; createIntent writes it and extra reads it
     * back.
     */
    private static final String KEY_STAMP = "@:stamp";
    private ActivityStampBinding binding;
    private StampPagerAdapter stampPagerAdapter;
    private StampDetailOtherCardAdapter otherCardAdapter;
    private StampPromotionPagerAdapter otherPromotionAdapter;
    private DialogApp dialogApp;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    /**
     * Both adapters show the same campaigns, one as images and one as info; the page listeners in
     * init keep the two pagers on the same index.
     */
    StampRewardsPagerAdapter stampRewardsPagerAdapter, stampRewardsInfoPagerAdapter;

    /**
     * The card this screen shows. showRenew replaces it, and the push handler, enableAuth and the
     * location click all read it.
     */
    private StampModel stamp;
    private StampPresenter presenter;
    /**
     * Set in setup and released in onDestroy.
     */
    private Subscription mainSubscription;
    /**
     * Holds the latest code dialog so that a "stamp" push can dismiss it.
     */
    private DialogShowCodeStampApp showCodeApp;
    private ToolbarDetailUtils toolbarDetailUtils;
    private StampListPresenter stampListPresenter;

    /**
     * Sends the whole model through the Bundle as one JSON string, so the receiving side needs
     * only Gson to rebuild it.
     */
    public static Intent createIntent(Context context, StampModel stampModel) {
        Intent intent = new Intent(context, StampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STAMP, new Gson().toJson(stampModel));
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Rebuilds stamp from the intent JSON. If the extras are missing (a NullPointerException on
     * the null Bundle) or the JSON is malformed, the exception is only logged and stamp keeps its
     * old value, which on a new activity is null.
     */
    @Override
    public void extra() {
        Bundle extras = getIntent().getExtras();
        try {
            String keyStamp = extras.getString(KEY_STAMP);
            stamp = new Gson().fromJson(keyStamp, StampModel.class);
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    @Override
    public int getLayoutResource() {
        // Inflates the layout through data binding as a side effect and returns the inherited
        // useBinding value instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        // Runs init and setup together after a short DeleyUtils delay. setup uses presenter and
        // otherCardAdapter, which init creates, so the order inside the lambda matters.
        DeleyUtils.handler(() -> {
            init();
            setup();
        }, 0.05);
    }

    /**
     * Wires the views, creates both presenters and starts the profile request. stamp must already
     * be non-null, because its getters are called directly.
     */
    private void init() {
        FontUtils.setBold(binding.tvMyTotalStamp);
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
        dialogApp = new DialogApp(mActivity);
        setToolbarShowHome();
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.toolbarDetail);
        // This progress dialog stays open until a callback dismisses it, such as a showButton
        // method, updateStampProfile, alertInternet, failureInfoCard or successStampList.
        getDialog().show();
        presenter = new StampPresenter(this);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // Hands the presenter the card, both user tokens, the two service base URLs and the
        // issuer. setup repeats this same call when a "stamp" push arrives.
        presenter.init(stamp, UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz(), "https://wallet.service.example/",
                "https://api.service.example/", stamp.getIssuer());
        presenter.callStampProfile(Validate.value(stamp.getStampId()), Validate.value(stamp.getCardId()));

        stampListPresenter = new StampListPresenter(this);
        stampListPresenter.initView(this);
        stampListPresenter.deviceAppId(Constant.getAppFacebookId((mActivity)));

        Picasso.with(this).load(ValidateUtils.value(stamp.getImageUrl())).into(binding.imgStampPage);
        toolbarDetailUtils.setTitle(ValidateUtils.value(stamp.getName()));
        binding.tvDetail.setText(ValidateUtils.value(stamp.getDescription()));
        // Toggles the description. If it currently shows exactly 2 lines, it expands to unlimited
        // lines and the arrow turns to 180 degrees. Otherwise it collapses back to 2 lines and the
        // arrow turns to 360 degrees. For example, a 5-line text clamped to 2 expands on the first
        // tap and collapses on the next.
        binding.imageViewArrowDetail.setOnClickListener(v -> {
            binding.imageViewArrowDetail.animate().rotation(binding.tvDetail.getLineCount() == 2 ? 180f : 360f).start();
            if (binding.tvDetail.getLineCount() == 2) {
                binding.tvDetail.setMaxLines(Integer.MAX_VALUE);
            } else {
                binding.tvDetail.setMaxLines(2);
            }
        });
        // TextView.getLayout is null until the view has been measured, and isEllipsizeText then
        // returns false. The check is therefore deferred, so the arrow appears only when the text
        // is really truncated.
        DelayUtils.handler(() -> {
            if (isEllipsizeText(binding.tvDetail)) {
                ViewUtils.visible(binding.imageViewArrowDetail);
            } else {
                ViewUtils.gone(binding.imageViewArrowDetail);
            }
        }, 0.5);

        stampPagerAdapter = new StampPagerAdapter(getSupportFragmentManager());
        binding.layoutStamp.viewPagerStamp.setAdapter(stampPagerAdapter);
        // Both sections stay hidden until data arrives: successStampList reveals other cards and
        // updateStampProfile reveals promotions.
        ViewUtils.gone(binding.layoutStamp.layoutOtherCard);
        ViewUtils.gone(binding.layoutStamp.layoutOtherPromotion);
        otherCardAdapter = new StampDetailOtherCardAdapter(mActivity);
        binding.layoutStamp.recyclerViewOtherCards.setAdapter(otherCardAdapter);
        binding.layoutStamp.recyclerViewOtherCards.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off so the list scrolls with its enclosing scroll container
        // instead of on its own.
        binding.layoutStamp.recyclerViewOtherCards.setNestedScrollingEnabled(false);

        binding.viewPagerRewardsImage.setClipToPadding(false);
        // A quarter of the screen width is used as padding on each side, and with clipToPadding
        // false the neighbouring pages peek in. For example, a 1080 px screen gives 270 px on each
        // side and a 540 px centre page.
        binding.viewPagerRewardsImage.setPadding(ScreenUtils.getScreenWidth(mActivity) / 4, 0, ScreenUtils.getScreenWidth(mActivity) / 4, 0);
        binding.viewPagerRewardsImage.setPageTransformer(false, new ZoomFadeTransformer(binding.viewPagerRewardsImage.getPaddingLeft(), 0.6f, 1.0f));

        binding.viewPagerRewardsInfo.setClipToPadding(false);
        binding.viewPagerRewardsInfo.setPadding(ScreenUtils.getScreenWidth(mActivity) / 4, 0, ScreenUtils.getScreenWidth(mActivity) / 4, 0);
        binding.viewPagerRewardsInfo.setPagingEnabled(true);

        // Mirrors a selection in the image pager onto the info pager; the listener further down
        // does the reverse, so both pagers settle on the same index.
        binding.viewPagerRewardsImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPagerRewardsInfo.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewPagerRewardsInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPagerRewardsImage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts push monitoring, sets the card-count label and the page listener, and asks the
     * presenter for paging data. It runs after init because it uses the adapters and the presenter
     * that init creates.
     */
    private void setup() {
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof MessageGCM) {
                        MessageGCM messageGCM = (MessageGCM) o;
                        // A "stamp" push closes any open code dialog and re-runs presenter.init
                        // with the current stamp, so the screen reloads the latest card state.
                        if (messageGCM.type.equals("stamp")) {
                            if (showCodeApp != null) {
                                showCodeApp.getDialog().dismiss();
                            }
                            presenter.init(stamp, UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz(), "https://wallet.service.example/",
                                    "https://api.service.example/", stamp.getIssuer());
                        }
                    }
                });
        // Placeholder background; updateStampPager later replaces it with the profile's background
        // URL.
        Picasso.with(mActivity).load(R.drawable.bg_loading_600x400).fit().centerCrop().into(binding.layoutStamp.imgBgStamp);
        // Each card page holds 10 stamps. Parsing the quantity as a double keeps the division
        // fractional so that the ceiling rounds up: a maxQuantity of 25 gives 2.5, ceil 3, so the
        // label reads 1 of 3. The same formula appears in onPageSelected, updateStampProfile and
        // enableAuth.
        double page = Double.parseDouble(String.valueOf(stamp.getMaxQuantity())) / 10;
        String cardOf = getString(R.string.stamp_txt_card, String.valueOf(1), String.valueOf((int) Math.ceil(page)));
        binding.layoutStamp.tvCardOf.setText(cardOf);
        binding.layoutStamp.viewPagerStamp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                double page = Double.parseDouble(String.valueOf(stamp.getMaxQuantity())) / 10;
                // position is zero-based, so it is shifted by one for display.
                String cardOf = getString(R.string.stamp_txt_card, String.valueOf(position + 1), String.valueOf((int) Math.ceil(page)));
                binding.layoutStamp.tvCardOf.setText(cardOf);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A tap is posted to the bus as OtherCardItem rather than handled here; eventActionStamp
        // receives it and reopens this screen for that card.
        otherCardAdapter.setOnTabItemListener((v, position) -> {
            BusProvider.getInstance().post(new EventStampClick(new EventStampClick.StampOtherCardItem(otherCardAdapter.getItem(position)), EventStampClick.TypeStampAction.OtherCardItem));
        });
        // The first paging request uses the intent's StampModel; updateStampProfile repeats it
        // with the loaded profile.
        presenter.getPagingStampCard(stamp);
    }

    @Override
    public void totalStamp(@NonNull String total) {
        binding.tvMyTotalStamp.setText(mActivity.getString(R.string.stamp_txt_my_stamp) + " " + total);
    }

    @Override
    public void showButtonActivate() {
        getDialog().dismiss();
        binding.btnStamp.setText(R.string.stamp_activate);
        enableAuth(false);
        ViewUtils.visible(binding.contentStampInactivate);
        ViewUtils.gone(binding.contentStampActivate);
    }

    @Override
    public void showButtonRenew() {
        getDialog().dismiss();
        binding.btnStamp.setText(R.string.stamp_renew);
        enableAuth(true);
        ViewUtils.gone(binding.contentStampInactivate);
        ViewUtils.visible(binding.contentStampActivate);
    }

    @Override
    public void showButtonGetStamp() {
        getDialog().dismiss();
        binding.btnStamp.setText(R.string.stamp_get_stamp);
        enableAuth(true);
        ViewUtils.gone(binding.contentStampInactivate);
        ViewUtils.visible(binding.contentStampActivate);
    }

    @Override
    public void enabledButton(boolean isEnable) {
        binding.btnStamp.setEnabled(isEnable);
    }

    @Override
    public void alertInternet() {
        getDialog().dismiss();
    }

    @Override
    public void showEnterPhone() {
        StampPhoneDialog dialog = new StampPhoneDialog(this,
                "https://api.service.example/",
                UserPref.Get.android_id(),
                Constant.getAppFacebookId(mActivity),
                UserPref.Get.tokenWallet(),
                new StampPhoneDialog.CallbackOtp() {
                    @Override
                    public void onSuccessful(String message, ResOTPModel model) {
                        presenter.dialogPhoneSuccess(message, model);
                    }

                    @Override
                    public void onFailure(String TAG, int code, Headers headers, String result) {
                        Logg.i(result);
                    }
                });
        dialog.show();
    }

    @Override
    public void showEnterOTP(@NonNull String ref, @NonNull ResOTPModel model) {
        new StampPhoneOTPDialog(this,
                "https://api.service.example/",
                UserPref.Get.android_id(),
                Constant.getAppFacebookId(mActivity),
                UserPref.Get.tokenBuzz(),
                ref,
                model,
                new EventDialog() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void submit() {
                        super.submit();
                        presenter.updateToken(UserPref.Get.tokenWallet(), UserPref.Get.tokenBuzz());
                        presenter.checkActivate();
                    }
                }).show();
    }

    @Override
    public void updateStampPager(@NonNull ArrayList<StampPagingModel> stampPagingModels, @NonNull StampProfileModel model, int currentPosition) {
        if (!stampPagerAdapter.hasInitialViewSuccess()) {
            stampPagerAdapter.addItem(stampPagingModels);
            stampPagerAdapter.notifyDataSetChanged();
        }
        Picasso.with(mActivity).load(model.getBackgroundUrl()).into(binding.layoutStamp.imgBgStamp);
        binding.layoutStamp.viewPagerStamp.setCurrentItem(currentPosition);
        for (int i = 0; i < stampPagerAdapter.getCount(); i++) {
            StampItemRowFragment stampItemRowFragment = stampPagerAdapter.getFragment(i);
            stampItemRowFragment.updateStamp(stampPagingModels.get(i), model);
        }
        // The expire date is multiplied by 1000L to turn seconds into milliseconds; the long
        // literal keeps the product from overflowing int.
        binding.tvExpiredDate.setText(getString(R.string.stamp_txt_expire_date, DateUtils.getDate(model.getExpireDate() * 1000L, 0, "dd MMM yyyy", false)));
    }

    @Override
    public void initialStampPager(@NonNull ArrayList<StampPagingModel> stampPagingModels, @NonNull StampProfileModel model) {
        stampPagerAdapter.addItem(stampPagingModels);
        stampPagerAdapter.notifyDataSetChanged();
        binding.layoutStamp.viewPagerStamp.setOffscreenPageLimit(ValidateUtils.sizeOf(stampPagingModels));
        for (int i = 0; i < stampPagerAdapter.getCount(); i++) {
            StampItemRowFragment stampItemRowFragment = stampPagerAdapter.getFragment(i);
            stampItemRowFragment.updateStamp(stampPagingModels.get(i), model);
        }
    }

    @Override
    public void loadInfoCard() {
        getDialog().show();
    }

    @Override
    public void showInfoCard(@NonNull InfoCardWalletModel infoCardWalletModel,
                             @NonNull PurchaseModel purchaseModel,
                             @NonNull ConfirmOnDialogRedeemModel redeemModel) {
        getDialog().dismiss();
        showCodeApp = new DialogShowCodeStampApp(mActivity, false, false);
        showCodeApp.showDialog();
        DelayUtils.handler(() -> showCodeApp.setDataDialog(purchaseModel, redeemModel), 2d);
    }

    @Override
    public void updateStampProfile(@NonNull StampProfileModel stampProfileModel, @NonNull StampModel stampModel) {
        getDialog().dismiss();
        // The title comes from the stamp field, while the image and card count below use the
        // stampModel argument.
        toolbarDetailUtils.setTitle(ValidateUtils.value(stamp.getName()));

        if (stampProfileModel.getOtherStamps() != null && stampProfileModel.getOtherStamps().size() > 0) {
            for (int i = 0; i < stampProfileModel.getOtherStamps().size(); i++) {
                // The description is taken from the other-stamp entry whose name matches
                // case-insensitively. The ellipsis check is deferred again so that it runs after
                // the new text has been laid out.
                if (stampModel.getName().equalsIgnoreCase(stampProfileModel.getOtherStamps().get(i).getName())) {
                    binding.tvDetail.setText(ValidateUtils.value(stampProfileModel.getOtherStamps().get(i).getDescription()));
                    DelayUtils.handler(() -> {
                        if (isEllipsizeText(binding.tvDetail)) {
                            ViewUtils.visible(binding.imageViewArrowDetail);
                        } else {
                            ViewUtils.gone(binding.imageViewArrowDetail);
                        }
                    }, 0.5);
                }
            }
        }

        Picasso.with(mActivity).load(stampModel.getImageUrl()).into(binding.imgStampPage);
        double page = Double.parseDouble(String.valueOf(stampModel.getMaxQuantity())) / 10;
        String cardOf = getString(R.string.stamp_txt_card,
                String.valueOf(binding.layoutStamp.viewPagerStamp.getCurrentItem() + 1),
                String.valueOf((int) Math.ceil(page)));
        binding.layoutStamp.tvCardOf.setText(cardOf);
        presenter.getPagingStampCard(stampProfileModel);
        if (ValidateUtils.sizeOf(stampProfileModel.getOtherPromotions()) > 0) {
            ViewUtils.visible(binding.layoutStamp.layoutOtherPromotion);
            otherPromotionAdapter = new StampPromotionPagerAdapter(getSupportFragmentManager());
            binding.layoutStamp.viewPager.setAdapter(otherPromotionAdapter);
            // The right padding is the screen width divided by 1.975, so the next promotion peeks
            // in. On a 1080 px screen that is 546 px of padding, leaving about 534 px for a page,
            // with a 4 dp gap between pages.
            binding.layoutStamp.viewPager.setPadding(0, 0, (int) (ScreenUtils.getScreenWidth(mActivity) / 1.975), 0);
            binding.layoutStamp.viewPager.setPageMargin((int) ScreenUtils.convertDpToPixel(4, mActivity));
            otherPromotionAdapter.addItem(stampProfileModel.getOtherPromotions());
            otherPromotionAdapter.notifyDataSetChanged();
        }

        if (ValidateUtils.sizeOf(stampProfileModel.getCampaigns()) > 0) {
            // With a single campaign the page indicator is hidden.
            if (ValidateUtils.sizeOf(stampProfileModel.getCampaigns()) == 1) {
                ViewUtils.gone(binding.indicatorViewPager);
            } else {
                ViewUtils.visible(binding.indicatorViewPager);
            }
            ViewUtils.visible(binding.viewPagerRewardsInfo);
            ViewUtils.visible(binding.viewPagerRewardsImage);
            // The boolean is the only difference between the two adapters, true for the image
            // pager and false for the info pager. Both receive the current quantity and the card
            // id.
            stampRewardsPagerAdapter = new StampRewardsPagerAdapter(getSupportFragmentManager(), stampProfileModel.getCampaigns(), stampProfileModel.getCurrentQuantity(), stampProfileModel.getCardId(), true);
            stampRewardsInfoPagerAdapter = new StampRewardsPagerAdapter(getSupportFragmentManager(), stampProfileModel.getCampaigns(), stampProfileModel.getCurrentQuantity(), stampProfileModel.getCardId(), false);
            binding.viewPagerRewardsImage.setAdapter(stampRewardsPagerAdapter);
            binding.viewPagerRewardsInfo.setAdapter(stampRewardsInfoPagerAdapter);
            binding.indicatorViewPager.setViewPager(binding.viewPagerRewardsImage);
            binding.viewPagerRewardsImage.setOffscreenPageLimit(ValidateUtils.sizeOf(stampProfileModel.getCampaigns()));

            // Starts on the first campaign whose quantity is at least the user's current quantity.
            // With quantities 5, 10 and 20 and a current quantity of 7, index 1 is chosen. If none
            // qualifies, the pager stays where it is.
            for (int i = 0; i < ValidateUtils.sizeOf(stampProfileModel.getCampaigns()); i++) {
                if (stampProfileModel.getCurrentQuantity() <= stampProfileModel.getCampaigns().get(i).getQty()) {
                    binding.viewPagerRewardsImage.setCurrentItem(i);
                    break;
                }
            }
        } else {
            ViewUtils.gone(binding.viewPagerRewardsInfo);
            ViewUtils.gone(binding.viewPagerRewardsImage);
            ViewUtils.gone(binding.indicatorViewPager);
        }
    }

    @Override
    public void updateStampProfileFailure() {

    }

    @OnClick({R.id.content_get_stamp, R.id.layout_view_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_get_stamp:
                presenter.clickButtonStamp();
                break;
            case R.id.layout_view_all:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showRenew(StampModel stampModel) {
        this.stamp = stampModel;
        StampRenewDialog renewDialog = new StampRenewDialog(
                mActivity,
                "https://wallet.service.example/",
                UserPref.Get.tokenWallet(),
                stampModel,
                new StampRenewDialog.CallBack() {
                    @Override
                    public void onSuccessful(String t, int code, Headers headers, String result) {
                        presenter.checkActivate();
                    }

                    @Override
                    public void onFailure(String t, int code, Headers headers, String result) {
                        presenter.checkActivate();
                    }
                });
        renewDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        presenter = null;
        mainSubscription.unsubscribe();
    }

    @Subscribe
    public void eventActionStamp(EventStampClick event) {
        if (event != null) {
            DashboardModel dashboardModel = new DashboardModel();
            switch (event.getAction()) {
                case Next:
                    binding.layoutStamp.viewPagerStamp.setCurrentItem(binding.layoutStamp.viewPagerStamp.getCurrentItem() + 1);
                    break;
                case OtherCardItem:
                    finish();
                    startActivity(StampActivity.createIntent(this, event.getStampOtherCardItem().getOtherStamp()));
                    break;
                case Notification:
                    if (event.getUpdateNotification() > 0) {
                        presenter.updateStampNotification(event.getUpdateNotification());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * true only hides the not-activated notice. false shows it, hides the other sections, resets
     * the total to 0, the card label to 1 of the ceiling of maxQuantity/10, and the expiry to
     * "--/--/----", and removes the notice's click listener. In both cases swiping the stamp pager
     * follows isAuth.
     */
    private void enableAuth(boolean isAuth) {
        if (isAuth) {
            ViewUtils.gone(binding.layoutStamp.tvNoActivateCard);
        } else {
            ViewUtils.visible(binding.layoutStamp.tvNoActivateCard);
            ViewUtils.gone(binding.layoutStamp.layoutOtherCard);
            ViewUtils.gone(binding.layoutStamp.layoutOtherPromotion);
            binding.tvMyTotalStamp.setText(mActivity.getString(R.string.stamp_txt_my_stamp) + " 0");
            double page = Double.parseDouble(String.valueOf(stamp.getMaxQuantity())) / 10;
            String cardOf = getString(R.string.stamp_txt_card, String.valueOf(1), String.valueOf((int) Math.ceil(page)));
            binding.layoutStamp.tvCardOf.setText(cardOf);
            binding.tvExpiredDate.setText(getString(R.string.stamp_txt_expire_date, "--/--/----"));
            binding.layoutStamp.tvNoActivateCard.setOnClickListener(null);
        }
        binding.layoutStamp.viewPagerStamp.setPagingEnabled(isAuth);
    }

    @Override
    public void search(ArrayList<StampModel> stampLists) {

    }

    @Override
    public void successStampList(@NotNull ResponseModel responseModel, @Nullable ArrayList<StampModel> stampList) {
        getDialog().dismiss();
        Logg.i(new Gson().toJson(stampList));
        if (ValidateUtils.sizeOf(stampList) > 0) {
            Logg.i(" ValidateUtils.sizeOf(stampLists) " + ValidateUtils.sizeOf(stampList));
            ViewUtils.visible(binding.layoutStamp.layoutOtherCard);
            otherCardAdapter.addItem(stampList);
        }
    }

    @Override
    public void failureStampList(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void failureInfoCard() {
        getDialog().dismiss();
    }


    private boolean isEllipsizeText(TextView tv) {
        // Checks whether the last laid-out line is ellipsized. A null layout (not yet measured) or
        // zero lines counts as not truncated.
        Layout layout = tv.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R.id.layout_location)
    public void onClickLocation(View view) {
        try {
            new RxPermissionUtils.Builder()
                    .with(mActivity)
                    .denyPermission("Please allow permission -> [Setting]")
                    .permissions
                            (Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback(new AddOnPermissions() {
                        @Override
                        public void isGranted(boolean isGranted) {
                            super.isGranted(isGranted);
                            if (isGranted) {
                                LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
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

                                if (!gps_enabled && !network_enabled) {
                                    // notify user
                                    dialogApp.showAlertDialog(
                                            mActivity.getString(R.string.location_gps_not_found_title),
                                            mActivity.getString(R.string.location_gps_not_found_message),
                                            mActivity.getString(R.string.alert_text_no),
                                            mActivity.getString(R.string.alert_text_yes),
                                            new DialogApp.AlertDialogCallback() {
                                                @Override
                                                public void ClickNegative() {

                                                }

                                                @Override
                                                public void ClickPositive() {
                                                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                    mActivity.startActivity(myIntent);
                                                }

                                                @Override
                                                public void ScreenOrientation() {

                                                }
                                            });
                                } else {
                                    if (stamp != null)
                                        mActivity.startActivity(StampLocationListActivity.createIntent(mActivity, stamp));
                                }
                            }
                        }
                    })
                    .build();
        } catch (Exception e) {
        }
    }
}
