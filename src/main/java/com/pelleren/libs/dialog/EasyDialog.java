/*
 * Wraps a translucent full-screen Dialog whose root FrameLayout is the shade, holding a single
 * vertical LinearLayout as the popup. Most setters only record values; content, colours and
 * outside touch apply at once. show() turns the recorded values into FrameLayout params: the popup
 * sits at the top with the chosen horizontal gravity and is pushed down to the attached view's
 * bottom edge. A tap on the shade calls dismiss when touchOutsideDismiss is on. dismiss plays the
 * fade-out, guarded by the dismissing flag, before closing the Dialog.
 */
package com.pelleren.libs.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A popup laid out right below a view of the screen (setLocationByAttachedView), over a full-screen
 * shade of the outside colour. Built with chained setters, then show(); the content fades in and
 * out with the alpha animations given.
 */
public class EasyDialog {

    /**
     * Kept only for the dp conversion in setMarginLeftAndRight.
     */
    private final Context mContext;
    private final Dialog dialog;
    private final FrameLayout root;
    private final LinearLayout content;

    private View attachedView;
    private int gravity = Gravity.CENTER_HORIZONTAL;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int marginLeft;
    private int marginRight;
    private boolean touchOutsideDismiss = true;
    private long showDuration;
    /**
     * Null means the popup appears without a fade; the same holds for dismissValues on the way
     * out.
     */
    private float[] showValues;
    private long dismissDuration;
    private float[] dismissValues;
    /**
     * True while a fade-out runs, so repeated dismiss calls start only one animation.
     */
    private boolean dismissing;

    /**
     * outsideColorRes is the colour resource of the shade around the popup.
     */
    public EasyDialog(Context context, int outsideColorRes) {
        this.mContext = context;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        root = new FrameLayout(context);
        // This takes a colour resource id, whereas setOutsideColor takes a colour value.
        root.setBackgroundColor(ContextCompat.getColor(context, outsideColorRes));
        // The shade fills the whole window, so any tap outside the popup lands here; the flag is
        // read at tap time, so later setTouchOutsideDismiss calls take effect.
        root.setOnClickListener(v -> {
            if (touchOutsideDismiss) dismiss();
        });

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Taps inside the popup must not reach the shade behind it.
        content.setClickable(true);
        root.addView(content);

        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public EasyDialog setLayout(View layout) {
        content.removeAllViews();
        // Replaces any earlier layout and stretches the new one to the popup's size.
        content.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        content.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        this.attachedView = view;
        return this;
    }

    /**
     * Horizontal placement of the popup under the view (a Gravity constant).
     */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        this.showDuration = duration;
        this.showValues = values;
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        this.dismissDuration = duration;
        this.dismissValues = values;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        this.touchOutsideDismiss = touchOutsideDismiss;
        // Sets both the flag the shade's listener reads and the Dialog's own outside-touch cancel.
        dialog.setCanceledOnTouchOutside(touchOutsideDismiss);
        return this;
    }

    /**
     * Fixed size of the popup in pixels (or MATCH_PARENT / WRAP_CONTENT).
     */
    public EasyDialog setFixLayout(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Space kept between the popup and the screen's left and right edges, in dp.
     */
    public EasyDialog setMarginLeftAndRight(int left, int right) {
        // Converted to pixels when set; for example, 16 dp at density 2.0 becomes 32 px.
        this.marginLeft = dp(left);
        this.marginRight = dp(right);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // TOP is always added, so the vertical position comes only from topMargin.
        params.gravity = Gravity.TOP | gravity;
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        if (attachedView != null) {
            int[] location = new int[2];
            attachedView.getLocationOnScreen(location);
            // The popup starts at the attached view's bottom edge on screen; a view at y 200 that
            // is 48 px tall gives a top margin of 248. The view must already be laid out, or its
            // height and location read 0.
            params.topMargin = location[1] + attachedView.getHeight();
        }
        content.setLayoutParams(params);
        // Cleared on each show, so a Dialog shown again after an interrupted fade can still be
        // dismissed.
        dismissing = false;
        dialog.show();
        if (showValues != null) {
            // For example, setAnimationAlphaShow(300, 0f, 1f) fades the popup from transparent to
            // opaque over 300 ms.
            ObjectAnimator.ofFloat(content, "alpha", showValues).setDuration(showDuration).start();
        }
    }

    /**
     * Fades the popup out first when a dismiss animation was set.
     */
    public void dismiss() {
        // Calls on a hidden Dialog and repeat calls during a fade do nothing.
        if (!dialog.isShowing() || dismissing) return;
        if (dismissValues == null) {
            dialog.dismiss();
            return;
        }
        dismissing = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "alpha", dismissValues).setDuration(dismissDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The Dialog closes only when the fade ends; onAnimationEnd also runs if the
                // animator is cancelled.
                dialog.dismiss();
                dismissing = false;
            }
        });
        animator.start();
    }

    private int dp(int value) {
        // The cast truncates, so 15 dp at density 1.33 gives 19 px rather than 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
