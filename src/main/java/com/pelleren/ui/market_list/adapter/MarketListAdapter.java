/*
 * Shows a scrolling list of marketplace items under two fixed rows. Position 0 is a vertical list
 * of dashboard banners and position 1 is a horizontal category menu; every later position reads
 * the markets list at index position minus two. The layout of those item rows comes from the
 * viewType field, which the constructors, setViewType and setData set, except that a null entry in
 * markets is drawn as a loading row. setData, setDataDashboard and setDataMenu each replace one
 * list and redraw the whole adapter, and the inner holders read the outer fields and click
 * callbacks directly at bind time. Paging works through a scroll listener that raises isLoading
 * until the caller calls setLoaded.
 */
package com.pelleren.ui.market_list.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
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
import com.pelleren.databinding.FragmentBestSellerListItemBinding;
import com.pelleren.databinding.FragmentDashboardHeaderListBinding;
import com.pelleren.databinding.FragmentMarketListItemBinding;
import com.pelleren.databinding.FragmentMarketListSearchHistoryItemBinding;
import com.pelleren.databinding.FragmentNewsListItemBinding;
import com.pelleren.databinding.FragmentProductSingleListItemBinding;
import com.pelleren.databinding.FragmentReviewListItemBinding;
import com.pelleren.databinding.FragmentWishListItemBinding;
import com.pelleren.databinding.LayoutHeaderTopupItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.listener.CallbackAnalyticsView;
import com.pelleren.models.CategoryModel;
import com.pelleren.models.ExtraCampaignListModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dashboard.adapter.DashboardAdapter;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.market_menu.adapter.MarketMenuAdapter;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.DateUtilsKt;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The inner holder classes are non-static, so each one reads this adapter's current lists, flags
 * and listeners when it binds, not copies taken when it was created.
 */
