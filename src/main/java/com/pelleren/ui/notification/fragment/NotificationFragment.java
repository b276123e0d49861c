package com.pelleren.ui.notification.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.FCMIntentService;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentNotificationBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.dialog.EasyDialog;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.notification.adapter.NotificationAdapter;
import com.pelleren.ui.notification.mvp.presenter.PresenterUiNotificationImp;
import com.pelleren.ui.notification.mvp.view.ViewUiNotificationImp;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the notification list and routes a tapped notification to its target screen, or back to
 * the calling activity as a result.
 */
public class NotificationFragment extends BaseFragment implements ViewUiNotificationImp.ViewUiNotification {


    private FragmentNotificationBinding binding;
    private NotificationAdapter adapter;
    private PresenterUiNotificationImp presenterUiNotificationImp;
    private ArrayList<ToolbarNotificationModel> notifications;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private Subscription mainSubscription;
    private EasyDialog easyDialog;

    public NotificationFragment() {
    }

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Order matters: init creates the adapter and presenter that setup wires listeners to, and the
     * first load runs last so its result has listeners and an adapter to land in.
     */
    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {

        App.trackScreen("Notification");

        App.trackEvent("Notification", "View Notifications page");

        init();
        setup();
        FCMIntentService.BadgeApp(mActivity, true);
        presenterUiNotificationImp.loadRefresh();
    }

    public FragmentNotificationBinding getBinding() {
        return binding;
    }

    /**
     * The flow layout stays in its progress state until the first success or failure callback
     * switches it.
     */
    public void init() {
        adapter = new NotificationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

        presenterUiNotificationImp = new PresenterUiNotificationImp(mActivity);
        presenterUiNotificationImp.init(this);

        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
    }

