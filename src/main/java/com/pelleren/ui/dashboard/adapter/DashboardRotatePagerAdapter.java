package com.pelleren.ui.dashboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.databinding.FragmentDashboardRotateItemBinding;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import java.util.List;

/**
 * One page per sub-campaign of a rotating dashboard banner. A tap on a page goes to the listener's
 * clickItemDashboardRotate, and each page reports its type and label to AnalyticsView when it is
 * made.
 */
public class DashboardRotatePagerAdapter extends PagerAdapter {

    private static final String Small = "small";

    private Activity mActivity;
    private final List<DashboardModel> items;
    /**
     * The size of the whole banner row ("big", "medium", "small"); it picks the placeholder.
     */
    private final String size;
    /**
     * Rotate2 rows draw their pages with rounded corners.
     */
    private final boolean isRound;
    /**
     * When given, images load under the fragment's lifecycle instead of the activity's.
     */
    private Fragment fragment;
    /**
     * Privilege rows show only the picture of each page, without its text lines.
     */
    private boolean isPrivilege = false;
    private DashboardAdapter.ClickItemDashboardListener clickItemDashboardListener;

    public DashboardRotatePagerAdapter(Activity mActivity, List<DashboardModel> items, String size, boolean isRound) {
        this.mActivity = mActivity;
        // The list is held by reference, so getCount and the pages see later changes to it.
        this.items = items;
        this.size = ValidateUtils.value(size);
        this.isRound = isRound;
    }

    public DashboardRotatePagerAdapter(Activity mActivity, List<DashboardModel> items, String size, boolean isRound, Fragment fragment) {
        this(mActivity, items, size, isRound);
        this.fragment = fragment;
    }

    public void setClickItemDashboardListener(DashboardAdapter.ClickItemDashboardListener clickItemDashboardListener) {
        this.clickItemDashboardListener = clickItemDashboardListener;
    }

    public void setPrivilege(boolean privilege) {
        isPrivilege = privilege;
        notifyDataSetChanged();
    }

    public DashboardModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = mActivity != null ? mActivity : container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dashboard_rotate_item, container, false);
        FragmentDashboardRotateItemBinding binding = DataBindingUtil.bind(view);
        onBind(binding, position);
        container.addView(view);
        return view;
    }

    private void onBind(FragmentDashboardRotateItemBinding binding, final int position) {
        final DashboardModel item = getItem(position);
        // Small banners hold square pages; the other sizes are wide.
        int placeholder = size.contains(Small) ? R.drawable.bg_loading_512x512 : R.drawable.bg_loading_600x400;
        RequestManager glide = fragment != null ? Glide.with(fragment) : Glide.with(binding.getRoot().getContext());
        if (isRound) {
            ViewUtils.gone(binding.imgCampaign);
            ViewUtils.visible(binding.imgCampaignRound);
            glide.load(ValidateUtils.value(item.getImage_url()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .into(binding.imgCampaignRound);
        } else {
            ViewUtils.gone(binding.imgCampaignRound);
            ViewUtils.visible(binding.imgCampaign);
            glide.load(ValidateUtils.value(item.getImage_url()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .into(binding.imgCampaign);
        }
        // The holders make the pager taller when any page has text, so the lines show under the
        // picture; an empty line is hidden.
        if (!isPrivilege && ValidateUtils.notEmptyOrNull(item.getLine1())) {
            ViewUtils.visible(binding.tvLine1);
            binding.tvLine1.setText(item.getLine1());
        } else {
            ViewUtils.gone(binding.tvLine1);
        }
        if (!isPrivilege && ValidateUtils.notEmptyOrNull(item.getLine2())) {
            ViewUtils.visible(binding.tvLine2);
            binding.tvLine2.setText(item.getLine2());
        } else {
            ViewUtils.gone(binding.tvLine2);
        }
        if (clickItemDashboardListener != null) {
            clickItemDashboardListener.AnalyticsView(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
        }
        binding.getRoot().setOnClickListener(v -> {
            if (clickItemDashboardListener != null) {
                clickItemDashboardListener.clickItemDashboardRotate(getItem(position));
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ValidateUtils.sizeOf(items);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, so a privilege switch redraws them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
