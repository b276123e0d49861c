package com.pelleren.fcm_mvp;

import android.content.Context;
import android.content.Intent;

/**
 * Contract of a push notification: the service that receives it (View: finishes the intent the
 * notification opens), and the screen that opens its target (ViewUi, through PresenterUi).
 */
public class FCMMVP {

    public interface View {
        /** The flags (or anything else) the opening intent needs for this kind of notification. */
        Intent setIntentWithOutClass(Context mContext, Intent mIntent, FCMPresenter.FCMCampaignType type);
    }

    /** One method per target a notification can open. */
    public interface ViewUi {
        void notificationShowMessage(String message, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationCampaign(String id, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationBadge(String key, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationLink(String url, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationAdminReply(String keyBuzz, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationStamp(String issuer, String stampId, String stamp, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationCategory(String categoryId, String agencyId, FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationCart(FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationMarketPlace(FCMPresenter.FCMCampaignType fcmCampaignType);

        void notificationDashboard(String id, FCMPresenter.FCMCampaignType fcmCampaignType);

        /** The user's data (points, cart, profile) changed: the screen reads it again. */
        void notificationResume(FCMPresenter.FCMCampaignType fcmCampaignType);
    }

    public interface PresenterUi {
        void init(ViewUi view);

        /** Opens the target of the notification the intent was started from, if it was. */
        void initialIntent(Intent intent);
    }
}
