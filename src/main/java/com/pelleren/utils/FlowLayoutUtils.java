package com.pelleren.utils;

import com.pelleren.R;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.utils.widget.flow_layout.FlowLayout;

/**
 * Drives the states of a screen's FlowLayout: its content, a progress spinner, or the empty state
 * (an image, a text and a button, also used for errors and for "no internet"). init builds the
 * empty view and hands it to the layout; the retry callback runs on a tap on the empty state or its
 * button. A connectivity-aware layout also shows the offline status, which hideStatus takes away.
 */
public class FlowLayoutUtils {

    private final Activity mActivity;
    private FlowLayout flowLayout;
    private LinearLayout emptyView;
    private ImageView imageView;
    private TextView textView;
    private Button button;
    private CallbackRetry callbackRetry;

    public FlowLayoutUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Must run before any other call. isConnectivityAware makes the layout show the device's
     * offline status over the screen.
     */
    public void init(FlowLayout flowLayout, boolean isConnectivityAware) {
        this.flowLayout = flowLayout;

        int padding = dp(24);
        emptyView = new LinearLayout(mActivity);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView = new ImageView(mActivity);
        imageView.setVisibility(View.GONE);
        emptyView.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = new TextView(mActivity);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        emptyView.addView(textView, textParams);

        button = new Button(mActivity);
        button.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        emptyView.addView(button, buttonParams);

        View.OnClickListener retry = v -> {
            if (callbackRetry != null) callbackRetry.click();
        };
        emptyView.setOnClickListener(retry);
        button.setOnClickListener(retry);

        flowLayout.setEmptyView(emptyView);
        flowLayout.setConnectivityAware(isConnectivityAware);
    }

    /**
     * The layout given to init; a fragment's own instance, never given one, drives the flow layout
     * of the activity that hosts it.
     */
    private FlowLayout layout() {
        if (flowLayout == null) flowLayout = mActivity.findViewById(R.id.flow_layout);
        return flowLayout;
    }

    public void content() {
        layout().setMode(FlowLayout.MODE.CONTENT);
    }

    public void progress() {
        layout().setMode(FlowLayout.MODE.PROGRESS);
    }

    public void empty() {
        layout().setMode(FlowLayout.MODE.EMPTY);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImage(int drawableRes) {
        imageView.setImageResource(drawableRes);
        imageView.setVisibility(View.VISIBLE);
    }

    public void visibilityImage(boolean visible) {
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the image (when given), the text and the button's label; a null label hides the button.
     */
    public void setView(Integer image, String text, String textButton) {
        if (image != null) setImage(image);
        setText(text);
        if (textButton != null) {
            button.setText(textButton);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility (View.VISIBLE, GONE, …) of the image, text and button of the empty state; a null
     * leaves that view as it is.
     */
    public void visibility(Integer image, Integer text, Integer button) {
        if (image != null) imageView.setVisibility(image);
        if (text != null) textView.setVisibility(text);
        if (button != null) this.button.setVisibility(button);
    }

    public void retryCallback(CallbackRetry callbackRetry) {
        this.callbackRetry = callbackRetry;
    }

    /**
     * Takes away the offline status once the device is back online.
     */
    public void hideStatus() {
        layout().hideConnectivity();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }

    public interface CallbackRetry {
        void click();
    }
}
