/*
 * Feeds one RecyclerView with seven fixed section rows followed by one row per market item. Rows 0
 * to 6 hold a dashboard banner list, a top-up area, a new-product grid, best sellers, a second
 * dashboard, privilege banners and reviews, and each builds a nested list from an adapter field
 * when bound. Rows from 7 on map to markets at position minus 7. Callers push data through the
 * data setters, which store it and call notifyDataSetChanged. getItemViewType picks a type by
 * position, onCreateViewHolder builds a holder per type, and onBindViewHolder dispatches on the
 * holder class. Several holders own a presenter and act as its view, turning its callbacks into
 * Activity starts, category navigation or analytics events, while paging runs through a scroll
 * listener that stays blocked until setLoaded is called.
 */
package com.pelleren.ui.market_list.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.CustomHeaderPrivilegeBinding;
import com.pelleren.databinding.FragmentDashboardHeaderListBinding;
import com.pelleren.databinding.FragmentMarketListItemBinding;
import com.pelleren.databinding.FragmentNewsListItemBinding;
import com.pelleren.databinding.FragmentReviewListItemBinding;
import com.pelleren.databinding.LayoutHeaderMenuItemBinding;
import com.pelleren.databinding.LayoutHeaderTopupItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.listener.CallbackAnalyticsView;
import com.pelleren.ui.dashboard.adapter.DashboardAdapter;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.fragment.MainMarketListFragment;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.market_menu.adapter.MarketMenuAdapter;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Holders are inner classes, so they read the adapter's lists and listeners directly at bind or
 * tap time rather than getting them passed in.
 */
