/*
 * Turns a list of DashboardModel rows into the sections of a scrolling dashboard. getItemViewType
 * maps each row's type, size and label text to an int code, onCreateViewHolder inflates the layout
 * and holder for that code, and onBindViewHolder hands the row to that holder's onBind. Rotating
 * rows build a DashboardRotatePagerAdapter over the row's sub-items and advance pages with three
 * CountDownTimer fields shared by every holder of one adapter. Taps leave through
 * ClickItemDashboardListener, the other callbacks, or presenters that call back into the holder.
 * setData must run before rows show, and holders re-read getItem at bind and click time.
 */
package com.pelleren.ui.dashboard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentDashboard2RotateBinding;
import com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding;
import com.pelleren.databinding.FragmentDashboardCategoryListBinding;
import com.pelleren.databinding.FragmentDashboardCategoryListItemBinding;
import com.pelleren.databinding.FragmentDashboardHeaderItemBinding;
import com.pelleren.databinding.FragmentDashboardItemBinding;
import com.pelleren.databinding.FragmentDashboardItemCardBinding;
import com.pelleren.databinding.FragmentDashboardRotateBinding;
import com.pelleren.databinding.LayoutHeaderMenuItemBinding;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.SeeAllClickModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dashboard.mvp.presenter.PresenterUiDashboardImp;
import com.pelleren.ui.dashboard.mvp.view.ViewUiDashboardImp;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.adapter.BestSellerListAdapter;
import com.pelleren.ui.market_list.adapter.NewsProductListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FontUtils;
import com.pelleren.view_holder.DashboardItemNewProductViewHolder;
import com.pelleren.view_holder.DashboardItemPrivilegeViewHolder;
import com.pelleren.view_holder.DashboardItemReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each adapter position is one DashboardModel in dashboards. The inner holder classes are
 * non-static, so they reach the adapter's list, flags, listeners and timers directly. Their click
 * handlers look the row up again by the position captured at bind time.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the values
     * only need to be distinct. getItemViewType's own branches never produce 10, 12, 13 or 19, so
     * those appear only when a constructor forces viewType.
     */
    private static final int ItemTypeBig = 1;
    private static final int ItemTypeCard = 8;
    private static final int ItemTypeHeader = 7;
    private static final int ItemTypeBigest = 6;
    private static final int ItemTypeWalletDetail = 5;
    private static final int ItemTypeRotate = 4;
    private static final int ItemTypeSmall = 3;
    private static final int ItemTypeMedium = 2;
    private static final int ItemTypeRotate2 = 11;
    private static final int ItemTypePrivilege = 12;
    private static final int ItemTypeList = 14;
    private static final int ItemTypeNewProductList = 15;
    private static final int ItemTypeBestSellerList = 16;
    private static final int ItemTypeReviewList = 17;
    private static final int ItemTypeTGPrivilegeList = 18;
    private static final int ItemTypeRotatePrivilege = 19;
    private static final int ItemTypeDashBoardAndFilter = 13;
    private static final int ItemTypeRotateSmallCategory = 9;
    private static final int ItemTypeRotateSmallCategoryItem = 10;
    /**
     * Matched against getType() and getSize(), sometimes with contains and sometimes with equals.
     * Because "rotate2" contains "rotate", a type of "rotate2" is caught by the earlier rotate
     * branches in getItemViewType.
     */
    private static final String Rotate = "rotate";
    private static final String Rotate2 = "rotate2";
    private static final String memberCard = "membercard";
    private static final String walletCard = "wallet_card";
    private static final String Big = "big";
    private static final String Medium = "medium";
    private static final String Small = "small";
    private static final String WalletDetail = "wallet_detail";
    private static final String CAT_HEADER = "cat_header";
    /**
     * Owned by the adapter: setData copies the caller's elements into this list, so later changes
     * to the caller's list do not reach the adapter until setData runs again.
     */
    private ArrayList<DashboardModel> dashboards = new ArrayList<>();
    private ClickItemDashboardListener clickItemDashboardListener;
    private ClickViewLayoutListener clickViewLayoutListener;
    /**
     * Kept by reference, not copied, by setProductList and read at bind time by
     * ItemSmallProductHolder2.
     */
    private ArrayList<MarketPlaceListModel> productList = new ArrayList<>();
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * Used for strings, dialogs and screen measurements in most holders. The (Fragment, boolean)
     * constructor does not set it, so holders that touch it need one of the other constructors.
     */
    private Activity mActivity;
    private OnClickSeeAllListener onClickSeeAllListener;
    /**
     * Null means each row is classified by its own fields. When set, it overrides classification
     * for every row except those caught first: rows with an empty type and the four small or
     * medium product, best seller, review and privilege rows.
     */
    private Integer viewType = null;
    /**
     * Adapter-wide layout mode shown by the filter row's toggles: true selects the list icon,
     * false selects the grid icon. It survives rebinds because it lives on the adapter, not the
     * holder.
     */
    private boolean isSingleList = false;
    /**
     * Read by the rotate holders on each bind to show or hide the page indicator;
     * setCircleIndicator changes it and rebinds.
     */
    private boolean isCircleIndicator = true;
    /**
     * Changes pager height and indicator placement for medium rotating rows. For example, a
     * non-tablet 1080 px wide screen gives a 540 px tall pager when true.
     */
    private boolean isDashboard = false;
    /**
     * Suffix of the analytics category built in AnalyticsView. With the initial "" the category
     * reads "Dashboard ".
     */
    private String dashboardName = "";
    private OnClickItemCallback onClickItemListener;
    private OnClickItemCallback onClickCartItemListener;
    /**
     * Invoked by the rotate holders' autoRedeem with a null view, 0 and a null item, so the
     * listener gets no details of which campaign asked.
     */
    private OnClickItemCallback onClickAutoRedeemItemListener;

    /**
     * Leaves viewType null so every row is classified by its own fields.
     */
    public DashboardAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Forces one view type for all rows that reach the override branch.
     * ItemRotateSmallCategoryHolder uses this with ItemTypeRotateSmallCategoryItem so its nested
     * list renders thumbnails.
     */
    public DashboardAdapter(Activity mActivity, int viewType) {
        this.mActivity = mActivity;
        this.viewType = viewType;
    }

    /**
     * Also presets isSingleList, which decides which filter toggle starts selected.
     */
    public DashboardAdapter(Activity mActivity, int viewType, boolean isSingleList) {
        this.mActivity = mActivity;
        this.viewType = viewType;
        this.isSingleList = isSingleList;
    }

    /**
     * Passed to DashboardRotatePagerAdapter by ItemRotateHolder and ItemRotateHolderPrivilege;
     * null with the constructors that take no fragment.
     */
    Fragment fragment;

    /**
     * The isDashboard flag taken here switches the medium rotate rows to their shorter heights and
     * to end-aligned indicators.
     */
    public DashboardAdapter(Activity mActivity, Fragment fragment, boolean isDashboard) {
        this.mActivity = mActivity;
        this.isDashboard = isDashboard;
        this.fragment = fragment;
    }

    /**
     * mActivity stays null here, so only holders that avoid mActivity can bind under this
     * constructor.
     */
    public DashboardAdapter(Fragment fragment, boolean isDashboard) {
        this.isDashboard = isDashboard;
        this.fragment = fragment;
    }

    /**
     * The first matching branch wins, so the order of checks is part of the result. A row with
     * size "small" and line1 "NEW PRODUCT" gets 15 even when a constructor forced viewType. Type
     * "rotate", size "small" and type_rotate "cat" gives 9. Type "rotate" with size "big" gives 4.
     * Type "Cat_Header" gives 7 because that check lowercases. Type "get_membercard" gives 8. A
     * plain type with size "medium" gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        // Default for size "big" and for any size string not matched below.
        int viewType = ItemTypeBig;
        // Checked first, so every later getType() call in this method and in the holders for other
        // codes sees a non-empty type.
        if (ValidateUtils.emptyOrNull(getItem(position).getType())) {
            viewType = ItemTypeBigest;
        } else if(Validate.value(getItem(position).getSize()).equals(Small) &&
                Validate.value(getItem(position).getLine1()).equals("NEW PRODUCT")){
            viewType = ItemTypeNewProductList;
        } else if(Validate.value(getItem(position).getSize()).equals(Small) &&
                Validate.value(getItem(position).getLine1()).equals("BEST SELLER")){
            viewType = ItemTypeBestSellerList;
        } else if(Validate.value(getItem(position).getSize()).equals(Small) &&
                Validate.value(getItem(position).getName()).equals("REVIEW")){
            viewType = ItemTypeReviewList;

       }else if(Validate.value(getItem(position).getSize()).equals(Medium) &&
                Validate.value(getItem(position).getLine2()).equals("TG PRIVILEGES")){
            viewType = ItemTypeTGPrivilegeList;
        } else if (Validate.notEmptyOrNull(this.viewType)) {
            viewType = this.viewType;
        } else if (getItem(position).getType().contains(Rotate) && Validate.value(getItem(position).getSize()).equals(Small)
                && Validate.value(getItem(position).getType_rotate()).equals("cat")) {
            viewType = ItemTypeRotateSmallCategory;
        } else if (getItem(position).getType().contains(Rotate)) {
            viewType = ItemTypeRotate;
        }else if (getItem(position).getType().toLowerCase().contains(CAT_HEADER)) {
            viewType = ItemTypeHeader;
        } else if (getItem(position).getType().contains(memberCard) || getItem(position).getType().equals(walletCard)) {
            viewType = ItemTypeCard;
        } else if (!Validate.value(getItem(position).getSize()).equals(Big)) {
            if (Validate.value(getItem(position).getSize()).equals(Medium)) {
                viewType = ItemTypeMedium;
            } else if (Validate.value(getItem(position).getSize()).equals(Small)) {
                viewType = ItemTypeSmall;
            } else if (getItem(position).getType().contains(Rotate2)) {
                viewType = ItemTypeRotate2;
            }
        }
        return viewType;
    }

    /**
     * notifyDataSetChanged rebinds every row so the rotate holders reapply the indicator
     * visibility on their next bind.
     */
    public void setCircleIndicator(boolean circleIndicator) {
        isCircleIndicator = circleIndicator;
        notifyDataSetChanged();
    }

    /**
     * Inflates the default fragment_dashboard_item first and replaces it for codes that have their
     * own layout. The four list codes share layout_header_menu_item, 11 and 12 share
     * fragment_dashboard2_rotate, and 4 and 19 share fragment_dashboard_rotate but use different
     * holders. For a code not listed here the holder stays null, which onBindViewHolder checks
     * for.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_item, parent, false);
        if (viewType == ItemTypeBig) {
            holder = new ItemBigHolder(v);
        } else if (viewType == ItemTypeBigest) {
            holder = new ItemBigestHolder(v);
        } else if ( viewType == ItemTypeNewProductList) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
            holder = new DashboardItemNewProductViewHolder(v);
       }else if(viewType == ItemTypeBestSellerList){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
            holder = new DashboardItemBestSellerViewHolder(v);
        }else if( viewType == ItemTypeReviewList){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
            holder = new DashboardItemReviewViewHolder(v);
        }else if( viewType == ItemTypeTGPrivilegeList){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_menu_item, parent, false);
            holder = new DashboardItemPrivilegeViewHolder(v);
       } else if (viewType == ItemTypeMedium) {
            holder = new ItemMediumHolder(v);
        } else if (viewType == ItemTypeSmall) {
            holder = new ItemSmallHolder(v);
        } else if (viewType == ItemTypeHeader) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_header_item, parent, false);
            holder = new ItemHeaderHolder(v);
        } else if (viewType == ItemTypeCard) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_item_card, parent, false);
            holder = new ItemCardHolder(v);
        } else if (viewType == ItemTypeRotate) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_rotate, parent, false);
            holder = new ItemRotateHolder(v);
        } else if (viewType == ItemTypeRotateSmallCategory) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_category_list, parent, false);
            holder = new ItemRotateSmallCategoryHolder(v);
        } else if (viewType == ItemTypeRotateSmallCategoryItem) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_category_list_item, parent, false);
            holder = new ItemSmallImageHolder(v);
        } else if (viewType == ItemTypeRotate2 || viewType == ItemTypePrivilege) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard2_rotate, parent, false);
            holder = new ItemRotateHolder2(v);
        }else if (viewType == ItemTypeRotatePrivilege) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_rotate, parent, false);
            holder = new ItemRotateHolderPrivilege(v);
        }else if (viewType == ItemTypeDashBoardAndFilter) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_and_filter_rotate, parent, false);
            holder = new ItemRotateAndFilterHolder(v);
        }
        return holder;
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type. The five static image rows
     * report AnalyticsView on every bind, so the event repeats whenever a row is rebound by
     * scrolling or notifyDataSetChanged. Rotating rows receive the row's sub-campaign list. The
     * product list rows receive the whole model.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemBigHolder) {
                ((ItemBigHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }
            } else if (holder instanceof ItemBigestHolder) {
                ((ItemBigestHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }
            } else if (holder instanceof ItemSmallProductHolder2) {
                ((ItemSmallProductHolder2) holder).onBind(position);
            } else if (holder instanceof ItemCardHolder) {
                ((ItemCardHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }
            } else if (holder instanceof ItemMediumHolder) {
                ((ItemMediumHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }
            } else if (holder instanceof ItemSmallHolder) {
                ((ItemSmallHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }
            } else if (holder instanceof ItemRotateHolder) {
                ((ItemRotateHolder) holder).onBind(position, getItem(position).getSubcampaigndetails());
            } else if (holder instanceof ItemRotateSmallCategoryHolder) {
                ((ItemRotateSmallCategoryHolder) holder).onBind(position, getItem(position).getSubcampaigndetails());
            } else if (holder instanceof ItemSmallImageHolder) {
                ((ItemSmallImageHolder) holder).onBind(position);
            } else if (holder instanceof ItemHeaderHolder) {
                ((ItemHeaderHolder) holder).onBind(position);
            } else if (holder instanceof ItemRotateHolder2) {
                ((ItemRotateHolder2) holder).onBind(position, getItem(position).getSubcampaigndetails());
            } else if (holder instanceof ItemRotateAndFilterHolder) {
                ((ItemRotateAndFilterHolder) holder).onBind(position, getItem(position).getSubcampaigndetails());
            }else if (holder instanceof DashboardItemNewProductViewHolder) {
                ((DashboardItemNewProductViewHolder) holder).onBind(position,getItem(position));
            }else if (holder instanceof DashboardItemBestSellerViewHolder) {
                ((DashboardItemBestSellerViewHolder) holder).onBind(position,getItem(position));
            }else if (holder instanceof DashboardItemReviewViewHolder) {
                ((DashboardItemReviewViewHolder) holder).onBind(position,getItem(position));
            }else if (holder instanceof DashboardItemPrivilegeViewHolder) {
                ((DashboardItemPrivilegeViewHolder) holder).onBind(position,getItem(position));
            }else if (holder instanceof ItemRotateHolderPrivilege) {
                ((ItemRotateHolderPrivilege) holder).onBind(position, getItem(position).getSubcampaigndetails());
            }

       }
    }

    /**
     * Drives how many rows RecyclerView asks for. Zero after clearData or an empty setData.
     */
    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(dashboards);
    }

    /**
     * Shifts an adapter position back by two; position 5 gives 3 and position 0 gives -2.
     */
    private int getPositionItem(int position) {
        return position - 2;
    }

    /**
     * Plain list lookup. An index outside dashboards throws, which matters for click handlers that
     * look up a bind-time position after the list has changed.
     */
    public DashboardModel getItem(int position) {
        return dashboards.get(position);
    }

    /**
     * Clears first, then copies, then rebinds everything. A null argument fails in addAll after
     * the old rows are already gone.
     */
    public void setData(ArrayList<DashboardModel> dashboards) {
        this.dashboards.clear();
        this.dashboards.addAll(dashboards);
        notifyDataSetChanged();
    }

    /**
     * Skips the rebind when the list is already empty.
     */
    public void clearData() {
        if (ValidateUtils.sizeOf(dashboards) > 0) {
            dashboards.clear();
            notifyDataSetChanged();
        }
     }

    /**
     * Rebinds every row because the product rows read productList only during onBind.
     */
    public void setProductList(ArrayList<MarketPlaceListModel> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    /**
     * Read at bind and click time by the static rows, so a late call still affects later taps.
     * ItemRotateHolder2, ItemRotateAndFilterHolder and ItemRotateSmallCategoryHolder copy it into
     * their child adapters at bind time, so those rows need a rebind to pick up a new listener.
     */
    public void setClickItemDashboardListener(ClickItemDashboardListener clickItemDashboardListener) {
        this.clickItemDashboardListener = clickItemDashboardListener;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickCartItemListener(OnClickItemCallback onClickCartItemListener) {
        this.onClickCartItemListener = onClickCartItemListener;
    }

    public void setOnClickAutoRedeemItemListener(OnClickItemCallback onClickAutoRedeemItemListener) {
        this.onClickAutoRedeemItemListener = onClickAutoRedeemItemListener;
    }

    /**
     * Holder for rows with an empty type (code 6). It shows only the image and hides the text
     * lines.
     */
    class ItemBigestHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;

        ItemBigestHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Holders are recycled, so contentItem is made visible before the check that may hide it
         * again.
         */
        void onBind(int position) {
            ViewUtils.visible(binding.contentItem);
            // The constant comes first in equals, so a null type does not throw here.
            if ("hashtag".equals(getItem(position).getType())) {
                ViewUtils.gone(binding.contentItem);
            } else {
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(getItem(position).getImage_url()))
                        .into(binding.imgCampaign);
                ViewUtils.gone(binding.tvLine1);
                ViewUtils.gone(binding.tvLine2);
                ViewUtils.gone(binding.viewLine);
                FontUtils.setBold(binding.tvLine1);
                FontUtils.setBold(binding.tvLine3);
                FontUtils.setBold(binding.tvLine4);
                FontUtils.setBold(binding.tvPrice);
                // Replaced on every bind; the captured position resolves to whatever row sits
                // there when tapped.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickItemDashboardListener != null) {
                            clickItemDashboardListener.clickItemDashboard(getItem(position));
                        }
                    }
                });
            }
        }
    }

    /**
     * Holder for code 1 (size "big" and the fallback). It uses a 600x400 placeholder and resizes
     * the image to 600x400.
     */
    class ItemBigHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;

        ItemBigHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * getType() is non-empty here because empty types are sent to ItemBigestHolder. "hashtag"
         * and "configlist" rows collapse to nothing.
         */
        void onBind(int position) {
            ViewUtils.visible(binding.contentItem);
            if (getItem(position).getType().equals("hashtag") || getItem(position).getType().equals("configlist")) {
                ViewUtils.gone(binding.contentItem);
            } else {
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(getItem(position).getImage_url()))
                        .placeholder(R.drawable.bg_loading_600x400)
                        .override(600, 400)
                        .into(binding.imgCampaign);
                // Set visible before the branches so the later both-empty check is the only thing
                // that hides them.
                ViewUtils.visible(binding.tvLine1);
                ViewUtils.visible(binding.viewLine);
                // When line2 exists it becomes the bold top line and line1 moves below. For line1
                // "Shop" and line2 "Sale", tvLine1 shows "Sale" and tvLine2 shows "Shop". The 8 dp
                // padding is split so the pair reads as one block: no bottom padding on the first
                // line and no top padding on the second.
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine2())) {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine2()));
                    binding.tvLine2.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.visible(binding.tvLine2);
                    int padding = ScreenUtils.dpToPx(8);
                    binding.tvLine1.setPadding(padding, padding, padding, 0);
                    binding.tvLine2.setPadding(padding, 0, padding, padding);
                    binding.tvLine1.setMaxLines(1);
                    binding.tvLine1.setSingleLine(true);
                } else {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.gone(binding.tvLine2);
                    int padding = ScreenUtils.dpToPx(8);
                    binding.tvLine1.setPadding(padding, padding, padding, padding);
                    binding.tvLine1.setMaxLines(2);
                    binding.tvLine1.setSingleLine(false);
                }
                // Must run after the branch above, which sets tvLine1 visible. With both lines
                // empty, the text block and its divider are hidden.
                if (ValidateUtils.emptyOrNull(getItem(position).getLine1())
                        && ValidateUtils.emptyOrNull(getItem(position).getLine2())) {
                    ViewUtils.gone(binding.tvLine1);
                    ViewUtils.gone(binding.tvLine2);
                    ViewUtils.gone(binding.viewLine);
                }
                // line3, line4 and price are each shown only when non-empty, independently of the
                // two title lines.
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine3())) {
                    ViewUtils.visible(binding.tvLine3);
                    binding.tvLine3.setText(ValidateUtils.value(getItem(position).getLine3()));
                } else {
                    ViewUtils.gone(binding.tvLine3);
                }
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine4())) {
                    ViewUtils.visible(binding.tvLine4);
                    binding.tvLine4.setText(ValidateUtils.value(getItem(position).getLine4()));
                } else {
                    ViewUtils.gone(binding.tvLine4);
                }
                if (ValidateUtils.notEmptyOrNull(getItem(position).getPrice())) {
                    ViewUtils.visible(binding.contentPrice);
                    binding.tvPrice.setText(ValidateUtils.value(getItem(position).getPrice()));
                } else {
                    ViewUtils.gone(binding.contentPrice);
                }
                // Bold is reapplied on each bind, including for views that may be hidden.
                FontUtils.setBold(binding.tvLine1);
                FontUtils.setBold(binding.tvLine3);
                FontUtils.setBold(binding.tvLine4);
                FontUtils.setBold(binding.tvPrice);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickItemDashboardListener != null) {
                            clickItemDashboardListener.clickItemDashboard(getItem(position));
                        }
                    }
                });
            }

        }
    }


    /**
     * Same flow as ItemBigHolder for code 2, with a square 512x512 placeholder and a 600x600
     * resize.
     */
    class ItemMediumHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;

        ItemMediumHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            ViewUtils.visible(binding.contentItem);
            if (getItem(position).getType().equals("hashtag") || getItem(position).getType().equals("configlist")) {
                ViewUtils.gone(binding.contentItem);
            } else {
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(getItem(position).getImage_url()))
                        .placeholder(R.drawable.bg_loading_512x512)
                        .override(600, 600)
                        .into(binding.imgCampaign);
                ViewUtils.visible(binding.tvLine1);
                ViewUtils.visible(binding.viewLine);
                // Swap rule as in the big row: line2 on top as a single line, line1 below.
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine2())) {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine2()));
                    binding.tvLine2.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.visible(binding.tvLine2);
                    int padding = ScreenUtils.dpToPx(8);
                    binding.tvLine1.setPadding(padding, padding, padding, 0);
                    binding.tvLine2.setPadding(padding, 0, padding, padding);
                    binding.tvLine1.setMaxLines(1);
                    binding.tvLine1.setSingleLine(true);
                } else {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.gone(binding.tvLine2);
                    int padding = ScreenUtils.dpToPx(8);
                    binding.tvLine1.setPadding(padding, padding, padding, padding);
                    binding.tvLine1.setMaxLines(2);
                    binding.tvLine1.setSingleLine(false);
                }
                // Runs after the branch so it can override the visibility set there.
                if (ValidateUtils.emptyOrNull(getItem(position).getLine1())
                        && ValidateUtils.emptyOrNull(getItem(position).getLine2())) {
                    ViewUtils.gone(binding.tvLine1);
                    ViewUtils.gone(binding.tvLine2);
                    ViewUtils.gone(binding.viewLine);
                }
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine3())) {
                    ViewUtils.visible(binding.tvLine3);
                    binding.tvLine3.setText(ValidateUtils.value(getItem(position).getLine3()));
                } else {
                    ViewUtils.gone(binding.tvLine3);
                }
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine4())) {
                    ViewUtils.visible(binding.tvLine4);
                    binding.tvLine4.setText(ValidateUtils.value(getItem(position).getLine4()));
                } else {
                    ViewUtils.gone(binding.tvLine4);
                }
                if (ValidateUtils.notEmptyOrNull(getItem(position).getPrice())) {
                    ViewUtils.visible(binding.contentPrice);
                    binding.tvPrice.setText(ValidateUtils.value(getItem(position).getPrice()));
                } else {
                    ViewUtils.gone(binding.contentPrice);
                }
                FontUtils.setBold(binding.tvLine1);
                FontUtils.setBold(binding.tvLine3);
                FontUtils.setBold(binding.tvLine4);
                FontUtils.setBold(binding.tvPrice);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickItemDashboardListener != null) {
                            clickItemDashboardListener.clickItemDashboard(getItem(position));
                        }
                    }
                });
            }
        }
    }

    /**
     * Holder for code 3. Unlike the big and medium rows it sets no padding, line limits, line3,
     * line4 or price. RecyclerView only reuses this holder for code-3 rows, so settings made by
     * the other holders never carry over.
     */
    class ItemSmallHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;

        ItemSmallHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            ViewUtils.visible(binding.contentItem);
            if (getItem(position).getType().equals("hashtag") || getItem(position).getType().equals("configlist")) {
                ViewUtils.gone(binding.contentItem);
            } else {
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(getItem(position).getImage_url()))
                        .placeholder(R.drawable.bg_loading_600x400)
                        .override(600, 400)
                        .into(binding.imgCampaign);
                ViewUtils.visible(binding.tvLine1);
                ViewUtils.visible(binding.viewLine);
                // Same swap as the larger rows: line2 on top when present, line1 beneath.
                if (ValidateUtils.notEmptyOrNull(getItem(position).getLine2())) {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine2()));
                    binding.tvLine2.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.visible(binding.tvLine2);
                } else {
                    binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
                    ViewUtils.gone(binding.tvLine2);
                }
                // Both lines empty hides the text block, overriding the visibility set just above.
                if (ValidateUtils.emptyOrNull(getItem(position).getLine1())
                        && ValidateUtils.emptyOrNull(getItem(position).getLine2())) {
                    ViewUtils.gone(binding.tvLine1);
                    ViewUtils.gone(binding.tvLine2);
                    ViewUtils.gone(binding.viewLine);
                }
                FontUtils.setBold(binding.tvLine1);
                FontUtils.setBold(binding.tvLine3);
                FontUtils.setBold(binding.tvLine4);
                FontUtils.setBold(binding.tvPrice);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickItemDashboardListener != null) {
                            clickItemDashboardListener.clickItemDashboard(getItem(position));
                        }
                    }
                });
            }
        }
    }

    /**
     * Thumbnail holder for code 10, used by the nested horizontal adapter that
     * ItemRotateSmallCategoryHolder creates.
     */
    class ItemSmallImageHolder extends RecyclerView.ViewHolder {
        FragmentDashboardCategoryListItemBinding binding;

        ItemSmallImageHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(getItem(position).getImage_url()))
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imgCategory);
            // Clicks go to the nested adapter's listener, which ItemRotateSmallCategoryHolder sets
            // to the outer adapter's listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItemDashboardListener != null) {
                        clickItemDashboardListener.clickItemDashboard(getItem(position));
                    }
                }
            });
        }
    }

    /**
     * Section header (code 7) showing an optional icon, a title from getcat_header_th and a "see
     * all" action routed by the row's fields.
     */
    private class ItemHeaderHolder extends RecyclerView.ViewHolder {
        FragmentDashboardHeaderItemBinding binding;
        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

        ItemHeaderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            // Grey is reset on each bind because a recycled header may still be white from a best
            // seller or privilege header.
            binding.container.setBackgroundColor(Color.parseColor("#f3f3f5"));

            binding.tvSeeAll.setText(mActivity.getString(R.string.main_txt_see_all));
            // Without an icon URL the icon view is removed from layout.
            if (Validate.notEmptyOrNull(getItem(position).getIcon_url())) {
                ViewUtils.visible(binding.imageViewCategoryHeader);
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(getItem(position).getIcon_url()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageViewCategoryHeader);
            } else {
                ViewUtils.gone(binding.imageViewCategoryHeader);
            }
            // Both checks use contains, so either field only has to include the marker. The left
            // padding is 8 raw pixels, not converted from dp.
            if (Validate.value(getItem(position).getCat_header_en()).contains("product_best_seller")) {
                binding.container.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvMenu.setPadding(8, 0, 0, 0);
            }
            if (Validate.value(getItem(position).getConfig()).contains("campaign_tgfone_privilege")) {
                binding.container.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvMenu.setPadding(8, 0, 0, 0);
            }
            binding.tvMenu.setText(Validate.value(getItem(position).getcat_header_th()));
            // Routing is decided at tap time. With no network a dialog is shown and nothing opens.
            // Otherwise cat_header_en is checked for "product_new" and then "product_best_seller",
            // and config for "campaign_tgfone_review" and then "campaign_tgfone_privilege". A row
            // matching none does nothing.
            binding.tvSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NetUtil.isNetworkAvailable(mActivity)) {
                        // Stored in the adapter-wide field, so it holds the most recent offline
                        // dialog from any header.
                        dialogApp = new DialogApp(mActivity, false, false);
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    } else {
                        if (Validate.value(getItem(position).getCat_header_en()).contains("product_new")) {
                            App.trackEvent("Home", "Click New Product see all");
                            // Opens the product list with "campaign_tgfone_product" and
                            // "product_new"; the best seller branch differs only in its title and
                            // "product_best_seller".
                            itemView.getContext().startActivity(ProductListActivity.createIntent(binding.tvSeeAll.getContext(),
                                    "", "campaign_tgfone_product", "", itemView.getContext().getString(R.string.main_txt_new_product), "product_new"));
                        }else if (Validate.value(getItem(position).getCat_header_en()).contains("product_best_seller")) {
                            App.trackEvent("Home", "Click Best Seller see all");
                            itemView.getContext().startActivity(ProductListActivity.createIntent(binding.tvSeeAll.getContext(),
                                    "", "campaign_tgfone_product", "", itemView.getContext().getString(R.string.main_txt_best_seller), "product_best_seller"));
                        }
                        else if (Validate.value(getItem(position).getConfig()).contains("campaign_tgfone_review")) {
                            App.trackEvent("Home", "Click Review see all");
                            itemView.getContext().startActivity(NewsListActivity.createIntent(binding.tvSeeAll.getContext()));
                        }else if (Validate.value(getItem(position).getConfig()).contains("campaign_tgfone_privilege")) {
                            App.trackEvent("Home", "Click TG Privileges see all");
                            // Instead of starting an activity, this posts a SeeAllClickModel with
                            // page "privilege" to MainSubscription so its subscribers can switch
                            // views.
                            SeeAllClickModel model = new SeeAllClickModel();
                            model.setPage("privilege");
                            MainSubscription.getInstance().updateMonitorView(model);
                        }

                    }
                }
            });
            FontUtils.setBold(binding.tvMenu);
        }
    }

    /**
     * Holder for code 8 (membercard and wallet_card types). It shows the card image and one or two
     * bold title lines.
     */
    class ItemCardHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemCardBinding binding;

        ItemCardHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(getItem(position).getImage_url()))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .into(binding.imgCard);
            ViewUtils.visible(binding.tvLine1);
            // With line2, padding is 8 dp and tvLine1 is a single line. Without it, padding grows
            // to 16 dp and up to two lines wrap.
            if (ValidateUtils.notEmptyOrNull(getItem(position).getLine2())) {
                binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine2()));
                binding.tvLine2.setText(ValidateUtils.value(getItem(position).getLine1()));
                ViewUtils.visible(binding.tvLine2);
                int padding = ScreenUtils.dpToPx(8);
                binding.tvLine1.setPadding(padding, padding, padding, 0);
                binding.tvLine1.setMaxLines(1);
                binding.tvLine1.setSingleLine(true);
            } else {
                binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
                ViewUtils.gone(binding.tvLine2);
                int padding = ScreenUtils.dpToPx(16);
                binding.tvLine1.setPadding(padding, padding, padding, padding);
                binding.tvLine1.setMaxLines(2);
                binding.tvLine1.setSingleLine(false);
            }
            FontUtils.setBold(binding.tvLine1);
            FontUtils.setBold(binding.tvLine2);
            // The whole info block hides when both lines are empty and is made visible again
            // otherwise, so recycled cards are reset.
            if (ValidateUtils.emptyOrNull(getItem(position).getLine1())
                    && ValidateUtils.emptyOrNull(getItem(position).getLine2())) {
                ViewUtils.gone(binding.contentInfo);
            } else {
                ViewUtils.visible(binding.contentInfo);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItemDashboardListener != null) {
                        clickItemDashboardListener.clickItemDashboard(getItem(position));
                    }
                }
            });
        }
    }

    /**
     * Must be set before a user taps a filter toggle, since ItemRotateAndFilterHolder calls it
     * without a null check.
     */
    public void setClickViewLayoutListener(ClickViewLayoutListener clickViewLayoutListener) {
        this.clickViewLayoutListener = clickViewLayoutListener;
    }

    /**
     * Holder for code 4. It implements ViewUiDashboard so its presenter, built once in the
     * constructor, calls back here to open screens. Each bind builds a new pager adapter, sizes
     * the pager from the screen and the row's size, and starts page rotation.
     */
    class ItemRotateHolder extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {
        FragmentDashboardRotateBinding binding;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private DashboardRotatePagerAdapter pagerAdapter;
        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemRotateHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The presenter is bound to this holder's context and lives as long as the holder,
            // across rebinds.
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind(int position, List<DashboardModel> subCampaignDetails) {
            int heightPager, paddingRight;
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            // A new pager adapter per bind means the pager always shows the current row's
            // sub-items.
            pagerAdapter = new DashboardRotatePagerAdapter(mActivity, subCampaignDetails, getItem(position).getSize(), false, fragment);
            // Taps inside the pager go to this holder's presenter, not to the adapter's listener.
            // The presenter then calls back into openWebByUrl, selectCategory and the other
            // methods below.
            pagerAdapter.setClickItemDashboardListener(new ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                @Override
                public void clickItemDashboard(DashboardModel item) {
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                // Compares the lowercased type. "campaign", "event", "media" and "none" send
                // nothing. Known types map to fixed action names. "link" and "openapp" get their
                // own names, and any other type is sent as "n/a". For example "BZBS_MARKET" sends
                // "View BZB Marketplace Banner" under "Dashboard " plus dashboardName.
                @Override
                public void AnalyticsView(String type, String ga_label) {
                    if (!type.toLowerCase().equals("campaign") && !type.toLowerCase().equals("event") && !type.toLowerCase().equals("media")) {
                        if (type.toLowerCase().equals("bzbs_campaign") || type.toLowerCase().equals("bzbs_campaign_ads")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View BZB Campaign Banner", ga_label);
                        } else if (type.toLowerCase().equals("bzbs_market")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View BZB Marketplace Banner", ga_label);
                        } else if (type.toLowerCase().equals("cat")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Category Banner", ga_label);
                        } else if (type.toLowerCase().equals("bzbs_cat")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Bzbs Category Banner", ga_label);
                        } else if (type.toLowerCase().equals("wallet_card")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Wallet", ga_label);
                        } else if (type.toLowerCase().equals("get_membercard") || type.toLowerCase().equals("buy_membercard")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Member", ga_label);
                        } else if (type.toLowerCase().equals("sub_dashboard")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Sub Dashboard", ga_label);
                        } else if (type.toLowerCase().equals("auto_redeem")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Campaign Auto Redeem", ga_label);
                        } else if (!type.toLowerCase().equals("none")) {
                            if (type.toLowerCase().equals("link")) {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Link", ga_label);
                            } else if (type.toLowerCase().equals("openapp")) {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Open App", ga_label);
                            } else {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "n/a", ga_label);
                            }
                        }
                    }
                }
            });
            // The indicator is attached here and again after setAdapter so it reads the new page
            // count; it stays hidden until the isCircleIndicator check.
            binding.circleIndicator.setViewPager(binding.viewPager);

            ViewUtils.gone(binding.circleIndicator);
            binding.viewPager.setBoundaryLooping(true);
            // Small rows show a partial next page. The right padding is screenWidth / 1.7 and the
            // page is square. On a 1080 px screen the padding is (int)635.29 = 635 and the height
            // is (int)(1080 - 635.29) = 444.
            if (getItem(position).getSize().contains(Small)) {
                binding.viewPager.setBoundaryLooping(true);
                paddingRight = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                binding.viewPager.setPadding(ScreenUtils.dip2px(mActivity, 4), 0, paddingRight, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(ScreenUtils.dip2px(mActivity, 6));
                int imageWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                heightPager = imageWidth;
            } else if (getItem(position).getSize().contains(Medium)) {
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setBoundaryLooping(true);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                // On the dashboard the indicator moves to the end. Tablets use width / 3 and
                // phones width / 2, so 1080 px gives 540.
                if (isDashboard) {
                    binding.contentIndicator.setGravity(Gravity.END);
                    binding.viewPager.setPadding(0, 0, 0, 8);
                    if (ScreenUtils.isTablet(mActivity)) {
                        heightPager = imageWidth / 3;
                        binding.viewPager.setPadding(0, 0, 0, 24);
                        binding.contentIndicator.setPadding(0, 32, 0, 16);
                    } else {
                        heightPager = imageWidth / 2;
                    }
                } else {
                    // Outside the dashboard the selected dot is white. Landscape large or xlarge
                    // screens use the full width as height, and others use width * 336 / 400, so
                    // 1080 px gives 907.
                    binding.circleIndicator.setSelectedColor(ContextCompat.getColor(mActivity, R.color.md_white));
                    if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        heightPager = imageWidth;
                    } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        heightPager = imageWidth;
                    } else {
                        heightPager = imageWidth * 336 / 400;
                    }
                }
                // Adds 56 dp once if any sub-item has a line1 or line2, making room for the
                // caption; break stops it adding twice.
                for (int i = 0; i < subCampaignDetails.size(); i++) {
                    if (ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine1()) ||
                            ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine2())) {
                        heightPager = heightPager + ScreenUtils.dpToPx(56);
                        break;
                    }
                }
            } else {
                // Big and other sizes: a square pager the width of the screen, with 16 px bottom
                // padding and an end-aligned indicator.
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 16);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(0);
                binding.circleIndicator.setPadding(0, 0, 0, 0);
                binding.contentIndicator.setGravity(Gravity.END);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                heightPager = imageWidth;
            }
            // The computed height applies to contentRotate, the container around the pager.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightPager);
            if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                params.setMargins(0, 0, 0, 0);
            }
            binding.contentRotate.setLayoutParams(params);
            // Keeps every page built so swiping never reloads images. With no sub-items the limit
            // is 0.
            binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(subCampaignDetails));
            binding.viewPager.setAdapter(pagerAdapter);
            binding.circleIndicator.setViewPager(binding.viewPager);
            if (isCircleIndicator) {
                ViewUtils.visible(binding.circleIndicator);
            } else {
                ViewUtils.gone(binding.circleIndicator);
            }

            // Holders are rebound, so the old listener is removed first. Without this, each bind
            // would stack another listener and each page change would restart the timer several
            // times.
            if (pageChangeListener != null) {
                binding.viewPager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = null;
            }
            // Captured once so the listener does not look the row up again on each page change.
            final String rowSize = getItem(position).getSize();
            // Big rows chain rotation: when the 3.5 s one-shot timer moves the page,
            // onPageSelected fires, which cancels and restarts the same timer. A manual swipe also
            // restarts the countdown.
            if (getItem(position).getSize().contains(Big)) {
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        cancelTimer(rowSize);
                        countDownTimer(binding.viewPager, rowSize);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                binding.viewPager.addOnPageChangeListener(pageChangeListener);
                if (getItem(position).getSize().contains(Big)) {
                    // Starts the first countdown after a delay of 2 passed to DelayUtils.handler;
                    // later countdowns come from onPageSelected.
                    DelayUtils.handler(new Runnable() {
                        @Override
                        public void run() {
                            cancelTimer(getItem(position).getSize());
                            countDownTimer(binding.viewPager, getItem(position).getSize());
                        }
                    }, 2);
                }
            }
            // Medium rows use the gCountDownTimerBig pair; exceptions from restarting it are
            // swallowed so a page change never crashes.
            if (getItem(position).getSize().contains(Medium)) {
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            cancelTimerBig(rowSize);
                            countDownTimerBig(binding.viewPager, rowSize);
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                binding.viewPager.addOnPageChangeListener(pageChangeListener);
                if (getItem(position).getSize().contains(Medium)) {
                    DelayUtils.handler(new Runnable() {
                        @Override
                        public void run() {
                            cancelTimerBig(getItem(position).getSize());
                            countDownTimerBig(binding.viewPager, getItem(position).getSize());
                        }
                    }, 2);
                }
            }

        }

        /**
         * With no network an alert is shown. Otherwise the adapter's auto-redeem callback runs,
         * and the id is not passed on.
         */
        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet),
                        itemView.getContext().getString(R.string.alert_text_close));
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
            itemView.getContext().startActivity(WebViewActivity
                    .createIntentById(itemView.getContext(), id,
                            itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        @Override
        public void openWebByUrl(String url, String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        /**
         * Acts only when the holder's context is MainActivity or MarketListActivity and an item is
         * given. MainActivity slides to the category for Privilege or opens the marketplace
         * category for PrivilegeMarketPlace. MarketListActivity always slides. Other contexts do
         * nothing.
         */
        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (category == PresenterUiDashboardImp.SelectCategory.Privilege) {
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                } else if (category == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace) {
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
                }
            } else if (itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        @Override
        public void AnalyticsClickType(String type, String ga_label) {
        }
    }

    /**
     * Holder for code 19, reached only by forcing that view type. Its pager setup, analytics
     * mapping and navigation callbacks match ItemRotateHolder. Medium rows differ in height and
     * rotation: width / 3 on the dashboard, full width otherwise, and a repeating timer.
     */
    class ItemRotateHolderPrivilege extends RecyclerView.ViewHolder implements ViewUiDashboardImp.ViewUiDashboard {
        FragmentDashboardRotateBinding binding;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private DashboardRotatePagerAdapter pagerAdapter;
        private ViewUiDashboardImp.PresenterUiDashboard presenterUiHomeImp;

        ItemRotateHolderPrivilege(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiHomeImp = new PresenterUiDashboardImp(itemView.getContext());
            presenterUiHomeImp.init(this);
        }

        void onBind(int position, List<DashboardModel> subCampaignDetails) {
            int heightPager, paddingRight;
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            pagerAdapter = new DashboardRotatePagerAdapter(mActivity, subCampaignDetails, getItem(position).getSize(), false, fragment);
            pagerAdapter.setClickItemDashboardListener(new ClickItemDashboardListener() {
                @Override
                public void clickHeader(int position) {
                    Logg.i("mAdapter.setClickItemDashboardListener");
                }

                @Override
                public void clickItemDashboard(DashboardModel item) {
                    presenterUiHomeImp.clickItemDashboard(item);
                }

                @Override
                public void clickItemDashboardRotate(DashboardModel rotateItem) {
                    presenterUiHomeImp.clickItemDashboardRotate(rotateItem);
                }

                @Override
                public void AnalyticsView(String type, String ga_label) {
                    if (!type.toLowerCase().equals("campaign") && !type.toLowerCase().equals("event") && !type.toLowerCase().equals("media")) {
                        if (type.toLowerCase().equals("bzbs_campaign") || type.toLowerCase().equals("bzbs_campaign_ads")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View BZB Campaign Banner", ga_label);
                        } else if (type.toLowerCase().equals("bzbs_market")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View BZB Marketplace Banner", ga_label);
                        } else if (type.toLowerCase().equals("cat")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Category Banner", ga_label);
                        } else if (type.toLowerCase().equals("bzbs_cat")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Bzbs Category Banner", ga_label);
                        } else if (type.toLowerCase().equals("wallet_card")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Wallet", ga_label);
                        } else if (type.toLowerCase().equals("get_membercard") || type.toLowerCase().equals("buy_membercard")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Member", ga_label);
                        } else if (type.toLowerCase().equals("sub_dashboard")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Sub Dashboard", ga_label);
                        } else if (type.toLowerCase().equals("auto_redeem")) {
                            App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Campaign Auto Redeem", ga_label);
                        } else if (!type.toLowerCase().equals("none")) {
                            if (type.toLowerCase().equals("link")) {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Link", ga_label);
                            } else if (type.toLowerCase().equals("openapp")) {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "View Open App", ga_label);
                            } else {
                                App.trackEvent(String.format("Dashboard %1$s", dashboardName), "n/a", ga_label);
                            }
                        }
                    }
                }
            });
            binding.circleIndicator.setViewPager(binding.viewPager);
            ViewUtils.gone(binding.circleIndicator);
            binding.viewPager.setBoundaryLooping(true);
            if (getItem(position).getSize().contains(Small)) {
                binding.viewPager.setBoundaryLooping(true);
                paddingRight = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                binding.viewPager.setPadding(ScreenUtils.dip2px(mActivity, 4), 0, paddingRight, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(ScreenUtils.dip2px(mActivity, 6));
                int imageWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                heightPager = imageWidth;
            } else if (getItem(position).getSize().contains(Medium)) {
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(0);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                // On the dashboard the height is a third of the width, for example 360 px on a
                // 1080 px screen. The three other branches all use the full width.
                if (isDashboard) {
                    binding.circleIndicator.setSelectedColor(ContextCompat.getColor(mActivity, R.color.md_white));
                    binding.contentIndicator.setGravity(Gravity.END);
                    heightPager = imageWidth / 3;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    heightPager = imageWidth;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    heightPager = imageWidth;
                } else {
                    heightPager = imageWidth;
                }
                // Adds 56 dp once when any sub-item has caption text.
                for (int i = 0; i < subCampaignDetails.size(); i++) {
                    if (ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine1()) ||
                            ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine2())) {
                        heightPager = heightPager + ScreenUtils.dpToPx(56);
                        break;
                    }
                }
            } else {
                // Non-small, non-medium rows are square, with 24 px bottom padding.
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 24);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(0);
                binding.circleIndicator.setPadding(0, 0, 0, 0);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                heightPager = imageWidth;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightPager);
            if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                params.setMargins(0, 0, 0, 0);
            }
            binding.contentRotate.setLayoutParams(params);
            binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(subCampaignDetails));
            binding.viewPager.setAdapter(pagerAdapter);
            binding.circleIndicator.setViewPager(binding.viewPager);
            if (isCircleIndicator) {
                ViewUtils.visible(binding.circleIndicator);
            } else {
                ViewUtils.gone(binding.circleIndicator);
            }

            // Drops the listener from the previous bind before a new one may be added.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            // Only medium rows rotate here. The first start uses the repeating medium timer, which
            // advances every 3.5 s, and page changes restart the one-shot gCountDownTimerBig.
            if (getItem(position).getSize().contains(Medium)) {
                binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Inside this listener position is the page index, so getItem receives the
                        // page index. The size check keeps that lookup within dashboards.
                        if (dashboards.size() > position) {
                            try {
                                cancelTimerBig(getItem(position).getSize());
                                countDownTimerBig(binding.viewPager, getItem(position).getSize());
                            } catch (Exception ex) {

                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                DelayUtils.handler(new Runnable() {
                    @Override
                    public void run() {
                        cancelTimerMedium(getItem(position).getSize());
                        countDownTimerMedium(binding.viewPager, getItem(position).getSize());
                    }
                }, 2);

            }

        }

        @Override
        public void autoRedeem(String id) {
            if (!NetUtil.isNetworkAvailable(itemView.getContext())) {
                DialogApp dialogApp = new DialogApp(itemView.getContext(), false, false);
                dialogApp.showAlertDialog(null, itemView.getContext().getString(R.string.alert_internet),
                        itemView.getContext().getString(R.string.alert_text_close));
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
            itemView.getContext().startActivity(WebViewActivity
                    .createIntentById(itemView.getContext(), id,
                            itemView.getContext().getString(R.string.header_market_detail_activity)));
        }

        @Override
        public void openWebByUrl(String url, String header) {
            itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, header));
        }

        @Override
        public void selectCategory(@Nullable DashboardModel item, PresenterUiDashboardImp.SelectCategory category) {
            if (itemView.getContext() instanceof MainActivity && Validate.notEmptyOrNull(item)) {
                if (category == PresenterUiDashboardImp.SelectCategory.Privilege) {
                    ((MainActivity) itemView.getContext()).slideCategory(item.getCat(), item);
                } else if (category == PresenterUiDashboardImp.SelectCategory.PrivilegeMarketPlace) {
                    ((MainActivity) itemView.getContext()).openMarketPlaceBzBsCategory(item.getCat());
                }
            } else if (itemView.getContext() instanceof MarketListActivity && Validate.notEmptyOrNull(item)) {
                ((MarketListActivity) itemView.getContext()).slideCategory(item.getCat());
            }
        }

        @Override
        public void AnalyticsClickType(String type, String ga_label) {

        }
    }

    /**
     * Holder for codes 11 and 12 using fragment_dashboard2_rotate. Unlike ItemRotateHolder, pager
     * taps go straight to the adapter's ClickItemDashboardListener, and no presenter is involved.
     */
    class ItemRotateHolder2 extends RecyclerView.ViewHolder {
        FragmentDashboard2RotateBinding binding;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private DashboardRotatePagerAdapter pagerAdapter;

        ItemRotateHolder2(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position, List<DashboardModel> subCampaignDetails) {
            int heightPager, paddingRight;
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            // The true flag and the adapter's listener are handed to the pager adapter at bind
            // time.
            pagerAdapter = new DashboardRotatePagerAdapter(mActivity, subCampaignDetails, getItem(position).getSize(), true);
            pagerAdapter.setClickItemDashboardListener(clickItemDashboardListener);
            binding.viewPager.setBoundaryLooping(true);
            // getItemViewType() here is the holder's own creation code; 12 is ItemTypePrivilege,
            // which hides the indicator and switches the pager adapter to privilege mode.
            if(getItemViewType() == 12){
                binding.circleIndicator.setVisibility(View.GONE);
                pagerAdapter.setPrivilege(true);
            }
            // Small rows stop looping and peek the next page like ItemRotateHolder, but at two
            // thirds height. On a 1080 px screen the page is 444 px wide and 296 px tall.
            if (getItem(position).getSize().contains(Small)) {
                binding.viewPager.setBoundaryLooping(false);
                paddingRight = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                binding.viewPager.setPadding(ScreenUtils.dip2px(mActivity, 4), 0, paddingRight, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(ScreenUtils.dip2px(mActivity, 6));
                int imageWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                heightPager = imageWidth * 2 / 3;
            } else if (getItem(position).getSize().contains(Medium)) {
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                // Division binds before subtraction in the landscape branches, so only the
                // converted 240 or 440 is divided by 4. With a 1920 px width and a converted 480,
                // the height is 1920 - 120 = 1800.
                if (isDashboard) {
                    heightPager = imageWidth / 3;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    heightPager = imageWidth - (int) ScreenUtils.convertDpToPixel(240, mActivity) / 4;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    heightPager = imageWidth - (int) ScreenUtils.convertDpToPixel(440, mActivity) / 4;
                } else {
                    heightPager = imageWidth;
                }
                // Adds 60 dp once if any sub-item has caption text, slightly more than the 56 dp
                // used by the other rotate holders.
                for (int i = 0; i < subCampaignDetails.size(); i++) {
                    if (ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine1()) ||
                            ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine2())) {
                        heightPager = heightPager + ScreenUtils.dpToPx(60);
                        break;
                    }
                }
            } else {
                // Here the subtraction is parenthesised before scaling: with width 1920 and a
                // converted 480, (1920 - 480) * 2 / 3 = 960. Portrait phones use width * 2 / 3, so
                // 1080 gives 720.
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(0);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    heightPager = (imageWidth - (int) ScreenUtils.convertDpToPixel(240, mActivity)) * 2 / 3;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    heightPager = (imageWidth - (int) ScreenUtils.convertDpToPixel(440, mActivity)) * 2 / 3;
                } else {
                    heightPager = imageWidth * 2 / 3;
                }

            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightPager);
            if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                params.setMargins(0, 0, 0, 0);
            }
            binding.contentRotate.setLayoutParams(params);
            binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(subCampaignDetails));
            binding.viewPager.setAdapter(pagerAdapter);
            // Removes the previous listener; small rows get none and do not rotate automatically.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            if (!getItem(position).getSize().contains(Small)) {
                final String rowSize = getItem(position).getSize();
                // Uses the same gCountDownTimer as ItemRotateHolder's big rows, so any of those
                // rows restarting it stops the countdown of the others.
                binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        cancelTimer(rowSize);
                        countDownTimer(binding.viewPager, rowSize);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                DelayUtils.handler(new Runnable() {
                    @Override
                    public void run() {
                        cancelTimer(getItem(position).getSize());
                        countDownTimer(binding.viewPager, getItem(position).getSize());
                    }
                }, 2);

            }

        }
    }

    /**
     * Holder for code 13: a rotating pager plus a filter bar whose two toggles switch the caller
     * between list and grid layouts.
     */
    class ItemRotateAndFilterHolder extends RecyclerView.ViewHolder {
        FragmentDashboardAndFilterRotateBinding binding;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private DashboardRotatePagerAdapter pagerAdapter;

        ItemRotateAndFilterHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position, List<DashboardModel> subCampaignDetails) {
            int heightPager, paddingRight;
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            if (getItem(position).getSize().contains(Big) || getItem(position).getSize().contains(Medium)) {
            } else {
            }
            // Pager taps go to the adapter's ClickItemDashboardListener, as in ItemRotateHolder2.
            pagerAdapter = new DashboardRotatePagerAdapter(mActivity, subCampaignDetails, getItem(position).getSize(), false);
            pagerAdapter.setClickItemDashboardListener(clickItemDashboardListener);
            binding.viewPager.setBoundaryLooping(true);
            // Small rows peek the next page at two thirds height without looping, as in
            // ItemRotateHolder2.
            if (getItem(position).getSize().contains(Small)) {
                binding.viewPager.setBoundaryLooping(false);
                paddingRight = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                binding.viewPager.setPadding(ScreenUtils.dip2px(mActivity, 4), 0, paddingRight, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(ScreenUtils.dip2px(mActivity, 6));
                int imageWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7);
                heightPager = imageWidth * 2 / 3;
            } else if (getItem(position).getSize().contains(Medium)) {
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                // Same landscape tablet rule as ItemRotateHolder2, where the converted dp value
                // alone is divided by 4. Other screens use half the width, so 1080 gives 540.
                if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    heightPager = imageWidth - (int) ScreenUtils.convertDpToPixel(240, mActivity) / 4;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    heightPager = imageWidth - (int) ScreenUtils.convertDpToPixel(440, mActivity) / 4;
                } else {
                    heightPager = imageWidth / 2;
                }
                // One 56 dp caption allowance when any sub-item has text.
                for (int i = 0; i < subCampaignDetails.size(); i++) {
                    if (ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine1()) ||
                            ValidateUtils.notEmptyOrNull(subCampaignDetails.get(i).getLine2())) {
                        heightPager = heightPager + ScreenUtils.dpToPx(56);
                        break;
                    }
                }
            } else {
                ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(0, 0, 0, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(0);
                int imageWidth = ScreenUtils.getScreenWidth(mActivity);
                // Landscape tablets subtract the converted width before taking two thirds; other
                // screens use width * 2 / 3.
                if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    heightPager = (imageWidth - (int) ScreenUtils.convertDpToPixel(240, mActivity)) * 2 / 3;
                } else if (!ScreenUtils.isPortrait(mActivity) && ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    heightPager = (imageWidth - (int) ScreenUtils.convertDpToPixel(440, mActivity)) * 2 / 3;
                } else {
                    heightPager = imageWidth * 2 / 3;
                }

            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightPager);
            if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                params.setMargins(0, 0, 0, 0);
            }
            binding.contentRotate.setLayoutParams(params);
            binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(subCampaignDetails));
            binding.viewPager.setAdapter(pagerAdapter);
            binding.circleIndicator.setViewPager(binding.viewPager);
            // Removes the listener of the previous bind. Non-small rows then chain one-shot timers
            // through onPageSelected, as in ItemRotateHolder2.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            if (!getItem(position).getSize().contains(Small)) {
                final String rowSize = getItem(position).getSize();
                binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        cancelTimer(rowSize);
                        countDownTimer(binding.viewPager, rowSize);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                DelayUtils.handler(new Runnable() {
                    @Override
                    public void run() {
                        cancelTimer(getItem(position).getSize());
                        countDownTimer(binding.viewPager, getItem(position).getSize());
                    }
                }, 2);

            }

            // Reflects the adapter-wide isSingleList on each bind so a recycled filter row shows
            // the current mode.
            updateSelected();
            // 1 = single-column list, 2 = grid
            binding.layoutFilter.imgViewList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the choice first, then updates the shared flag and the icons. The
                    // listener must already be set.
                    clickViewLayoutListener.clickListLayout(1);
                    // Adapter-wide, so every filter row bound later shows the same selection.
                    isSingleList = true;
                    updateSelected();
                }
            });
            binding.layoutFilter.imgViewThump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickViewLayoutListener.clickListLayout(2);
                    isSingleList = false;
                    updateSelected();
                }
            });
        }

        /**
         * Exactly one of the two icons is selected at a time, chosen by isSingleList.
         */
        void updateSelected() {
            if (!isSingleList) {
                binding.layoutFilter.imgViewThump.setSelected(true);
                binding.layoutFilter.imgViewList.setSelected(false);
            } else {
                binding.layoutFilter.imgViewList.setSelected(true);
                binding.layoutFilter.imgViewThump.setSelected(false);
            }
        }
    }

    /**
     * Holder for code 9. It nests a horizontal DashboardAdapter over the row's sub-items so each
     * becomes a category thumbnail.
     */
    private class ItemRotateSmallCategoryHolder extends RecyclerView.ViewHolder {
        FragmentDashboardCategoryListBinding binding;

        ItemRotateSmallCategoryHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * A new layout manager and child adapter are built on every bind. The child is forced to
         * ItemTypeRotateSmallCategoryItem, so its rows use ItemSmallImageHolder unless a sub-item
         * has an empty type or matches the special list rows.
         */
        void onBind(int position, ArrayList<DashboardModel> subCampaignDetails) {
            LinearLayoutManager layout = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layout);
            DashboardAdapter adapter = new DashboardAdapter(mActivity, ItemTypeRotateSmallCategoryItem);
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(subCampaignDetails);
            // Set after setData; the child reads it only at click time, so taps still reach the
            // outer listener.
            adapter.setClickItemDashboardListener(clickItemDashboardListener);
        }
    }

    /**
     * Callbacks out of the adapter. clickItemDashboard fires on taps on static rows and
     * thumbnails, AnalyticsView fires on each bind of the five static image rows, and the rotate
     * holders supply their own implementation for pager events.
     */
    public interface ClickItemDashboardListener {
        void clickHeader(int position);

        void clickItemDashboard(DashboardModel item);

        void clickItemDashboardRotate(DashboardModel rotateItem);

        void AnalyticsView(String type, String ga_label);
    }

    /**
     * Receives 1 from the list toggle and 2 from the grid toggle of ItemRotateAndFilterHolder.
     */
    public interface ClickViewLayoutListener {
        void clickListLayout(int layout);
    }

    private interface OnClickSeeAllListener {
        void onClickSeeAll();
    }

    /**
     * One timer per field, shared by all holders of this adapter. The countDown methods overwrite
     * the field without cancelling it, so callers cancel first; that pairing also means a new
     * start stops the previous row's countdown.
     */
    protected CountDownTimer gCountDownTimer;
    protected CountDownTimer gCountDownTimerMedium;
    protected CountDownTimer gCountDownTimerBig;

    /**
     * One-shot: after 3.5 s it moves one page forward if the pager has more than one page; ticks
     * are ignored. The page change then usually restarts it through the holder's onPageSelected.
     */
    protected void countDownTimer(final ViewPager pagerCampaign, String size) {
        long countDown = 3500;
        gCountDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (pagerCampaign != null && pagerCampaign.getAdapter() != null && pagerCampaign.getAdapter().getCount() > 1) {
                    pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1, true);
                }
            }
        }.start();
    }

    // Advances the pager on every tick (every 3.5 s) instead of once at the end
    protected void countDownTimerMedium(final ViewPager pagerCampaign, String size) {
        // Runs for 350 s with 3.5 s ticks, so it moves the pager up to 100 times and then stops.
        // It moves even with one page, since the check is for more than zero.
        long countDown = 350000;
        gCountDownTimerMedium = new CountDownTimer(countDown, 3500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (pagerCampaign != null && pagerCampaign.getAdapter() != null && pagerCampaign.getAdapter().getCount() > 0) {
                    pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1, true);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Same one-shot 3.5 s advance as countDownTimer, but stored in gCountDownTimerBig so medium
     * rows do not cancel the big rows' timer.
     */
    protected void countDownTimerBig(final ViewPager pagerCampaign, String size) {
        long countDown = 3500;
        gCountDownTimerBig = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (pagerCampaign != null && pagerCampaign.getAdapter() != null && pagerCampaign.getAdapter().getCount() > 1) {
                    pagerCampaign.setCurrentItem(pagerCampaign.getCurrentItem() + 1, true);
                }
            }
        }.start();
    }

    /**
     * Cancels whatever timer the field holds; before the first start the field is null and nothing
     * happens.
     */
    protected void cancelTimer(String size) {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }

    protected void cancelTimerMedium(String size) {
        if (gCountDownTimerMedium != null) {
            gCountDownTimerMedium.cancel();
        }
    }

    /**
     * Holder for best seller rows (code 16). It implements ViewUiMarketList so its presenter, made
     * once in the constructor, can deliver products and detail intents back here.
     */
    public class DashboardItemBestSellerViewHolder extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList{
        private LayoutHeaderMenuItemBinding binding;
        private ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
        private MarketListMVP.Presenter presenter;
        private BestSellerListAdapter adapter;

        public DashboardItemBestSellerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMarketListImp = new PresenterUiMarketListImp(itemView.getContext());
            presenterUiMarketListImp.initView(this);
        }

        /**
         * Asks the presenter for products using the row's config and name. The results arrive in
         * successRefresh, which fills the adapter created by the latest bind.
         */
        public void onBind(int position, DashboardModel item) {
            presenterUiMarketListImp.loadRefresh(null, item.getConfig(), null, null, item.getName());
            adapter = new BestSellerListAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            // Right padding lets the next card peek. It is width / 1.8, so 1080 px gives 600, and
            // landscape large or xlarge screens use width / 2.6, so 1920 px gives 738.
            double padding =  ScreenUtils.getScreenWidth(mActivity)/1.8;
            if(ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                    ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE){

                if(!ScreenUtils.isPortrait(mActivity)){
                    padding =  ScreenUtils.getScreenWidth(mActivity)/2.6;
                }
            }
            binding.recyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setPadding(0,12, (int)padding, 8);
            binding.recyclerView.setClipToPadding(false);
            // A tapped product goes to the presenter, which answers through openDetail with a
            // ready intent.
            adapter.setOnClickItemListener(new OnClickItemCallback() {
                @Override
                public void onClick(View v, int position, Object item) {
                    presenterUiMarketListImp.clickItem((MarketPlaceListModel) item);
                }
            });
        }


        @Override
        public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

        }

        @Override
        public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {
            // Starts whatever intent the presenter built, from the holder's context.
            itemView.getContext().startActivity(intent);
        }

        /**
         * Progress, load-more, failure, network alert and cart callbacks have no effect in this
         * row.
         */
        @Override
        public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
            // Replaces the list shown by the current adapter with the refreshed products.
            adapter.setData(markets);
        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        @Override
        public void failureLoadMore() {

        }

        @Override
        public void failureRefresh() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void alertInternet() {

        }

        @Override
        public void addCartSuccess() {

        }
    }

    protected void cancelTimerBig(String size) {
        if (gCountDownTimerBig != null) {
            gCountDownTimerBig.cancel();
        }
    }

    /**
     * Two-row horizontal grid of the adapter's productList with a grey background; it does not
     * load products itself.
     */
    private class ItemSmallProductHolder2 extends RecyclerView.ViewHolder implements ViewUiMarketListImp.ViewUiMarketList {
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
            NewsProductListAdapter adapter = new NewsProductListAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setAdapter(adapter);
            // Shows productList as it is at bind time; setProductList triggers the rebind that
            // refreshes it.
            adapter.setData(productList);
        }

        @Override
        public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {

        }

        @Override
        public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType detail) {
            itemView.getContext().startActivity(intent);
        }

        @Override
        public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void successRefresh(ArrayList<MarketPlaceListModel> markets) {

        }

        @Override
        public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

        }

        @Override
        public void failureLoadMore() {

        }

        @Override
        public void failureRefresh() {

        }

        @Override
        public void hideProgress() {

        }

        @Override
        public void alertInternet() {

        }

        @Override
        public void addCartSuccess() {

        }
    }
    /**
     * Most recent offline dialog created by a header's "see all" tap; replaced on each such tap.
     */
    DialogApp dialogApp;
}
