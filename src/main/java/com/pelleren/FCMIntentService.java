/*
 * Receives Firebase push messages and turns each one into a MessageGCM passed to an FCMPresenter.
 * The presenter is created lazily on first use and cached in a field. This service registers
 * itself as the presenter's view, so the presenter can call back into setIntentWithOutClass to
 * decorate intents. BadgeApp is a static helper that syncs the launcher badge with the stored
 * unread count.
 */
package com.pelleren;

import android.content.Context;
import android.content.Intent;

import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.fcm_mvp.FCMPresenter;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.libs.utils.AppIconNotiUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMIntentService extends FirebaseMessagingService implements FCMMVP.View {

    private String empty = "";

    private FCMPresenter presenter;

    /**
     * Creates the presenter on the first call only; later calls return the cached instance and
     * ignore the context passed in.
     */
    public FCMPresenter getInstance(Context mContext) {
        if(presenter == null) {
            this.presenter = new FCMPresenter(mContext);
        }
        return presenter;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Context mContext = getApplicationContext();
        // A null message is skipped entirely, so no presenter is created for it.
        if (message != null) {
            MessageGCM data = new MessageGCM();

            // Each of the eight data keys is passed through ValidateUtils.value, so a missing key
            // is normalised by that helper before being stored.
            data.collapse_key   = ValidateUtils.value(message.getData().get("collapse_key"));
            data.from           = ValidateUtils.value(message.getData().get("from"));
            data.type           = ValidateUtils.value(message.getData().get("type"));
            data.alert          = ValidateUtils.value(message.getData().get("alert"));
            data.object_id      = ValidateUtils.value(message.getData().get("object_id"));
            data.subject        = ValidateUtils.value(message.getData().get("subject"));
            data.agency_id      = ValidateUtils.value(message.getData().get("agency_id"));
            data.url            = ValidateUtils.value(message.getData().get("url"));

            // The view is attached first, then the data is set, then initial runs with the app
            // name, in that order on the same cached presenter.
            getInstance(mContext).init(this);
            getInstance(mContext).setData(data);
            getInstance(mContext).initial(mContext.getString(R.string.app_name));
        }
    }

    @Override
    public Intent setIntentWithOutClass(Context mContext, Intent mIntent, FCMPresenter.FCMCampaignType type) {
        // The switch has only a default branch, so every campaign type gets the same new-task,
        // clear-top and clear-task flags.
        switch (type) {
            default  :
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        return mIntent;
    }

    public static void BadgeApp(Context mContext, boolean isClear) {
        // When clearing, the stored unread count is reset to zero before the badge is set, so the
        // badge shows zero. Any exception from setting the badge is printed and ignored.
        if(isClear) UserPref.Put.notificationUnRead(0);
        try {
            AppIconNotiUtil.setBadge(mContext, UserPref.Get.notificationUnRead());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
