/*
 * Pager adapter with one page per image string. Each page is inflated fresh, bound by an inner
 * ViewHolder that loads the image with Picasso, and added to the container. The page view itself
 * serves as the key object that the pager later passes back to isViewFromObject and destroyItem.
 * The file flag decides whether each string is loaded as a local file path or as a URL.
 */
package com.pelleren.ui.photo_view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.ActivityPhotoViewItemBinding;
import com.pelleren.libs.utils.ValidateUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private Activity activity;
    private final ArrayList<String> images;
    private final boolean file;

    public PhotoViewPagerAdapter(Activity activity, ArrayList<String> images, boolean file) {
        this.activity = activity;
        this.images = images;
        this.file = file;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, and container.addView below attaches it.
        View view = inflater.inflate(R.layout.activity_photo_view_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.onBind(activity, position);

        container.addView(view, 0);
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public int getCount() {
        // The page count comes from ValidateUtils.sizeOf rather than images.size(), and it must
        // match the range onBind indexes into.
        return ValidateUtils.sizeOf(images);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    class ViewHolder {
        ActivityPhotoViewItemBinding binding;

        ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

        /**
         * Reads the adapter's images and file fields, so position must be within getCount. When
         * file is true the string is wrapped in a File; otherwise Picasso treats it as a URI.
         */
        void onBind(Activity activity, int position) {
            String image = images.get(position);
            if (file) {
                Picasso.with(activity)
                        .load(new File(image))
                        .into(binding.imageView);
            } else {
                Picasso.with(activity)
                        .load(image)
                        .into(binding.imageView);
            }
        }

    }
}
