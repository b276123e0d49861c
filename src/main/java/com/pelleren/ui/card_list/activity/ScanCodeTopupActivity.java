/*
 * Drives a top-up screen around one ItemCard read in extra(), with a camera scanner and a code
 * dialog taking turns. Each decoded code goes through handleResult into the dialog, as does an
 * empty code from the manual button once the camera is stopped. Cancelling the dialog restarts
 * scanning, and confirming it calls sendCode. sendCode stops at no network; otherwise it posts the
 * code and ends either with RESULT_OK and a closing alert, or with an error alert and a restarted
 * scan. onResume and onPause switch the camera on and off.
 */
package com.pelleren.ui.card_list.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.control.scancode.ZXingScannerViewCustom;
import com.pelleren.databinding.ActivityScanBarcodeTopupBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogInputCodeCardApp;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;
import com.google.zxing.Result;

import javax.inject.Inject;

import okhttp3.Headers;

/**
 * Reads the code of a top-up (cash) card with the camera, or lets the user type it, and tops up
 * the given wallet card with it. A scanned code is shown in the code dialog first, so the user can
 * check it. On success the caller gets RESULT_OK (CardListFragment then reloads the balance).
 */
public class ScanCodeTopupActivity extends BaseActivity implements ZXingScannerViewCustom.ResultHandler {

    //region Variables
    private ActivityScanBarcodeTopupBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;
    /**
     * Created in createLayout; onResume asks whether its dialog is showing to decide on the
     * camera.
     */
    private DialogInputCodeCardApp dialogInputCodeCardApp;
    /**
     * Never null once extra() has run; its name and card id pass through ValidateUtils.value
     * wherever they are used.
     */
    private ItemCard itemCard;
    //endregion Variables

    //region Inject
    @Inject
    Dialog progress;
    @Inject
    DialogApp dialogApp;
    //endregion Inject

    //region newInstance
    /**
     * The card goes as JSON, read back in extra().
     */
    public static Intent createIntent(Context mContext, ItemCard itemCard) {
        Intent intent = new Intent(mContext, ScanCodeTopupActivity.class);
        intent.putExtra("itemCard", new Gson().toJson(itemCard));
        return intent;
    }
    //endregion newInstance

