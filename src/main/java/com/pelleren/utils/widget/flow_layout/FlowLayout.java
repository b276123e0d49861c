package com.pelleren.utils.widget.flow_layout;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelleren.utils.flow_layout.ConnectivityListener;
import com.pelleren.utils.flow_layout.NetworkReceiver;

/**
 * Container for a screen's content that shows one of its states: CONTENT (the children given in
 * the layout), PROGRESS (a centred progress spinner instead of the content) or EMPTY (the view
 * given to setEmptyView instead of the content). It starts in CONTENT.
 *
 * A connectivity-aware layout also follows the device's connection while it is attached to a
 * window: going offline shows a red "disconnected" status across its top; coming back online
 * turns it into a green "connected" status, which stays until hideConnectivity().
 */
public class FlowLayout extends FrameLayout {

    public enum MODE {
        CONTENT, PROGRESS, EMPTY
    }

    private static final int CONNECTED_COLOR = Color.parseColor("#43A047");
    private static final int DISCONNECTED_COLOR = Color.parseColor("#E53935");

    private MODE mode = MODE.CONTENT;
    private ProgressBar progressView;
    private View emptyView;
    private TextView connectivityView;

    private boolean connectivityAware;
    private NetworkReceiver networkReceiver;
    private boolean lastConnected = true;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        if (mode == MODE.PROGRESS && progressView == null) {
            progressView = new ProgressBar(getContext());
            addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == connectivityView) {
                continue;
            }
            MODE shownIn = child == progressView ? MODE.PROGRESS : child == emptyView ? MODE.EMPTY : MODE.CONTENT;
            child.setVisibility(mode == shownIn ? VISIBLE : GONE);
        }
        if (connectivityView != null) {
            connectivityView.bringToFront();
        }
    }

    /**
     * True while the progress state is shown.
     */
    public boolean isProgress() {
        return mode == MODE.PROGRESS;
    }

    /**
     * The view shown, filling the layout, in the EMPTY state; it replaces any earlier one.
     */
    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(mode);
    }

    public void setConnectivityAware(boolean aware) {
        if (connectivityAware == aware) {
            return;
        }
        connectivityAware = aware;
        if (aware && isAttachedToWindow()) {
            registerNetworkReceiver();
        } else if (!aware) {
            unregisterNetworkReceiver();
            hideConnectivity();
        }
    }

    /**
     * Takes the connectivity status away.
     */
    public void hideConnectivity() {
        if (connectivityView != null) {
            connectivityView.setVisibility(GONE);
        }
    }

    private void onConnectivityChanged(boolean isConnected) {
        if (!isConnected) {
            showConnectivity("No internet connection", DISCONNECTED_COLOR);
        } else if (!lastConnected) {
            showConnectivity("Connected", CONNECTED_COLOR);
        }
        lastConnected = isConnected;
    }

    private void showConnectivity(String text, int color) {
        if (connectivityView == null) {
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            connectivityView = new TextView(getContext());
            connectivityView.setGravity(Gravity.CENTER);
            connectivityView.setTextColor(Color.WHITE);
            connectivityView.setPadding(padding, padding, padding, padding);
            addView(connectivityView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        connectivityView.setText(text);
        connectivityView.setBackgroundColor(color);
        connectivityView.setVisibility(VISIBLE);
        connectivityView.bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (connectivityAware) {
            registerNetworkReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterNetworkReceiver();
        super.onDetachedFromWindow();
    }

    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            ConnectivityListener listener = this::onConnectivityChanged;
            networkReceiver = new NetworkReceiver(listener);
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }
}
