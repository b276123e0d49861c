/*
 * Contract between the notification list screen and its presenter. The screen asks for a refresh,
 * a mark-all-read or a tap by position. The presenter answers with the loaded list, a failure, a
 * connection alert, per-row read updates, and one open call per notification kind, each carrying a
 * prepared Intent except the dialog and badge calls.
 */
package com.pelleren.ui.notification.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;

import java.util.ArrayList;

public interface ViewUiNotificationImp {

    interface PresenterUiNotification {

        void loadRefresh();

        void readAllNotification();

        void clickItem(int position);
    }

    interface ViewUiNotification {

        void failureNotification();

        void successNotification(ArrayList<ToolbarNotificationModel> notifications);

        void updateRead(int position, ToolbarNotificationModel toolbarNotificationModel);

        void updateReadAll(ArrayList<ToolbarNotificationModel> notifications);

        void alertInternet();

        void openMarketDetail(Intent intent);

        /**
         * Also receives the category ID alongside the prepared intent.
         */
        void openCategory(Intent intent, String marketplace_id);

        void openReply(Intent intent);

        void openWebView(Intent intent);

        void openDashboard(Intent intent);

        void openCart(Intent intent);

        void openMarketPlace(Intent intent);

        void openDialogApp(String message, String text);

        void openBadge(ToolbarNotificationModel toolbarNotificationModel);

    }
}
