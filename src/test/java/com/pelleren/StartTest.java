package com.pelleren;

import static org.junit.Assert.assertNotNull;

import com.pelleren.ui.main_login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01: the launcher's splash opens the login form when no session is stored (LoginJobsTest follows a session). */
public class StartTest extends AppTest {

    @Test
    public void withoutTokenSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        assertNotNull(login.findViewById(R.id.edt_username));
    }
}
