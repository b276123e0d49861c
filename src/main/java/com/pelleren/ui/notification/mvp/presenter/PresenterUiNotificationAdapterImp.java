/*
 * Fills one notification row from a ToolbarNotificationModel. It sets the read or unread
 * background first, then picks the image, sender line, message text and type icon by the
 * notification's object type, and finally formats the creation time. A Context supplies the app
 * name and the locale. The row view must be attached with init before initLayoutNotification runs,
 * because every step writes through that view. Rows whose object is null only get their background
 * set.
 */
package com.pelleren.ui.notification.mvp.presenter;

import android.content.Context;

import com.pelleren.R;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.notification.mvp.view.ViewUiNotificationAdapterImp;

public class PresenterUiNotificationAdapterImp implements ViewUiNotificationAdapterImp.PresenterUiNotificationAdapter {

    private final Context mContext;
    public ViewUiNotificationAdapterImp.ViewUiNotificationAdapter view;
    /**
     * Holds the last formatted time. It is rewritten each time a row is bound, so it only ever
     * reflects the most recent call.
     */
    String timeStamp;


    public PresenterUiNotificationAdapterImp(Context context) {
        this.mContext = context;
    }

    /**
     * Must be called before initLayoutNotification, which dereferences view on its first line.
     */
    public void init(final ViewUiNotificationAdapterImp.ViewUiNotificationAdapter view) {
        this.view = view;
    }


    @Override
    public void initLayoutNotification(ToolbarNotificationModel notification) {
        // Passes true for an unread notification, so the view receives the inverted read flag.
        view.setBgReadAndUnRead(!notification.isIsRead());
        if (notification.getObject() != null) {
            // Campaign-like types (campaign, campaign_ads, ads, event and media) form the only
            // branch that loads a remote picture, built from the object's image path and ID. Their
            // sender line is the object's agency name and their message is its name.
            if ((ValidateUtils.value(notification.getObjectType()).equals("campaign")) ||
                    ValidateUtils.value(notification.getObjectType()).equals("campaign_ads") ||
                    ValidateUtils.value(notification.getObjectType()).equals("ads") ||
                    ValidateUtils.value(notification.getObjectType()).equals("event") ||
                    ValidateUtils.value(notification.getObjectType()).equals("media")) {
                view.setImage(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/",
                        notification.getObject().getFullImageUrl(),
                        notification.getObject().getID()));
                view.setAgencyName(ValidateUtils.value(notification.getObject().getAgencyName()));
                view.setMessage(ValidateUtils.value(notification.getObject().getName()));
                view.setTypeIcon(R.drawable.ic_notification_type_campaign);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("comment")) {
                // The other known types show no picture, passing 0 to the int overload, and use
                // the app name as sender. They differ in which message field and icon they use:
                // comment reads getMessage, while link, cart, dashboard, marketplace and message
                // read get_message.
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().getMessage()));
                view.setTypeIcon(R.drawable.ic_notification_type_comment);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("link")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
                view.setTypeIcon(R.drawable.ic_notification_type_link);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("cart")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
                view.setTypeIcon(R.drawable.ic_notification_type_cart);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("dashboard")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
                view.setTypeIcon(R.drawable.ic_notification_type_category);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("marketplace")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
                view.setTypeIcon(R.drawable.ic_notification_type_campaign);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("message")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage(ValidateUtils.value(notification.getObject().get_message()));
                view.setTypeIcon(R.drawable.ic_notification_type_message);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("cat") ||
                    ValidateUtils.value(notification.getObjectType()).equals("bzbs_cat")) {
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                // Categories reuse the object's name as the message, like the campaign branch, but
                // without a picture.
                view.setMessage(ValidateUtils.value(notification.getObject().getName()));
                view.setTypeIcon(R.drawable.ic_notification_type_category);
            } else if (ValidateUtils.value(notification.getObjectType()).equals("badge")) {
                view.setImage(0);
                // Badge is the only non-campaign branch whose sender line comes from data: the
                // badge's own name, with its description as the message.
                view.setAgencyName(ValidateUtils.value(notification.getObject().get_name()));
                view.setMessage(ValidateUtils.value(notification.getObject().getDescription()));
                view.setTypeIcon(R.drawable.ic_notification_type_campaign);
            } else {
                // Any type not listed above gets the app name, an empty message and the category
                // icon.
                view.setImage(0);
                view.setAgencyName(mContext.getString(R.string.app_name));
                view.setMessage("");
                view.setTypeIcon(R.drawable.ic_notification_type_category);
            }
            view.setShowHideAgencyName();
            view.setShowHideMessage();

            // The creation time is multiplied by 1000L, treating it as seconds and producing
            // milliseconds in long arithmetic: 1,700,000,000 * 1000 would overflow an int. The
            // Thai locale selects a pattern with an extra trailing suffix, and the same locale
            // flag is passed on to DateUtils.
            timeStamp = DateUtils.getDate(notification.getCreateTime() * 1000L, 7,
                    LanguageUtils.isThai(mContext) ? "d MMMM yyyy , HH:mm \u0e19." : "d MMMM yyyy , HH:mm ",
                    LanguageUtils.isThai(mContext));
            view.setTimeAgo(timeStamp);

        }
    }

}
