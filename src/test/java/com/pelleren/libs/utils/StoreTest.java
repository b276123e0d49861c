package com.pelleren.libs.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pelleren.AppTest;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.ProfileModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The session and profile UserPref keeps in Hawk outlive a restart of the app. */
public class StoreTest extends AppTest {

    @Test
    public void loginAndProfileSurviveRestart() {
        LoginFacebookModel login = logIn("somchai@example.com", "secret123");
        UserPref.Put.profile(new Gson().fromJson("{\"FirstName\":\"Somchai\",\"Locale\":\"1054\",\"Token\":\"other\"}",
                ProfileModel.class), false);

        UserPref.initial(RuntimeEnvironment.getApplication()); // the app's store opened again
        assertEquals(login.getToken(), UserPref.Get.login().getToken());
        assertEquals(login.getToken(), UserPref.Get.tokenBuzz()); // kept: the profile came without updateToken
        assertEquals(login.getToken(), UserPref.Get.tokenWallet());
        assertEquals(1500, UserPref.Get.point().getPoints());
        assertEquals(LoginType.Username, UserPref.Get.loginType());
        assertEquals("Somchai", UserPref.Get.profile().getFirstName());
        assertEquals("1054", UserPref.Get.locale());

        // logging out clears the session but not the login type
        UserPref.clear();
        UserPref.initial(RuntimeEnvironment.getApplication());
        assertEquals("", UserPref.Get.tokenBuzz());
        assertEquals(null, UserPref.Get.profile().getFirstName());
        assertEquals(LoginType.Username, UserPref.Get.loginType());
    }
}
