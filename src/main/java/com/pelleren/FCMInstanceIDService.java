/*
 * Fetches the refreshed Firebase token and saves it as the registration id, but only when a user
 * token is already saved.
 */
package com.pelleren;

import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if(ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            UserPref.Put.gcmRegisterId(refreshedToken);
        }
    }
}
