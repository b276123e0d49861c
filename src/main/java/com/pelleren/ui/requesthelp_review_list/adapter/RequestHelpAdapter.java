package com.pelleren.ui.requesthelp_review_list.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;
import com.pelleren.ui.photo_view.activity.PhotoViewActivity;
import com.pelleren.ui.requesthelp_review_list.viewholder.ViewHolderRequestHelp;
import com.pelleren.ui.requesthelp_review_list.viewholder.ViewHolderReview;

import java.util.ArrayList;

/**
 * The list of the request-help screen: the user's help requests, or a campaign's reviews when the
 * type is Review. A null entry at the end of the list is the loading row of the next page.
 */
public class RequestHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum TypeView {
        RequestHelp, Review
    }

    private static final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    private final LayoutInflater mLayoutInflater;
    private final Activity activity;
    private TypeView type = TypeView.RequestHelp;
    private ArrayList<ReviewModel> reviews;

    private OnClickItemCallback<ReviewModel> onTabItemListener;
    private OnTabLikeItemListener onTabLikeItemListener;
    private PhotoViewActivity.ClickShowImage clickShowImageListener;

    private RecyclerView recyclerView;
    private boolean isLoading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public RequestHelpAdapter(Activity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public void setType(TypeView type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list, not a copy, and redraws every row.
     */
    public void setData(ArrayList<ReviewModel> reviews) {
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    /**
     * Adds the loading row at the end while the next page is fetched. The row is a null entry of
     * the shared list; the loaded page replaces the list without it.
     */
    public void setLoadMore() {
        if (reviews == null) {
            return;
        }
        reviews.add(null);
        final int position = reviews.size() - 1;
        // Posted, because this runs from a scroll callback, where RecyclerView takes no changes.
        if (recyclerView != null) {
            recyclerView.post(() -> notifyItemInserted(position));
        } else {
            notifyItemInserted(position);
        }
    }

    /**
     * Call this once the next page has arrived, or load-more stays blocked.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnTabItemListener(OnClickItemCallback<ReviewModel> onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setOnTabLikeItemListener(OnTabLikeItemListener onTabLikeItemListener) {
        this.onTabLikeItemListener = onTabLikeItemListener;
    }

    public void setClickShowImageListener(PhotoViewActivity.ClickShowImage clickShowImageListener) {
        this.clickShowImageListener = clickShowImageListener;
    }

    /**
     * Load-more fires when the last visible row is within 5 of the end of a list of more than 20
     * rows; isLoading blocks repeats until setLoaded.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener onLoadMoreListener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && totalItemCount > 20) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public ReviewModel getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return reviews.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(mLayoutInflater.inflate(R.layout.layout_loading_item, parent, false));
        }
        if (type == TypeView.Review) {
            return new ViewHolderReview(mLayoutInflater.inflate(R.layout.fragment_review_row, parent, false));
        }
        return new ViewHolderRequestHelp(mLayoutInflater.inflate(R.layout.fragment_request_help_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();
        } else if (holder instanceof ViewHolderReview) {
            ViewHolderReview mHolder = (ViewHolderReview) holder;
            mHolder.onBind(position, getItem(position), () -> notifyItemChanged(position));
            mHolder.setOnTabCommentItemListener(position, onTabItemListener);
            mHolder.setOnTabLikeItemListener(position, onTabLikeItemListener);
            mHolder.setOnTabItemImageListener(clickShowImageListener);
        } else if (holder instanceof ViewHolderRequestHelp) {
            ViewHolderRequestHelp mHolder = (ViewHolderRequestHelp) holder;
            mHolder.onBind(position, getItem(position), false);
            mHolder.setOnTabItemListener(onTabItemListener);
            mHolder.setOnTabItemImageListener(clickShowImageListener);
        }
    }

    @Override
    public int getItemCount() {
        return (reviews == null) ? 0 : reviews.size();
    }
}
