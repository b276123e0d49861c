/*
 * Callback that receives a URL string and a type string once sharing succeeds.
 */
package com.pelleren.listener;

public interface CallbackShare {
    void shareSuccess(String strUrl,String type);
}
