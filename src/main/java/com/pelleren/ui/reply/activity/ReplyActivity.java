/*
 * Hosts a ReplyFragment built either from a review object or from a key string, together with a
 * flag for a help request, and offers image capture or picking through a bottom sheet. The two
 * createIntent methods pack those values into the intent extras, with the review turned into JSON
 * by Gson. extra unpacks them, and getLayoutResource inflates the layout into binding, which
 * toolbar and init rely on. createLayout then adds the fragment on first creation and sets the
 * title and callbacks. The review is also written to and read back from saved instance state as
 * JSON.
 */
package com.pelleren.ui.reply.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;

import com.pelleren.R;
import com.pelleren.base.BaseAppChatActivity;
import com.pelleren.databinding.ActivityReplyBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dialog.BottomDialogApp;
import com.pelleren.ui.reply.fragment.ReplyFragment;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import javax.inject.Inject;

public class ReplyActivity extends BaseAppChatActivity {

    public static final String KEY_MODEL = "ReplyModel";
    public static final String KEY_IS_REQUEST_HELP = "ReplyIsRequestHelp";
    public static final String KEY_BUZZ = "Reply@BuzzKey";

    @Inject
    Gson gson;

    private ActivityReplyBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ReplyFragment replyFragment;
    private boolean isRequest;
    private ReviewModel review;
    private BottomDialogApp dialog;

    private String keyBuzz;

    /**
     * The review travels as a JSON string, so ReviewModel must round-trip through Gson for extra
     * to parse it back.
     */
    public static Intent createIntent(Context mContext, ReviewModel review, boolean isRequest) {
        Intent i = new Intent(mContext, ReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ReplyActivity.KEY_MODEL, new Gson().toJson(review));
        bundle.putBoolean(KEY_IS_REQUEST_HELP, isRequest);
        i.putExtras(bundle);
        return i;
    }

    /**
     * No KEY_MODEL is stored here. extra therefore reads a null string, Gson returns null, and
     * init builds the fragment from the key instead.
     */
    public static Intent createIntent(Context mContext, String keyBuzz, boolean isRequest) {
        Intent i = new Intent(mContext, ReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ReplyActivity.KEY_BUZZ, keyBuzz);
        bundle.putBoolean(KEY_IS_REQUEST_HELP, isRequest);
        i.putExtras(bundle);
        return i;
    }

    @Override
    public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        // Both createIntent methods put a bundle of extras, so getExtras is non-null for intents
        // they build.
        isRequest = getIntent().getExtras().getBoolean(KEY_IS_REQUEST_HELP);
        keyBuzz = getIntent().getExtras().getString(KEY_BUZZ);
        try {
            // Malformed JSON is only logged and leaves review null.
            review = new Gson().fromJson(getIntent().getExtras().getString(KEY_MODEL), ReviewModel.class);
        } catch (Exception e) {
            Logg.e("ReviewModel Exception:= " + e);
        }
    }

    @Override
    public int getLayoutResource() {
        // binding must be assigned here before toolbar or init read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Stored under "review" as JSON so that restoreInstanceState can rebuild the same review
        // after the activity is recreated.
        outState.putString("review", new Gson().toJson(review));
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && ValidateUtils.notEmptyOrNull(savedInstanceState.getString("review"))) {
            try {
                review = new Gson().fromJson(savedInstanceState.getString("review"), ReviewModel.class);
            } catch (Exception e) {
                Logg.e("ReviewModel Exception:= " + e);
            }
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        // The window resizes to make room for the keyboard, and the keyboard stays hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // init must run before setup, because setup uses the toolbarDetailUtils that init creates.
        init(savedInstanceState);
        setup();
    }

    public void init(Bundle savedInstanceState) {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        // After recreation the fragment manager restores the fragment already in the container, so
        // a new one is added only on first creation; replyFragment then stays null until
        // getFragment looks it up.
        if (savedInstanceState == null) {
            // A review takes precedence over the key; if neither is present, no fragment is added.
            if (review != null)
                replyFragment = ReplyFragment.newInstance(review, isRequest);
            else if (keyBuzz != null)
                replyFragment = ReplyFragment.newInstance(keyBuzz, isRequest);
            if (replyFragment != null)
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, replyFragment)
                        .commit();
        }
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_reply));
        setOnResultCallbackListener(resultCallback);
        setActionCallbackListener(actionCallbackListener);
    }

    onActivityResultCallback resultCallback = (requestCode, resultCode, data) -> {

    };

    /**
     * Hides progress and closes the picker sheet, then resizes the chosen image to a file and
     * prints that file's path.
     */
    OnActionCallbackListener actionCallbackListener = (type, imageProfile) -> {
        hideProgress();
        Logg.i("imageProfile:= " + imageProfile);
        dismiss();
        if (imageProfile != null) {
            File imagePath = BitmapUtils.resizeImage(imageProfile);

            System.out.println(imagePath);
        }
    };

    /**
     * A new sheet is built on each call and kept in dialog so that dismiss can close it.
     */
    public void addImage() {
        dialog = new BottomDialogApp(this);
        dialog.canceledOnTouchOutside(true);
        dialog.cancelable(true);
        dialog.inflateMenu(R.menu.menu_edit_profile);
        // Returns true for the capture, pick and cancel items and false for any other id.
        dialog.setOnItemSelectedListener(id -> {
            switch (id) {
                case R.id.action_capture:
                    // The fragment currently in the container does the capture, with the crop
                    // fitted to the image.
                    getFragment().actionCaptureImageWithCrop(CropImageView.CropMode.FIT_IMAGE);
                    return true;
                case R.id.action_pick_image:
                    getFragment().actionPickImageWithCrop(CropImageView.CropMode.FIT_IMAGE);
                    return true;
                case R.id.action_cancel:
                    dismiss();
                    return true;
            }
            return false;
        });
        dialog.show();
    }

    private void dismiss() {
        // dialog is null until addImage has run once.
        if (dialog != null) dialog.dismiss();
    }

    public ReplyFragment getFragment() {
        // Looked up on each call because init does not set the field after recreation; this
        // returns null if nothing is in the container.
        replyFragment = (ReplyFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        return replyFragment;
    }
}
