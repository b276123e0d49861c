/*
 * Shows interest entries as selectable rows and tracks each pick as a string flag stored on the
 * entry's model. A null entry in the list is drawn as a loading row. setData and setDataProfile
 * reset the flag of each non-null entry and redraw. Each row then rebuilds its flag on bind from
 * the profile interests, matching names without regard to case, and a tap flips the flag and the
 * row's selected state together. getDataValue reads the flags back as a comma-joined string, and a
 * scroll listener asks for more data near the end of long lists until setLoaded is called.
 */
package com.pelleren.ui.register.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityRegisterInterestItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InterestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_ITEM_PRIVILEGE = 1;
    public static final int VIEW_TYPE_LOADING = 2;
    private boolean isLoading;
    private ArrayList<MarketPlaceMenuModel> menus = new ArrayList<>();
    private OnClickItemCallback onClickItemListener;
    private int lastVisibleItem, totalItemCount;
    /**
     * Load more fires once the last visible row is within this many rows of the end of the list.
     */
    private int visibleThreshold = 5;
    private List<String> interests;
    private int select = 0;

    @Override
    public int getItemViewType(int position) {
        // A null entry in menus stands for a loading row; any other entry is drawn as an item row.
        return ((menus.get(getPositionItem(position)) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM);
    }

    /**
     * Adapter positions map straight to indexes in menus, since there are no header rows to skip.
     */
    private int getPositionItem(int position) {
        return position;
    }

    public void setOnClickItemListener(OnClickItemCallback mOnItemClickListener) {
        onClickItemListener = mOnItemClickListener;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelectedIndex() {
        return select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_register_interest_item, parent, false);
            mViewHolder = new ItemHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            mViewHolder = new LoadingViewHolder(view);
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // Item rows bind by list index, while loading rows need no data from the list.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(getPositionItem(position));
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }

    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(menus);
    }

    /**
     * Copies the entries into the adapter's own list, so later adds or removals on the caller's
     * list are not seen here.
     */
    public void setData(ArrayList<MarketPlaceMenuModel> menus) {
        this.menus.clear();
        this.menus.addAll(menus);
        // The flags are built again from interests on bind, as after setDataProfile.
        setDataProfile(interests);
    }

    /**
     * Keeps the given list itself, not a copy, and sets each non-null entry's flag to null so that
     * onBind rebuilds it from the new interests; notifyDataSetChanged makes every visible row bind
     * again.
     */
    public void setDataProfile(List<String> datas) {
        interests = datas;
        for (MarketPlaceMenuModel m : menus) {
            if (m != null) m.setSelected(null);
        }
        notifyDataSetChanged();
    }

    public MarketPlaceMenuModel getData(int position) {
        return menus.get(getPositionItem(position));
    }

    /**
     * Joins the names of entries whose flag is exactly "true", separated by commas. Example: with
     * A and C picked out of A, B, C the result is "A,C". With A picked out of A, B it is "A".
     */
    public String getDataValue() {
        String data = "";
        for (int i = 0; i < ValidateUtils.sizeOf(menus); i++) {
            // An entry whose row has not been bound since the last reset still has a null flag and
            // is not counted, because flags are only built in onBind.
            if (ValidateUtils.notEmptyOrNull(menus.get(i).getSelected()) && menus.get(i).getSelected().equals("true")) {
                if (!data.isEmpty()) data += ",";
                data += menus.get(i).getName();
            }
        }
        return data;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The RecyclerView must use a LinearLayoutManager, or this cast throws.
        final LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 25 rows and the last visible row at index 20, 25 <= 20 + 5, so
                // more is requested. A list of 20 rows or fewer never asks. isLoading then blocks
                // further requests until setLoaded.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20
                        ) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Call after a page of data arrives so that the scroll listener can request the next one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ActivityRegisterInterestItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding class to the view that onCreateViewHolder already
            // inflated.
            binding = (ActivityRegisterInterestItemBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * position is captured by the click lambda below, so a tap writes the flag at the index
         * this row was bound with.
         */
        void onBind(final int position) {
            MarketPlaceMenuModel menu = menus.get(position);
            // Made visible first because a recycled row may have been hidden for an earlier entry
            // with no image URL.
            ViewUtils.visible(binding.imageViewInterestCategory);
            if (Validate.notEmptyOrNull(menu.getImage_url())) {
                // If loading fails, the placeholder drawable is shown instead.
                Glide.with(itemView.getContext())
                        .load(menu.getImage_url())
                        .error(R.drawable.bg_loading_512x512)
                        .into(binding.imageViewInterestCategory);
            } else {
                ViewUtils.gone(binding.imageViewInterestCategory);
            }
            // Picks the English name, else the Thai name, else the Lao one, by the current app
            // language.
            binding.textViewInterest.setText(LanguageUtils.isEnglish(itemView.getContext()) ? menu.getName_en() : LanguageUtils.isThai(itemView.getContext()) ? menu.getName_th() : menu.getName_laos());
            // Rows are recycled, so the view state is taken from the model's flag. The flag is
            // built from interests only when it has not been set yet.
            if (!ValidateUtils.notEmptyOrNull(menu.getSelected())) {
            menus.get(position).setSelected("false");
            // With no profile interests, the first item is selected by default
            if (ValidateUtils.sizeOf(interests) == 0 && position == 0) {
                binding.contentInterest.setSelected(true);
                menus.get(0).setSelected("true");
            } else for (int i = 0; i < ValidateUtils.sizeOf(interests); i++) {
                // Compares against getName, not the translated name shown on screen, ignoring
                // case: an interest "Food" marks an entry named "food".
                if (interests.get(i).toLowerCase().equals(menu.getName().toLowerCase())) {
                    binding.contentInterest.setSelected(true);
                    menus.get(position).setSelected("true");
                    break;
                }
            }
            }
            binding.contentInterest.setSelected("true".equals(menu.getSelected()));
            binding.contentInterest.setOnClickListener(v -> {
                // The model is written from the view's state before the view flips, so the two end
                // up equal: a selected row stores "false" and then becomes unselected.
                menus.get(position).setSelected(!binding.contentInterest.isSelected() + "");
                binding.contentInterest.setSelected(!binding.contentInterest.isSelected());
            });
        }
    }
}
