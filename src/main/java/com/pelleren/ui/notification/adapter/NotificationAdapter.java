/*
 * Feeds a RecyclerView with notification rows plus loading rows, logs an analytics event each time
 * a row is bound and again when it is clicked, and asks for more data as the list nears its end. A
 * null entry in the backing list stands for a loading row and gets a LoadingViewHolder. Any other
 * entry gets an ItemHolder, which hands its item to its own presenter and serves as that
 * presenter's view through the set* callbacks. Paging uses the isLoading flag: the scroll listener
 * sets it when it requests more, and the owner must call setLoaded once the new page is in.
 */
package com.pelleren.ui.notification.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentNotificationItem2Binding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.ui.notification.mvp.presenter.PresenterUiNotificationAdapterImp;
import com.pelleren.ui.notification.mvp.view.ViewUiNotificationAdapterImp;
import com.pelleren.utils.DateUtilsKt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Entries may be null, each marking a loading row; updateAllItem can swap this list for the
     * caller's own.
     */
    private ArrayList<ToolbarNotificationModel> notifications = new ArrayList<>();
    private OnClickItemCallback onClickItemListener;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * True from the moment a load-more request fires until setLoaded is called; it blocks repeat
     * requests while one page is loading.
     */
    private boolean isLoading;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Number of rows past the last visible one within which the list end must fall to trigger
     * loading.
     */
    private int visibleThreshold = 5;

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the loading row type; any non-null item, whatever its content,
        // selects the normal row.
        return notifications.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * pos must be a valid index into the current list, or set throws IndexOutOfBoundsException;
     * only that row is redrawn.
     */
    public void updateItem(int pos, ToolbarNotificationModel item) {

        notifications.set(pos, item);
        notifyItemChanged(pos);
    }

    public void updateAllItem(ArrayList<ToolbarNotificationModel> item) {


        // The caller's list becomes the adapter's list itself, not a copy, so later changes the
        // caller makes to it show up here, and setData then clears it in place.
        notifications = item;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated up front and replaced for loading rows; a view type other
        // than 0 or 1 leaves the holder null.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notification_item_2, parent, false);

        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }
        return holder;
    }


    /**
     * Each holder owns its own presenter, built with the item view's context; init(this) makes
     * this holder the view that the presenter writes to.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements ViewUiNotificationAdapterImp.ViewUiNotificationAdapter {


        private PresenterUiNotificationAdapterImp presenterUiNotificationAdapterImp;
        private FragmentNotificationItem2Binding binding;

        ItemHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            presenterUiNotificationAdapterImp = new PresenterUiNotificationAdapterImp(itemView.getContext());
            presenterUiNotificationAdapterImp.init(this);


        }


        /**
         * Passes the item to the presenter, then logs a view event chosen by the item's object
         * type; because this runs on every bind, a row scrolled off and back logs again.
         */
        void onBind(int position) {

            final ToolbarNotificationModel item = notifications.get(position);
            presenterUiNotificationAdapterImp.initLayoutNotification(item);

            // The switch picks the event by object type, and a type not listed hits default and
            // logs nothing. For the campaign-like types and cat, the agency id decides between the
            // sponsor label and the Bzbs label.
            switch (ValidateUtils.value(item.getObjectType())) {
                case "campaign":
                case "ads":
                case "event":
                case "media":
                    // campaigns of the sponsor agency are tracked apart from other campaigns
                    if (Validate.value(Long.valueOf(item.getObject().getAgencyId()))
                            .equals(Constant.getSponsorId(itemView.getContext()))) {
                        App.trackEvent("Notification", "View Campaign",
                                String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                        break;
                    }
                    App.trackEvent("Notification", "View Bzbs Campaign",
                            String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                    break;

                case "badge":
                    App.trackEvent("Notification", "View Badge Blink", item.getObject().get_name());
                    break;

                case "message":
                    App.trackEvent("Notification", "View Msg");
                    break;

                case "cat":
                    if (Validate.value(Long.valueOf(item.getObject().getAgencyId()))
                            .equals(Constant.getSponsorId(itemView.getContext()))) {
                        App.trackEvent("Notification", "View Category",
                                String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                        break;
                    }
                    App.trackEvent("Notification", "View Bzbs Category",
                            String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                    break;

                case "comment":
                    App.trackEvent("Notification", "View Request Help");
                    break;
                case "dashboard":
                    App.trackEvent("Notification", "View Dashboard", item.getObject().get_message());
                    break;
                case "cart":
                    App.trackEvent("Notification", "View Cart");
                    break;
                case "marketplace":
                    App.trackEvent("Notification", "View Marketplace");
                    break;
                // The logged label is the item's URL as stored, before any token replacement.
                case "link": {
                    String url;
                    if (item.getObject().getUrl().contains("https://payments.example/payment/")) {
                        url = item.getObject().getUrl()
                                .replace("<token>", UserPref.Get.tokenBuzzBuyPoint()
                                        + "&header=false&return_url=sample-app://views/index?id=");
                    } else {
                        url = item.getObject().getUrl()
                                .replace("<token>", UserPref.Get.tokenBuzzBuyPoint()
                                        + "&header=false&return_url=sample-app://views/index?id=");
                    }
                    App.trackEvent("Notification", "View Link", item.getObject().getUrl());
                    break;
                }
                default:
                    break;
            }

            // A fresh listener is set on every bind, so a recycled view always reports its current
            // item; the position passed on is the one captured at bind time.
            itemView.setOnClickListener(view -> {
                switch (ValidateUtils.value(item.getObjectType())) {
                    case "campaign":
                    case "ads":
                    case "event":
                    case "media":
                        if (Validate.value(Long.valueOf(item.getObject().getAgencyId()))
                                .equals(Constant.getSponsorId(itemView.getContext()))) {
                            App.trackEvent("Notification", "Click Campaign",
                                    String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                            break;
                        }
                        App.trackEvent("Notification", "Click Bzbs Campaign",
                                String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                        break;

                    case "badge":
                        App.trackEvent("Notification", "Click Badge", item.getObject().get_name());
                        break;

                    case "message":
                        App.trackEvent("Notification", "Click Msg");
                        break;

                    case "cat":
                        if (Validate.value(Long.valueOf(item.getObject().getAgencyId()))
                                .equals(Constant.getSponsorId(itemView.getContext()))) {
                            App.trackEvent("Notification", "Click Category",
                                    String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                            break;
                        }
                        App.trackEvent("Notification", "Click Bzbs Category",
                                String.format("%1$s|%2$s", item.getObject().getID(), item.getObject().getName()));
                        break;

                    case "comment":
                        App.trackEvent("Notification", "Click Request Help");
                        break;
                    case "dashboard":
                        App.trackEvent("Notification", "Click Dashboard", item.getObject().get_message());
                        break;
                    case "cart":
                        App.trackEvent("Notification", "Click Cart");
                        break;
                    case "marketplace":
                        App.trackEvent("Notification", "Click Marketplace");
                        break;
                    case "link": {
                        String url;
                        if (item.getObject().getUrl().contains("https://payments.example/payment/")) {
                            url = item.getObject().getUrl()
                                    .replace("<token>", UserPref.Get.tokenBuzzBuyPoint()
                                            + "&header=false&return_url=sample-app://views/index?id=");
                        } else {
                            url = item.getObject().getUrl()
                                    .replace("<token>", UserPref.Get.tokenBuzzBuyPoint()
                                            + "&header=false&return_url=sample-app://views/index?id=");
                        }
                        App.trackEvent("Notification", "Click Link", item.getObject().getUrl());
                        break;
                    }
                    default:
                        break;
                }

                // Click tracking runs first, then the owner's callback, which is skipped when none
                // was set.
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position, item);
                }
            });
        }


        @Override
        public void setBgReadAndUnRead(boolean isRead) {

            binding.readView.setSelected(isRead);
        }

        @Override
        public void setImage(String url) {
            // An empty or null URL hides the image view; a URL that fails to load shows
            // bg_loading_600x300 instead.
            if (Validate.notEmptyOrNull(url)) {
                ViewUtils.visible(binding.imgCampaign);
                Picasso.with(itemView.getContext())
                        .load(url)
                        .error(R.drawable.bg_loading_600x300)
                        .into(binding.imgCampaign);
            } else {
                ViewUtils.gone(binding.imgCampaign);
            }

        }

        @Override
        public void setImage(int localRes) {
            // A resource id of 0 loads the ic_tg_store drawable, which is also used as the
            // placeholder and error image; any other id is loaded as given.
            if (localRes == 0) {
                ViewUtils.visible(binding.imgCampaign);
                Picasso.with(itemView.getContext())
                        .load(R.drawable.ic_tg_store)
                        .placeholder(itemView.getContext().getResources().getDrawable(R.drawable.ic_tg_store))
                        .error(itemView.getContext().getResources().getDrawable(R.drawable.ic_tg_store))
                        .into(binding.imgCampaign);

            } else {
                ViewUtils.visible(binding.imgCampaign);
                Picasso.with(itemView.getContext())
                        .load(localRes)
                        .into(binding.imgCampaign);
            }
        }

        @Override
        public void setMessage(String msg) {
            binding.tvMessage.setText(msg);
        }

        @Override
        public void setAgencyName(String agencyName) {

            // An empty or null agency name falls back to the app's name.
            binding.tvAgencyName.setText((!ValidateUtils.notEmptyOrNull(agencyName)) ? itemView.getContext().getString(R.string.app_name) : agencyName);

        }

        @Override
        public void setTypeIcon(int typeIcon) {

        }

        @Override
        public void setShowHideAgencyName() {
            // Visibility follows the text already set, so this must run after setAgencyName for
            // the same item.
            if (binding.tvAgencyName.getText().length() > 0) {
                ViewUtils.visible(binding.tvAgencyName);
            } else {
                ViewUtils.gone(binding.tvAgencyName);
            }
        }

        @Override
        public void setShowHideMessage() {
            // Same rule as for the agency name: call this after setMessage, or the previous item's
            // text decides.
            if (binding.tvMessage.getText().length() > 0) {
                ViewUtils.visible(binding.tvMessage);
            } else {
                ViewUtils.gone(binding.tvMessage);
            }
        }

        @Override
        public void setTimeAgo(String timeAgo) {
            // The time text goes through DateUtilsKt.replaceFullMonthEngToThai, with an empty
            // third argument, before display.
            binding.tvDate.setText(DateUtilsKt.replaceFullMonthEngToThai(timeAgo, itemView.getContext(), ""));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch follows the holder class; a null holder, possible for an unknown view type, is
        // skipped.
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }

        }


    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(notifications);
    }

    /**
     * Copies into the existing list. If objects is that same list, as after updateAllItem, clear
     * empties it first and nothing is added back.
     */
    public void setData(ArrayList<ToolbarNotificationModel> objects) {
        notifications.clear();
        notifications.addAll(objects);
        notifyDataSetChanged();

    }


    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The RecyclerView must use a LinearLayoutManager, or this cast throws ClassCastException.
        // Each call adds one more scroll listener, so calling it twice makes each trigger request
        // twice.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // More is requested only when no load is pending, more than 25 rows exist, and the
                // last visible row is within 5 of the end. With 30 rows, last visible index 25
                // gives 30 <= 30 and fires, while index 24 gives 30 <= 29 and waits. A list of 25
                // rows or fewer never asks for more.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 25) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener was given, so setLoaded is needed
                    // before another request can fire.
                    isLoading = true;
                }

            }
        });

    }

    /**
     * The owner calls this once a page has arrived; until then the scroll listener makes no
     * further requests.
     */
    public void setLoaded() {
        isLoading = false;
    }


}
