/*
 * Drives the notification list screen. init wires up a NotificationPresenter that fetches
 * notifications and reports back through this class's NotificationMVP.View callbacks, and this
 * class relays those results to the screen's view. loadRefresh starts a fetch with the stored
 * token. successNotification keeps the list, saves the unread count in UserPref and hands the list
 * to the view. clickItem then works by position on that kept list, marking the item read and
 * opening the screen that fits its object type. init must run first, and clickItem needs a list
 * from an earlier successful load.
 */
package com.pelleren.ui.notification.mvp.presenter;

import android.content.Context;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.notification.mvp.view.ViewUiNotificationImp;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiNotificationImp implements ViewUiNotificationImp.PresenterUiNotification, NotificationMVP.View {

    private final Context mContext;
    public ViewUiNotificationImp.ViewUiNotification view;
    String title = "";
    private NotificationMVP.Presenter presenter;
    /**
     * The same list reference is passed to view.successNotification, so positions reported by the
     * screen index it directly. It is replaced on each successful load.
     */
    private ArrayList<ToolbarNotificationModel> notifications;
    private ResponseModel response;

    public PresenterUiNotificationImp(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates the inner presenter and registers this object as its view before anything else can
     * call it. The device app ID sent here is the Facebook app ID from Constant.
     */
    public void init(final ViewUiNotificationImp.ViewUiNotification view) {
        this.view = view;
        presenter = new NotificationPresenter(mContext);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mContext));
    }

    @Override
    public void loadRefresh() {
        // Results arrive through successNotification, failureNotification or alertInternet.
        presenter.callServiceNotification("https://api.example/", UserPref.Get.tokenBuzz());
    }

    @Override
    public void readAllNotification() {
    }

    @Override
    public void clickItem(int pos) {
        ToolbarNotificationModel notification = notifications.get(pos);
        if (notification != null) {
            // Read handling runs only for unread items and before routing. A second tap on the
            // same item therefore skips the server call and the row update and only opens the
            // target again.
            if (!notification.isIsRead()) {
                notification.setIsRead(true);
                notifications.set(pos, notification);
                //call service read single notification;
                presenter.callServiceReadNotification("https://api.example/", ValidateUtils.value(notification.getRowKey()));
                view.updateRead(pos, notification);
            }
            // A null type matches no case. campaign_ads opens as a campaign and bzbs_cat as a
            // category, as their rows show them.
            switch (ValidateUtils.value(notification.getObjectType())) {
                case "campaign":
                case "campaign_ads":
                case "ads":
                case "event":
                case "media":
                    view.openMarketDetail(MarketDetailActivity.createIntent(mContext, notification.getObject().getID()));
                    break;
                case "comment":
                    view.openReply(ReplyActivity.createIntent(mContext, notification.getObject().getBuzzKey(), true));
                    break;
                case "link":
                    String link = "";
                    // Payment links carry a <token> placeholder, which is replaced by the
                    // buy-point token followed by header=false and a return_url query. Any other
                    // URL opens unchanged.
                    if (notification.getObject().getUrl().startsWith("https://api.example/payment/")) {
                        link = notification.getObject().getUrl().replace("<token>", UserPref.Get.tokenBuzzBuyPoint() + "&header=false&return_url=tgfone-app://views/index?id=");
                    } else {
                        link = notification.getObject().getUrl();
                    }
                    view.openWebView(WebViewActivity.createIntent(mContext, link, mContext.getString(R.string.header_notification_link)));
                    break;
                case "dashboard":
                    view.openDashboard(DashboardSubActivity.createIntent(mContext, "", notification.getObject().getKey(), "", "", null));
                    break;
                case "cart":
                    // link here is the variable declared in the link case, since all cases share
                    // the switch's scope, and it is assigned before use. The cart page URL is
                    // built from the buy-point token and the app's scheme.
                    link = UrlStampWalletBzbs.bzbs.cart("https://cart.example/payment/", UserPref.Get.tokenBuzzBuyPoint(), "tgfone-app:");
                    view.openCart(WebViewActivity.createIntent(mContext, link, mContext.getString(R.string.header_main_cart)));
                    break;
                case "marketplace":
                    view.openMarketPlace(MarketListActivity.createIntent(mContext, null));
                    break;
                case "message":
                    //alert
                    view.openDialogApp(ValidateUtils.value(notification.getObject().get_message()),
                            mContext.getString(R.string.alert_text_close));
                    break;
                case "badge":
                    view.openBadge(notification);
                    break;
                case "cat":
                case "bzbs_cat":
                    String name = "";
                    // Each listed category ID picks a localized header title. Any other ID leaves
                    // the title empty, and the title is upper-cased before being passed on.
                    if (notification.getObject().getID().equals("28414"))
                        name = mContext.getString(R.string.header_review);
                    else if (notification.getObject().getID().equals("28412"))
                        name = mContext.getString(R.string.header_news);
                    else if (notification.getObject().getID().equals("28404"))
                        name = mContext.getString(R.string.header_accessories);
                    else if (notification.getObject().getID().equals("28408"))
                        name = mContext.getString(R.string.header_best_seller);
                    else if (notification.getObject().getID().equals("28405"))
                        name = mContext.getString(R.string.header_tablet);
                    else if (notification.getObject().getID().equals("28403"))
                        name = mContext.getString(R.string.header_smart_phone);
                    view.openCategory(ProductListActivity.createIntent(mContext, notification.getObject().getID(), "campaign_tgfone_product", "", name.toUpperCase()), ValidateUtils.value(notification.getObject().getID()));
                    break;
            }
        }
    }

    @Override
    public void successNotification(@NotNull ResponseModel response, @NotNull ArrayList<ToolbarNotificationModel> notifications) {
        this.notifications = notifications;
        // Counts the items not yet read. For a list of five with two unread, count ends at 2, and
        // that value replaces the stored unread count.
        int count = 0;
        for (int i = 0; i < notifications.size(); i++) {
            if (!notifications.get(i).isIsRead()) {
                count = count + 1;
            }
        }
        UserPref.Put.notificationUnRead(count);
        view.successNotification(this.notifications);
    }

    @Override
    public void failureNotification(@NotNull ResponseModel response) {
        // Only the view is told. The previously kept list stays in place, so clickItem still
        // indexes the earlier results.
        view.failureNotification();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }
}
