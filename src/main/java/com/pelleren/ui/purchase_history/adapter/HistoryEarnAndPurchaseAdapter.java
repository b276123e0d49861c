/*
 * Binds a list of PurchaseModel rows into a RecyclerView, picking for each row a loading, earn,
 * burn or purchase layout from the type passed to the constructor. Each holder's onBind reads the
 * shared purchases list by adapter position. setData replaces that list wholesale and redraws
 * every row. setOnLoadMoreListener attaches a scroll listener that fires onLoadMore once near the
 * end of a list of more than 20 rows, then holds the isLoading flag until the caller clears it
 * with setLoaded, so each page fetch should end with setData and setLoaded. Row clicks go to the
 * OnClickItemCallback with the position and the model.
 */
package com.pelleren.ui.purchase_history.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseItemAdapterViewMVP;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseItemAdapterViewPresenter;
import com.pelleren.databinding.FragmentHistoryBurnItemBinding;
import com.pelleren.databinding.FragmentHistoryEarnItemBinding;
import com.pelleren.databinding.FragmentHistoryPurchaseItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FontUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows purchase history rows. The constructor's type is the view type of every non-null row, but
 * the purchase type (1, which is VIEW_TYPE_LOADING) shows its rows as VIEW_TYPE_ITEM.
 */
