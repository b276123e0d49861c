package com.pelleren.ui.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelleren.AppTest;
import com.pelleren.fcm_mvp.FCMPresenter;
import com.pelleren.ui.dialog.DialogApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A started screen gets its @Inject fields through DaggerActivityComponent. */
public class InjectionTest extends AppTest {

    @Test
    public void mainActivityIsInjected() {
        logIn("somchai@example.com", "secret123");
        // setup() runs the activity through create, start and resume, so any injection done in
        // that lifecycle has happened before the fields are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        assertTrue(main.fcmPresenterUi instanceof FCMPresenter);
        assertTrue(main.dialogApp instanceof DialogApp);
        assertNotNull(main.flowLayoutUtils);
        assertNotNull(main.dialog);
    }
}