    /**
     * If init has not run there is no presenter, so no listeners are attached.
     */
    public void setup() {
        if (presenterUiNotificationImp == null) return;

        // Reload the list whenever a push message arrives
        mainSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only push messages trigger a reload; every other event on the shared stream
                    // is ignored. Results are observed on the main thread because loadRefresh
                    // drives the UI.
                    if (o instanceof MessageGCM)
                        presenterUiNotificationImp.loadRefresh();
                });

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.refresh_background));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            presenterUiNotificationImp.loadRefresh();
        });

        flowLayoutUtils.retryCallback(() -> {
            presenterUiNotificationImp.loadRefresh();
        });

        // Closes the dialog handed in through reloadNotification before the presenter handles the
        // tapped item.
        adapter.setOnClickItemListener((view, position, item) -> {
            if (easyDialog != null) {
                easyDialog.dismiss();
            }
            presenterUiNotificationImp.clickItem(position);
        });
    }


    /**
     * Keeps the dialog so an item click can dismiss it, then reloads.
     */
    public void reloadNotification(EasyDialog easyDialog) {
        this.easyDialog = easyDialog;
        presenterUiNotificationImp.loadRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops push events from reaching the presenter after the fragment is destroyed.
        mainSubscription.unsubscribe();
    }

    /**
     * Does nothing once the activity is gone or finishing. Fewer than one item shows the empty
     * text; otherwise the list is shown. The swipe spinner is stopped in both cases, and any
     * exception is only logged.
     */
    private void initShowContent(boolean success) {
        try {
            if (mActivity == null || mActivity.isFinishing()) return;
            if (flowLayoutUtils == null || binding.swipeRefresh == null) return;

            if (Validate.sizeOf(notifications) < 1) {
                flowLayoutUtils.empty();
                flowLayoutUtils.setText(getString(R.string.text_empty));
            } else {
                flowLayoutUtils.content();
            }

            binding.swipeRefresh.setRefreshing(false);
        } catch (Exception w) {
            Logg.w("Exception:= " + w);
        }
    }

    @Override
    public void successNotification(ArrayList<ToolbarNotificationModel> notifications) {
        // Stored first because initShowContent reads this field to pick the empty or content
        // state.
        this.notifications = notifications;

        initShowContent(true);
        adapter.setData(this.notifications);

        // The unread count is taken before the delayed read-all below, e.g. five items with two
        // unread stores 2 and sets a badge of 2.
        int count = 0;
        for (int i = 0; i < notifications.size(); i++) {
            if (!notifications.get(i).isIsRead()) count++;
        }

        UserPref.Put.notificationUnRead(count);
        try {
            // A badge failure is printed and does not stop the read-all call.
            AppIconNotiUtil.setBadge(mActivity, UserPref.Get.notificationUnRead());
        } catch (Exception e) {
            e.printStackTrace();
        }

        DelayUtils.handler(() -> presenterUiNotificationImp.readAllNotification(), 1.0);
    }

    @Override
    public void failureNotification() {
        initShowContent(false);
    }

    @Override
    public void alertInternet() {
        // Shows the empty state, passing View.VISIBLE as the middle argument to visibility.
        flowLayoutUtils.empty();
        flowLayoutUtils.visibility(null, View.VISIBLE, null);
    }

    @Override
    public void openMarketDetail(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openReply(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openWebView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openMarketPlace(Intent intent) {
        startActivity(intent);
    }

    /**
     * categoryId must not be null. The first group returns it to the caller as a result, the
     * second opens the news list with index 1 for 28412 and 0 for 28414, and the third returns
     * TYPE "home". Every branch finishes the activity.
     */
    @Override
    public void openCategory(Intent intent, String categoryId) {
        // Some categories are handled by the calling screen, others open their own page
        if (categoryId.equals("9438460") || categoryId.equals("9438461") || categoryId.equals("9438462") || categoryId.equals("9431275") || categoryId.equals("9438463")) {
            Intent intent2 = new Intent();
            intent2.putExtra("categoryId", categoryId);
            mActivity.setResult(mActivity.RESULT_OK, intent2);
            mActivity.finish();
        } else if (categoryId.equals("28412") || categoryId.equals("28414")) {
            int current = categoryId.equals("28412") ? 1 : 0;
            startActivity(NewsListActivity.createIntent(mActivity, current));
            mActivity.finish();
        } else if (categoryId.equals("28413") || categoryId.equals("9439318")) {
            Intent intent2 = new Intent();
            intent2.putExtra("TYPE", "home");
            mActivity.setResult(mActivity.RESULT_OK, intent2);
            mActivity.finish();
        } else {
            startActivity(intent);
            mActivity.finish();
        }
    }

    @Override
    public void openBadge(ToolbarNotificationModel notificationModel) {

        // With no model, object or custom info the value stays empty, nothing matches and no
        // screen opens.
        String value = "";
        if(ValidateUtils.notEmptyOrNull(notificationModel) && ValidateUtils.notEmptyOrNull(notificationModel.getObject()) && ValidateUtils.notEmptyOrNull(notificationModel.getObject().getCustomInfo()))
            value = Validate.value(notificationModel.getObject().getCustomInfo());

        // Custom info is a "prefix:value" target
        if (value.toLowerCase().contains("dashboard:")) {
            startActivity(DashboardSubActivity.createIntent(mActivity, "", value.toLowerCase().replace("dashboard:", ""), "", "", ""));
        } else if (value.toLowerCase().contains("url:")) {
            startActivity(WebViewActivity.createIntent(mActivity, value.toLowerCase().replace("url:", ""), getString(R.string.header_notification_link)));
        } else if (value.toLowerCase().contains("categoryid:")) {

            Intent intent = new Intent();
            intent.putExtra("categoryId", value.toLowerCase().replace("categoryid:", ""));
            mActivity.setResult(mActivity.RESULT_OK, intent);
            mActivity.finish();
        } else if (value.toLowerCase().contains("campaignid:") || value.toLowerCase().contains("campaignbzbid:")) {
            startActivity(MarketDetailActivity.createIntent(mActivity, value.toLowerCase().replace("campaignid:", "").replace("campaignbzbid:", "")));
        }
    }

    @Override
    public void openDashboard(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openCart(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openDialogApp(String content, String btnRight) {
        // Shows the message with only the right-hand button.
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(getString(R.string.text_notification_message), content, null, btnRight);
    }

    @Override
    public void updateRead(int position, ToolbarNotificationModel notificationModel) {
        adapter.updateItem(position, notificationModel);
    }

    @Override
    public void updateReadAll(ArrayList<ToolbarNotificationModel> notificationModel) {
        adapter.updateAllItem(notificationModel);
    }
}