public class HistoryEarnAndPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows owned by the adapter; setData copies the caller's elements into it, so later
     * changes to the caller's list are not shown until setData runs again.
     */
    private ArrayList<PurchaseModel> purchases = new ArrayList<>();
    /**
     * How close the last visible row may come to the end before the next page is requested; with
     * 30 rows, reaching position 25 triggers it because 30 <= 25 + 5.
     */
    private int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll event and read only inside that listener.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment the scroll listener fires onLoadMore until setLoaded clears it; while
     * true, further scrolling requests no page.
     */
    private boolean isLoading;
    /**
     * onCreateViewHolder compares against these codes, while getItemViewType passes the
     * constructor's type through unchanged, so a type of 0 yields the earn layout and 2 the burn
     * layout.
     */
    private final int VIEW_TYPE_ITEM = 4;
    private final int VIEW_TYPE_EXPIRE = 3;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_EARN = 0;
    private final int VIEW_TYPE_BURN = 2;
    /**
     * Fixed at construction; it decides the layout of every row and, for 3, the row count.
     */
    private int type;
    /**
     * Used by the burn holder to resolve strings and colours.
     */
    private Activity mActivity;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnClickItemCallback onClickItemListener;

    /**
     * With no rows, type 3 keeps its own code and every other type gets the loading code.
     * Otherwise a null entry becomes the loading row, so type 2 with rows [a, null] gives view
     * types 2 then 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (purchases.size() == 0) {
            return type == 3 ? 3 : 1;
        } else {
            return purchases.get(getPositionItem(position)) != null ? (type == 1 ? VIEW_TYPE_ITEM : type) : 1;
        }
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Identity mapping from adapter position to list index; no header or offset rows are counted.
     */
    private int getPositionItem(int position) {
        return position;
    }

    public HistoryEarnAndPurchaseAdapter(int type, Activity mActivity) {
        this.type = type;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemCount() {
        // the expire type always shows a single row
        return type == 3 ? 1 : ValidateUtils.sizeOf(purchases);
    }

    /**
     * The switch on type has only a default branch, so every constructor type gets the purchase
     * layout when the view type is VIEW_TYPE_ITEM.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            switch (type) {
                default:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_purchase_item, parent, false);
                    viewHolder = new ItemPurchaseHolderMVP(view);
                    break;
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(view);
        } else if (viewType == VIEW_TYPE_EARN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_earn_item, parent, false);
            viewHolder = new ItemEarnHolderMVP(view);
        } else if (viewType == VIEW_TYPE_BURN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_burn_item, parent, false);
            viewHolder = new ItemBurnHolderMVP(view);
        }
        return viewHolder;
    }


    /**
     * Dispatches on the holder's runtime class rather than on the view type, and each holder binds
     * itself from the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemPurchaseHolderMVP) {
                ((ItemPurchaseHolderMVP) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            } else if (holder instanceof ItemEarnHolderMVP) {
                ((ItemEarnHolderMVP) holder).onBind(position);
            } else if (holder instanceof ItemBurnHolderMVP) {
                ((ItemBurnHolderMVP) holder).onBind(position);
            }
        }
    }

    /**
     * Purchase-history row that also serves as the view of the PurchaseItemAdapterViewPresenter
     * built in its constructor; its init methods set the message, status and parcel sections,
     * which onBind itself does not touch.
     */
    class ItemPurchaseHolderMVP extends RecyclerView.ViewHolder implements PurchaseItemAdapterViewMVP.PurchaseItemAdapterView {

        private FragmentHistoryPurchaseItemBinding binding;
        private PurchaseItemAdapterViewPresenter presenter;

        ItemPurchaseHolderMVP(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenter = new PurchaseItemAdapterViewPresenter(this);
        }

        /**
         * Fills image, agency, name, date and price from the row at position; because holders are
         * reused, the status icon and colour are reset to defaults before the switch on purchase
         * type adjusts them.
         */
        void onBind(int position) {
            final PurchaseModel purchase = purchases.get(position);
            // fullImage builds the image address from the base address, the model's image URL and
            // its ID; the result goes through ValidateUtils.value before Glide loads it.
            Glide.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", purchase.getFullImageUrl(), String.valueOf(purchase.getID())))).into(binding.imgCampaign);
            binding.tvCampaignAgency.setText(ValidateUtils.value(purchase.getAgencyName()));
            binding.tvCampaignName.setText(ValidateUtils.value(purchase.getName()));
            // redeem date is in seconds
            binding.tvDate.setText(DateUtils.getDate(purchase.getRedeemDate() * 1000L, 0, "d MMMM yyyy , HH:mm ", LanguageUtils.isThai(itemView.getContext())));
            // Price uses FormatterUtils.formatter followed by the currency string resource.
            binding.tvPrice.setText(FormatterUtils.formatter.format(purchase.getPricePerUnit()) + " " + itemView.getContext().getString(R.string.text_bath));

            // The price block starts hidden and only purchase type 3 shows it; type 0 gets the
            // publish icon and the fixed hex status colour, while 1 and 2 keep the defaults.
            ViewUtils.gone(binding.contentPrice);
            binding.imageViewStatus.setImageResource(R.drawable.ic_history_click_code);
            binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            switch (purchase.getType()) {
                case 0:
                    binding.imageViewStatus.setImageResource(R.drawable.ic_history_publish);
                    binding.tvStatus.setTextColor(Color.parseColor("#8c8c8c"));
                    break;
                case 3:
                    ViewUtils.visible(binding.contentPrice);
                    break;
                case 1:
                case 2:
                    break;
            }

            // The listener captures this bind's position and model and is replaced on every bind,
            // so it reports the row last bound to this holder.
            itemView.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, purchase);
                }
            });
        }

        @Override
        public void initMessage(@Nullable String message, boolean is_show) {
            // The block is shown only when is_show is true and the trimmed message is non-blank;
            // "Code<br>1234" with is_show true still ends hidden because of the markup check.
            if (is_show && ValidateUtils.value(message).trim().length() > 0) {
                ViewUtils.visible(binding.contentMessage);
                // messages containing markup are not shown as plain text
                if (ValidateUtils.value(message).contains("<center>") || ValidateUtils.value(message).contains("<br>") ||
                        ValidateUtils.value(message).contains("<imei>") || ValidateUtils.value(message).contains("<serial>") ||
                        ValidateUtils.value(message).contains("<barcode>") || ValidateUtils.value(message).contains("<font size") ||
                        ValidateUtils.value(message).contains("<p align=") || ValidateUtils.value(message).contains("<img src")) {
                    ViewUtils.gone(binding.contentMessage);
                }
            } else {
                ViewUtils.gone(binding.contentMessage);
            }
            // The text is set in every case, so even a hidden block holds the latest message.
            binding.tvMessage.setText(ValidateUtils.value(message));
        }

        @Override
        public void initType(@Nullable String type) {

        }

        @Override
        public void initStatus(boolean canShowStatus, @NotNull String status, int color) {
            if (canShowStatus) {
                ViewUtils.visible(binding.contentStatus);
            } else {
                ViewUtils.gone(binding.contentStatus);
            }
            binding.tvStatus.setText(ValidateUtils.value(status));
            binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        }

        @Override
        public void initParcel(@Nullable String parcel, boolean show, boolean is_shipping, @Nullable String parcel_no) {
            // Tracking-row visibility follows show alone, and the delivery icon switches to the
            // tracking icon for shipping items.
            binding.contentTrackingNo.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.imageViewDelivery.setImageResource(is_shipping ? R.drawable.ic_history_tracking : R.drawable.ic_history_delivery);
            if (show) {
                // Runs before the shipping branch, which may later swap the status icon but leaves
                // this colour in place.
                binding.tvStatus.setTextColor(Color.parseColor("#8c8c8c"));
            }
            // Only a shipping item with a parcel number gets the primary-coloured number, the
            // check link and a visible status block; otherwise the whole parcel text is shown in
            // the fixed hex colour and the link is hidden.
            if (is_shipping && ValidateUtils.notEmptyOrNull(parcel_no)) {
                binding.tvParcel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                binding.tvParcel.setText(ValidateUtils.value(parcel_no));
                ViewUtils.visible(binding.tvParcelCheck);
                ViewUtils.visible(binding.contentStatus);
                // Status shows parcel with the number removed: parcel "Shipped ABC123" and
                // parcel_no "ABC123" give "Shipped".
                binding.tvStatus.setText(ValidateUtils.value(parcel).replace(parcel_no, "").trim());
                binding.imageViewStatus.setImageResource(R.drawable.ic_history_delivery);
            } else {
                binding.tvParcel.setTextColor(Color.parseColor("#8c8c8c"));
                binding.tvParcel.setText(ValidateUtils.value(parcel));
                ViewUtils.gone(binding.tvParcelCheck);
            }

            // Opens the logistics status page in WebViewActivity with parcel_no appended as the
            // code; the listener is set even when the link is hidden.
            binding.tvParcelCheck.setOnClickListener(v -> {
                String url = "https://misc.example/logistic/status.html?code=" + parcel_no;
                itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, itemView.getContext().getString(R.string.header_home_type_link)));
            });
        }
    }

    /**
     * Redraws every row through notifyDataSetChanged, so no per-item change animations run.
     */
    public void setData(ArrayList<PurchaseModel> list) {
        purchases.clear();
        purchases.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The recycler view must use a LinearLayoutManager, since it is cast here; the listener is
     * never removed in this class, and each call adds another one.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // All three conditions must hold: no load pending, the last visible row within
                // visibleThreshold of the end, and more than 20 rows in total, so a first page of
                // 20 or fewer rows never asks for more. With 25 rows and last visible 20, 25 <= 25
                // triggers it.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener was given, so paging stays blocked until setLoaded
                    // runs.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * True means onLoadMore has fired and setLoaded has not yet cleared the flag.
     */
    public boolean isLoaded() {
        return isLoading;
    }

    /**
     * Call once a page has arrived so that scrolling can trigger the next one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Passing true blocks any further onLoadMore calls until the flag is cleared.
     */
    public void setLoaded(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Earn-row holder showing price, struck-through original price, discount percent and points.
     */
    class ItemEarnHolderMVP extends RecyclerView.ViewHolder {

        private FragmentHistoryEarnItemBinding binding;
        private PurchaseItemAdapterViewPresenter presenter;

        ItemEarnHolderMVP(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * With an empty list nothing is bound, and the recycled views keep their previous content.
         */
        void onBind(int position) {
            if (purchases != null && purchases.size() != 0) {
                final PurchaseModel purchase = purchases.get(position);
                Glide.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", purchase.getFullImageUrl(), String.valueOf(purchase.getID())))).into(binding.imgCampaign);
                binding.tvProductName.setText(ValidateUtils.value(purchase.getAgencyName()));
                binding.tvProductDetail.setText(ValidateUtils.value(purchase.getName()));
                // Prices use the zero-decimal formatter followed by a baht sign.
                binding.tvProductPrice.setText(ValidateUtils.value(FormatterUtils.formatter0Digit.format(purchase.getPricePerUnit())) + " ฿");
                ViewUtils.setStrike(binding.tvProductDiscount);
                binding.tvProductDiscount.setText(ValidateUtils.value(FormatterUtils.formatter0Digit.format(purchase.getOriginalPrice())) + " ฿");
                binding.tvPercentDiscount.setText(ValidateUtils.value(FormatterUtils.formatter0Digit.format(purchase.getDiscount()) + "% OFF"));
                // The points row shows only when the points string is neither "0" nor empty, and
                // its text is set either way.
                binding.layoutPoint.setVisibility(!ValidateUtils.value(purchase.getPointPerUnit()).equals("0") && !ValidateUtils.value(purchase.getPointPerUnit()).isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvPoint.setText(ValidateUtils.value(purchase.getPointPerUnit()));
                // Converts the seconds timestamp to milliseconds as the purchase row does, with a
                // day-month-year pattern; the "7" argument is passed through as is.
                String date = DateUtils.getDate(purchase.getRedeemDate() * 1000L, "7", "d-MMMM-yyyy", LanguageUtils.isThai(itemView.getContext()));
                binding.tvDate.setText(date);
                itemView.setOnClickListener(v -> {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(v, position, purchase);
                    }
                });
            }
        }
    }

    /**
     * Burn-row holder whose status text is built by a chain of rules in which later rules
     * overwrite earlier ones.
     */
    class ItemBurnHolderMVP extends RecyclerView.ViewHolder {

        private FragmentHistoryBurnItemBinding binding;
        private PurchaseItemAdapterViewPresenter presenter;
        private ColorStateList statusColors;

        ItemBurnHolderMVP(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Keeps the layout's original status colours so that every bind can restore them after
            // a red or black override.
            statusColors = binding.tvStatus.getTextColors();
        }

        void onBind(int position) {
            if (purchases != null && purchases.size() != 0) {
                final PurchaseModel purchase = purchases.get(position);
                Glide.with(itemView.getContext()).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.example/", purchase.getFullImageUrl(), String.valueOf(purchase.getID())))).into(binding.imgCampaign);
                binding.tvProductName.setText(ValidateUtils.value(purchase.getAgencyName()));
                binding.tvProductDetail.setText(ValidateUtils.value(purchase.getName()));
                binding.tvBurnPoints.setText(ValidateUtils.value(FormatterUtils.formatter0Digit.format(purchase.getPointPerUnit())));
                ViewUtils.setUnderLine(binding.tvStatus);
                FontUtils.setBold(binding.tvStatus);
                // Holders are recycled, so status, parcel text and tracking row are reset first.
                binding.tvStatus.setText("");
                binding.tvStatus.setTextColor(statusColors);
                binding.tvParcel.setText("");
                ViewUtils.gone(binding.contentTrackingNo);
                // For type 0 with isHasWinner true, a winner sees the privilege message in the
                // parcel field and everyone else sees the to-be-announced status.
                if (purchase.getType() == 0) {
                    if (purchase.isHasWinner()) {
                        if (purchase.isWinner()) {
                            binding.tvParcel.setText(ValidateUtils.value(purchase.getPrivilegeMessage()));
                        } else {
                            binding.tvStatus.setText(mActivity.getString(R.string.history_tab_to_be_announced));
                        }
                    }
                }

                // A negative expireIn marks the item expired in red, and a non-negative one keeps
                // the earlier status; when notEmptyOrNull rejects expireIn, the use-code prompt is
                // shown in the primary colour instead.
                if (ValidateUtils.notEmptyOrNull(purchase.getExpireIn())) {
                    if (purchase.getExpireIn() < 0) {
                        binding.tvStatus.setText(mActivity.getString(R.string.history_tab_expire));
                        binding.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
                        binding.tvStatus.setUnderline(false);
                        FontUtils.setBold(binding.tvStatus);
                    }
                } else {
                    binding.tvStatus.setText(mActivity.getString(R.string.history_tab_use_code));
                    FontUtils.setBold(binding.tvStatus);
                    binding.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.primary));
                }

                // Checked last, so delivery state overrides the expiry and use-code text:
                // delivered but not shipped shows history_tab_shipped in black, and shipped with a
                // parcel number shows the number, the already-shipped text and the tracking row.
                if (purchase.isDelivered()) {
                    if (!purchase.isShipped()) {
                        binding.tvStatus.setText(mActivity.getString(R.string.history_tab_shipped));
                        binding.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.black));
                        binding.tvStatus.setUnderline(false);
                    } else {
                        if (ValidateUtils.notEmptyOrNull(purchase.getParcelNo())) {
                            binding.tvParcel.setText(ValidateUtils.value(purchase.getParcelNo()));
                            binding.tvStatus.setText(mActivity.getString(R.string.history_tab_already_shipped));
                            binding.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.black));
                            binding.tvStatus.setUnderline(false);
                            ViewUtils.visible(binding.contentTrackingNo);
                        } else {
                            ViewUtils.gone(binding.contentTrackingNo);
                        }
                    }
                }

                // Builds the tracking page address from the parcel number of the purchase bound at
                // this time.
                binding.tvParcelCheck.setOnClickListener(v -> {
                    String url = "https://misc.example/logistic/status.html?code=" + purchase.getParcelNo();
                    itemView.getContext().startActivity(WebViewActivity.createIntent(itemView.getContext(), url, itemView.getContext().getString(R.string.history_check)));
                });

                // Same seconds-to-milliseconds conversion and date pattern as the earn row.
                String date = DateUtils.getDate(purchase.getRedeemDate() * 1000L, "7", "d-MMMM-yyyy", LanguageUtils.isThai(itemView.getContext()));
                binding.tvDate.setText(date);

                itemView.setOnClickListener(v -> {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClick(v, position, purchase);
                    }
                });
            }
        }
    }
}
