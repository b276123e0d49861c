/*
 * Shows one dashboard section as a vertical list inside a RecyclerView row, acting as the view of
 * a market-list presenter. The constructor binds the layout and registers this holder with a new
 * presenter. onBind requests a refresh with a fixed first argument and the section's config, then
 * attaches a new adapter. Refreshed items arrive through successRefresh, and item clicks lead
 * through the presenter to openDetail. Every other callback is empty.
 */
package com.pelleren.view_holder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelleren.databinding.LayoutHeaderMenuItemBinding;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.ui.market_list.adapter.DashboardReviewListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;

import java.util.ArrayList;

public class DashboardItemReviewViewHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {
    private LayoutHeaderMenuItemBinding binding;
    private DashboardReviewListAdapter adapter;
    private MarketListMVP.Presenter presenter;
    private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

    public DashboardItemReviewViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
        // This registration makes the presenter report back through the callbacks below.
        presenterUiMarketListImp.initView(this);
    }

    /**
     * Each bind starts a refresh and replaces the adapter, so items from an earlier bind disappear
     * until successRefresh runs.
     */
    public void onBind(int pos, DashboardModel dashboardModel) {
        presenterUiMarketListImp.loadRefresh("28414", dashboardModel.getConfig(),null);
        adapter = new DashboardReviewListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        // A fixed size tells RecyclerView that its own dimensions do not depend on the adapter's
        // contents, which lets it skip a full relayout when the contents change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickItemListener(new OnClickItemCallback() {
            @Override
            public void onClick(View v, int pos, Object item) {
                // The cast requires a MarketPlaceListModel and throws on any other type. The
                // presenter chooses the resulting action.
                presenterUiMarketListImp.clickItem((MarketPlaceListModel) item);
            }
        });
    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

    }

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
        // Hands the refreshed list to the adapter.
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
        // Starts the Intent the presenter built, using the row's context.
        itemView.getContext().startActivity(intent);
    }
}
