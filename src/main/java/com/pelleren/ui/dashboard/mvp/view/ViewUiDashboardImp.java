package com.pelleren.ui.dashboard.mvp.view;

import android.support.annotation.Nullable;

import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;

/**
 * Contract between a dashboard tile's host (a screen or a row holder) and PresenterUiDashboardImp,
 * which decides what a tapped dashboard item opens.
 */
public interface ViewUiDashboardImp {

    interface ViewUiDashboard {

        /**
         * An auto-redeem item tapped without a login token; the host decides what to do with id.
         */
        void autoRedeem(String id);

        /**
         * A campaign, event or media item: open the detail of campaign id.
         */
        void openMarketPlaceDetail(String id, DashboardModel dashboardModel);

        void openWebById(String id);

        /**
         * A link item: open url in the in-app web page under the given header.
         */
        void openWebByUrl(String url, String header);

        /**
         * A category, market or menu item: switch the host to it, the kind telling where.
         */
        void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category);

        /**
         * The item's type and analytics label, reported when the item is tapped.
         */
        void AnalyticsClickType(String type, String ga_label);
    }

    interface PresenterUiDashboard {

        /**
         * Gives the presenter the view it reports back to; call before any click.
         */
        void init(ViewUiDashboard view);

        void clickItemDashboard(DashboardModel item);

        /**
         * A page of a rotating banner; the item is copied before it is acted on.
         */
        void clickItemDashboardRotate(DashboardModel rotateItem);
    }
}
