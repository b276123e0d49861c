package com.pelleren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelleren.apistub.ApiStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README, "Start the app"): runs the app from the launcher's SplashActivity under
 * Robolectric against the API stand-in, follows each activity the app starts and prints each screen
 * it reaches: the activity and the texts it shows, on a tall screen so that a page (such as the Home
 * page's rows) prints whole. With -Dstart.user and -Dstart.password it fills in the login form and
 * submits it. Surefire's default includes leave it out of `mvn test`.
 */
@Config(qualifiers = "h2400dp")
public class StartApp extends AppTest {

    @Test
    public void start() {
        System.out.println("API stand-in at " + ApiStandIn.url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String user = System.getProperty("start.user", "");
        boolean submitted = false;
        for (int step = 0; step < 10; step++) {
            settle(3000);
            print(screen);
            if (!submitted && !user.isEmpty() && screen.findViewById(R.id.edt_username) != null) {
                ((TextView) screen.findViewById(R.id.edt_username)).setText(user);
                ((TextView) screen.findViewById(R.id.edt_password)).setText(System.getProperty("start.password", ""));
                System.out.println("-- login as " + user);
                screen.findViewById(R.id.tv_login).performClick();
                submitted = true;
                settle(3000);
                print(ShadowDialog.getLatestDialog());
            }
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) break;
            screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
    }

    private static void print(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        System.out.println("== dialog");
        texts(dialog.getWindow().getDecorView());
    }

    /** Prints the texts of the shown TextViews (labels, buttons, fields) under view, in layout order. */
    private static void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod && text.length() > 0) text = "****";
            if (text == null || text.length() == 0) text = ((TextView) view).getHint() == null ? "" : "(" + ((TextView) view).getHint() + ")";
            if (text.length() > 0) System.out.println("   " + text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
