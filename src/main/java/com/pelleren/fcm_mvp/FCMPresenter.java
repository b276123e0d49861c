/*
 * Builds and shows push notifications and routes their taps. The service side calls setData, then
 * initial, which packs the message's fields into string extras on an intent for SplashActivity,
 * posts the notification, increments the unread count and posts the message to MainSubscription on
 * the main thread. The screen side calls init(ViewUi), then initialIntent with the intent it was
 * started from; that reads the same extras back, maps the raw type string through typeOf and calls
 * exactly one ViewUi method. The two sides share nothing but the extra keys and typeOf.
 */
package com.pelleren.fcm_mvp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.pelleren.FCMIntentService;
import com.pelleren.SplashActivity;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.mvp.MainSubscription;

/**
 * Push notifications. For the service (FCMIntentService): setData with the message's data keys,
 * then initial(title) shows the notification, which opens the app (SplashActivity, then
 * MainActivity with the same extras, "fcm_notification" among them), counts it in the app badge
 * and tells the open screens (the MessageGCM event). For the screen (MainActivity): initialIntent
 * reads those extras and calls the ViewUi method of the target.
 */
public class FCMPresenter implements FCMMVP.PresenterUi {

    /** What a notification opens, from its "type" key. */
    public enum FCMCampaignType {
        /**
         * Message is the fallback for any type string typeOf does not recognise, so every
         * notification maps to some target.
         */
        Campaign, Link, AdminReply, Category, Cart, MarketPlace, Dashboard, Badge, Stamp, Resume, Message
    }

    /**
     * Public so other classes can test for it; initialIntent ignores any intent where this extra
     * is not true.
     */
    public static final String KEY_NOTIFICATION = "fcm_notification";
    private static final String KEY_TYPE = "fcm_type";
    private static final String KEY_ALERT = "fcm_alert";
    private static final String KEY_OBJECT_ID = "fcm_object_id";
    private static final String KEY_AGENCY_ID = "fcm_agency_id";
    private static final String KEY_URL = "fcm_url";
    private static final String KEY_SUBJECT = "fcm_subject";

    private final Context mContext;
    private FCMMVP.View view;
    private FCMMVP.ViewUi viewUi;
    /**
     * Read by initial; while it is null, initial returns without showing anything.
     */
    private MessageGCM data;

    public FCMPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Not part of PresenterUi and optional: when it is never set, initial uses the intent it built
     * unchanged.
     */
    public void init(FCMMVP.View view) {
        this.view = view;
    }

    @Override
    public void init(FCMMVP.ViewUi view) {
        this.viewUi = view;
    }

    public void setData(MessageGCM data) {
        this.data = data;
    }

    /** The target of a notification type (the server's object types); anything else is a message. */
    public static FCMCampaignType typeOf(String type) {
        // Matching is exact and case-sensitive: "campaign_ads" gives Campaign, "point" gives
        // Resume, but "Campaign" or "xyz" gives Message.
        switch (ValidateUtils.value(type)) {
            case "campaign":
            case "campaign_ads":
            case "ads":
            case "event":
            case "media":
                return FCMCampaignType.Campaign;
            case "link":
                return FCMCampaignType.Link;
            case "comment":
                return FCMCampaignType.AdminReply;
            case "cat":
            case "bzbs_cat":
                return FCMCampaignType.Category;
            case "cart":
                return FCMCampaignType.Cart;
            case "marketplace":
                return FCMCampaignType.MarketPlace;
            case "dashboard":
                return FCMCampaignType.Dashboard;
            case "badge":
                return FCMCampaignType.Badge;
            case "stamp":
                return FCMCampaignType.Stamp;
            case "point":
            case "resume":
                return FCMCampaignType.Resume;
            default:
                return FCMCampaignType.Message;
        }
    }

