/*
 * Shows a thread in a RecyclerView: position 0 holds the original post, and every later position
 * holds a reply. For position 0, isRequest chooses between the request-help row and the review
 * row. getItemViewType returns the position itself, so onCreateViewHolder and onBindViewHolder
 * both tell the head apart from replies only by comparing against 0. Listeners must be set before
 * rows bind so the head holder receives them. The scroll listener from setOnLoadMoreListener and
 * setLoaded share isLoading so each page is requested once.
 */
package com.pelleren.ui.reply.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;
import com.pelleren.ui.reply.viewholder.ViewHolderReply;
import com.pelleren.ui.requesthelp_review_list.viewholder.ViewHolderRequestHelp;
import com.pelleren.ui.requesthelp_review_list.viewholder.ViewHolderReview;

import java.util.ArrayList;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final LayoutInflater mLayoutInflater;
  private Activity activity;
  public static final String KEY_CHECK_REQUEST_HELP = "cf-";
  public static final String KEY_CHECK_REQUEST_HELP_F = "f-";

  private ArrayList<ReviewModel> listReviewModels;
  private OnClickItemCallback onTabItemListener;
  private OnTabLikeItemListener onTabItemLikeListener;

  /**
   * Set when a load is triggered and cleared only by setLoaded, so scrolling during a load does
   * not trigger another one.
   */
  private boolean isLoading;
  /**
   * A load starts once the last visible row is within this many rows of the end.
   */
  private int visibleThreshold = 5;
  private int lastVisibleItem, totalItemCount;
  private boolean isRequest;

  public ReplyAdapter(Activity activity, boolean isRequest) {
    this.activity = activity;
    mLayoutInflater = LayoutInflater.from(activity);
    this.isRequest = isRequest;
  }

  /**
   * Keeps the caller's list reference and rebinds every row, so a later change to that list shows
   * on the next bind.
   */
  public void addListAll(ArrayList<ReviewModel> listReviewModels) {
    this.listReviewModels = listReviewModels;
    notifyDataSetChanged();
  }





  private Fragment putData(String key, String value, Fragment fragment) {
    Bundle mBundle = new Bundle();
    mBundle.putString(key, value);
    fragment.setArguments(mBundle);
    return fragment;
  }

  /**
   * Every position gets its own view type, for example position 3 gets type 3, and only type 0
   * builds a head holder.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 builds the request-help or review row depending on isRequest; every other type builds
    // a reply row.
    return (viewType == 0) ? (isRequest) ? new ViewHolderRequestHelp(mLayoutInflater.inflate(R.layout.fragment_request_help_row, parent, false)) : new ViewHolderReview(mLayoutInflater.inflate(R.layout.fragment_review_row, parent, false)) : new ViewHolderReply(mLayoutInflater.inflate(R.layout.fragment_reply_row, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The casts below match the holder built in onCreateViewHolder, because the view type equals
    // the position.
    if (position == 0) {
      if (isRequest) {
        ((ViewHolderRequestHelp) holder).onBind(position, getItem(position), true);
        ((ViewHolderRequestHelp) holder).setOnTabItemListener(onTabItemListener);
      } else {
        ((ViewHolderReview) holder).onBind(position, getItem(position), () -> notifyDataSetChanged());
        ((ViewHolderReview) holder).setOnTabCommentItemListener(position, onTabItemListener);
        ((ViewHolderReview) holder).setOnTabLikeItemListener(position, onTabItemLikeListener);
      }
    } else {
      // A cast gives null only for a null holder; a holder of the wrong type throws
      // ClassCastException instead.
      ViewHolderReply mHolder = getHolderReply(holder);
      if (mHolder != null) {
        mHolder.onBind(position, getItem(position));
      }
    }
  }

  public ArrayList<ReviewModel> getListReviewModels() {
    return listReviewModels;
  }

  /**
   * Called only from binding, which never runs while the list is null, because getItemCount then
   * reports 0.
   */
  public ReviewModel getItem(int position) {
    return listReviewModels.get(position);
  }

  private ViewHolderReview getHolder(RecyclerView.ViewHolder holder) {
    return ((ViewHolderReview) holder);
  }

  private ViewHolderReply getHolderReply(RecyclerView.ViewHolder holder) {
    return ((ViewHolderReply) holder);
  }


  @Override
  public int getItemCount() {
    return (listReviewModels == null) ? 0 : listReviewModels.size();
  }

  public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
    this.onTabItemListener = onTabItemListener;
  }

  public void setOnTabLikeItemListener(OnTabLikeItemListener onTabItemListener) {
    this.onTabItemLikeListener = onTabItemListener;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, RecyclerView mRecyclerView) {
    // The RecyclerView must already have a LinearLayoutManager; any other manager makes this cast
    // throw.
    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        totalItemCount = linearLayoutManager.getItemCount();
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // For example, with 30 items and the last visible row at 25, 30 <= 25 + 5 and 30 > 20, so
        // a load starts. Lists of 20 or fewer items never trigger one.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)
            && totalItemCount > 20) {
          if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
          }
          // This is set even when no listener exists, so further loads stay blocked until
          // setLoaded is called.
          isLoading = true;
        }
      }
    });
  }

  /**
   * The caller must call this after new items arrive, or onLoadMore is never called again.
   */
  public void setLoaded() {
    isLoading = false;
  }
}
