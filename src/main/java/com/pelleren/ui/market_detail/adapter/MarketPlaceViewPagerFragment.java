/*
 * Shows one image page of a pager. The newInstance overloads pack the Picture as Gson JSON,
 * together with the position, flags and website, into the fragment arguments. createLayout reads
 * them back, loads the large image with Glide and sets how a tap on the image behaves. Product
 * pages turn off clicks. On review or news pages, a tap opens YoutubeActivity, but only when a
 * website is set. Any exception during setup is logged rather than thrown.
 */
package com.pelleren.ui.market_detail.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentMarketDetailImageBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.models.market_place.market_detail.Picture;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.youtube.activity.YoutubeActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Interceptor;
import okhttp3.Response;

public class MarketPlaceViewPagerFragment extends BaseFragment  {
    private static final String KEY_POSITION = "MarketPlaceViewPager:Position";
    private static final String KEY_IMAGES = "MarketPlaceViewPager:Images";
    private static final String KEY_IS_REVIEW = "MarketPlaceViewPager:IsReview";
    private static final String KEY_IS_NEWS = "MarketPlaceViewPager:IsNews";
    private static final String KEY_IS_PRODUCT = "MarketPlaceViewPager:IsProduct";
    private static final String KEY_WEBSITE = "MarketPlaceViewPager:Website";
    /**
     * Rewrites the Cache-Control header of each response it sees. Caches may then treat the
     * response as fresh for 60 seconds and use it stale for up to 300 seconds.
     */
    private static final Interceptor
            REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .header("Cache-Control", "max-age=60,max-stale=300")
                    .build();
        }
    };
    private FragmentMarketDetailImageBinding binding;
    private Picture itemPicture;
    private boolean isReview = false;
    private boolean isNews = false;
    private boolean isProduct = false;
    private String website = "";

    /**
     * Sets review and news to false and stores no product flag or website, so createLayout falls
     * back to false and an empty string.
     */
    public static MarketPlaceViewPagerFragment newInstance(int position,Picture item) {
        final MarketPlaceViewPagerFragment f = new MarketPlaceViewPagerFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_IMAGES, new Gson().toJson(item));
        args.putInt(KEY_POSITION, position);
        args.putBoolean(KEY_IS_REVIEW, false);
        args.putBoolean(KEY_IS_NEWS, false);
        f.setArguments(args);
        return f;
    }

    /**
     * Only the product flag is stored; review, news and website fall back to their defaults when
     * read.
     */
    public static MarketPlaceViewPagerFragment newInstance(int position,Picture item,boolean isProduct) {
        final MarketPlaceViewPagerFragment f = new MarketPlaceViewPagerFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_IMAGES, new Gson().toJson(item));
        args.putInt(KEY_POSITION, position);
        args.putBoolean(KEY_IS_PRODUCT, isProduct);
        f.setArguments(args);
        return f;
    }

    /**
     * The overload the pager adapter uses; it stores every argument that createLayout reads.
     */
    public static MarketPlaceViewPagerFragment newInstance(int position,Picture item,boolean isReview,boolean isNews,boolean isProduct,String website){
        final MarketPlaceViewPagerFragment fragment = new MarketPlaceViewPagerFragment();
        Bundle bundle  = new Bundle();
        bundle.putString(KEY_IMAGES, new Gson().toJson(item));
        bundle.putInt(KEY_POSITION, position);
        bundle.putBoolean(KEY_IS_REVIEW, isReview);
        bundle.putBoolean(KEY_IS_NEWS, isNews);
        bundle.putBoolean(KEY_IS_PRODUCT, isProduct);
        bundle.putString(KEY_WEBSITE, website);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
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

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_market_detail_image, container, false);
        return binding.getRoot();

    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
            try {
                // Decodes the picture from the JSON that newInstance stored; the stored position
                // is not read back here.
                final Picture item = new Gson().fromJson(getArguments().getString(KEY_IMAGES), Picture.class);
                isReview = getArguments().getBoolean(KEY_IS_REVIEW, false);
                isNews = getArguments().getBoolean(KEY_IS_NEWS, false);
                isProduct = getArguments().getBoolean(KEY_IS_PRODUCT, false);
                // The first two newInstance overloads store no website, so this yields "" and
                // those pages never open the video screen.
                website = getArguments().getString(KEY_WEBSITE,"");
                // A null image URL makes FullImageUrlThumb throw; the catch below handles it, and
                // the page then keeps its inflated layout with no image.
                final String imgUrl = FullImageUrlThumb(item.getFullImageUrl(), item.getID());
                // News pages use a 600x400 placeholder and all others 512x512.
                // DiskCacheStrategy.SOURCE keeps the original downloaded data on disk.
                Glide.with(mActivity).load(imgUrl).placeholder(isNews?R.drawable.bg_loading_600x400:R.drawable.bg_loading_512x512).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(binding.imageMarketCover);
                // Product images are made non-clickable and get no listener.
                if (isProduct) {
                    binding.imageMarketCover.setClickable(false);
                } else {
                    binding.imageMarketCover.setOnClickListener(view -> {
                        // Review and news pages open the video screen only with a non-empty
                        // website.
                        if ((isReview || isNews) && ValidateUtils.notEmptyOrNull(website)) {
                            Intent intent = YoutubeActivity.createIntent(mActivity, Validate.value(website));
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_top);
                        }
                    });
                }
            } catch (Exception e) {
                Logg.e("Picture Exception:= " + e);
            }
    }

    // Large-size image URL; falls back to the campaign picture endpoint when no image URL is given.
    public String FullImageUrlThumb(String url_image, String id) {
        return !url_image.equals("") ? url_image.replace("?", "-large?time=" + Calendar.getInstance().getTimeInMillis()).replace("time=0", "") :
                "https://api.example/api/campaign/" + id + "/picture?type=large&time=" + Calendar.getInstance().getTimeInMillis();

    }
}
