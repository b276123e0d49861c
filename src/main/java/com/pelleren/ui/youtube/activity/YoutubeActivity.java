/*
 * Plays a YouTube video by loading its embed page in a WebView built at runtime. createIntent
 * stores the video id as an extra, extra() reads it back, and getLayoutResource sets the
 * data-bound layout. createLayout then relies on both the binding and videoId to place the web
 * view and load the page. The pause, resume and destroy callbacks pass the activity's lifecycle on
 * to the web view.
 */
package com.pelleren.ui.youtube.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityYoutubeBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.ValidateUtils;

/**
 * Plays the YouTube video whose id it is given, in its web view (the video's embed page).
 */
public class YoutubeActivity extends BaseActivity {

    private static final String KEY_VIDEO_ID = "videoId";

    private ActivityYoutubeBinding binding;
    private WebView webView;
    private String videoId;

    /**
     * The id is the only extra, under KEY_VIDEO_ID, which extra() reads back.
     */
    public static Intent createIntent(Context mContext, String videoId) {
        Intent intent = new Intent(mContext, YoutubeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_ID, videoId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        videoId = ValidateUtils.value(getIntent().getStringExtra(KEY_VIDEO_ID));
    }

    @Override
    public int getLayoutResource() {
        // The content view is already set here through data binding, so useBinding is returned
        // instead of a layout id; createLayout later uses binding.container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void createLayout(Bundle savedInstanceState) {
        setToolbarShowHome();

        // The web view is made in code and fills the container.
        webView = new WebView(this);
        binding.container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // JavaScript and DOM storage are on for the embed page, and media may start without a tap
        // so autoplay=1 can take effect.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.youtube.com/embed/" + Uri.encode(videoId) + "?autoplay=1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The web view pauses and resumes its page together with the activity.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the video with the page.
        webView.destroy();
        super.onDestroy();
    }
}
