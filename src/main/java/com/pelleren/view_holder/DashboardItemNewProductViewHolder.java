/*
 * Shows one dashboard section as a two-row horizontally scrolling grid inside a RecyclerView row,
 * with this holder acting as the view of a market-list presenter. The constructor binds the layout
 * and registers the holder with a new presenter. onBind requests a refresh for the section's
 * config and name, then builds a fresh adapter and grid. Refreshed items come back through
 * successRefresh, and a click leads through the presenter to openDetail, which starts an Intent.
 * The remaining callbacks are empty.
 */
package com.pelleren.view_holder;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelleren.App;
import com.pelleren.databinding.LayoutHeaderMenuItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.ui.market_list.adapter.NewsProductListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;

import java.util.ArrayList;

public class DashboardItemNewProductViewHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {
    private LayoutHeaderMenuItemBinding binding;
    private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    private NewsProductListAdapter adapter;

    public DashboardItemNewProductViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Registering this holder with the presenter routes the presenter's results into the
        // overridden callbacks below.
        presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
        presenterUiMarketListImp.initView(this);

    }

    /**
     * Every bind triggers a refresh and replaces the adapter, so the grid shows nothing new until
     * successRefresh fills the new adapter.
     */
    public void onBind(int pos, DashboardModel dashboardModel) {
        presenterUiMarketListImp.loadRefresh(null, dashboardModel.getConfig(),null,null,dashboardModel.getName());

        adapter = new NewsProductListAdapter();
        // The right padding is derived from the screen width. It is width/2.0 on large or xlarge
        // screens in landscape and width/8.5 otherwise. For example, a width of 1080 gives 540 in
        // the first case, or 127 after truncating 127.06 in the second.
        double pading = 0;
        if (ScreenUtils.getScreenLayout(App.mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                ScreenUtils.getScreenLayout(App.mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            if (!ScreenUtils.isPortrait(App.mActivity)) {
                pading = ScreenUtils.getScreenWidth(App.mActivity) / 2.0;
            } else {
                pading = ScreenUtils.getScreenWidth(App.mActivity) / 8.5;
            }
        } else {
            pading = ScreenUtils.getScreenWidth(App.mActivity) / 8.5;
        }
        // A span count of 2 with horizontal orientation lays items out in two rows that scroll
        // sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setPadding(0,12, (int) pading, 8);
        // Turning off clipping lets items draw into the right padding while scrolling.
        binding.recyclerView.setClipToPadding(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickItemListener(new OnClickItemCallback() {
            @Override
            public void onClick(View v, int pos, Object item) {
                // The clicked item is cast to MarketPlaceListModel, and any other type throws. The
                // presenter then decides the action.
                presenterUiMarketListImp.clickItem((MarketPlaceListModel) item);
            }
        });

    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

    }

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
        // Replaces the adapter's contents with the refreshed list.
        adapter.setData(markets);
    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void addCartSuccess() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {
        // Launches the presenter's Intent from the row's context and ignores the other arguments.
        itemView.getContext().startActivity(intent);
    }
}
