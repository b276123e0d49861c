/*
 * Shows a full-screen, swipeable gallery of images. The image list, a file flag and a start index
 * travel in the launching Intent's extras. createIntent writes them and init reads them back.
 * setup then hands the list to a PhotoViewPagerAdapter and opens the pager at that index. Pulling
 * the pager back fades its background and finishes the activity when the pull completes.
 */
package com.pelleren.ui.photo_view.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.anthony.ultimateswipetool.activity.AbsSwipeBackActivity;
import com.pelleren.R;
import com.pelleren.databinding.ActivityPhotoViewBinding;
import com.pelleren.libs.models.market_place.market_detail.Picture;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.photo_view.adapter.PhotoViewPagerAdapter;

import java.util.ArrayList;

import ooo.oxo.library.widget.PullBackLayout;

public class PhotoViewActivity extends AbsSwipeBackActivity implements PullBackLayout.Callback {

    private ArrayList<String> images;
    private boolean file;
    private int position = 0;

    private ActivityPhotoViewBinding binding;

    /**
     * Callback contract for screens that ask for images to be shown, either as a list of paths or
     * URLs, or as one image with a flag saying whether it is a local file.
     */
    public interface ClickShowImage {
        void intentDataShowImage(ArrayList<String> images);

        void intentDataShowImage(String image, boolean frmFile);
    }

    public static Intent createIntent(Context mContext, ArrayList<String> images) {
        return createIntent(mContext, images, false, 0);
    }

    /**
     * Turns each Picture into its large-size URL through FullImageUrlThumb, keeping list order so
     * that position still points at the same picture.
     */
    public static Intent createIntent(Context mContext, ArrayList<Picture> picture, int position) {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < picture.size(); i++) {
            images.add(FullImageUrlThumb(picture.get(i).getFullImageUrl(), picture.get(i).getID()));
        }
        return createIntent(mContext, images, false, position);
    }

    public static Intent createIntent(Context mContext, ArrayList<String> images, boolean file, int position) {
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        Bundle bundel = new Bundle();
        // A null list is stored as an empty list, so init always reads a non-null list for intents
        // built here.
        if (images == null) {
            bundel.putStringArrayList("images", new ArrayList<String>());
        } else {
            bundel.putStringArrayList("images", images);
        }
        bundel.putBoolean("file", file);
        bundel.putInt("position", position);
        intent.putExtras(bundel);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityPhotoViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_photo_view);
        // Only API 19 to 20 turns on the translucent status flag. From 21 the flag is cleared and
        // the status bar color is set directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < 21) {
            setTranslucentStatusFlag(true);
        }
        //        Fix Pin StatusBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw under the status
            // bar.
            Window window = getWindow();
            //Set Pin Status bar && actionBar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            // finally change the color
            getWindow().setStatusBarColor(0);
        }

        // swipe back from all four edges
        setScrollDirection(15);
        init();
        setup();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatusFlag(boolean on) {
        // Sets the translucent-status bit with OR, or clears it with AND-NOT, leaving other window
        // flags untouched. It then writes the attributes back, because editing the LayoutParams
        // copy alone does not update the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    public void init() {
        // These keys must match the ones written in createIntent. A missing file or position falls
        // back to false or 0.
        images = getIntent().getExtras().getStringArrayList("images");
        file = getIntent().getExtras().getBoolean("file", false);
        position = getIntent().getExtras().getInt("position", 0);
    }

    public void setup() {
        PhotoViewPagerAdapter pagerAdapter = new PhotoViewPagerAdapter(this, images, file);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit is set to the image count, so pages already created stay alive
        // rather than being destroyed and reloaded when the user swipes away.
        binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(images));
        binding.puller.setCallback(this);

        // The current item is set after the adapter is attached, so the index refers to existing
        // pages.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * For a URL that is not empty, every "?" gets "-large" put before it, so "a.jpg?x=1" becomes
     * "a.jpg-large?x=1". Otherwise a large-picture URL is built from the ID.
     */
    public static String FullImageUrlThumb(String fullimageUrlThumb, String ID) {
        if (!fullimageUrlThumb.equals("")) {
            return fullimageUrlThumb.replace("?", "-large?");
        } else {
            return "https://api.photo-service.example/api/campaign/" + ID + "/picture?type=large";
        }
    }

    @Override public void onPullStart() {

    }

    @Override public void onPull(float progress) {
        // Maps pull progress to background alpha at twice the speed. A progress of 0 gives 1.0,
        // 0.25 gives 0.5, and 0.5 gives 0.
        progress = 1 - progress * 2;
        Logg.d("progress:= " + progress);
        binding.bgPager.setAlpha(progress);
    }

    @Override public void onPullCancel() {

    }

    @Override public void onPullComplete() {
        // Finishes through the shared-element transition, if one was used, rather than a plain
        // finish.
        supportFinishAfterTransition();
    }
}
