/*
 * Profile screen that hosts a ProfileFragment under R.id.container and sets up a detail toolbar.
 * It offers a bottom menu for changing the profile photo. The base activity's lifecycle hooks
 * drive the flow: getLayoutResource creates the binding, and createLayout tracks the visit,
 * configures the toolbar and listeners, and adds the fragment on a fresh start. When an image
 * action finishes, the action callback closes the menu and passes the resulting source to the
 * fragment.
 */
package com.pelleren.ui.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseAppProfileActivity;
import com.pelleren.control.BottomDialog;
import com.pelleren.databinding.ActivityProfileBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.Logg;
import com.pelleren.ui.profile.fragment.ProfileFragment;
import com.pelleren.utils.ToolbarDetailUtils;

public class ProfileActivity extends BaseAppProfileActivity {

    private BottomDialog dialog;
    private ActivityProfileBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    private ProfileFragment fragment;

    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void extra() {

    }

    @Override public int getLayoutResource() {
        // This is where binding is assigned. init and toolbar() read binding.layoutToolbar, so
        // they depend on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        return this.useBinding;
    }

    @Override public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override public void createLayout(Bundle savedInstanceState) {
        App.trackEvent("Profile", "View Profile page");
        init();
        setup();

        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores it and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            fragment = ProfileFragment.newInstance();
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }

    public void init() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
        setToolbarShowHome();
    }

    public void setup() {
        toolbarDetailUtils.setTitle(getString(R.string.header_profile).toUpperCase());

        // Registers both callbacks with the base activity. The action callback is the one that
        // delivers the chosen profile image.
        setOnResultCallbackListener(resultCallback);
        setActionCallbackListener(actionCallbackListener);
    }

    public ProfileFragment getFragment() {
        // The fragment is looked up again on every call instead of trusting the field, since after
        // recreation the field is null or stale while the manager holds the live instance.
        fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    /**
     * Runs when a capture or pick action finishes. It hides the progress indicator and closes the
     * bottom menu either way, and updates the fragment's profile image only when a non-null source
     * came back.
     */
    OnActionCallbackListener actionCallbackListener = new OnActionCallbackListener() {
        @Override public void result(ChatMVP.ActionType type, String source) {
            hideProgress();
            Logg.i("imageProfile:= " + source);
            dismiss();
            if (source != null) {
                if (getFragment() != null) getFragment().setImageProfile(source);
            }
        }
    };

    onActivityResultCallback resultCallback = (requestCode, requestSource, data) -> {

    };

    @Override public Toolbar toolbar() {
        return binding.layoutToolbar.toolbar;
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    /**
     * A new BottomDialog is built on every call and replaces the field that dismiss uses. Capture
     * and pick hand off to the inherited crop flows. The listener returns true for the three menu
     * ids it handles and false for any other id.
     */
    public void editProfile() {
        dialog = new BottomDialog(this);
        dialog.canceledOnTouchOutside(true);
        dialog.cancelable(true);
        dialog.inflateMenu(R.menu.menu_edit_profile);
        dialog.setOnItemSelectedListener((id) -> {
            boolean isselect = true;
            switch (id) {
                case R.id.action_capture:
                    actionCaptureImageWithCrop();
                    break;
                case R.id.action_pick_image:
                    actionPickImageWithCrop();
                    break;
                case R.id.action_cancel:
                    dismiss();
                    break;
                default:
                    isselect = false;
                    break;
            }
            return isselect;
        });
        dialog.show();
    }

    private void dismiss() {
        // The null check is needed because the dialog exists only after editProfile has run, while
        // the action callback may call this earlier.
        if (dialog != null) dialog.dismiss();
    }
}