public class DashboardWithMarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item rows after the seven fixed rows: index i shows at adapter position i + 7. A null entry
     * renders as the loading row, so putting null in the list shows a spinner row in its place.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * Banners for row 0, shown through ItemDashboardHolder. setDataDashboard refills this same
     * list object in place, so the reference never changes.
     */
    private ArrayList<DashboardModel> dashboard = new ArrayList<>();
    /**
     * Menu entries for ItemMenuHolder. Tab taps look entries up by the position MarketMenuAdapter
     * reports, so the two must stay in step.
     */
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Receives taps on item, news, review and exclusive-strip rows, with the tapped model.
     * Handlers read it at tap time, so it may be set or replaced after rows are bound, and null
     * turns those taps into no-ops.
     */
    private OnClickItemCallback onClickItemListener;
    private OnClickItemCallback onClickClearListener;
    private OnClickItemCallback onClickCartItemListener;
    /**
     * Handed to row 0's inner DashboardAdapter at bind time. Each dashboard holder's autoRedeem
     * also calls it with a null view, position 0 and a null item once the network check passes.
     */
    private OnClickItemCallback onClickAutoRedeemItemListener;
    /**
     * Rows from the end within which a downward scroll asks for the next page. See
     * setOnLoadMoreListener for the full condition.
     */
    private int visibleThreshold = 5;
    /**
     * Written only by the scroll listener on each scroll event, holding the latest layout-manager
     * readings.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Blocks repeat load-more requests. The scroll listener sets it to true when it asks for a
     * page, and only setLoaded clears it.
     */
    private boolean isLoading;
    /**
     * Stored by setSelect and returned by getSelectedIndex. Nothing else here reads it, and
     * changing it redraws nothing.
     */
    private int select = 0;
    /**
     * Type returned for every non-null item row from position 7 on. The default 2 makes
     * onCreateViewHolder build an ItemHeadMenuHolder for those rows. ItemHeaderHolder.onBind also
     * reads this field.
     */
    private int viewType = 2;
    private String size = "big";
    private boolean isMenuCampaignList = false;
    private CallbackAnalyticsView callbackAnalyticsView;
    private boolean isShowContent = false;
    /**
     * Appended to "Dashboard " to form the category of every analytics event. For example, a name
     * of Home gives the category "Dashboard Home". Only setDataDashboard sets it.
     */
    private String dashboardName = "";
    /**
     * When true, row 0 gets a 30-pixel bottom margin under its list and may show imgBear. setBear
     * toggles it and redraws.
     */
    private boolean isBear = false;
    /**
     * One list feeds two rows: the new-product grid at row 2 and the best-seller strip at row 3.
     * setProductList keeps the caller's list object instead of copying it.
     */
    private ArrayList<MarketPlaceListModel> productList = new ArrayList<>();
    /**
     * Feeds the review list at row 6. Like productList, it holds the caller's own list object.
     */
    private ArrayList<MarketPlaceListModel> reviewList = new ArrayList<>();
    private ArrayList<MarketPlaceListModel> privilegeList = new ArrayList<>();
    private OnClickSeeAllListener onClickSeeAllListener;
    /**
     * Banners for row 4, shown by ItemDashboard2Holder. setDataDashboard2 refills it in place.
     */
    private ArrayList<DashboardModel> dashboard2 = new ArrayList<>();
    /**
     * Banners for row 5, shown by ItemDashboardPrivilegeHolder. setDashboadPrivilege refills it in
     * place.
     */
    private ArrayList<DashboardModel> dashboadPrivilege = new ArrayList<>();
    /**
     * Read by ItemSmallProductHolder2, the holder for VIEW_TYPE_CAMPAIGN_LIST rows.
     */
    private ArrayList<DashboardModel> dashboardProduct = new ArrayList<>();
    /**
     * ItemMenuHolder calls this with no null check when a menu category is picked. It must be set
     * before such a row can be tapped.
     */
    private OnSelectCategoryCallback onSelectCategoryCallback;
    /**
     * Host fragment, null unless the five-argument constructor ran. The cart and See All handlers
     * check its type at tap time and do nothing when it does not match.
     */
    private Fragment fragment;
    private String categoryName;

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, and some are also passed to
     * nested DashboardAdapter instances. Each value must stay distinct, because RecyclerView pools
     * recycled holders by type.
     */
    public final static int VIEW_TYPE_DASHBOARD = 0;
    public final static int VIEW_TYPE_HEADER = 1;
    public final static int VIEW_TYPE_ITEM_PRIVILEGE = 2;
    public final static int VIEW_TYPE_EXCLUSIVE = 3;
    public final static int VIEW_TYPE_ITEM_BUZZEBEES_SHOPPING = 4;
    public final static int VIEW_TYPE_ITEM_SEARCH = 5;
    public final static int VIEW_TYPE_ITEM_SEARCH_HISTORY = 6;
    public final static int VIEW_TYPE_ITEM_WINNER = 7;
    public final static int VIEW_TYPE_LOADING = 8;
    public final static int VIEW_TYPE_ITEM_REVIEW = 9;
    public final static int VIEW_TYPE_ITEM_NEWS = 10;
    public final static int VIEW_TYPE_HEADER_2 = 11;
    public final static int VIEW_TYPE_HEADER_TOPUP = 12;
    public final static int VIEW_TYPE_HEADER_MENU = 13;
    public final static int VIEW_TYPE_DASHBOARD_2 = 14;
    public final static int VIEW_TYPE_BEST_SELLER = 15;
    public final static int VIEW_TYPE_DASHBOAD_PRIVILEGE = 16;
    public final static int VIEW_TYPE_CAMPAIGN_LIST = 17;

    /**
     * Sets only the type for item rows. size stays "big" and fragment stays null, so the
     * fragment-based taps in the menu and new-product rows do nothing.
     */
    public DashboardWithMarketListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Like the one-argument form plus size. fragment still stays null.
     */
    public DashboardWithMarketListAdapter(int viewType, String size) {
        this.viewType = viewType;
        this.size = size;
    }

    /**
     * The fragment passed here is what ItemMenuHolder tests for MarketListFragment before
     * forwarding a cart tap, and what row 2 asks for its parent.
     */
    public DashboardWithMarketListAdapter(int viewType, String size, Fragment fragment, boolean isShowContent, String categoryName) {
        this.viewType = viewType;
        this.size = size;
        this.fragment = fragment;
        this.isShowContent = isShowContent;
        this.categoryName = categoryName;
    }

    /**
     * Maps each view type to a layout and a holder. Several types share layout_header_menu_item
     * but get different holders, so the holder class, not the layout, decides how the row binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        // Row 0's main dashboard.
        if (viewType == VIEW_TYPE_DASHBOARD) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_list, parent, false);
            viewHolder = new ItemDashboardHolder(v);
        } else if (viewType == VIEW_TYPE_HEADER) {
            // getItemViewType never returns VIEW_TYPE_HEADER for rows 0 to 6. This branch
            // therefore serves item rows only when the adapter-wide viewType is 1.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_header_privilege, parent, false);
            viewHolder = new ItemHeaderHolder(v);
        } else if (viewType == VIEW_TYPE_HEADER_2) {
            // Uses the dashboard header layout but binds the category menu. Item rows get this
            // when the adapter-wide viewType is 11.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_list, parent, false);
            viewHolder = new ItemMenuHolder(v);
        } else
            switch (viewType) {
                // The constructor's default item type. Like HEADER_MENU and BEST_SELLER below, it
                // gets ItemHeadMenuHolder, whose onBind fills a list only for positions 2, 3 and
                // 6.
                case VIEW_TYPE_ITEM_PRIVILEGE:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
                    viewHolder = new ItemHeadMenuHolder(v);
                    break;
                case VIEW_TYPE_ITEM_BUZZEBEES_SHOPPING:
                    break;
                case VIEW_TYPE_ITEM_SEARCH:
                    break;
                case VIEW_TYPE_ITEM_SEARCH_HISTORY:
                    break;
                case VIEW_TYPE_ITEM_WINNER:
                    break;
                // Built for null entries in markets, as the spinner row shown while a page loads.
                case VIEW_TYPE_LOADING:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                    viewHolder = new LoadingViewHolder(v);
                    break;
                case VIEW_TYPE_ITEM_NEWS:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_list_item, parent, false);
                    viewHolder = new ItemNewsHolder(v);
                    break;
                case VIEW_TYPE_ITEM_REVIEW:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_review_list_item, parent, false);
                    viewHolder = new ItemReviewHolder(v);
                    break;
                case VIEW_TYPE_HEADER_TOPUP:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_topup_item, parent, false);
                    viewHolder = new ItemHeadTopUpHolder(v);
                    break;
                // Serves rows 2, 3 and 6. A holder made for one of them can be recycled into
                // another, so its onBind resets state that a different row may have changed.
                case VIEW_TYPE_HEADER_MENU:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
                    viewHolder = new ItemHeadMenuHolder(v);
                    break;
                case VIEW_TYPE_DASHBOARD_2:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_list, parent, false);
                    viewHolder = new ItemDashboard2Holder(v);
                    break;
                // Same holder and layout as VIEW_TYPE_HEADER_MENU. Which section it shows still
                // depends on the bound position.
                case VIEW_TYPE_BEST_SELLER:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
                    viewHolder = new ItemHeadMenuHolder(v);
                    break;
                // Row 5's privilege banners.
                case VIEW_TYPE_DASHBOAD_PRIVILEGE:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
                    viewHolder = new ItemDashboardPrivilegeHolder(v);
                    break;
                // Uses the menu layout but fills it from dashboardProduct in a two-row grid.
                case VIEW_TYPE_CAMPAIGN_LIST:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
                    viewHolder = new ItemSmallProductHolder2(v);
                    break;
            }
        return viewHolder;
    }

    /**
     * Dispatches on the holder class rather than the view type. ItemDashboardHolder and
     * ItemMenuHolder read only adapter fields and take no position. The other holders use position
     * to pick a section or a market.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof ItemDashboardHolder) {
            ((ItemDashboardHolder) holder).onBind();
        } else if (holder instanceof ItemSmallProductHolder2) {
            ((ItemSmallProductHolder2) holder).onBind(position);
        } else if (holder instanceof ItemMenuHolder) {
            ((ItemMenuHolder) holder).onBind();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).onBind(position);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();
        } else if (holder instanceof ItemHeaderHolder) {
            ((ItemHeaderHolder) holder).onBind(position);
        } else if (holder instanceof ItemReviewHolder) {
            ((ItemReviewHolder) holder).onBind(position);
        } else if (holder instanceof ItemNewsHolder) {
            ((ItemNewsHolder) holder).onBind(position);
        } else if (holder instanceof ItemHeadTopUpHolder) {
            ((ItemHeadTopUpHolder) holder).onBind(position);
        } else if (holder instanceof ItemHeadMenuHolder) {
            ((ItemHeadMenuHolder) holder).onBind(position);
        } else if (holder instanceof ItemDashboard2Holder) {
            ((ItemDashboard2Holder) holder).onBind(position);
        } else if (holder instanceof ItemDashboardPrivilegeHolder) {
            ((ItemDashboardPrivilegeHolder) holder).onBind(position);
        }
    }

    /**
     * Stores the index without notifying, so no row is redrawn because of it.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelectedIndex() {
        return select;
    }

    /**
     * One-way switch, since nothing here sets isMenuCampaignList back to false. After it, rows 0
     * and 4 and any menu row collapse their contentList to 0 by 0 on the rebind that
     * notifyDataSetChanged triggers.
     */
    public void setHorizontalCampaign() {
        this.isMenuCampaignList = true;
        notifyDataSetChanged();
    }

    /**
     * The position alone decides the type for the seven fixed rows, and markets is consulted only
     * from position 7 on. The fixed-position checks run first, so markets.get never sees a
     * negative index. Example with three markets: position 3 gives VIEW_TYPE_HEADER_MENU, and
     * position 8 looks up markets.get(1) and returns this.viewType unless that entry is null.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (isPositionDashboard(position)) {
            viewType = VIEW_TYPE_DASHBOARD;
        } else if (isPositionHeaderTopup(position)) {
            viewType = VIEW_TYPE_HEADER_TOPUP;
        } else if (isPositionHeaderMenu(position) || isPositionHeaderReview(position)) {
            // Rows 2 and 6 share one type, so a holder bound as the product grid may later be
            // rebound as the review list.
            viewType = VIEW_TYPE_HEADER_MENU;
        } else if (isPositionHeaderPrivilege(position)) {
            viewType = VIEW_TYPE_DASHBOAD_PRIVILEGE;
        } else if (isPositionDashBoard2(position)) {
            viewType = VIEW_TYPE_DASHBOARD_2;
        } else if (isPositionBestSeller(position)) {
            // Row 3 maps to VIEW_TYPE_HEADER_MENU, not VIEW_TYPE_BEST_SELLER. ItemHeadMenuHolder
            // tells rows 2, 3 and 6 apart by position.
            viewType = VIEW_TYPE_HEADER_MENU;
        } else if (markets.get(getPositionItem(position)) == null) {
            viewType = VIEW_TYPE_LOADING;
        } else {
            viewType = this.viewType;
        }
        return viewType;
    }

    /**
     * Fixed row layout: 0 dashboard, 1 top-up, 2 new products, 3 best sellers, 4 second dashboard,
     * 5 privilege banners, 6 reviews. These constants, the offset 7 in getPositionItem and the +7
     * in getItemCount must change together.
     */
    private boolean isPositionDashboard(int position) {
        return position == 0;
    }

    private boolean isPositionHeaderTopup(int position) {
        return position == 1;
    }

    private boolean isPositionHeaderMenu(int position) {
        return position == 2;
    }

    private boolean isPositionHeaderPrivilege(int position) {
        return position == 5;
    }

    private boolean isPositionHeaderReview(int position) {
        return position == 6;
    }

    private boolean isPositionDashBoard2(int position) {
        return position == 4;
    }

    private boolean isPositionBestSeller(int position) {
        return position == 3;
    }

    /**
     * Converts an adapter position into a markets index, so position 7 gives index 0. Positions
     * below 7 give a negative result, so callers pass only item positions.
     */
    private int getPositionItem(int position) {
        return position - 7;
    }

    /**
     * Seven fixed rows plus one per market. With no markets the count is 7, and all section rows
     * still show.
     */
    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(markets) + 7;
    }

    /**
     * Copies the items into markets rather than keeping the caller's list, and changes the item
     * view type in the same step, so rows from 7 on rebind with both. markets is cleared before
     * addAll, so a null argument throws with the list already emptied and no notify sent.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets, int viewType) {
        this.viewType = viewType;
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object. Later edits made by the caller show up the next time rows 2
     * or 3 bind, without any notify from here.
     */
    public void setProductList(ArrayList<MarketPlaceListModel> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object, as setProductList does, for the review row at 6.
     */
    public void setReviewList(ArrayList<MarketPlaceListModel> reviewList) {
        this.reviewList = reviewList;
        notifyDataSetChanged();
    }

    public void setPrivilegeList(ArrayList<MarketPlaceListModel> privilegeList) {
        this.privilegeList = privilegeList;
        notifyDataSetChanged();
    }

    /**
     * Notifies only when there was something to remove, which avoids a full redraw of an already
     * empty list. The seven section rows remain either way.
     */
    public void clearData() {
        if (ValidateUtils.sizeOf(markets) > 0) {
            markets.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Takes an adapter position, not a markets index. getData(7) returns the first market, and a
     * position below 7 makes ArrayList.get throw.
     */
    public MarketPlaceListModel getData(int position) {
        return markets.get(getPositionItem(position));
    }

    /**
     * Sets the name before notifying, so the analytics category is already current when the
     * dashboard rows rebind.
     */
    public void setDataDashboard(ArrayList<DashboardModel> dashboard, String dashboardName) {
        this.dashboardName = dashboardName;
        this.dashboard.clear();
        this.dashboard.addAll(dashboard);
        notifyDataSetChanged();
    }

    /**
     * Copies into the list object row 4 reads. The list is cleared before addAll, so a null
     * argument leaves it empty and throws.
     */
    public void setDataDashboard2(ArrayList<DashboardModel> dashboard2) {
        this.dashboard2.clear();
        this.dashboard2.addAll(dashboard2);
        notifyDataSetChanged();
    }

    /**
     * Copies into the list object row 5 reads.
     */
    public void setDashboadPrivilege(ArrayList<DashboardModel> dashboadPrivilege) {
        this.dashboadPrivilege.clear();
        this.dashboadPrivilege.addAll(dashboadPrivilege);
        notifyDataSetChanged();
    }

    /**
     * Copies into the list object read by VIEW_TYPE_CAMPAIGN_LIST rows.
     */
    public void setDashboardProduct(ArrayList<DashboardModel> dashboardProduct) {
        this.dashboardProduct.clear();
        this.dashboardProduct.addAll(dashboardProduct);
        notifyDataSetChanged();
    }

    /**
     * Row 0 reads isBear only when bound. The notify makes the new margin and image state apply
     * right away.
     */
    public void setBear(boolean bear) {
        this.isBear = bear;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into marketsMenu. ItemMenuHolder hands that adapter-owned list to its
     * MarketMenuAdapter on every bind.
     */
    public void setDataMenu(ArrayList<MarketPlaceMenuModel> marketsMenu) {
        this.marketsMenu.clear();
        this.marketsMenu.addAll(marketsMenu);
        notifyDataSetChanged();
    }

    /**
     * Read inside the tap handlers rather than at bind, so replacing it affects rows that are
     * already on screen.
     */
    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Stored by this setter under its own field, separate from the item-tap listener.
     */
    public void setOnClickClearListener(OnClickItemCallback onClickItemListener) {
        this.onClickClearListener = onClickItemListener;
    }

    /**
     * Stores the listener in its own field, separate from the item-tap listener.
     */
    public void setOnClickCartItemListener(OnClickItemCallback onClickCartItemListener) {
        this.onClickCartItemListener = onClickCartItemListener;
    }

    public void setOnClickAutoRedeemItemListener(OnClickItemCallback onClickAutoRedeemItemListener) {
        this.onClickAutoRedeemItemListener = onClickAutoRedeemItemListener;
    }

    /**
     * Rows for news, reviews and items report their adapter position on every bind. A row rebound
     * while scrolling reports again.
     */
    public void setAnalyticsView(CallbackAnalyticsView callbackAnalyticsView) {
        this.callbackAnalyticsView = callbackAnalyticsView;
    }

    /**
     * Each call adds another scroll listener, and all of them share isLoading with this adapter.
     * The RecyclerView's layout manager must be a LinearLayoutManager or a subclass such as
     * GridLayoutManager, or the cast throws.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These counts include the seven fixed rows.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Asks for a page only while scrolling down with the last visible row within
                // visibleThreshold of the end. Example: 30 rows with last visible position 25
                // gives 30 <= 30, so a page is requested. The total must also exceed 20, which
                // means more than 13 markets, so a short first page never triggers paging.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && totalItemCount > 20 && (dy > 0)) {
                    // End has been reached
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener was given, so paging stays blocked until setLoaded
                    // is called.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Callers must call this after each page request ends, whether it succeeded or failed.
     * Otherwise isLoading stays true and no further page is requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Category menu row, used for item rows when the adapter-wide viewType is 11. Each bind builds
     * a fresh MarketMenuAdapter and layout manager and wires three tap routes into it.
     */
    class ItemMenuHolder extends RecyclerView.ViewHolder {

        private FragmentDashboardHeaderListBinding binding;

        ItemMenuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind() {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            MarketMenuAdapter mAdapter = new MarketMenuAdapter(3);
            // The default is full width with a 24-pixel bottom gap. The campaign-list check then
            // overwrites it with 0 by 0, so the order of these two steps decides which layout
            // wins.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 0, 0, 24);
            binding.contentList.setLayoutParams(param);
            if (isMenuCampaignList) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                binding.contentList.setLayoutParams(params);
            }
            // Grey strip behind the horizontal menu, set on every bind.
            binding.recyclerView.setBackgroundColor(Color.parseColor("#FFF0F0F0"));
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);

            // Hands over the adapter-owned marketsMenu, so the in-place copy made by setDataMenu
            // is what the menu shows.
            mAdapter.setData(marketsMenu);
            // Routes a tab by host Activity: MainActivity opens the category and
            // MarketListActivity slides to it. Any other host ignores the tap. The reported
            // position indexes marketsMenu.
            mAdapter.setOnTabItemListener((view, position) -> {
                if (itemView.getContext() instanceof MainActivity) {
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(marketsMenu.get(position).getId());
                } else if (itemView.getContext() instanceof MarketListActivity) {
                    ((MarketListActivity) itemView.getContext()).slideCategory(marketsMenu.get(position).getId());
                }
            });
            // Forwards the category id unchanged to the adapter-level onSelectCategoryCallback.
            mAdapter.setOnSelectCategoryListener(new MarketMenuAdapter.OnSelectCategoryCallback() {
                @Override
                public void onSelectCategory(String cateId) {
                    onSelectCategoryCallback.onSelectCategory(cateId);
                }
            });
            // Cart taps reach only a MarketListFragment host, which receives the tapped view and
            // item. With fragment null or of another type, the tap is dropped.
            mAdapter.setOnTabCartItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View view, int position, MarketPlaceListModel item) {
                    if (fragment instanceof MarketListFragment) {
                        ((MarketListFragment) fragment).addToCart(view,item);
                    }
                }
            });
        }
    }

    /**
     * Section header that either loads and shows a horizontal exclusive strip or shows a recommend
     * title with See All. Its presenter is bound to this holder as its view, and only
     * successRefresh and failureRefresh act on what comes back.
     */
    class ItemHeaderHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {

        private CustomHeaderPrivilegeBinding binding;
        private ArrayList<MarketPlaceListModel> markets;
        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

        public ItemHeaderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Each new holder creates and wires its own presenter. The data request itself is made
            // in onBind, not here.
            presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
            presenterUiMarketListImp.initView(this);
        }

        /**
         * Position 1 shows the exclusive strip and starts a load. Every other position shows the
         * recommend title with See All and hides the list.
         */
        void onBind(int position) {
            // Reads the adapter-wide viewType, not the row's type. Nothing in this method sets the
            // row back to VISIBLE, so a recycled holder that was hidden stays hidden.
            if (viewType == VIEW_TYPE_ITEM_REVIEW || viewType == VIEW_TYPE_ITEM_NEWS)
                itemView.setVisibility(View.GONE);
            if (position == 1) {
                binding.tvHeader.setText(itemView.getContext().getString(R.string.privilege_list_txt_exclusive));
                ViewUtils.gone(binding.tvSeeAll);
                ViewUtils.visible(binding.recyclerView);
                // The result comes back through successRefresh, which builds the strip. A failure
                // reaches failureRefresh, which only logs.
                presenterUiMarketListImp.loadRefresh("9431306", "campaign_tgfone_privilege", "");
            } else {
                binding.tvHeader.setText(itemView.getContext().getString(R.string.privilege_list_txt_recommend));
                ViewUtils.visible(binding.tvSeeAll);
                ViewUtils.gone(binding.recyclerView);
                // Reads onClickSeeAllListener at tap time. With none set, the tap does nothing.
                binding.tvSeeAll.setOnClickListener(v -> {
                    if (onClickSeeAllListener != null) {
                        onClickSeeAllListener.onClickSeeAll();
                    }
                });
            }
        }

        /**
         * Builds a new adapter and layout manager for every result, replacing whatever strip the
         * row showed before.
         */
        void setData(ArrayList<MarketPlaceListModel> markets) {
            MarketExclusiveAdapter adapter = new MarketExclusiveAdapter(markets);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            // Forwards only MarketPlaceListModel items, with the position inside the strip rather
            // than an adapter position.
            adapter.setOnClickItemCallback((view, position, item) -> {
                if (item instanceof MarketPlaceListModel) {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(view, position, item);
                    }
                }
            });
        }

        @Override
        public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

        }

        @Override
        public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {

        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        /**
         * Presenter callback with the refreshed items. It rebuilds the strip from them.
         */
        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
            setData(markets);
        }

        @Override
        public void failureLoadMore() {

        }

        @Override
        public void failureRefresh() {
            Logg.e("failureRefresh");
        }

        @Override
        public void alertInternet() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void addCartSuccess() {

        }
    }

    /**
     * Campaign-list row: a two-row horizontal grid of dashboardProduct entries inside a
     * DashboardAdapter. Its presenter is wired to this holder, and openDetail is the only callback
     * that acts.
     */
    public final class ItemSmallProductHolder2 extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {

        private LayoutHeaderMenuItemBinding binding;
        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

        ItemSmallProductHolder2(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
            presenterUiMarketListImp.initView(this);
        }

        void onBind(int position) {
            binding.contentMenu.setBackgroundColor(Color.parseColor("#f3f3f5"));
            // Casting the context to Activity requires the row to be inflated from an Activity
            // context. The inner adapter receives VIEW_TYPE_DASHBOARD_2 as its type argument.
            DashboardAdapter mAdapter = new DashboardAdapter((Activity) itemView.getContext(), VIEW_TYPE_DASHBOARD_2);
            // Span count 2 with horizontal orientation lays items out in two rows that scroll
            // sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2, LinearLayoutManager.HORIZONTAL, false);

            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setAdapter(mAdapter);

            // Passes the adapter-owned list that setDashboardProduct refills.
            mAdapter.setData(dashboardProduct);

        }

        @Override
        public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

        }

        /**
         * Starts whatever Intent the presenter supplies.
         */
        @Override
        public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {
            itemView.getContext().startActivity(intent);
        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void failureLoadMore() {

        }

        @Override
        public void failureRefresh() {

        }

        @Override
        public void alertInternet() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void addCartSuccess() {

        }
    }

    /**
     * Holder for rows 2, 3 and 6, and for item rows when the adapter-wide viewType is 2, 13 or 15.
     * Review taps go to its presenter, and openDetail starts any Intent the presenter returns.
     */
    private class ItemHeadMenuHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {

        private LayoutHeaderMenuItemBinding binding;
        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

        ItemHeadMenuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
            presenterUiMarketListImp.initView(this);
        }

        /**
         * Picks the content by adapter position. Other positions get only the background, and
         * their recycler keeps whatever it showed before.
         */
        void onBind(int position) {
            // Reset first because row 3 paints the container white. A holder recycled from row 3
            // would otherwise stay white in row 2 or 6.
            binding.contentMenu.setBackgroundColor(Color.parseColor("#f3f3f5"));
            switch (position) {
                case 2:
                    // Row 2: new products in a two-row horizontal grid with a See All action.
                    NewsProductListAdapter adapter = new NewsProductListAdapter();
                    GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setAdapter(adapter);
                    binding.tvSeeAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads fragment at tap time, which only the five-argument constructor
                            // supplies; without it the tap is dropped. The page is added only when
                            // the parent is a MainMarketListFragment.
                            if(fragment != null && fragment.getParentFragment() instanceof MainMarketListFragment){
                                ((MainMarketListFragment) fragment.getParentFragment()).addPage(MarketListFragment.newInstance("campaign_tgfone_product", "", "","","", 13,true,""));
                                ((MainMarketListFragment) fragment.getParentFragment()).setTitle("NEW PRODUCT");
                            }
                        }
                    });
                    // Passes the productList reference held at bind time. Swapping it through
                    // setProductList shows on the next bind.
                    adapter.setData(productList);
                    break;
                // Row 3: best sellers on white in one horizontal line, drawn from the same
                // productList as row 2.
                case 3:
                    binding.contentMenu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    BestSellerListAdapter bestSellerListAdapter = new BestSellerListAdapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setAdapter(bestSellerListAdapter);
                    bestSellerListAdapter.setData(productList);
                    break;
                case 6:

                    // Row 6: reviews stacked vertically, from reviewList.
                    DashboardReviewListAdapter reviewListAdapter = new DashboardReviewListAdapter();
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);

                    binding.recyclerView.setLayoutManager(linearLayoutManager2);
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setAdapter(reviewListAdapter);
                    reviewListAdapter.setData(reviewList);
                    // Casts each tapped item to MarketPlaceListModel before handing it to the
                    // presenter, so the review adapter must report items of that type.
                    reviewListAdapter.setOnClickItemListener(new OnClickItemCallback() {
                        @Override
                        public void onClick(View view, int position, Object item) {
                            presenterUiMarketListImp.clickItem((MarketPlaceListModel) item);
                        }
                    });
                    break;
            }
        }

        @Override
        public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

        }

        /**
         * Starts the Intent the presenter supplies, such as after a review tap in row 6.
         */
        @Override
        public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {
            itemView.getContext().startActivity(intent);
        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void failureLoadMore() {

        }

        @Override
        public void failureRefresh() {

        }

        @Override
        public void alertInternet() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void addCartSuccess() {

        }
    }

    /**
     * Row 1's top-up area. It binds the layout and sets nothing, so the row shows
     * layout_header_topup_item as inflated.
     */
    private class ItemHeadTopUpHolder extends RecyclerView.ViewHolder {

        private LayoutHeaderTopupItemBinding binding;

        ItemHeadTopUpHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {

        }
    }

    /**
     * News row, used for item rows when the adapter-wide viewType is 10. It shows an image,
     * agency, name and start date for markets at position minus 7.
     */
    class ItemNewsHolder extends RecyclerView.ViewHolder {

        private FragmentNewsListItemBinding binding;

        ItemNewsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            // Read once and captured by the tap lambda, so a tap reports this model even if
            // markets changes before the next bind.
            final MarketPlaceListModel market = markets.get(getPositionItem(position));
            binding.tvCampaignName.setText(market.getAgencyName());
            binding.tvCampaignMsg.setText(market.getName());
            // Glide loads a 600 by 400 center-cropped image, with a placeholder shown until it
            // arrives.
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .centerCrop()
                    .override(600,400)
                    .into(binding.imgCampaign);
            // Treats getStartDate as seconds. The cast to long comes before the multiply, so the
            // product is 64-bit: 3,000,000 s becomes 3,000,000,000 ms, past the int limit of
            // 2,147,483,647.
            String date = DateUtils.getDate(((long) market.getStartDate() * 1000), "7", "MMM d, yyyy", LanguageUtils.isThai(itemView.getContext()));
            binding.tvDate.setText(date);
            // Reports the adapter position every time the row binds.
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            // Captures the bind-time position. After inserts or removals without a rebind, the
            // reported position can differ from the row's current one.
            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, market);
                }
            });


        }
    }

    /**
     * Review row, used for item rows when the adapter-wide viewType is 9. It has the same fields
     * as the news row but loads the image with Picasso into a 600 by 600 crop.
     */
    class ItemReviewHolder extends RecyclerView.ViewHolder {

        private FragmentReviewListItemBinding binding;

        ItemReviewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            final MarketPlaceListModel market = markets.get(getPositionItem(position));
            binding.tvCampaignName.setText(market.getAgencyName());
            binding.tvCampaignMsg.setText(market.getName());
            Picasso.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_512x512)
                    .centerCrop()
                    .resize(600,600)
                    .into(binding.imgCampaign);
            // Uses the same seconds-to-milliseconds conversion and pattern as the news row.
            String date = DateUtils.getDate(((long) market.getStartDate() * 1000), "7", "MMM d, yyyy", LanguageUtils.isThai(itemView.getContext()));
            binding.tvDate.setText(date);
            // Reports the adapter position every time the row binds.
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, market);
                }
            });


        }
    }

    /**
     * Market item row with point cost and discount type. Its presenter is created once per holder
     * and receives each bound market through initialMarketList. Only setTextTypeDiscount and
     * setTextUsedPoint change the view.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements ViewUiMarketListAdapterImp.ViewUiMenuList {

        private FragmentMarketListItemBinding binding;
        private PresenterUiMarketListAdapterImp presenterUiMenuListAdapterImp;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMenuListAdapterImp = new PresenterUiMarketListAdapterImp(itemView.getContext());
            presenterUiMenuListAdapterImp.init(this);
        }

        void onBind(int position) {
            final MarketPlaceListModel market = markets.get(getPositionItem(position));
            binding.tvCampaignName.setText(market.getAgencyName());
            binding.tvCampaignMsg.setText(market.getName());

            // Both the plural form and the shown number use pointPerUnit cast to int, so any
            // fraction is dropped before formatting. A value of 1 picks the quantity-one form, and
            // 5 the other form, showing "5".
            binding.tvCampaignPointUse.setText(
                    itemView
                            .getResources()
                            .getQuantityString(R.plurals.market_list_point,
                                    (int) market.getPointPerUnit(),
                                    String.valueOf((int) market.getPointPerUnit())));
            // Runs after the default point text is set, so a setTextUsedPoint call from the
            // presenter overwrites it.
            presenterUiMenuListAdapterImp.initialMarketList(market);
            // Picasso loads a 600 by 400 center-cropped image, with a placeholder shown until it
            // arrives.
            Picasso.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .centerCrop()
                    .resize(600, 400).into(binding.imgCampaign);

            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, market);
                }
            });
        }

        @Override
        public void hidePriceAndFullPrice(boolean isHide) {

        }

        @Override
        public void hideTypeDiscountAndUserPoint(boolean isHide) {

        }

        /**
         * Presenter-chosen discount label for the bound market.
         */
        @Override
        public void setTextTypeDiscount(String text) {
            binding.tvType.setText(text);
        }

        @Override
        public void setTextButtonStatus(String text) {

        }

        @Override
        public void setTextColorTypeDiscount(Integer color) {

        }

        @Override
        public void setBackgroundButtonStatus(Integer drawableId) {

        }

        /**
         * Presenter text that replaces the plural point text set in onBind.
         */
        @Override
        public void setTextUsedPoint(String text) {
            binding.tvCampaignPointUse.setText(text);
        }

        @Override
        public void setTextCampaignAlert(String text) {

        }

        @Override
        public void setListTypeEventAndMedia(boolean isEventAndMedia) {

        }
    }

    /**
     * Row 5: privilege banners from dashboadPrivilege in a vertical list. Like the other two
     * dashboard holders, it owns a dashboard presenter, blocks some card taps and sends view and
     * click analytics under the "Dashboard" category.
     */
    private class ItemDashboardPrivilegeHolder extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {

        private LayoutHeaderMenuItemBinding binding;
        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemDashboardPrivilegeHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind(int position) {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // The inner DashboardAdapter receives VIEW_TYPE_HEADER_TOPUP as its type argument.
            final DashboardAdapter mAdapter = new DashboardAdapter((Activity) itemView.getContext(), VIEW_TYPE_HEADER_TOPUP);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);
            binding.recyclerView.setFocusable(true);
            binding.recyclerView.setFocusableInTouchMode(true);
            // Both the container and the list are white here, unlike the grey behind rows 2 and 6.
            binding.contentMenu.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mAdapter.setData(dashboadPrivilege);
            binding.recyclerView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
            // Each bind builds a fresh inner adapter, so the listener is attached anew every time.
            mAdapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboard(DashboardModel item) {
                    // Drops card-type taps when the device check holds and the stored token is
                    // empty or null. Every other case reaches the presenter. The type is
                    // lowercased first, so "Wallet_Card" is blocked too, and a null type throws.
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (item.getType().toLowerCase().equals("wallet_card") ||
                                    item.getType().toLowerCase().equals("get_membercard") ||
                                    item.getType().toLowerCase().equals("buy_membercard") ||
                                    item.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }

                        }
                    }
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                // Applies the same card-type block to rotating banners before they reach the
                // presenter.
                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (rotateItem.getType().toLowerCase().equals("wallet_card") ||
                                    rotateItem.getType().toLowerCase().equals("get_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("buy_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }
                        }
                    }
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                // Maps a lowercased banner type to a view event, and any unlisted type is still
                // sent as "n/a". Example: type BZBS_MARKET with dashboardName Home sends category
                // "Dashboard Home" with action "View BZB Marketplace Banner".
                @Override
                public void AnalyticsView(String type, String ga_label) {
                    if (type.toLowerCase().equals("campaign") ||
                            type.toLowerCase().equals("event") ||
                            type.toLowerCase().equals("media")) {
                        // views of these types are not tracked
                    } else if (type.toLowerCase().equals("bzbs_campaign") ||
                            type.toLowerCase().equals("bzbs_campaign_ads")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Campaign Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_market")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Marketplace Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Bzbs Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("wallet_card")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Wallet",
                                ga_label);
                    } else if (type.toLowerCase().equals("get_membercard") ||
                            type.toLowerCase().equals("buy_membercard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Member",
                                ga_label);
                    } else if (type.toLowerCase().equals("sub_dashboard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Sub Dashboard",
                                ga_label);
                    } else if (type.toLowerCase().equals("auto_redeem")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Campaign Auto Redeem",
                                ga_label);
                    } else if (type.toLowerCase().equals("none")) {
                        // not tracked
                    } else if (type.toLowerCase().equals("link")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Link",
                                ga_label);
                    } else if (type.toLowerCase().equals("openapp")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Open App",
                                ga_label);
                    } else {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "n/a",
                                ga_label);
                    }


                }
            });
        }

        /**
         * Checks the network first and stops with a dialog when offline. Otherwise it calls the
         * listener with a null view, position 0 and a null item, so the listener cannot tell the
         * id from its arguments.
         */
        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet), itemView.getContext().getString(R.string.alert_text_close));
                return;
            }
            if (onClickAutoRedeemItemListener != null) {
                onClickAutoRedeemItemListener.onClick(null, 0, null);
            }
        }

        /**
         * Opens the detail screen for the given id.
         */
        @Override
        public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
            itemView.getContext().startActivity(MarketDetailActivity.createIntent(itemView.getContext(), id));
        }

        /**
         * The web screen's title comes from a string resource, not from the item.
         */
        @Override
        public void openWebById(String id) {
            itemView.getContext().startActivity(WebViewActivity.createIntentById(itemView.getContext(), id, itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        /**
         * Opens the URL under the header the presenter passes.
         */
        @Override
        public void openWebByUrl(String url, String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        /**
         * MainActivity slides to the category with the item for Privilege, opens it for
         * PrivilegeMarketPlace and ignores other categories. MarketListActivity slides for any
         * category. Empty or null items and other hosts are ignored.
         */
        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (category == PresenterUiDashboardImp.SelectCategory.Privilege)
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                else if (category == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace)
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
            } else if (itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        /**
         * Click counterpart of AnalyticsView. Campaign, event and media share one campaign-banner
         * event, none is tracked as "Click None", and unknown types are sent as "n/a".
         */
        @Override
        public void AnalyticsClickType(String type, String ga_label) {
            if (type.toLowerCase().equals("campaign") ||
                    type.toLowerCase().equals("event") ||
                    type.toLowerCase().equals("media"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_campaign") ||
                    type.toLowerCase().equals("bzbs_campaign_ads"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_market"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Marketplace Banner",
                        ga_label);
            else if (type.toLowerCase().equals("cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Bzbs Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("wallet_card"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Wallet",
                        ga_label);
            else if (type.toLowerCase().equals("get_membercard") ||
                    type.toLowerCase().equals("buy_membercard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Member",
                        ga_label);
            else if (type.toLowerCase().equals("sub_dashboard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Sub Dashboard",
                        ga_label);
            else if (type.toLowerCase().equals("auto_redeem"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Auto Redeem",
                        ga_label);
            else if (type.toLowerCase().equals("none"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click None",
                        ga_label);
            else if (type.toLowerCase().equals("link"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Link",
                        ga_label);
            else if (type.toLowerCase().equals("openapp"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Open App",
                        ga_label);
            else
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "n/a",
                        ga_label);
        }
    }

    /**
     * Row 4: second dashboard from dashboard2, with imgBear always hidden. Its tap blocking,
     * navigation and analytics callbacks behave like those of row 5.
     */
    private class ItemDashboard2Holder extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {

        private FragmentDashboardHeaderListBinding binding;
        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemDashboard2Holder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind(int position) {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // The inner DashboardAdapter receives VIEW_TYPE_HEADER_2 as its type argument.
            final DashboardAdapter mAdapter = new DashboardAdapter((Activity) itemView.getContext(), VIEW_TYPE_HEADER_2);
            if (isMenuCampaignList) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                binding.contentList.setLayoutParams(params);
            }
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);
            binding.recyclerView.setFocusable(true);
            binding.recyclerView.setFocusableInTouchMode(true);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Row 4 never shows imgBear, whatever isBear holds.
            ViewUtils.gone(binding.imgBear);
            // These full-width params are applied only when isMenuCampaignList is off.
            if (!isMenuCampaignList) binding.contentList.setLayoutParams(params);
            // Passes the adapter-owned list that setDataDashboard2 refills.
            mAdapter.setData(dashboard2);

            mAdapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                // Blocks card-type taps under the same device and token check as row 5.
                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboard(DashboardModel item) {
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (item.getType().toLowerCase().equals("wallet_card") ||
                                    item.getType().toLowerCase().equals("get_membercard") ||
                                    item.getType().toLowerCase().equals("buy_membercard") ||
                                    item.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }
                        }
                    }
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                // Applies the same block to rotating banners.
                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (rotateItem.getType().toLowerCase().equals("wallet_card") ||
                                    rotateItem.getType().toLowerCase().equals("get_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("buy_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }
                        }
                    }
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                // Sends the same view events as row 5, under the same dashboardName.
                @Override
                public void AnalyticsView(String type, String ga_label) {
                    if (type.toLowerCase().equals("campaign") ||
                            type.toLowerCase().equals("event") ||
                            type.toLowerCase().equals("media")) {
                        // views of these types are not tracked
                    } else if (type.toLowerCase().equals("bzbs_campaign") ||
                            type.toLowerCase().equals("bzbs_campaign_ads")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Campaign Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_market")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Marketplace Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Bzbs Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("wallet_card")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Wallet",
                                ga_label);
                    } else if (type.toLowerCase().equals("get_membercard") ||
                            type.toLowerCase().equals("buy_membercard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Member",
                                ga_label);
                    } else if (type.toLowerCase().equals("sub_dashboard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Sub Dashboard",
                                ga_label);
                    } else if (type.toLowerCase().equals("auto_redeem")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Campaign Auto Redeem",
                                ga_label);
                    } else if (type.toLowerCase().equals("none")) {
                        // not tracked
                    } else if (type.toLowerCase().equals("link")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Link",
                                ga_label);
                    } else if (type.toLowerCase().equals("openapp")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Open App",
                                ga_label);
                    } else {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "n/a",
                                ga_label);
                    }
                }
            });
        }

        /**
         * Shows the same offline dialog and makes the same listener call as row 5.
         */
        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet), itemView.getContext().getString(R.string.alert_text_close));
                return;
            }
            if (onClickAutoRedeemItemListener != null) {
                onClickAutoRedeemItemListener.onClick(null, 0, null);
            }
        }

        /**
         * Opens the detail screen for the given id.
         */
        @Override
        public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
            itemView.getContext().startActivity(MarketDetailActivity.createIntent(itemView.getContext(), id));
        }

        @Override
        public void openWebById(String id) {
            itemView.getContext().startActivity(WebViewActivity.createIntentById(itemView.getContext(), id, itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        @Override
        public void openWebByUrl(String url, String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        /**
         * Routes by host Activity and category the same way as row 5.
         */
        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (category == PresenterUiDashboardImp.SelectCategory.Privilege)
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                else if (category == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace)
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
            } else if (itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        /**
         * Sends the same click events as row 5.
         */
        @Override
        public void AnalyticsClickType(String type, String ga_label) {
            if (type.toLowerCase().equals("campaign") ||
                    type.toLowerCase().equals("event") ||
                    type.toLowerCase().equals("media"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_campaign") ||
                    type.toLowerCase().equals("bzbs_campaign_ads"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_market"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Marketplace Banner",
                        ga_label);
            else if (type.toLowerCase().equals("cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Bzbs Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("wallet_card"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Wallet",
                        ga_label);
            else if (type.toLowerCase().equals("get_membercard") ||
                    type.toLowerCase().equals("buy_membercard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Member",
                        ga_label);
            else if (type.toLowerCase().equals("sub_dashboard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Sub Dashboard",
                        ga_label);
            else if (type.toLowerCase().equals("auto_redeem"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Auto Redeem",
                        ga_label);
            else if (type.toLowerCase().equals("none"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click None",
                        ga_label);
            else if (type.toLowerCase().equals("link"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Link",
                        ga_label);
            else if (type.toLowerCase().equals("openapp"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Open App",
                        ga_label);
            else
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "n/a",
                        ga_label);
        }
    }

    /**
     * Row 0: main dashboard from dashboard. Unlike rows 4 and 5, it also passes the auto-redeem
     * listener to the inner adapter and uses isBear for its bottom margin and imgBear.
     */
    private class ItemDashboardHolder extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {

        private FragmentDashboardHeaderListBinding binding;
        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemDashboardHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind() {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // Built with DashboardAdapter's constructor that takes no view-type argument.
            final DashboardAdapter mAdapter = new DashboardAdapter((Activity) itemView.getContext());
            // Hands over the listener as it is now. A listener set later reaches the inner adapter
            // only after the next bind.
            mAdapter.setOnClickAutoRedeemItemListener(onClickAutoRedeemItemListener);
            if (isMenuCampaignList) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                binding.contentList.setLayoutParams(params);
            }
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);
            binding.recyclerView.setFocusable(true);
            binding.recyclerView.setFocusableInTouchMode(true);
            // Starts from full width and wrapped height. The isBear branch changes only the bottom
            // margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (isBear) {
                // compares two app ids fixed for this build
                if ("BZBS_APP_ID_PLACEHOLDER".equals("APP_ID_PLACEHOLDER")) {
                    ViewUtils.gone(binding.imgBear);
                } else {
                    ViewUtils.visible(binding.imgBear);
                }
                // 30-pixel bottom gap under the list while isBear is on.
                params.setMargins(0, 0, 0, 30);
            } else {
                // Without isBear there is no gap and no image.
                params.setMargins(0, 0, 0, 0);
                ViewUtils.gone(binding.imgBear);
            }
            // These params are applied only when isMenuCampaignList is off.
            if (!isMenuCampaignList) binding.contentList.setLayoutParams(params);
            // Passes the adapter-owned list that setDataDashboard refills.
            mAdapter.setData(dashboard);
            mAdapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                // Blocks card-type taps under the same device and token check as rows 4 and 5.
                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboard(DashboardModel item) {
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (item.getType().toLowerCase().equals("wallet_card") ||
                                    item.getType().toLowerCase().equals("get_membercard") ||
                                    item.getType().toLowerCase().equals("buy_membercard") ||
                                    item.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }
                        }
                    }
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                // Applies the same block to rotating banners.
                @SuppressLint("MissingPermission")
                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    if (DeviceUtils.isSamsung()) {
                        if (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) {
                            if (rotateItem.getType().toLowerCase().equals("wallet_card") ||
                                    rotateItem.getType().toLowerCase().equals("get_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("buy_membercard") ||
                                    rotateItem.getType().toLowerCase().equals("cashback_card")) {
                                return;
                            }
                        }
                    }
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                // Sends view events mapped as in rows 4 and 5.
                @Override
                public void AnalyticsView(String type, String ga_label) {
                    if (type.toLowerCase().equals("campaign") ||
                            type.toLowerCase().equals("event") ||
                            type.toLowerCase().equals("media")) {
                        // views of these types are not tracked
                    } else if (type.toLowerCase().equals("bzbs_campaign") ||
                            type.toLowerCase().equals("bzbs_campaign_ads")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Campaign Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_market")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View BZB Marketplace Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("bzbs_cat")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Bzbs Category Banner",
                                ga_label);
                    } else if (type.toLowerCase().equals("wallet_card")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Wallet",
                                ga_label);
                    } else if (type.toLowerCase().equals("get_membercard") ||
                            type.toLowerCase().equals("buy_membercard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Member",
                                ga_label);
                    } else if (type.toLowerCase().equals("sub_dashboard")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Sub Dashboard",
                                ga_label);
                    } else if (type.toLowerCase().equals("auto_redeem")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Campaign Auto Redeem",
                                ga_label);
                    } else if (type.toLowerCase().equals("none")) {
                        // not tracked
                    } else if (type.toLowerCase().equals("link")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Link",
                                ga_label);
                    } else if (type.toLowerCase().equals("openapp")) {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "View Open App",
                                ga_label);
                    } else {
                        App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                                "n/a",
                                ga_label);
                    }
                }
            });
        }

        /**
         * Shows the offline dialog, otherwise calls the shared auto-redeem listener with no
         * arguments of use.
         */
        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet), itemView.getContext().getString(R.string.alert_text_close));
                return;
            }
            if (onClickAutoRedeemItemListener != null) {
                onClickAutoRedeemItemListener.onClick(null, 0, null);
            }
        }

        /**
         * Opens the detail screen for the given id.
         */
        @Override
        public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
            itemView.getContext().startActivity(MarketDetailActivity.createIntent(itemView.getContext(), id));
        }

        @Override
        public void openWebById(String id) {
            itemView.getContext().startActivity(WebViewActivity.createIntentById(itemView.getContext(), id, itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        @Override
        public void openWebByUrl(String url, String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        /**
         * Routes by host Activity and category as in rows 4 and 5.
         */
        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (category == PresenterUiDashboardImp.SelectCategory.Privilege)
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                else if (category == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace)
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
            } else if (itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        /**
         * Sends click events mapped as in rows 4 and 5.
         */
        @Override
        public void AnalyticsClickType(String type, String ga_label) {
            if (type.toLowerCase().equals("campaign") ||
                    type.toLowerCase().equals("event") ||
                    type.toLowerCase().equals("media"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_campaign") ||
                    type.toLowerCase().equals("bzbs_campaign_ads"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Campaign Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_market"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click BZB Marketplace Banner",
                        ga_label);
            else if (type.toLowerCase().equals("cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("bzbs_cat"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Bzbs Category Banner",
                        ga_label);
            else if (type.toLowerCase().equals("wallet_card"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Wallet",
                        ga_label);
            else if (type.toLowerCase().equals("get_membercard") ||
                    type.toLowerCase().equals("buy_membercard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Member",
                        ga_label);
            else if (type.toLowerCase().equals("sub_dashboard"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Sub Dashboard",
                        ga_label);
            else if (type.toLowerCase().equals("auto_redeem"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Campaign Auto Redeem",
                        ga_label);
            else if (type.toLowerCase().equals("none"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click None",
                        ga_label);
            else if (type.toLowerCase().equals("link"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Link",
                        ga_label);
            else if (type.toLowerCase().equals("openapp"))
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "Click Open App",
                        ga_label);
            else
                App.trackEvent(String.format("Dashboard %1$s", dashboardName),
                        "n/a",
                        ga_label);
        }
    }

    /**
     * Only ItemHeaderHolder's recommend row reads it, at tap time.
     */
    public void setOnClickSeeAllListener(OnClickSeeAllListener onClickSeeAllListener) {
        this.onClickSeeAllListener = onClickSeeAllListener;
    }

    /**
     * Private, so only code inside this class can implement it, although the setter that takes it
     * is public.
     */
    private interface OnClickSeeAllListener {
        void onClickSeeAll();
    }

    /**
     * Stored for ItemMenuHolder, which passes along the category id chosen in its menu.
     */
    public void setOnSelectCategoryListener(OnSelectCategoryCallback onSelectCategoryListener) {
        this.onSelectCategoryCallback = onSelectCategoryListener;
    }

    /**
     * Receives the id of the category picked in the menu row.
     */
    public interface OnSelectCategoryCallback {
        void onSelectCategory(String cateId);
    }
}
