/*
 * Hosts RequestHelpFragment under a toolbar and runs in two modes chosen by whether a campaignId
 * extra is present. The base activity drives the order: extra reads the id, getLayoutResource
 * inflates the binding, then createLayout sets up the toolbar, registers callbacks and adds the
 * fragment on a fresh start only. Without a campaign, it also fetches a help code, shows it in the
 * binding and hands it to the fragment. The back key first closes the fragment's picker, and
 * addImage opens a bottom sheet that routes capture or pick requests to the fragment.
 */
package com.pelleren.ui.requesthelp_review_list.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseAppChatActivity;
import com.pelleren.databinding.ActivityRequestHelpBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.BottomDialogApp;
import com.pelleren.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import com.pelleren.utils.ToolbarDetailUtils;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

public class RequestHelpActivity extends BaseAppChatActivity {
  private ActivityRequestHelpBinding binding;

  private RequestHelpFragment fragmentRequestHelp;
  private ToolbarDetailUtils toolbarDetailUtils;
  private BottomDialogApp dialog;


  /**
   * Holds the last formatted help-code line passed to the fragment.
   */
  private String txtcode = "";
  private String campaignId;

  /**
   * An empty bundle still gives the intent extras, so extra() reads a null campaignId instead of
   * failing on missing extras.
   */
  public static Intent createIntent(Context mContext) {
    Intent intent = new Intent(mContext, RequestHelpActivity.class);
    Bundle bundle = new Bundle();
    intent.putExtras(bundle);
    return intent;
  }

  public static Intent createIntent(Context mContext, String campaignId) {
    Intent intent = new Intent(mContext, RequestHelpActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("campaignId", campaignId);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  public Toolbar toolbar() {
    return binding.layoutToolbar.toolbar;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }


  @Override
  public void extra() {
    // A null value selects the general request-help mode in createLayout.
    campaignId = getIntent().getExtras().getString("campaignId");
  }

  @Override
  public int getLayoutResource() {
    // The binding is created here, so it exists before init and setup read it; the content view is
    // already set, so no layout id is returned.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_request_help);
    return useBinding;
  }

  @Override
  public void savedInstanceState(Bundle outState) {
    // Only the code text is saved, because loadCode is not called again after recreation.
    outState.putString("code", binding.tvCode.getText().toString());
  }

  @Override
  public void restoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null && ValidateUtils.notEmptyOrNull(savedInstanceState.getString("code"))) {
      binding.tvCode.setText(savedInstanceState.getString("code"));
      ViewUtils.gone(binding.contentCode);

    }
  }

  @Override
  public void createLayout(Bundle savedInstanceState) {
    App.trackScreen("Request Help");
    LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity));
    init();
    setup();
    // Must come after setup, which sets the request-help title that this replaces with the review
    // title.
    if (campaignId != null) {
      toolbarDetailUtils.setTitle(getString(R.string.header_review));
    }
    // On recreation the fragment manager restores the fragment itself, so it is not added twice;
    // fragmentRequestHelp stays null until getFragment or onBackPressed looks it up.
    if (savedInstanceState == null) {
      if (campaignId != null) {
        fragmentRequestHelp = RequestHelpFragment.newInstance(campaignId);
      } else {
        loadCode();
        fragmentRequestHelp = RequestHelpFragment.newInstance();
      }
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.container, fragmentRequestHelp);
      ft.commit();
    }
  }

  /**
   * Registered in setup; it ignores every result.
   */
  onActivityResultCallback resultCallback = (requestCode, resultCode, data) -> { };

  public void init() {
    toolbarDetailUtils = new ToolbarDetailUtils(this, binding.layoutToolbar);
    setSupportActionBar(binding.layoutToolbar.toolbar);
    setToolbarShowHome();
  }

  public void setup() {
    toolbarDetailUtils.setTitle(getString(R.string.header_request_help));
    toolbarDetailUtils.setPoints();

    setOnResultCallbackListener(resultCallback);
    setActionCallbackListener(actionCallbackListener);

  }


  /**
   * Runs when an image comes back: it hides progress and the bottom sheet, resizes the file and
   * builds a content URI. getUriForFile throws unless a FileProvider is declared under the package
   * name plus ".provider".
   */
  OnActionCallbackListener actionCallbackListener = (type, fromX) -> {
    hideProgress();

    Logg.i("imageProfile:= " + fromX);
    dismiss();
    if (fromX != null) {
      File image = BitmapUtils.resizeImage(fromX);
      System.out.println(image);

      FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", image);
    }
  };

  public RequestHelpFragment getFragment() {
    // Looks the fragment up again so this works after recreation, when the field may be null.
    fragmentRequestHelp = (RequestHelpFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    return fragmentRequestHelp;
  }


  public void loadCode() {
    // On success it updates the code text, stores the line and passes it to the fragment; on
    // failure nothing changes.
    getCode("https://api.example/", UserPref.Get.tokenBuzz(), Constant.getPrefix(mActivity), (success, code) -> {
      if (success) {
        ViewUtils.gone(binding.contentCode);
        binding.tvCode.setText(getString(R.string.request_help_help_code) + " : " + code);
        txtcode = getString(R.string.request_help_help_code) + " : " + code;
        fragmentRequestHelp.setCode(txtcode);
      }
    });
  }

  @Override
  public void onBackPressed() {
    // If no fragment is in the container, the back key does nothing. Otherwise the first press
    // closes an open picker and a later press leaves.
    fragmentRequestHelp = (RequestHelpFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragmentRequestHelp != null) {
      if (fragmentRequestHelp.getPresenterUiChatImp().isHidePicker())
        super.onBackPressed();
      else
        fragmentRequestHelp.getPresenterUiChatImp().hidePicker();
    }
  }

  public void addImage() {
    dialog = new BottomDialogApp(RequestHelpActivity.this);
    dialog.canceledOnTouchOutside(true);
    dialog.cancelable(true);
    dialog.inflateMenu(R.menu.menu_edit_profile);

    // Returns true for capture, pick and cancel, and false for any other menu id.
    dialog.setOnItemSelectedListener(id -> {
      boolean loadImage = true;
      switch (id) {

        case R.id.action_capture:
          getFragment().actionCaptureImageWithCrop(CropImageView.CropMode.FIT_IMAGE);
          break;
        case R.id.action_pick_image:
          getFragment().actionPickImageWithCrop(CropImageView.CropMode.FIT_IMAGE);
          break;
        case R.id.action_cancel:
          dismiss();
          break;
        default:
          loadImage = false;
          break;
      }
      return loadImage;

    });
    dialog.show();
  }

  private void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Rotates by angle degrees into a new bitmap with filtering; for example, 90 degrees on 400x300
   * gives 300x400.
   */
  public static Bitmap rotateImage(Bitmap source, float angle) {
    Matrix matrix = new Matrix();
    matrix.postRotate(angle);
    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
      matrix, true);
  }
}
