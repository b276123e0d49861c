/*
 * Builds one page of a stamp rewards pager. It reads the full campaign list and a page index from
 * its arguments, picks the campaign at that index and shows its collect-quantity text in bold. The
 * view is inflated through data binding in getLayoutBinding, and createLayout then fills that
 * binding, so it relies on binding having been inflated first. Nothing is saved or restored; each
 * page is rebuilt from its arguments.
 */
package com.pelleren.ui.stamp.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityStampRewardsInfoItemBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.utils.FontUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StampRewardsInfoViewPagerFragment extends BaseFragment {
    private static final String KEY_IMAGES = "MarketPlaceViewPager:Images";
    private static final String KEY_POSITION = "MarketPlaceViewPager:Position";
    private static final String KEY_QTY = "MarketPlaceViewPager:qty";

    private ActivityStampRewardsInfoItemBinding binding;
    private StampProfileModel.Campaigns itemPictureStamp;
    private int qty = 0;

    /**
     * Every page receives the whole list as JSON plus its own index, so the list is serialized
     * once per page.
     */
    public static StampRewardsInfoViewPagerFragment newInstance(int pageIndex,
                                                                ArrayList<StampProfileModel.Campaigns> itemPicture,
                                                                int qty) {
        StampRewardsInfoViewPagerFragment singleFragment = new StampRewardsInfoViewPagerFragment();

        Bundle argument = new Bundle();
        argument.putString(KEY_IMAGES, new Gson().toJson(itemPicture));
        argument.putInt(KEY_POSITION, pageIndex);
        argument.putInt(KEY_QTY, qty);
        singleFragment.setArguments(argument);
        return singleFragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        // Returns the base class's useBinding value instead of a layout id; the view itself comes
        // from getLayoutBinding.
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_stamp_rewards_info_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    /*Method
    * ================================================================*/
    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (getArguments() != null) {
            try {
                String bundle = getArguments().getString(KEY_IMAGES);
                // The TypeToken keeps the generic element type so that Gson builds Campaigns
                // objects.
                Type type = new TypeToken<List<StampProfileModel.Campaigns>>() {
                }.getType();
                ArrayList<StampProfileModel.Campaigns> response = new Gson().fromJson(bundle, type);
                // A missing index defaults to 0, the first campaign; with three campaigns, index 1
                // picks the second.
                int pageIndex = getArguments().getInt(KEY_POSITION, 0);

                //set get campaigns
                itemPictureStamp = response.get(pageIndex);

                // The campaign quantity is passed through Integer.valueOf and formatted into the
                // stamp_collect string resource.
                binding.textViewStamp.setText(mActivity.getString(R.string.stamp_collect, Validate.value(Integer.valueOf(itemPictureStamp.getQty()))));
                FontUtils.setBold(binding.textViewStamp);

            } catch (Exception e) {
                // Any failure in parsing, indexing or formatting, such as an index past the end of
                // the list, is logged, and the text stays as inflated.
                Logg.e("StampProfileModel.Campaigns Exception:= " + e);
            }
        }
    }
}
