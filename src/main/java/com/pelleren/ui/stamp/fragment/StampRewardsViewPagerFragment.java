/*
 * Shows one stamp-card reward as a page. newInstance packs the whole campaign list as JSON into
 * the arguments, along with the page position, the user's stamp count and a card id. createLayout
 * later parses that list and picks the campaign at the position. It loads that campaign's image,
 * sizes its square frame from the screen width and shows lock overlays while the stamp count is
 * below the campaign's required quantity. A tap opens the market detail screen only once enough
 * stamps are held, and any exception while building the page is caught and logged.
 */
package com.pelleren.ui.stamp.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityStampRewardsItemBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StampRewardsViewPagerFragment extends BaseFragment{

    /**
     * Argument keys written by newInstance and read back by createLayout; both sides must use
     * these same constants, or createLayout gets defaults and a null list.
     */
    private static final String KEY_IMAGES = "MarketPlaceViewPager:Images";
    private static final String KEY_CARDID = "MarketPlaceViewPager:cardId";
    private static final String KEY_POSITION = "MarketPlaceViewPager:Position";
    private static final String KEY_QTY = "MarketPlaceViewPager:qty";

    /**
     * Passed as the last argument of MarketDetailActivity.createIntent when a reward is opened
     * from this page.
     */
    public static final String KEY_REDEEM_MEDIA_STAMP = "stamp";

    private StampProfileModel.Campaigns itemPictureStamp;

    private ActivityStampRewardsItemBinding binding;

    /**
     * Every page stores the full list, not just its own item, so position must be a valid index
     * into imgs; otherwise the get in createLayout throws and only a log line results.
     */
    public static StampRewardsViewPagerFragment newInstance(int position, ArrayList<StampProfileModel.Campaigns> imgs, int qtyy, String cardIdd) {
        StampRewardsViewPagerFragment fragment = new StampRewardsViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGES, new Gson().toJson(imgs));
        bundle.putInt(KEY_POSITION, position);
        bundle.putInt(KEY_QTY,qtyy);
        bundle.putString(KEY_CARDID,cardIdd);
        fragment.setArguments(bundle);
        return fragment;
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
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_stamp_rewards_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        Bundle args = getArguments();
        try {
            if (args != null) {
                List<StampProfileModel.Campaigns> itemPicture = new Gson().fromJson(
                        getArguments().getString(KEY_IMAGES),
                        new TypeToken<List<StampProfileModel.Campaigns>>() {}.getType());

                int position = getArguments().getInt(KEY_POSITION, 0);
                int qty = getArguments().getInt(KEY_QTY, 0);
                String cardId = getArguments().getString(KEY_CARDID, "");

                itemPictureStamp = itemPicture.get(position);
                String uri = FullImageUrlThumb(Validate.value(itemPictureStamp.getImg_url()), Validate.value(itemPictureStamp.getId()));
                Picasso.with(mActivity)
                        .load(uri)
                        .placeholder(R.drawable.bg_loading_512x512)
                        .into(binding.imgStampPage);

                // The square side is the screen width divided by 2.2 and truncated, so a width of
                // 1080 pixels gives 490.
                int size =(int)(ScreenUtils.getScreenWidth(mActivity) / 2.2);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(size, size);
                binding.contentStamp.setLayoutParams(param);

                // The reward stays locked until enough stamps are collected
                if (qty < itemPictureStamp.getQty()) {
                    ViewUtils.visible(binding.imgStampPageLock);
                    ViewUtils.visible(binding.imgStampPageLockLogo);
                } else {
                    ViewUtils.gone(binding.imgStampPageLock);
                    ViewUtils.gone(binding.imgStampPageLockLogo);
                }

                // A locked page, for example qty 3 against a required 5, ignores taps; with 5 or
                // more stamps the detail screen opens for this campaign and card.
                binding.contentStamp.setOnClickListener(v -> {
                    if(qty >= itemPictureStamp.getQty()) {
                        nextActivityMarketPlaceDetail(
                                Validate.value(itemPictureStamp.getId()),
                                Validate.value(cardId));
                    }
                });
            }
        } catch (Exception e) {
            // Catches any exception from the steps above, such as a null list or a position
            // outside it, so the page is left partly built instead of crashing.
            Logg.e("StampProfileModel.Campaigns Exception:= " + e);
        }
    }

    /**
     * For a non-empty url every '?' becomes '-large?', so 'a.jpg?v=1' becomes 'a.jpg-large?v=1',
     * and a url with no '?' is returned unchanged; an empty url falls back to an address built
     * from the campaign id.
     */
    public String FullImageUrlThumb(String url,String id){
        String Urll;
        if(!url.equals(""))
            Urll=url.replace("?","-large?");
        else
            Urll="https://api.stamp.example/api/campaign/"+id+"/picture?type=large";
        return Urll;
    }

    private void nextActivityMarketPlaceDetail(String id,String cardId){
        startActivity(MarketDetailActivity.createIntent(mActivity, id, cardId, KEY_REDEEM_MEDIA_STAMP));
    }

}
