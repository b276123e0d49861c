package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.content.Context;

import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

/**
 * Sends an OTP by SMS to a mobile number; the answer (ResOTPModel JSON, with the refcode that the
 * confirmation must carry) reaches the listener given to execute().
 */
public class SendOtpBuzzebees {

    private final Context mContext;
    private final String url;
    private final String appId;
    private final String uuid;
    private final String contactNumber;

    public SendOtpBuzzebees(Context mContext, String url, String appId, String uuid, String contactNumber) {
        this.mContext = mContext;
        this.url = url;
        this.appId = appId;
        this.uuid = uuid;
        this.contactNumber = contactNumber;
    }

    public HttpRequest execute(ResponseListener listener) {
        return new HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.getOtp(url, appId, uuid, contactNumber))
                .callback(listener)
                .build();
    }
}