public class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder.
     * ItemDashboardHolder also compares viewType against the literals 13 and 14, so renumbering
     * VIEW_TYPE_PRODUCT or VIEW_TYPE_PRODUCT_SINGLE changes which DashboardAdapter that row
     * builds.
     */
    public static final int VIEW_TYPE_DASHBOARD = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ITEM_PRIVILEGE = 2;
    public static final int VIEW_TYPE_EXCLUSIVE = 3;
    public static final int VIEW_TYPE_ITEM_BUZZEBEES_SHOPPING = 4;
    public static final int VIEW_TYPE_ITEM_SEARCH = 5;
    public static final int VIEW_TYPE_ITEM_SEARCH_HISTORY = 6;
    public static final int VIEW_TYPE_ITEM_WINNER = 7;
    public static final int VIEW_TYPE_LOADING = 8;
    public static final int VIEW_TYPE_ITEM_REVIEW = 9;
    public static final int VIEW_TYPE_ITEM_NEWS = 10;
    public static final int VIEW_TYPE_HEADER_2 = 11;
    public static final int VIEW_TYPE_HEADER_TOPUP = 12;

    public static final int VIEW_TYPE_PRODUCT = 13;

    public static final int VIEW_TYPE_PRODUCT_SINGLE = 14;

    public static final int VIEW_TYPE_WISH_LIST = 15;

    /**
     * The scroll listener sets this when it requests another page, and only setLoaded clears it.
     * While it is true no further load-more request is made, so at most one is outstanding.
     */
    private boolean isLoading;
    /**
     * How many rows before the end the load-more check fires. With 30 rows, the last visible
     * position must reach 25 (30 <= 25 + 5) before a load is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll event and used only by the load-more
     * check.
     */
    private int lastVisibleItem, totalItemCount;

    /**
     * Stored by setSelect and returned by getSelectedIndex; no binding code in this class reads
     * it.
     */
    private int select = 0;

    /**
     * The layout used for every row from position 2 on, unless that row's entry in markets is
     * null. It defaults to the search-history row.
     */
    private int viewType = VIEW_TYPE_ITEM_SEARCH_HISTORY;
    private String size = "big";
    /**
     * The rows after the two fixed rows, kept in order. The adapter owns this list instance and
     * refills it in place, and a null element makes its row a loading spinner.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * Handed to the DashboardAdapter built for row 0 on every bind of that row.
     */
    private ArrayList<DashboardModel> dashboard = new ArrayList<>();
    /**
     * Given to the menu row's MarketMenuAdapter and indexed by tab position when a tab is tapped,
     * so it must line up with what that adapter shows.
     */
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Stays null when the two-argument constructor is used. It is only used to forward add-to-cart
     * taps, and only when it is a MarketListFragment.
     */
    private Fragment fragment;
    /**
     * Once setHorizontalCampaign sets this, the menu and dashboard rows give their contentList 0x0
     * layout params, which collapses them while they stay in the list.
     */
    private boolean isMenuCampaignList = false;
    private boolean isShowContent = false;
    private String categoryName;
    /**
     * Chooses which DashboardAdapter variant row 0 uses, and forms the analytics category
     * "Dashboard <name>" for every tracked view and click event.
     */
    private String dashboardName = "";
    /**
     * Shows or hides the imgBear view in the dashboard row.
     */
    private boolean isBear = false;

    /**
     * The shared row-click callback. The privilege, history, review and news rows check it for
     * null, but the product, single-product and wish-list rows call it directly, so it must be set
     * before those rows can be tapped.
     */
    private OnClickItemCallback onClickItemListener;

    private OnClickItemCallback onClickCartItemListener;

    /**
     * Called by the search-history clear button with the index into markets, not the adapter
     * position. It is called without a null check.
     */
    private OnClickItemCallback onClickClearListener;

    private OnClickProductListener onClickProductListener;

    /**
     * Passed to every DashboardAdapter this adapter builds, and also called by autoRedeem with a
     * null view, position 0 and a null item.
     */
    private OnClickItemCallback onClickAutoRedeemItemListener;
    /**
     * Receives the adapter position, which includes the two-row offset, each time a privilege,
     * review or news row binds.
     */
    private CallbackAnalyticsView callbackAnalyticsView;
    /**
     * Called when the header row's see-all text is tapped; a null value means the tap does
     * nothing.
     */
    private OnClickSeeAllListener onClickSeeAllListener;

    /**
     * Receives category ids from the menu row. The menu adapter's select listener calls it without
     * a null check, but the event-bus path checks it first.
     */
    private OnSelectCategoryCallback onSelectCategoryCallback;

    /**
     * Receives row numbers from the dashboard's DashboardAdapter. The lambda that forwards them
     * does not check for null.
     */
    private ClickViewLayoutListener clickViewLayoutListener;

    /**
     * Leaves fragment and categoryName null and isShowContent false, so add-to-cart taps from the
     * menu row are ignored.
     */
    public MarketListAdapter(int viewType , String size) {
        this.viewType = viewType;
        this.size = size;
    }

    /**
     * The fragment passed here is the only route for menu cart taps to reach
     * MarketListFragment.addToCart.
     */
    public MarketListAdapter(int viewType , String size, Fragment fragment, boolean isShowContent, String categoryName) {
        this.viewType = viewType;
        this.size = size;
        this.fragment = fragment;
        this.isShowContent = isShowContent;
        this.categoryName = categoryName;
    }

    /**
     * Changes the layout of every item row at once. The full redraw makes RecyclerView ask
     * getItemViewType again and create holders of the new type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        if (viewType == VIEW_TYPE_DASHBOARD) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_list, parent, false);
            holder = new ItemDashboardHolder(v);
        } else if (viewType == VIEW_TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_header_privilege, parent, false);
            holder = new ItemHeaderHolder(v);
        } else if (viewType == VIEW_TYPE_HEADER_2) {
            // Same layout as the dashboard row, bound by ItemMenuHolder as a horizontal category
            // strip instead of a vertical banner list.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_list, parent, false);
            holder = new ItemMenuHolder(v);
        } else if (viewType == VIEW_TYPE_ITEM_SEARCH_HISTORY) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_list_search_history_item, parent, false);
            holder = new ItemSearchHistoryHolder(v);
        } else if (viewType == VIEW_TYPE_ITEM_PRIVILEGE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_list_item, parent, false);
            holder = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }else if (viewType == VIEW_TYPE_ITEM_REVIEW) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_review_list_item, parent, false);
            holder = new ItemReviewHolder(v);
        }else if (viewType == VIEW_TYPE_ITEM_NEWS) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_news_list_item, parent, false);
            holder = new ItemNewsHolder(v);
        }else if (viewType == VIEW_TYPE_HEADER_TOPUP) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_topup_item, parent, false);
            holder = new ItemHeadTopUpHolder(v);
        }else if (viewType == VIEW_TYPE_PRODUCT) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_best_seller_list_item, parent, false);
            holder = new ItemProductHolder(v);
        }else if (viewType == VIEW_TYPE_PRODUCT_SINGLE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_product_single_list_item, parent, false);
            holder = new ItemProductSingleHolder(v);
        }else if (viewType == VIEW_TYPE_WISH_LIST) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_wish_list_item, parent, false);
            holder = new ItemWishListHolder(v);
        }
        return holder;
    }

    /**
     * Only records the index. No redraw is triggered and no bind code reads it.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelectedIndex() {
        return this.select;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemDashboardHolder) {
                ((ItemDashboardHolder) holder).onBind(position);
            } else if (holder instanceof ItemMenuHolder) {
                ((ItemMenuHolder) holder).onBind();
            } else if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            } else if (holder instanceof ItemHeaderHolder) {
                ((ItemHeaderHolder) holder).onBind(position);
            } else if (holder instanceof ItemSearchHistoryHolder) {
                ((ItemSearchHistoryHolder) holder).onBind(position);
            }else if (holder instanceof ItemReviewHolder) {
                ((ItemReviewHolder) holder).onBind(position);
            }else if (holder instanceof ItemNewsHolder) {
                ((ItemNewsHolder) holder).onBind(position);
            }else if (holder instanceof ItemHeadTopUpHolder) {
                ((ItemHeadTopUpHolder) holder).onBind(position);
            }else if (holder instanceof ItemProductHolder) {
                ((ItemProductHolder) holder).onBind(position);
            }else if (holder instanceof ItemProductSingleHolder) {
                ((ItemProductSingleHolder) holder).onBind(position);
            }else if (holder instanceof ItemWishListHolder) {
                ((ItemWishListHolder) holder).onBind(position);
            }
        }
    }

    /**
     * Makes the menu and dashboard rows collapse their content on the next bind; the rows stay in the list.
     */
    public void setHorizontalCampaign() {
        // No method in this class sets the flag back to false, so the collapse lasts as long as
        // the adapter does.
        isMenuCampaignList = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the dashboard and position 1 always the menu. Any other position
        // looks up markets[position - 2]: a null entry gives VIEW_TYPE_LOADING and anything else
        // gives the current viewType. For example, with three markets, position 4 reads index 2.
        return isPositionDashboard(position) ?
                VIEW_TYPE_DASHBOARD : isPositionHeader2(position) ?
                VIEW_TYPE_HEADER_2 :markets.get(getPositionItem(position)) == null ?
                VIEW_TYPE_LOADING : viewType;
    }

    private boolean isPositionDashboard(int position) {
        return position == 0;
    }

    private boolean isPositionHeader2(int position) {
        return position == 1;
    }

    // The first two rows are the dashboard and the menu header, so list items start at 2
    private int getPositionItem(int position) {
        // Positions 0 and 1 would give -1 and -2, so only positions of item rows may be passed in.
        return position - 2;
    }

    @Override
    public int getItemCount() {
        // Adds the two fixed rows to the number of markets. With three markets the count is 5.
        return ValidateUtils.sizeOf(markets) + 2;
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not show up, although the model objects themselves are shared. clear runs before
     * addAll, so passing the list returned by getData() would empty it, and a null argument makes
     * ArrayList.addAll throw.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets, int viewType) {
        this.viewType = viewType;
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }
    
    /**
     * Notifies only when there was something to remove. The dashboard and menu rows stay.
     */
    public void clearData() {
        if (ValidateUtils.sizeOf(this.markets) > 0) {
            this.markets.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Takes an adapter position, not a list index. getData(2) returns markets.get(0).
     */
    public MarketPlaceListModel getData(int position) {
        return markets.get(getPositionItem(position));
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it show only after the
     * caller notifies the adapter.
     */
    public ArrayList<MarketPlaceListModel> getData() {
        return markets;
    }

    /**
     * The name is stored before the redraw so that row 0 picks both its DashboardAdapter variant
     * and its analytics category from the new value.
     */
    public void setDataDashboard(ArrayList<DashboardModel> dashboard, String dashboardName) {
        this.dashboardName = dashboardName;
        this.dashboard.clear();
        this.dashboard.addAll(dashboard);
        notifyDataSetChanged();
    }

    public void setBear(boolean bear) {
        isBear = bear;
        notifyDataSetChanged();
    }

    /**
     * Replaces the menu contents in place. On its next bind the menu row hands this same list to a
     * fresh MarketMenuAdapter.
     */
    public void setDataMenu(ArrayList<MarketPlaceMenuModel> marketsMenu) {
        this.marketsMenu.clear();
        this.marketsMenu.addAll(marketsMenu);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickClearListener(OnClickItemCallback onClickItemListener) {
        this.onClickClearListener = onClickItemListener;
    }

    public void setOnClickCartItemListener(OnClickItemCallback onClickCartItemListener) {
        this.onClickCartItemListener = onClickCartItemListener;
    }

    public void setOnClickAutoRedeemItemListener(OnClickItemCallback onClickAutoRedeemItemListener) {
        this.onClickAutoRedeemItemListener = onClickAutoRedeemItemListener;
    }

    public void setAnalyticsView(CallbackAnalyticsView callbackAnalyticsView) {
        this.callbackAnalyticsView = callbackAnalyticsView;
    }

    /**
     * The layout manager must be a LinearLayoutManager, or the cast throws. Each call adds another
     * scroll listener that sets the shared isLoading field, so calling this twice on one
     * RecyclerView makes two listeners test and set the same flag.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The layout manager's count includes the two fixed rows. The more-than-20 test
                // therefore needs at least 19 markets (19 + 2 = 21) before any load is requested.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires only when scrolling down, no load is pending, and the last visible row is
                // within visibleThreshold of the end. For example, with totalItemCount 30,
                // lastVisibleItem 25 fires (30 <= 30), but 24 does not (30 <= 29 is false).
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20 && dy > 0) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();
                    // Set even when the listener is null, so without a later setLoaded call no
                    // further request can fire.
                    isLoading = true;
                }

            }
        });
    }

    /**
     * Must be called after every load-more attempt, whether it succeeds or fails. Otherwise
     * isLoading stays true and scrolling never asks for another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnClickSeeAllListener(OnClickSeeAllListener onClickSeeAllListener) {
        this.onClickSeeAllListener = onClickSeeAllListener;
    }

    public void setOnSelectCategoryListener(OnSelectCategoryCallback onSelectCategoryListener) {
        this.onSelectCategoryCallback = onSelectCategoryListener;
    }

    public void setOnClickProductListener(OnClickProductListener onClickProductListener){
        this.onClickProductListener = onClickProductListener;
    }

    public void setClickViewLayoutListener(ClickViewLayoutListener clickViewLayoutListener) {
        this.clickViewLayoutListener = clickViewLayoutListener;
    }

    /**
     * Implemented by the host screen to react to a category id chosen in the menu row or sent over
     * the MainSubscription event stream.
     */
    public interface OnSelectCategoryCallback {
        public void onSelectCategory(String id);
    }

    /**
     * Being private, this type can only be implemented inside this class.
     */
    private interface OnClickSeeAllListener {
        void onClickSeeAll();
    }

    /**
     * Shows either a titled horizontal list that it loads itself or a see-all link, depending on
     * position. The holder is also the view for its own PresenterUiMarketListImp, which reports
     * results back through successRefresh and failureRefresh.
     */
    class ItemHeaderHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {

        private CustomHeaderPrivilegeBinding binding;

        private ArrayList<MarketPlaceListModel> markets;

        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

        public ItemHeaderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // One presenter is created per holder, not per bind, and it is wired to this holder
            // before any onBind call.
            presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
            presenterUiMarketListImp.initView(this);
        }

        void onBind(int position) {
            // Review and news lists hide this row entirely.
            if(viewType == MarketListAdapter.VIEW_TYPE_ITEM_REVIEW || viewType == MarketListAdapter.VIEW_TYPE_ITEM_NEWS){
                itemView.setVisibility(View.GONE);
            }
            // Position 1 shows the exclusive list and starts a load; every other position hides
            // the list and shows the see-all link.
            if(position == 1) {
                binding.tvHeader.setText(itemView.getContext().getString(R.string.privilege_list_txt_exclusive));
                ViewUtils.gone(binding.tvSeeAll);
                ViewUtils.visible(binding.recyclerView);
                // Runs on every bind of position 1, so each rebind asks the presenter again.
                // Results arrive in successRefresh, which rebuilds the horizontal list.
                presenterUiMarketListImp.loadRefresh("9431306", "campaign_tgfone_privilege", "");
            }else {
                binding.tvHeader.setText(itemView.getContext().getString(R.string.privilege_list_txt_recommend));
                ViewUtils.visible(binding.tvSeeAll);
                ViewUtils.gone(binding.recyclerView);
                // The listener field is read when the tap happens, so a listener set after binding
                // still takes effect.
                binding.tvSeeAll.setOnClickListener(v -> {
                    if (onClickSeeAllListener != null) {
                        onClickSeeAllListener.onClickSeeAll();
                    }
                });
            }
        }

        /**
         * Builds a new MarketExclusiveAdapter and layout manager on every refresh, replacing
         * whatever the horizontal list showed before.
         */
        void setData(ArrayList<MarketPlaceListModel> markets) {
            MarketExclusiveAdapter adapter = new MarketExclusiveAdapter(markets);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);

            // Forwards only taps on MarketPlaceListModel items to the shared click listener. The
            // pos passed on is the index within this inner list, not a position in the outer
            // adapter.
            adapter.setOnClickItemCallback((v, pos, item) -> {
                if (item instanceof MarketPlaceListModel) {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(v, pos, item);
                    }
                }
            });
        }

        /**
         * The presenter callbacks this header row has no use for are left as no-ops.
         */
        @Override
        public void alertInternet() {

        }

        @Override
        public void openWebsite(Intent launchIntent, PresenterUiMarketListImp.IntentType intentType) {

        }

        @Override
        public void openDetail(MarketPlaceListModel menuModel, Intent launchIntent, PresenterUiMarketListImp.IntentType intentType) {

        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        /**
         * Loaded results go straight into the horizontal list.
         */
        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
            setData(markets);
        }

        @Override
        public void failureLoadMore() {

        }

        /**
         * Only logs. The horizontal list keeps whatever it showed before.
         */
        @Override
        public void failureRefresh() {
            Logg.e("failureRefresh");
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
     * Draws the category menu strip at position 1. It also listens to the MainSubscription event
     * stream so that a category chosen elsewhere is marked as selected in this strip.
     */
    class ItemMenuHolder extends RecyclerView.ViewHolder {

        private FragmentDashboardHeaderListBinding binding;

        /**
         * Kept so that the next bind can unsubscribe the previous stream, leaving one live
         * subscription per holder that always updates the newest menu adapter.
         */
        private Subscription subscription;

        ItemMenuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind() {
            // A new adapter and layout manager are built on every bind, so the strip always
            // reflects the current marketsMenu.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            MarketMenuAdapter mAdapter = new MarketMenuAdapter(3);

            // Resets the full-width, wrap-height layout with a 24-pixel bottom margin, because a
            // recycled holder may still carry the 0x0 params from an earlier collapsed bind.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 0, 0, 24);
            binding.contentList.setLayoutParams(param);

            if(isMenuCampaignList) {
                // Zero width and height hide the content while the row itself stays in the list.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                binding.contentList.setLayoutParams(params);
            }

            binding.recyclerView.setBackgroundColor(Color.parseColor("#FFF0F0F0"));
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);
            mAdapter.setData(marketsMenu);

            // The menu follows CategoryModel events from MainSubscription, delivered on the main
            // thread so the menu can be updated there. Only a list with a category callback (the
            // Privileges page) handles them.
            if (subscription != null) {
                // Without this step each rebind would leave an older subscription updating a menu
                // adapter that is no longer on screen.
                subscription.unsubscribe();
            }
            subscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if(o instanceof CategoryModel && onSelectCategoryCallback != null) {
                    ArrayList<MarketPlaceMenuModel> menuList = mAdapter.getMenuList();
                    // The callback fires only for a non-empty ID, but the selection loop below
                    // runs either way.
                    if(ValidateUtils.notEmptyOrNull(((CategoryModel) o).getID())) {
                        onSelectCategoryCallback.onSelectCategory(ValidateUtils.value(((CategoryModel) o).getID()));
                    }
                    // Sets the selection flag on every item: "true" where the id matches the
                    // event's ID and "false" otherwise. For ids a, b and c with an event for b,
                    // the flags become false, true, false.
                    for(int i = 0; i < menuList.size(); i++) {
                        if(mAdapter.getMenuList().get(i).getId().equals(ValidateUtils.value(((CategoryModel) o).getID()))) {
                            menuList.get(i).setSelected("true");
                        }else {
                            menuList.get(i).setSelected("false");
                        }
                    }
                    // The updated items are passed on in a new list, not the one getMenuList
                    // returned.
                    mAdapter.setData(new ArrayList<>(menuList));
                }
            });

            // The tab position indexes the outer marketsMenu, so it must match the list given to
            // mAdapter at bind. The tap is routed to whichever of the two host activities this is;
            // under any other host it does nothing.
            mAdapter.setOnTabItemListener((v, position) -> {
                if(itemView.getContext() instanceof MainActivity){
                    ((MainActivity)itemView.getContext()).openMarketPlaceBzBsCategory(marketsMenu.get(position).getId());
                }else if(itemView.getContext() instanceof MarketListActivity) {
                    ((MarketListActivity)itemView.getContext()).slideCategory(marketsMenu.get(position).getId());
                }
            });

            // onSelectCategoryCallback is not null-checked here, so any list whose menu can fire
            // this listener must set it.
            mAdapter.setOnSelectCategoryListener(cateId -> {
                onSelectCategoryCallback.onSelectCategory(cateId);
            });

            // Cart taps reach MarketListFragment.addToCart only when the adapter was built with
            // such a fragment; otherwise they are dropped.
            mAdapter.setOnTabCartItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                @Override
                public void onClick(View v, int pos, MarketPlaceListModel item) {
                    if(fragment instanceof MarketListFragment) {
                        ((MarketListFragment)fragment).addToCart(v, item);
                    }
                }
            });
        }
    }

    /**
     * Row 0. It builds a vertical DashboardAdapter over the dashboard list and is the view for its
     * own PresenterUiDashboardImp, which calls back to open details, web pages and categories, to
     * auto-redeem, and to report click analytics.
     */
    class ItemDashboardHolder extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {

        private FragmentDashboardHeaderListBinding binding;

        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemDashboardHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind(int position) {
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            // Casting the context to Activity requires that the RecyclerView lives in an Activity
            // context.
            DashboardAdapter mAdapter = new DashboardAdapter((Activity) itemView.getContext());
            // For the sale dashboard, the variant depends on the outer viewType: 14 builds (13,
            // true), 13 builds (13, false), and any other value keeps the default adapter.
            if("tgfone_sale".equals(dashboardName)) {
                if(viewType == 14) {
                    mAdapter = new DashboardAdapter((Activity) itemView.getContext(), 13, true);
                }else if(viewType == 13) {
                    mAdapter = new DashboardAdapter((Activity) itemView.getContext(),13, false);
                }
            }
            // This check comes after the sale one, so the privilege dashboard always gets variant
            // 19 with the circle indicator.
            if("tgfone_privilege".equals(dashboardName)) {
                mAdapter = new DashboardAdapter((Activity) itemView.getContext(),19);
                mAdapter.setCircleIndicator(true);
            }
            mAdapter.setOnClickAutoRedeemItemListener(onClickAutoRedeemItemListener);

            // These 0x0 params are kept because the margin params below are applied only when the
            // flag is off.
            if(isMenuCampaignList) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                binding.contentList.setLayoutParams(params);
            }

            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(mAdapter);
            binding.recyclerView.setMinimumHeight(1);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both branches set zero margins, so isBear changes only whether imgBear is shown.
            if(isBear) {
                ViewUtils.visible(binding.imgBear);
                params.setMargins(0, 0, 0, 0);
            }else {
                params.setMargins(0, 0, 0, 0);
                ViewUtils.gone(binding.imgBear);
            }
            if(!isMenuCampaignList) binding.contentList.setLayoutParams(params);

            // The adapter is handed the outer dashboard list itself, so it sees the contents
            // setDataDashboard last wrote.
            mAdapter.setData(dashboard);

            mAdapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                @Override
                public void clickItemDashboard(DashboardModel item) {
                    // On devices matched by DeviceUtils.isSamsung() with an empty token, taps on
                    // wallet and member-card types are dropped by the empty branch; every other
                    // tap goes to the presenter. A null type would throw at toLowerCase.
                    if((DeviceUtils.isSamsung()) && (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) &&
                            (item.getType().toLowerCase().equals("wallet_card")||
                                    item.getType().toLowerCase().equals("get_membercard")||
                                    item.getType().toLowerCase().equals("buy_membercard")||
                                    item.getType().toLowerCase().equals("cashback_card"))) {
                    }else {
                        presenterUiHomeImp.clickItemDashboard(item);
                    }
                }

                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    // The same filter as single items, applied to rotating banner items.
                    if((DeviceUtils.isSamsung()) && (Validate.emptyOrNull(UserPref.Get.tokenBuzz())) &&
                            (rotateItem.getType().toLowerCase().equals("wallet_card")||
                                    rotateItem.getType().toLowerCase().equals("get_membercard")||
                                    rotateItem.getType().toLowerCase().equals("buy_membercard")||
                                    rotateItem.getType().toLowerCase().equals("cashback_card"))) {
                    }else {
                        presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                    }
                }

                @Override
                public void AnalyticsView(String type, String ga_label) {
                    // Maps a banner type, after lowercasing, to a view-event action label. For
                    // example, "BZBS_MARKET" becomes "View BZB Marketplace Banner". The campaign,
                    // event, media and none types send nothing, and unlisted types send "n/a".
                    if(type.toLowerCase().equals("campaign")){

                    }else if(type.toLowerCase().equals("event")){

                    }else if(type.toLowerCase().equals("media")){

                    }else if(type.toLowerCase().equals("bzbs_campaign") ||
                            type.toLowerCase().equals("bzbs_campaign_ads")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View BZB Campaign Banner", ga_label);
                    }else if(type.toLowerCase().equals("bzbs_market")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View BZB Marketplace Banner", ga_label);
                    }else if(type.toLowerCase().equals("cat")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Category Banner", ga_label);
                    }else if(type.toLowerCase().equals("bzbs_cat")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Bzbs Category Banner", ga_label);
                    }else if(type.toLowerCase().equals("wallet_card")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Wallet", ga_label);
                    }else if(type.toLowerCase().equals("get_membercard") ||
                            type.toLowerCase().equals("buy_membercard") ){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Member", ga_label);
                    }else if(type.toLowerCase().equals("sub_dashboard")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Sub Dashboard", ga_label);
                    }else if(type.toLowerCase().equals("auto_redeem")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Campaign Auto Redeem", ga_label);
                    }else if(type.toLowerCase().equals("none")){

                    }else if(type.toLowerCase().equals("link")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Link" , ga_label);
                    }else if(type.toLowerCase().equals("openapp")){
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName),"View Open App" , ga_label);
                    }else{
                        App.trackEvent(String.format("Dashboard %1$s",dashboardName), "n/a" , ga_label);
                    }
                }
            });

            // clickViewLayoutListener is not null-checked here, so hosts whose dashboard can
            // report layout clicks must set it.
            mAdapter.setClickViewLayoutListener(row -> {
                clickViewLayoutListener.clickListLayout(row);
            });

        }

        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                // Without a network connection an alert dialog is shown and the listener is not
                // called.
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet), itemView.getContext().getString(R.string.alert_text_close));
            } else {
                if (onClickAutoRedeemItemListener != null) {
                    onClickAutoRedeemItemListener.onClick(null, 0, null);
                }

            }

        }

        @Override
        public void openMarketPlaceDetail(String id, DashboardModel dashboardModel) {
            itemView.getContext().startActivity(MarketDetailActivity.createIntent(itemView.getContext(), id));
        }

        @Override
        public void openWebById(String id) {
            itemView.getContext().startActivity(WebViewActivity.createIntentById(itemView.getContext(), id, itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        @Override
        public void openWebByUrl(String url,String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory type) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (type == PresenterUiDashboardImp.SelectCategory.Privilege) {
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                }else if(type == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace) {
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
                }
            }else if(itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        @Override
        public void AnalyticsClickType(String type , String ga_label) {

            if(type.toLowerCase().equals("campaign")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Campaign Banner", ga_label);
            }else if(type.toLowerCase().equals("event")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Campaign Banner", ga_label);
            }else if(type.toLowerCase().equals("media")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Campaign Banner", ga_label);
            }else if(type.toLowerCase().equals("bzbs_campaign") ||
                    type.toLowerCase().equals("bzbs_campaign_ads")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click BZB Campaign Banner", ga_label);
            }else if(type.toLowerCase().equals("bzbs_market")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click BZB Marketplace Banner", ga_label);
            }else if(type.toLowerCase().equals("cat")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Category Banner", ga_label);
            }else if(type.toLowerCase().equals("bzbs_cat")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Bzbs Category Banner", ga_label);
            }else if(type.toLowerCase().equals("wallet_card")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Wallet", ga_label);
            }else if(type.toLowerCase().equals("get_membercard") ||
                    type.toLowerCase().equals("buy_membercard") ){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Member", ga_label);
            }else if(type.toLowerCase().equals("sub_dashboard")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Sub Dashboard", ga_label);
            }else if(type.toLowerCase().equals("auto_redeem")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Campaign Auto Redeem", ga_label);
            }else if(type.toLowerCase().equals("none")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click None" , ga_label);
            }else if(type.toLowerCase().equals("link")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Link" , ga_label);
            }else if(type.toLowerCase().equals("openapp")){
                App.trackEvent(String.format("Dashboard %1$s",dashboardName),"Click Open App" , ga_label);
            }else{
                App.trackEvent(String.format("Dashboard %1$s",dashboardName), "n/a" , ga_label);
            }
        }
    }

    /**
     * The privilege item row. It fills in defaults from the model and then lets its
     * PresenterUiMarketListAdapterImp override the type label and point text through
     * setTextTypeDiscount and setTextUsedPoint.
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
            // Fetching by adapter position means this row must never be bound at position 0 or 1.
            MarketPlaceListModel market = markets.get(getPositionItem(position));
            binding.tvCampaignName.setText(ValidateUtils.value(market.getAgencyName()));
            binding.tvCampaignMsg.setText(ValidateUtils.value(market.getName()));
            // Points are truncated to int for both the plural quantity and the number shown. A
            // value of 2.9 gives quantity 2 and the text "2".
            binding.tvCampaignPointUse.setText(itemView.getResources().getQuantityString(R.plurals.market_list_point, (int) market.getPointPerUnit(), String.valueOf((int) market.getPointPerUnit())));

            // Type "1" hides the point text but keeps its space; every other type shows it.
            if (ValidateUtils.value(market.getType()).equals("1")) {
                binding.tvCampaignPointUse.setVisibility(View.INVISIBLE);
            } else {
                binding.tvCampaignPointUse.setVisibility(View.VISIBLE);
            }
            // Runs after the default texts are set, so any text the presenter pushes replaces
            // them.
            presenterUiMenuListAdapterImp.initialMarketList(market);

            // The image URL is built from a base address, the item's full image URL and its ID,
            // then drawn at 512x512 with a placeholder while it loads.
            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api-shop.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_512x512).resize(512, 512).into(binding.imgCampaign);

            // Reports the adapter position, so the first item reports 2.
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }

            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    // Passes the adapter position, not the markets index, whereas the product rows
                    // pass position minus two.
                    onClickItemListener.onClick(v, position, market);
                }
            });
        }

        /**
         * The presenter callbacks this row does not use are left as no-ops.
         */
        @Override
        public void hidePriceAndFullPrice(boolean hide) {

        }

        @Override
        public void hideTypeDiscountAndUserPoint(boolean hide) {

        }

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
        public void setBackgroundButtonStatus(Integer color) {

        }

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
     * A text-only row: the image and agency name are hidden and only the item name is shown.
     */
    class ItemSearchHistoryHolder extends RecyclerView.ViewHolder {

        private FragmentMarketListSearchHistoryItemBinding binding;

        ItemSearchHistoryHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceListModel market = markets.get(getPositionItem(position));
            ViewUtils.gone(binding.imgCampaign);
            ViewUtils.gone(binding.tvAgencyName);
            ViewUtils.visible(binding.tvCampaignName);
            binding.tvCampaignName.setText(market.getName());
            // A row tap reports the adapter position, but the clear button below reports the
            // markets index. At position 2 the tap sends 2 and the clear sends 0.
            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, market);
                }
            });

            binding.imageViewClear.setOnClickListener(v -> {
                // onClickClearListener is called without a null check, so search-history lists
                // must set it.
                onClickClearListener.onClick(v, getPositionItem(position), market);
            });

        }
    }

    /**
     * A dated review card whose card view is hidden for ids that are not positive.
     */
    class ItemReviewHolder extends RecyclerView.ViewHolder {

        private FragmentReviewListItemBinding binding;

        ItemReviewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceListModel market = markets.get(getPositionItem(position));
            // The ID is parsed as a double and truncated. "0" or "-3" hide the card, "12" shows
            // it, and a non-numeric ID throws NumberFormatException.
            if (new Double(Validate.value(market.getID())).intValue() <= 0){
                ViewUtils.gone(binding.cardView);
            } else {
                ViewUtils.visible(binding.cardView);
            }

            binding.tvCampaignName.setText(market.getName());
            binding.tvCampaignMsg.setText(market.getDetail());
            Glide.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api-shop.example/", market.getFullImageUrl(), market.getID()))).placeholder(R.drawable.bg_loading_512x512).centerCrop().override(600, 600).into(binding.imgCampaign);
            // The start date is in seconds. Casting to long before multiplying by 1000 avoids int
            // overflow, since 1,700,000,000 × 1000 would not fit in an int.
            String date = DateUtils.getDate((long) market.getStartDate() * 1000L, "7", "d MMMM yyyy", LanguageUtils.isThai(itemView.getContext()));
            // The month-name replacement runs only on a non-empty date string.
            if (ValidateUtils.notEmptyOrNull(date)) {
                date = DateUtilsKt.replaceFullMonthEngToThai(date, itemView.getContext(),"");
            }
            binding.tvDate.setText(date);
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
     * Same layout logic as the review row, but with a 600x400 image and no card hiding.
     */
    class ItemNewsHolder extends RecyclerView.ViewHolder {

        private FragmentNewsListItemBinding binding;

        ItemNewsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceListModel market = markets.get(getPositionItem(position));

            binding.tvCampaignName.setText(market.getName());
            binding.tvCampaignMsg.setText(market.getDetail());
            Glide.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api-shop.example/", market.getFullImageUrl(), market.getID()))).placeholder(R.drawable.bg_loading_600x400).centerCrop().override(600, 400).into(binding.imgCampaign);
            String date = DateUtils.getDate((long) market.getStartDate() * 1000L, "7", "d MMMM yyyy", LanguageUtils.isThai(itemView.getContext()));
            if (ValidateUtils.notEmptyOrNull(date)) {
                date = DateUtilsKt.replaceFullMonthEngToThai(date, itemView.getContext(),"");
            }
            binding.tvDate.setText(date);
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
     * Inflates the top-up header layout and binds nothing, so its content comes only from the
     * layout.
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
     * A product card: the brand, warranty and price tag come from the JSON extra, and the price,
     * original price, discount and points come from the model.
     */
    class ItemProductHolder extends RecyclerView.ViewHolder {


        private FragmentBestSellerListItemBinding binding;

        ItemProductHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {

            MarketPlaceListModel market = markets.get(getPositionItem(position));

            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                // The extra is a JSON string parsed with Gson on every bind. Without it, the tag,
                // warranty and brand name are cleared.
                ExtraCampaignListModel item = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);

                if(ValidateUtils.notEmptyOrNull(item.getWarranty())){
                    binding.textViewWarranty.setText(item.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);
                }else{
                    binding.viewWarranty.setVisibility(View.GONE);
                }

                String price_tag = "";
                // Width is reset to wrap content on every bind, because a recycled holder may
                // still carry the 80dp width set for a sale or hot item.
                binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
                // The first flag equal to "true" wins, in this order: special price, sale,
                // promotion, hot. An item with both sale and hot set gets the sale tag at 80dp.
                if(Validate.value(item.getIs_special_price()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_special_price);
                }else if(Validate.value(item.getIs_sale()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_sale);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }else if(Validate.value(item.getIs_promotion()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_promtion);
                }else if(Validate.value(item.getIs_hot()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_hot);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }
                binding.tvSpecialPrice.setText(price_tag);

                // When no flag is "true" the tag stays empty and the whole tag view is hidden.
                if(Validate.notEmpty(price_tag)){
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                }else{
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }

                // Shows the English brand name in English locales and the other brand name
                // otherwise.
                binding.tvProductName.setText(Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? item.getBrand_name_en() : item.getBrand_name()));

            }else{
                binding.viewWarranty.setVisibility(View.GONE);
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api-shop.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_512x512).into(binding.imgProduct);

            binding.tvProductDetail.setText(Validate.value(market.getName()));
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPricePerUnit())) + " ฿");
            binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getOriginalPrice())));
            // OR-ing in the strike-through flag keeps any other paint flags, and repeating it on
            // each bind changes nothing.
            binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() |
            Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPercentDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getDiscount()) + " % Off"));
            binding.tvPoint.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPointPerUnit())));

            itemView.setOnClickListener(v -> {
                // Reports the markets index (position minus two) without a null check on the
                // listener.
                onClickItemListener.onClick(v, getPositionItem(position), market);

            });
        }

    }

    /**
     * A variant of the product card that loads the raw full image URL instead of the composed one,
     * and sets the discount texts only when a discount exists.
     */
    class ItemProductSingleHolder extends RecyclerView.ViewHolder {

        private FragmentProductSingleListItemBinding binding;

        ItemProductSingleHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceListModel market = markets.get(getPositionItem(position));
            // The URL is used exactly as stored, with no base address added.
            Picasso.with(itemView.getContext()).load(market.getFullImageUrl()).placeholder(R.drawable.bg_loading_512x512).into(binding.imgProduct);

            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                ExtraCampaignListModel item = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);

                if(ValidateUtils.notEmptyOrNull(item.getWarranty())){
                    binding.textViewWarranty.setText(item.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);
                }else{
                    binding.viewWarranty.setVisibility(View.GONE);
                }

                String price_tag = "";
                binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
                if(Validate.value(item.getIs_special_price()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_special_price);
                }else if(Validate.value(item.getIs_sale()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_sale);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }else if(Validate.value(item.getIs_promotion()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_promtion);
                }else if(Validate.value(item.getIs_hot()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_hot);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }
                binding.tvSpecialPrice.setText(price_tag);

                if(Validate.notEmpty(price_tag)){
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                }else{
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }

                binding.tvProductName.setText(Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? item.getBrand_name_en() : item.getBrand_name()));
            }else{
                binding.viewWarranty.setVisibility(View.GONE);
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            binding.tvProductDetail.setText(Validate.value(market.getName()));
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPricePerUnit())) + " ฿");

            // Only a non-zero discount writes the original price, percentage and points. A zero
            // discount leaves these views as they already were.
            if(market.getDiscount() != 0){
                ViewUtils.visible(binding.tvProductDiscount);
                ViewUtils.visible(binding.tvPercentDiscount);
                binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getOriginalPrice())));
                binding.tvPercentDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getDiscount()) + " % Off"));
                binding.tvPoint.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPointPerUnit())));
            }

            binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // Reports the markets index without a null check on the listener.
            itemView.setOnClickListener(v -> {
                onClickItemListener.onClick(v, getPositionItem(position), market);
            });
        }
    }

    /**
     * A product card with a selection checkbox whose state is stored on the model, so it survives
     * scrolling and rebinding.
     */
    class ItemWishListHolder extends RecyclerView.ViewHolder {

        private FragmentWishListItemBinding binding;

        ItemWishListHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceListModel market = markets.get(getPositionItem(position));

            Picasso.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api-shop.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_512x512).into(binding.imgProduct);

            // Same extra parsing and tag rules as the product card: special price, sale,
            // promotion, then hot, with sale and hot at 80dp.
            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                ExtraCampaignListModel item = new Gson().fromJson(market.getExtra(), ExtraCampaignListModel.class);

                if(ValidateUtils.notEmptyOrNull(item.getWarranty())){
                    binding.textViewWarranty.setText(item.getWarranty() + " Warranty");
                    binding.viewWarranty.setVisibility(View.VISIBLE);
                }else{
                    binding.viewWarranty.setVisibility(View.GONE);
                }

                String price_tag = "";
                binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
                if(Validate.value(item.getIs_special_price()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_special_price);
                }else if(Validate.value(item.getIs_sale()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_sale);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }else if(Validate.value(item.getIs_promotion()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_promtion);
                }else if(Validate.value(item.getIs_hot()).equals("true")){
                    price_tag = itemView.getContext().getString(R.string.text_tag_hot);
                    binding.lnSpecialPrice.setLayoutParams(new RelativeLayout.LayoutParams(
                            ScreenUtils.dip2px(itemView.getContext(),80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                }
                binding.tvSpecialPrice.setText(price_tag);

                if(Validate.notEmpty(price_tag)){
                    binding.lnSpecialPrice.setVisibility(View.VISIBLE);
                }else{
                    binding.lnSpecialPrice.setVisibility(View.GONE);
                }

                binding.tvProductName.setText(Validate.value(LanguageUtils.isEnglish(itemView.getContext()) ? item.getBrand_name_en() : item.getBrand_name()));
            }else{
                binding.viewWarranty.setVisibility(View.GONE);
                binding.lnSpecialPrice.setVisibility(View.GONE);
                binding.tvProductName.setText("");
            }

            binding.tvProductDetail.setText(Validate.value(market.getName()));
            binding.tvProductPrice.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getPricePerUnit())) + " ฿");
            // The original price and strike-through are written here and again inside the discount
            // branch below; the second write gives the same result.
            binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getOriginalPrice())));
            binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // The discount block is hidden but keeps its space when the discount's text form is
            // "0" or "0.0". Any other value shows the original price and the percentage.
            if(!Validate.value(market.getDiscount()).equals("0") && !Validate.value(market.getDiscount()).equals("0.0")){
                binding.contentDiscount.setVisibility(View.VISIBLE);
                binding.tvProductDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getOriginalPrice())));
                binding.tvProductDiscount.setPaintFlags(binding.tvProductDiscount.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvPercentDiscount.setText(Validate.value(FormatterUtils.formatter0Digit.format(market.getDiscount()) + " % Off"));
            }else{
                binding.contentDiscount.setVisibility(View.INVISIBLE);
            }

            // The checkbox mirrors the model flag on each bind, so a recycled holder does not
            // carry over another item's selection.
            binding.cbSelect.setSelected(market.isSelected());
            binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is toggled first and the view follows it, so callers of getData()
                    // can read which items are selected.
                    market.setSelected(!market.isSelected());
                    binding.cbSelect.setSelected(market.isSelected());
                }
            });


            itemView.setOnClickListener(v -> {
                // Reports the markets index without a null check on the listener.
                onClickItemListener.onClick(v, getPositionItem(position), market);
            });
        }
    }

    public interface OnClickProductListener {

        void onSelectCategory(String id);
    }

    /**
     * Implemented by the host to receive row numbers reported by the dashboard's DashboardAdapter.
     */
    public interface ClickViewLayoutListener {
        void clickListLayout(int position);
    }

}
