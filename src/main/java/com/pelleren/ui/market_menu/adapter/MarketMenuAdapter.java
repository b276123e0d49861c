/*
 * Shows a list of market menu entries in a RecyclerView using one of three row layouts, chosen
 * once in the constructor, and shows a loading row for each null entry. setData replaces the list.
 * getItemViewType decides between the loading row and the chosen layout, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands binding to that holder by its class.
 * The holders share the adapter's menu list, selected index and listeners. Load-more is driven by
 * a scroll listener that sets a loading flag, and the caller must call setLoaded after more data
 * arrives before another load can fire.
 */
package com.pelleren.ui.market_menu.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentDashboardCategoryListItemBinding;
import com.pelleren.databinding.FragmentMarketMenuItemBinding;
import com.pelleren.databinding.FragmentMenuPrivilegeListItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.adapter.MarketListAdapter;
import com.pelleren.utils.FontUtils;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.ArrayList;

public class MarketMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM_HAMBURGER = 0;
    public static final int VIEW_TYPE_ITEM_IMAGE = 1;
    private final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_MENU_PRIVILEGE = 3;

    @Override
    public int getItemViewType(int position) {
        // A null entry always gets the loading row, and every other row gets the single type given
        // to the constructor, so one adapter never mixes layouts; for example, type 3 with entries
        // [a, b, null] gives types 3, 3, 2.
        return menuList.get(position) == null ? VIEW_TYPE_LOADING : viewType;
    }

    private OnTabItemListener onTabItemListener;
    private OnClickItemCallback onTabCartItemListener;
    private ArrayList<MarketPlaceMenuModel> menuList = new ArrayList<>();

    /**
     * Index of the highlighted row, read only by the hamburger holder; setSelect changes it
     * without refreshing, so callers must notify for it to show.
     */
    private int select = 0;
    private int viewType = 0;

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it need a notify
     * call to appear.
     */
    public ArrayList<MarketPlaceMenuModel> getMenuList() {
        return menuList;
    }

    public MarketMenuAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The hamburger layout is inflated up front, and each other branch replaces it with its
        // own layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_menu_item, parent, false);

        if (viewType == VIEW_TYPE_ITEM_HAMBURGER) {
            holder = new ItemHamburgerHolder(v);
        } else if (viewType == VIEW_TYPE_ITEM_IMAGE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_category_list_item, parent, false);
            holder = new ItemImageHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }else if (viewType == VIEW_TYPE_MENU_PRIVILEGE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_menu_privilege_list_item, parent, false);
            holder = new ItemMenuHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than view type, so each holder binds with its own
        // method.
        if (holder != null) {
            if (holder instanceof ItemHamburgerHolder) {
                ((ItemHamburgerHolder) holder).onBind(position);
            } else if (holder instanceof ItemImageHolder) {
                ((ItemImageHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }else if (holder instanceof ItemMenuHolder) {
                ((ItemMenuHolder) holder).onBind(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows, so they take part in the total.
        return ValidateUtils.sizeOf(menuList);
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * have no effect; every row is then rebound.
     */
    public void setData(ArrayList<MarketPlaceMenuModel> menuList) {
        this.menuList.clear();
        this.menuList.addAll(menuList);
        notifyDataSetChanged();
    }

    class ItemMenuHolder extends RecyclerView.ViewHolder {

        private FragmentMenuPrivilegeListItemBinding binding;

        ItemMenuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final MarketPlaceMenuModel menu = menuList.get(position);

            // The selection flag is a string, and only an exact "true" marks the category as
            // selected.
            if(menu.getSelected().equals("true")){
                binding.rlCategory.setSelected(true);
            }else {
                binding.rlCategory.setSelected(false);
            }
            binding.tvCategory.setText(ValidateUtils.value(menu.getName()));
            itemView.setOnClickListener(view -> {

                // A click marks only the clicked position "true" and every other entry "false",
                // then a full refresh makes each row re-read its flag; the position is the one
                // captured when the row was bound.
                for (int i = 0; i < menuList.size(); i++) {
                    if(i == position){
                        menuList.get(position).setSelected("true");
                    }else {
                        menuList.get(i).setSelected("false");
                    }
                }

                notifyDataSetChanged();
                // Called without a null check, so setOnSelectCategoryListener must be called
                // before any privilege row can be clicked.
                onSelectCategoryCallback.onSelectCategory(menu.getId());
            });
        }
    }

    class ItemImageHolder extends RecyclerView.ViewHolder {

        private FragmentDashboardCategoryListItemBinding binding;

        ItemImageHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final MarketPlaceMenuModel menu = menuList.get(position);

            // The image URL gets "_" plus a language suffix: "en" for English, "th" for Thai,
            // otherwise "laos"; for example, ".../cat" on a Thai device loads ".../cat_th". All
            // versions are cached on disk.
            Glide.with(itemView.getContext()).load(menu.getImage_url() + "_" + (LanguageUtils.isEnglish(itemView.getContext()) ? "en" : (LanguageUtils.isThai(itemView.getContext()) ? "th" : "laos"))).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgCategory);

            // Reports the clicked row's bound position to the tab listener, if one is set.
            itemView.setOnClickListener(view -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(view, position);
                }
            });
        }
    }

    //============================================ VIEW HOLDER ================================================
    class ItemHamburgerHolder extends RecyclerView.ViewHolder {

        private FragmentMarketMenuItemBinding binding;
        private GravitySnapHelper snapHelper;

        ItemHamburgerHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            FontUtils.setBold(binding.tvCategory);
            final MarketPlaceMenuModel menu = menuList.get(position);

            // Runs on every bind, so a row that scrolls back into view is tracked again.
            App.trackEvent("Category-Shopping", "View Bzbs Category", String.format("%1$s|%2$s", menu.getId(), menu.getName_en()));

            // Highlights the row only when its position equals the select index.
            itemView.setSelected(select == position);

            // Uses the Thai name on a Thai device and the English name otherwise, prefixed with a
            // bullet.
            binding.tvCategory.setText("• " + (LanguageUtils.isThai(itemView.getContext()) ? menu.getName_th() : menu.getName_en()));

            // The header and horizontal campaign strip are shown only when the menu has campaigns;
            // otherwise both are hidden, so a recycled row does not keep the previous menu's
            // strip.
            if (Validate.sizeOf(menu.getCampaigns()) > 0) {
                ViewUtils.visible(binding.contentHeader);

                ViewUtils.visible(binding.relatedViewPager);

                LinearLayoutManager layout = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.relatedViewPager.setLayoutManager(layout);

                // The right padding is the screen width divided by 1.8, so on a 1080 px screen it
                // is 600 px. With clipToPadding off, this lets the last cards scroll to the start
                // edge, where the snap helper aligns them.
                double padding = ScreenUtils.getScreenWidth(itemView.getContext()) / 1.8;
                int paddingLeft = ScreenUtils.dip2px(itemView.getContext(), 8);
                binding.relatedViewPager.setPadding(paddingLeft, 0, (int) padding, 0);
                binding.relatedViewPager.setClipToPadding(false);
                binding.relatedViewPager.setHasFixedSize(true);
                binding.relatedViewPager.setNestedScrollingEnabled(false);

                // Binding repeats when rows are recycled, but the inner list stays the same view,
                // so the snap helper is created and attached only once per holder.
                if (snapHelper == null) {
                    snapHelper = new GravitySnapHelper(Gravity.START);
                    snapHelper.attachToRecyclerView(binding.relatedViewPager);
                }

                // A new inner adapter is made on each bind so the strip always shows the current
                // menu's campaigns.
                MarketListAdapter adapter = new MarketListAdapter(4, "small");
                binding.relatedViewPager.setAdapter(adapter);
                adapter.setHorizontalCampaign();
                adapter.setData(menu.getCampaigns(), 11);

                adapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                    @Override
                    public void onClick(View v, int pos, MarketPlaceListModel item) {

                        // A null item is ignored; otherwise the click is tracked and the
                        // campaign's detail screen opens with its ID.
                        if (item != null) {
                            App.trackEvent("Category-Shopping", "Click BZB Campaign Banner", String.format("%1$s|%2$s", item.getID(), item.getName()));
                            itemView.getContext().startActivity(MarketDetailActivity.createIntent(itemView.getContext(), item.getID()));
                        }
                    }
                });

                // "See more" reuses the tab listener and passes the outer row's position, not an
                // inner campaign position.
                binding.contentHeader.setOnClickListener(v -> {
                    App.trackEvent("Category-Shopping", "Click See More", String.format("%1$s|%2$s", menu.getId(), menu.getName_en()));

                    if (onTabItemListener != null) {
                        onTabItemListener.onTabItemListener(v, position);
                    }
                });

                // Cart clicks in the inner strip are passed on unchanged to the outer cart
                // listener, if one is set.
                adapter.setOnClickCartItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
                    @Override
                    public void onClick(View v, int pos, MarketPlaceListModel item) {
                        if (onTabCartItemListener != null) {
                            onTabCartItemListener.onClick(v, pos, item);
                        }
                    }
                });

            } else {
                ViewUtils.gone(binding.contentHeader);
                ViewUtils.gone(binding.relatedViewPager);
            }
        }
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setOnTabCartItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabCartItemListener = onTabItemListener;
    }

    private boolean isLoading;
    /**
     * The load-more check fires once the last visible row is within this many rows of the end.
     */
    private int visibleThreshold = 5;
    private int totalItemCount;
    private int lastVisibleItem;
    private OnSelectCategoryCallback onSelectCategoryCallback;

    /**
     * The RecyclerView's layout manager must be a LinearLayoutManager because of the cast; each
     * call adds another scroll listener.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();
                        // Fires when no load is running, the end is close, and there are more than
                        // 20 items. For example, with 25 items and the last visible row at 20, 25
                        // <= 25 triggers a load, and isLoading then blocks repeats until
                        // setLoaded.
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                            // End has been reached
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            isLoading = true;
                        }
                    }
                });
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Receives the ID of the category picked in a privilege row.
     */
    public interface OnSelectCategoryCallback {
        void onSelectCategory(String catId);
    }

    /**
     * Clears the loading flag so the next scroll near the end can request more data again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnSelectCategoryListener(OnSelectCategoryCallback onSelectCategoryListener) {
        this.onSelectCategoryCallback = onSelectCategoryListener;
    }
}
