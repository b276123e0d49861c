/*
 * Runs the OTP and stamp-renewal requests for the stamp screen. Each call checks its input and
 * builds an HttpRequest with a ResponseListener, which parses the JSON with Gson where needed and
 * reports to the attached view. A successful requestOTP hands the view a ResOTPModel, which is
 * later passed to confirmOTP with the typed code so its refcode goes back to the server. initView
 * and initViewRenew must be called before the matching calls, because the checks and listeners use
 * those fields directly.
 */
package com.pelleren.ui.stamp.mvp;

import android.content.Context;

import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import okhttp3.Headers;

public class StampOTPPresenter implements StampMVP.OTPPresenter {

    private Context mContext;
    private HttpRequest request;
    private StampMVP.ViewOTP view;
    private StampMVP.ViewRenew viewRenew;

    public StampOTPPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void requestOTP(String accept, String uuid, String uid, final String mobileNumber) {
        // The checks stop at the first failure: '' gives the empty alert, '08123' (five
        // characters) the format alert, and a ten-character value that ValidateUtils.validatePhone
        // rejects gives the invalid alert. A null number throws here.
        if (mobileNumber.equals("")) {
            view.alertMobileEmpty();
        } else if (mobileNumber.length() != 10) {
            view.alertFormatMobileNumber();
        } else if (!ValidateUtils.validatePhone(mobileNumber)) {
            view.alertInvalidMobileNumber();
        } else {
            String url = UrlStampWalletBzbs.bzbs.getOtp(accept, uuid, uid, mobileNumber);
            // This request is stored in request, so destroy can disconnect it.
            request = new HttpRequest.Builder()
                    .with(mContext)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String json) {
                            try {
                                Gson gson = new Gson();
                                // A body Gson cannot map throws into the catch and is reported
                                // with the original response, the same way as an HTTP failure.
                                ResOTPModel responseOTP = gson.fromJson(json, ResOTPModel.class);
                                view.successOTP(responseOTP, mobileNumber);
                            } catch (Exception e) {
                                Logg.e("ResOTPModel Exception:= " + e);
                                view.showFailureOTP(tag, code, headers, json);
                            }
                        }

                        @Override
                        public void failure(String tag, int code, Headers headers, String json) {
                            super.failure(tag, code, headers, json);
                            view.showFailureOTP(tag, code, headers, json);
                        }
                    })
                    .build();
        }
    }

    @Override
    public void confirmOTP(String accept, ResOTPModel resOTPModel, String otp, final String contactNumber, String token) {
        // With a null resOTPModel nothing is sent and no view method is called.
        if (resOTPModel != null) {
            final String enterOtp = otp;

            // The code must be exactly six characters, so '12345' triggers the format alert; its
            // content is not checked here, and a null otp throws.
            if (enterOtp.length() != 6) {
                view.alertFormatOTP();
            } else {
                String url = UrlStampWalletBzbs.bzbs.authOTP(accept);
                // Form fields of the POST: the contact number, the typed code and the refcode from
                // the earlier OTP response.
                HttpParams params = new HttpParams()
                        .addPart("contact_number", contactNumber)
                        .addPart("otp", enterOtp)
                        .addPart("refcode", ValidateUtils.value(resOTPModel.getRefcode()));

                request = new HttpRequest.Builder()
                        .with(mContext)
                        .load(url)
                        .params(params)
                        .tokenHeader(token)
                        .method(HttpRequest.HttpMethod.POST)
                        .callback(new ResponseListener() {
                            @Override
                            public void successfully(String tag, int code, Headers headers, String json) {
                                try {
                                    Gson gson = new Gson();
                                    ConfirmOTPModel confirmOTPModel = gson.fromJson(json, ConfirmOTPModel.class);
                                    // Gson returns null for an empty body, so the view can receive
                                    // null here and must cope with it.
                                    if (confirmOTPModel != null) {
                                        view.successConfirmOTP(confirmOTPModel);
                                    } else {
                                        view.successConfirmOTP(null);
                                    }
                                } catch (Exception e) {
                                    Logg.e("ConfirmOTPModel Exception:= " + e);
                                    view.showFailureConfirmOTP(tag, code, headers, json);
                                }
                            }

                            @Override
                            public void failure(String tag, int code, Headers headers, String json) {
                                super.failure(tag, code, headers, json);
                                view.showFailureConfirmOTP(tag, code, headers, json);
                            }
                        })
                        .build();
            }
        }
    }

    @Override
    public void renewStamp(String url, String stampId, String campaignId, String token) {
        // No input checks are made; the given id is sent under the cardId field, and the endpoint
        // is built from url and stampId.
        HttpParams params = new HttpParams().addPart("cardId", campaignId);

        request = new HttpRequest.Builder(mContext, UrlStampWalletBzbs.stamp.renew(url, stampId), HttpRequest.HttpMethod.POST, new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String json) {
                // In both branches the raw response goes straight to viewRenew, unparsed.
                viewRenew.successRenew(tag, code, headers, json);
            }

            @Override
            public void failure(String tag, int code, Headers headers, String json) {
                super.failure(tag, code, headers, json);
                viewRenew.failureRenew(tag, code, headers, json);
            }
        }).params(params).tokenHeader(token).build();
    }

    /**
     * This cancels only the last requestOTP, confirmOTP or renewStamp call, since each of those calls replaces
     * request.
     */
    @Override
    public void destroy() {
        if (request != null)
            request.disconnect();
    }

    /**
     * Must be set before requestOTP or confirmOTP, whose checks and callbacks call this view.
     */
    public void initView(StampMVP.ViewOTP view) {
        this.view = view;
    }

    /**
     * Must be set before renewStamp gets a response, since both of its callbacks call this view.
     */
    public void initViewRenew(StampMVP.ViewRenew view) {
        this.viewRenew = view;
    }
}
