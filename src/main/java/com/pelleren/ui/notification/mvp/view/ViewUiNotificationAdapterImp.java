/*
 * Contract pairing a per-row notification presenter with the row view it fills. The presenter
 * reads one ToolbarNotificationModel and pushes its image, icon, texts, time and read state
 * through these setters.
 */
package com.pelleren.ui.notification.mvp.view;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;

public interface ViewUiNotificationAdapterImp {

    interface PresenterUiNotificationAdapter {

        void initLayoutNotification(ToolbarNotificationModel toolbarNotificationModel);

    }

    interface ViewUiNotificationAdapter {

        void setImage(String image);

        /**
         * Int overload, which the presenter calls with 0 for rows that show no picture.
         */
        void setImage(int image);

        void setTypeIcon(int typeIcon);

        void setAgencyName(String agencyName);

        void setMessage(String message);

        void setTimeAgo(String timeAgo);

        void setBgReadAndUnRead(boolean isRead);

        void setShowHideAgencyName();

        void setShowHideMessage();

    }
}
