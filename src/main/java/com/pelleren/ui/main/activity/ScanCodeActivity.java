/*
 * Shows a camera scanner and hands the first decoded text back to the activity that started it.
 * BaseActivity drives the hooks: inject fills the dialog fields, and getLayoutResource creates the
 * bound layout. createLayout then sets up the toolbar, pushes the info panel down and registers
 * this class as the scanner's result handler. The camera runs only between onResume and onPause.
 * handleResult returns the text under SCAN_RESULT with RESULT_OK and closes the screen.
 */
package com.pelleren.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.control.scancode.ZXingScannerViewCustom;
import com.pelleren.databinding.ActivityScanBarcodeBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.zxing.Result;

import javax.inject.Inject;

public class ScanCodeActivity extends BaseActivity implements ZXingScannerViewCustom.ResultHandler {

    //region Variables
    private ActivityScanBarcodeBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    //endregion Variables

    //region Inject
    @Inject
    Dialog progress;
    @Inject
    DialogApp dialogApp;
    //endregion Inject

    //region override method
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        // The binding is created here, and createLayout reads binding, so this hook must have run
        // before it; useBinding comes from BaseActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_barcode);
        return useBinding;
    }

    @Override
    public void extra() {

    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle saveInstanceState) {
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.toolbarHeader);
        setSupportActionBar(binding.toolbarHeader.toolbar);
        setToolbarShowHome();
        // The value taken is the screen height. The top margin is 37.5% of it, clamped to
        // 240..720. For example, a height of 1280 gives 480, and 600 gives 225, which is raised to
        // 240.
        int width = ScreenUtils.getScreenHeight(mActivity);
        int containerWidth = findDesiredDimensionInRange(0.375f, width, 240, 720);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, containerWidth, 0, 0);
        binding.contentInfo.setLayoutParams(params);
        // Without this registration, decoded results never reach handleResult.
        binding.qrDecoderView.setResultHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start camera on resume
        binding.qrDecoderView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera on pause
        binding.qrDecoderView.stopCamera();
    }
    //endregion override method

    //region private method
    private static int findDesiredDimensionInRange(float ratio, int resolution, int hardMin, int hardMax) {
        // The cast truncates toward zero before clamping; for example, 0.375 * 2000 = 750, so 720
        // is returned.
        int dim = (int) (resolution * ratio);
        if (dim < hardMin) {
            return hardMin;
        }
        if (dim > hardMax) {
            return hardMax;
        }
        return dim;
    }
    //endregion private method

    //region action
    @Override
    public void handleResult(Result result) {
        // Reuses the launching intent, so any extras it carried go back along with SCAN_RESULT.
        Intent i=getIntent();
        i.putExtra("SCAN_RESULT", result.getText());
        setResult(Activity.RESULT_OK,i);
        finish();
    }
    //endregion action

    //region newInstance
    public static Intent createIntent(Context mContext) {
        // The bundle is empty, so no extras are added; the caller must start this for a result to
        // receive SCAN_RESULT.
        Intent intent = new Intent(mContext, ScanCodeActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }
    //endregion newInstance
}
