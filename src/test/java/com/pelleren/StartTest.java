package com.pelleren;

import static org.junit.Assert.assertNotNull;

import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01: the launcher's splash routes by the stored session. */
public class StartTest extends AppTest {

    @Test
    public void withoutTokenSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        assertNotNull(login.findViewById(R.id.edt_username));
    }

    @Test
    public void withTokenSplashOpensMain() {
        logIn("somchai@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(2500);
        MainActivity main = next(splash, MainActivity.class);
        assertNotNull(main.findViewById(R.id.view_pager_main));
    }
}
