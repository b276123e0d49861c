package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.content.Context;

import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

/**
 * Asks the wallet for a one-time code of a card: type "pay" for a payment code, "topup" for a
 * top-up code. The answer (InfoCardWalletModel JSON) reaches the listener given to execute().
 */
public class InfoCardWallet {

    private final Context mContext;
    private final String token;
    private final String url;
    private final String cardId;
    private final String macAddress;
    private final String type;

    public InfoCardWallet(Context mContext, String token, String url, String cardId, String macAddress, String type) {
        this.mContext = mContext;
        this.token = token;
        this.url = url;
        this.cardId = cardId;
        this.macAddress = macAddress;
        this.type = type;
    }

    public HttpRequest execute(ResponseListener listener) {
        return new HttpRequest.Builder(mContext, url + "api/card/" + cardId + "/code", HttpRequest.HttpMethod.POST, listener)
                .params(new HttpParams()
                        .addPart("type", type)
                        .addPart("mac_address", macAddress))
                .tokenHeader(token)
                .build();
    }
}