    //region override method
    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        // The binding kept here is what createLayout and the camera callbacks use. useBinding is
        // returned in place of a layout id because the content view is already set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_barcode_topup);
        return useBinding;
    }

    @Override
    public void extra() {
        try {
            // A malformed extra is logged, not thrown. Gson gives null for a missing one, and the
            // check below turns that into an empty card.
            itemCard = new Gson().fromJson(getIntent().getStringExtra("itemCard"), ItemCard.class);
        } catch (Exception e) {
            Logg.e("ItemCard Exception:= " + e);
        }
        if (itemCard == null) {
            itemCard = new ItemCard();
        }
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
        toolbarDetailUtils.setTitle(getString(R.string.wallet_topup));
        setSupportActionBar(binding.toolbarHeader.toolbar);
        setToolbarShowHome();
        // The info block starts 37.5% of the screen height down, between 240 and 720 px, as on
        // the plain scan screen.
        int height = ScreenUtils.getScreenHeight(mActivity);
        // A 1280 px tall screen gives 1280 × 0.375 = 480, inside the range; a 2400 px screen gives
        // 900, clamped to 720.
        int top = findDesiredDimensionInRange(0.375f, height, 240, 720);
        // New params replace the ones the layout gave the info block, so only this top margin
        // applies.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, top, 0, 0);
        binding.contentInfo.setLayoutParams(params);
        // Decoded codes arrive in handleResult.
        binding.qrDecoderView.setResultHandler(this);

        dialogInputCodeCardApp = new DialogInputCodeCardApp(mActivity);
        dialogInputCodeCardApp.setCallback(new DialogInputCodeCardApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                // Cancelling resumes scanning, since the camera was stopped by a found code or by
                // the manual button.
                restartScan();
            }

            @Override
            public void ClickPositive(String code) {
                sendCode(code);
            }

            @Override
            public void ValidateMobileNumberInput() {
                dialogApp.showAlertDialog(R.string.alert_information, R.string.topup_scan_alert_code_empty, R.string.alert_text_close);
            }
        });
        binding.btnInputCode.setText(R.string.topup_scan_input_code);
        binding.btnInputCode.setOnClickListener(v -> {
            // The camera is stopped before the empty dialog opens; onResume then keeps it off
            // while that dialog shows.
            binding.qrDecoderView.stopCamera();
            showInputCode("");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera stays off while the code dialog is open.
        if (dialogInputCodeCardApp == null || dialogInputCodeCardApp.getDialog() == null
                || !dialogInputCodeCardApp.getDialog().isShowing()) {
            // Either null check lets the camera start when the dialog was never created or never
            // shown.
            binding.qrDecoderView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on every pause; onResume decides whether to start it again.
        binding.qrDecoderView.stopCamera();
    }
    //endregion override method

    //region private method
    private static int findDesiredDimensionInRange(float ratio, int resolution, int hardMin, int hardMax) {
        // The cast truncates toward zero, then the value is clamped. hardMin is tested first, so a
        // range with hardMin above hardMax gives hardMin.
        int dim = (int) (resolution * ratio);
        if (dim < hardMin) {
            return hardMin;
        }
        if (dim > hardMax) {
            return hardMax;
        }
        return dim;
    }

    private void showInputCode(String code) {
        // The title and button text are set after showing, on every opening; the title names the
        // card being topped up.
        dialogInputCodeCardApp.showDialog(code);
        dialogInputCodeCardApp.setTitle(getString(R.string.topup_scan_input_code_title, ValidateUtils.value(itemCard.getName())));
        dialogInputCodeCardApp.setPosititiveButton(getString(R.string.wallet_topup));
    }

    /**
     * The scanner stops at each code it finds; this starts it again.
     */
    private void restartScan() {
        // Stopping before starting makes this work whether the camera is running or already
        // stopped.
        binding.qrDecoderView.stopCamera();
        binding.qrDecoderView.startCamera();
    }

    /**
     * Tops up the card with topupCode: POST api/card/{cardId}/topup on the wallet, with the wallet
     * token. A refused code shows the server's error and scanning goes on.
     */
    private void sendCode(String topupCode) {
        // With no network, only an alert is shown and scanning restarts. The progress dialog was
        // not opened, so nothing has to dismiss it.
        if (NetUtil.isNotNetworkAvailable(mActivity)) {
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
            restartScan();
            return;
        }
        // Dismissed first in both callbacks below.
        progress.show();
        // The code and the stored MAC address go as form parts, and the wallet token as a header.
        new HttpRequest.Builder(mActivity,
                "https://wallet.service.example/api/card/" + ValidateUtils.value(itemCard.getCardId()) + "/topup",
                HttpRequest.HttpMethod.POST,
                new ResponseListener() {
                    @Override
                    public void successfully(String tag, int code, Headers headers, String json) {
                        progress.dismiss();
                        // Reusing the launching intent as result data hands the caller back its
                        // own extras, plus SCAN_RESULT with the accepted code.
                        Intent data = getIntent();
                        data.putExtra("SCAN_RESULT", topupCode);
                        // The result is set before the alert, so it holds however the activity
                        // then closes.
                        setResult(Activity.RESULT_OK, data);
                        dialogApp.showAlertDialog(null,
                                getString(R.string.topup_scan_success, ValidateUtils.value(itemCard.getName())),
                                null,
                                getString(R.string.alert_text_close),
                                new DialogApp.AlertDialogCallback() {
                                    @Override
                                    public void ClickPositive() {
                                        // Either button closes the screen and returns the result
                                        // set above.
                                        finish();
                                    }

                                    @Override
                                    public void ClickNegative() {
                                        finish();
                                    }

                                    @Override
                                    public void ScreenOrientation() {
                                    }
                                });
                    }

                    @Override
                    public void failure(String tag, int code, @Nullable Headers headers, String json) {
                        progress.dismiss();
                        // ErrorAction.build turns the response body and code into the shown
                        // message.
                        dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, json, code), getString(R.string.alert_text_close));
                        // Scanning resumes so another code can be tried.
                        restartScan();
                    }
                })
                .params(new HttpParams()
                        .addPart("code", topupCode)
                        .addPart("mac_address", ValidateUtils.value(UserPref.Get.mac_address())))
                .tokenHeader(UserPref.Get.tokenWallet())
                .build();
    }
    //endregion private method

    //region action
    @Override
    public void handleResult(Result result) {
        // Every decoded code, even an empty text, opens the dialog prefilled; scanning waits for
        // the dialog's outcome.
        showInputCode(ValidateUtils.value(result.getText()));
    }
    //endregion action
}
