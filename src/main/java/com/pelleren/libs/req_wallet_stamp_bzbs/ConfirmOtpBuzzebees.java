/*
 * Posts the OTP confirmation form to the confirm endpoint, sending the session token as a header.
 * Call it only after SendOtpBuzzebees has answered, because the refcode passed here must come from
 * that answer.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.content.Context;

import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

/**
 * Confirms the OTP sent by SendOtpBuzzebees: the number, the code typed and the refcode of that
 * OTP. The answer (ConfirmOTPModel JSON) reaches the listener given to execute().
 */
public class ConfirmOtpBuzzebees {

    /**
     * The fields are final, so one instance always confirms the same code; a retyped code needs a
     * new instance.
     */
    private final Context mContext;
    private final String url;
    private final String token;
    private final String contactNumber;
    private final String otp;
    private final String refcode;

    public ConfirmOtpBuzzebees(Context mContext, String url, String token, String contactNumber, String otp, String refcode) {
        this.mContext = mContext;
        // The base url must end with "/", since the endpoint is appended directly: "base/" gives
        // "base/api/auth/otp/confirm".
        this.url = url;
        this.token = token;
        this.contactNumber = contactNumber;
        this.otp = otp;
        this.refcode = refcode;
    }

    /**
     * Each call builds a fresh request from the same stored values, and the listener gets the
     * answer of that request only.
     */
    public HttpRequest execute(ResponseListener listener) {
        return new HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.authOTP(url))
                .params(new HttpParams()
                        .addPart("contact_number", contactNumber)
                        .addPart("otp", otp)
                        .addPart("refcode", refcode))
                .tokenHeader(token)
                .method(HttpRequest.HttpMethod.POST)
                .callback(listener)
                .build();
    }
}