    /** Shows the notification of the data set, titled appName (or the message's subject). */
    public void initial(String appName) {
        if (data == null) return;
        FCMCampaignType type = typeOf(data.type);

        Intent intent = new Intent(mContext, SplashActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean(KEY_NOTIFICATION, true);
        // The raw type string is stored, not the enum, so initialIntent runs typeOf again on the
        // receiving side.
        extras.putString(KEY_TYPE, ValidateUtils.value(data.type));
        extras.putString(KEY_ALERT, ValidateUtils.value(data.alert));
        extras.putString(KEY_OBJECT_ID, ValidateUtils.value(data.object_id));
        extras.putString(KEY_AGENCY_ID, ValidateUtils.value(data.agency_id));
        extras.putString(KEY_URL, ValidateUtils.value(data.url));
        extras.putString(KEY_SUBJECT, ValidateUtils.value(data.subject));
        intent.putExtras(extras);
        // The view's return value replaces the intent, so it may add flags or hand back a
        // different intent altogether.
        if (view != null) intent = view.setIntentWithOutClass(mContext, intent, type);

        // The low 31 bits of the clock keep the id non-negative; it is both the notification id
        // and the PendingIntent request code, so each notification keeps its own extras under
        // FLAG_UPDATE_CURRENT. Two calls in the same millisecond share an id, and the later one
        // replaces the earlier.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // An empty or null subject falls back to appName.
        String title = ValidateUtils.notEmptyOrNull(data.subject) ? data.subject : appName;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(ValidateUtils.value(data.alert))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(ValidateUtils.value(data.alert)))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the manager is null nothing is shown, but the unread count and badge below are still
        // updated.
        if (manager != null) manager.notify(id, builder.build());

        // Read, add one, write back: a count of 3 becomes 4.
        UserPref.Put.notificationUnRead(UserPref.Get.notificationUnRead() + 1);
        FCMIntentService.BadgeApp(mContext, false);

        // The open screens refresh their notifications (they watch MainSubscription for MessageGCM).
        final MessageGCM message = data;
        // The final local pins the message, so a later setData cannot change what is posted;
        // posting runs updateMonitorView on the main thread whatever thread called initial.
        new Handler(Looper.getMainLooper()).post(() -> MainSubscription.getInstance().updateMonitorView(message));
    }

    @Override
    public void initialIntent(Intent intent) {
        // Without a ViewUi from init there is nowhere to route, so the intent is left untouched
        // and can be read by a later call.
        if (viewUi == null || intent == null || intent.getExtras() == null) return;
        // getExtras returns a copy, so this bundle still holds the flag and values after
        // removeExtra changes the intent below.
        Bundle extras = intent.getExtras();
        if (!extras.getBoolean(KEY_NOTIFICATION, false)) return;
        // Read once: a later initialIntent with the same intent opens nothing.
        intent.removeExtra(KEY_NOTIFICATION);

        FCMCampaignType type = typeOf(extras.getString(KEY_TYPE));
        String objectId = ValidateUtils.value(extras.getString(KEY_OBJECT_ID));
        String agencyId = ValidateUtils.value(extras.getString(KEY_AGENCY_ID));
        // Each target reads only the extras it needs; objectId and agencyId are read once here for
        // the cases that share them.
        switch (type) {
            case Campaign:
                viewUi.notificationCampaign(objectId, type);
                break;
            case Link:
                viewUi.notificationLink(ValidateUtils.value(extras.getString(KEY_URL)), type);
                break;
            case AdminReply:
                viewUi.notificationAdminReply(objectId, type);
                break;
            case Category:
                viewUi.notificationCategory(objectId, agencyId, type);
                break;
            case Cart:
                viewUi.notificationCart(type);
                break;
            case MarketPlace:
                viewUi.notificationMarketPlace(type);
                break;
            case Dashboard:
                viewUi.notificationDashboard(objectId, type);
                break;
            case Badge:
                viewUi.notificationBadge(objectId, type);
                break;
            case Stamp:
                // The stamp card's issuer is the agency, its id the object; the message names it.
                viewUi.notificationStamp(agencyId, objectId, ValidateUtils.value(extras.getString(KEY_ALERT)), type);
                break;
            case Resume:
                viewUi.notificationResume(type);
                break;
            default:
                // Reached for Message, that is, for any type string typeOf did not recognise; the
                // alert text is shown.
                viewUi.notificationShowMessage(ValidateUtils.value(extras.getString(KEY_ALERT)), type);
                break;
        }
    }
}
