package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.SplashActivity;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dashboard.activity.DashboardActivity;
import com.pelleren.ui.intro.activity.IntroActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.register.activity.RegisterActivity;
import com.pelleren.utils.Pref;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * J01 app start (welcome popup), J02 intro, J03 email login, J04 Facebook login, J05 forgotten
 * password, J06 register, J41 log out: each from the app's start against the API stand-in.
 */
@Config(shadows = LoginJobsTest.ShadowGraphRequest.class)
public class LoginJobsTest extends AppTest {

    /**
     * The Robolectric application, used for shadows, string resources and the package manager in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantPhoneState() {
        // Grants the permission up front so the screens run as if the user had already allowed it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Empties the static list of captured Graph requests so none carry over from an earlier
        // test.
        ShadowGraphRequest.sent.clear();
    }

    @Test
    public void welcomePopupThenIntroThenMain() {
        // A stored session is needed for the splash to take the signed-in path towards the popup.
        logIn("somchai@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's delayed work run before the test looks for the screen it starts.
        settle(2500);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The welcome popup is shown as a DashboardActivity.
        DashboardActivity popup = next(splash, DashboardActivity.class);
        waitUntil(() -> popup.findViewById(R.id.tv_line1) != null);
        assertEquals("Welcome to the app", text(popup, R.id.tv_line1));

        tap(popup.findViewById(R.id.text_view_enter_application));
        IntroActivity intro = next(popup, IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.pager);
        // The intro has five pages; moving to index 4, the last, and settling lets it go on to the
        // main screen.
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4);
        settle(700);
        next(intro, MainActivity.class);
        // Reaching the end of the intro records that it has been played.
        assertTrue(UserPref.Get.introPlay());
    }

    @Test
    public void popupNotDueStandardFlowOpensMain() {
        // The welcome popup waits until the stored date has passed.
        returningUser();
        // returningUser is set first, so with this session the splash skips the popup and opens
        // main directly.
        logIn("malee@example.com", "malee456");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(2500);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, MainActivity.class);
    }

    @Test
    public void emailLoginReachesMainWithStoredSession() {
        LoginActivity login = loginScreen();
        typeIn(login, "somchai@example.com", "secret123");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        assertEquals(LoginType.Username, UserPref.Get.loginType());
        assertEquals("u1001", UserPref.Get.login().getUserId());
        assertTrue(UserPref.Get.tokenBuzz().startsWith("tk"));
        assertEquals("1500 TG Points", text(main, R.id.textViewPoint));
    }

    @Test
    public void loginFormRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = loginScreen();
        // The same form is reused for each bad input in turn; the first three are refused before
        // any call, so their alerts can be read at once.
        typeIn(login, "", "secret123");
        tap(login.findViewById(R.id.tv_login));
        assertEquals(app.getString(R.string.alert_input_email), alertShown());

        typeIn(login, "somchai.example.com", "secret123");
        tap(login.findViewById(R.id.tv_login));
        assertEquals(app.getString(R.string.alert_input_email_validate), alertShown());

        typeIn(login, "somchai@example.com", "");
        tap(login.findViewById(R.id.tv_login));
        assertEquals(app.getString(R.string.register_tg_alert_input_password), alertShown());

        typeIn(login, "somchai@example.com", "wrong-one");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(() -> app.getString(R.string.login_tg_alert_login_fail).equals(alertShown()));
        // A failed login must start no screen and must leave no token stored.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()));
    }

    @Test
    public void facebookLoginOfKnownAccountReachesMain() throws Exception {
        LoginActivity login = loginScreen();
        // The tap starts FacebookActivity, which facebookAnswers reads and consumes.
        tap(login.findViewById(R.id.btn_login_facebook));
        settle(1500);
        facebookAnswers(login, "fb-token-somchai", "{\"id\":\"10001\",\"first_name\":\"Somchai\",\"last_name\":\"Dee\",\"email\":\"somchai@example.com\"}");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals(LoginType.Facebook, UserPref.Get.loginType());
        assertEquals("u1001", UserPref.Get.login().getUserId());
        // The Facebook token handed to the callback is the one kept in preferences.
        assertEquals("fb-token-somchai", UserPref.Get.tokenFacebook());
    }

    @Test
    public void facebook409OpensPrefilledRegisterThenLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.btn_login_facebook));
        settle(1500);
        facebookAnswers(login, "fb-token-new", "{\"id\":\"10009\",\"first_name\":\"Arun\",\"last_name\":\"Ka\",\"email\":\"arun@example.com\"}");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        RegisterActivity register = next(login, RegisterActivity.class);
        // The email from the Graph answer is prefilled, and the password field is hidden for a
        // Facebook sign-up.
        assertEquals("arun@example.com", text(register, R.id.edt_email));
        assertEquals(View.GONE, register.findViewById(R.id.edt_password).getVisibility());

        ((EditText) register.findViewById(R.id.edt_phone_number)).setText("0811112222");
        ((CheckBox) register.findViewById(R.id.checkbox_term)).setChecked(true);
        tap(register.findViewById(R.id.tv_signup));
        waitUntil(() -> app.getString(R.string.alert_register_success_sub_title).equals(alertShown()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // Confirming the success alert finishes the register screen with the Facebook result code.
        assertEquals(RegisterActivity.RESULT_REGISTER_FACEBOOK, shadowOf(register).getResultCode());

        // The registration's answer makes the login screen log in with Facebook again.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // Receiving that result starts the Facebook login again, so a second FacebookActivity
        // start has to be answered.
        settle(1800);
        facebookAnswers(login, "fb-token-new", "{\"id\":\"10009\",\"first_name\":\"Arun\",\"last_name\":\"Ka\",\"email\":\"arun@example.com\"}");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals("0811112222", byUsername("arun@example.com").get("Contact_Number").getAsString());
        assertEquals(byUsername("arun@example.com").get("UserId").getAsString(), UserPref.Get.login().getUserId());
    }

    @Test
    public void drawerFacebookLoginOf409OpensPrefilledRegister() throws Exception {
        LoginActivity login = loginScreen();
        // Skipping login opens main as a guest, whose drawer offers its own Facebook button.
        tap(login.findViewById(R.id.tv_skip_login));
        MainActivity guest = next(login, MainActivity.class);
        openDrawer(guest);
        tap(guest.findViewById(R.id.btn_login_facebook));
        facebookAnswers(guest, "fb-token-other", "{\"id\":\"10010\",\"first_name\":\"Ploy\",\"last_name\":\"Ra\",\"email\":\"ploy@example.com\"}");
        waitUntil(() -> shadowOf(guest).peekNextStartedActivity() != null);
        RegisterActivity register = next(guest, RegisterActivity.class);
        assertEquals("ploy@example.com", text(register, R.id.edt_email));
    }

    @Test
    public void forgotPasswordMailsResetLinkWhoseNewPasswordLogsIn() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.tv_forgot_password));
        Dialog forgot = ShadowDialog.getLatestDialog();
        EditText email = forgot.findViewById(R.id.edt_email);
        tap(forgot.findViewById(R.id.btn_positive));
        // An empty email is refused before any call.
        assertEquals(app.getString(R.string.forgot_pwd_alert_email_empty), alertShown());

        email.setText("nobody@example.com");
        tap(forgot.findViewById(R.id.btn_positive));
        waitUntil(() -> "No member has this email or number".equals(alertShown()));

        email.setText("malee@example.com");
        tap(forgot.findViewById(R.id.btn_positive));
        // On success the dialog shows its notice and hides the send button.
        waitUntil(() -> forgot.findViewById(R.id.tv_password_already).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.findViewById(R.id.btn_positive).getVisibility());
        // The login screen's username field is filled with the email the reset was asked for.
        assertEquals("malee@example.com", text(login, R.id.edt_username));
        // Exactly one mail is recorded, addressed to the email that was entered.
        assertEquals(1, ApiStandIn.data().getAsJsonArray("mails").size());
        assertEquals("malee@example.com", ApiStandIn.data().getAsJsonArray("mails").get(0).getAsJsonObject().get("to").getAsString());

        // The mail's link opens the login screen on the reset dialog; the new password logs in.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiStandIn.data().getAsJsonArray("mails").get(0).getAsJsonObject().get("link").getAsString()));
        // The mail's link must resolve to LoginActivity through the app's manifest.
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Launching with the link intent makes the login screen show its reset dialog, read right
        // after.
        LoginActivity opened = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.edt_password)).setText("malee789");
        ((EditText) reset.findViewById(R.id.edt_password_confirm)).setText("malee789");
        tap(reset.findViewById(R.id.btn_positive));
        waitUntil(() -> shadowOf(opened).peekNextStartedActivity() != null);
        next(opened, MainActivity.class);
        assertEquals(byUsername("malee@example.com").get("UserId").getAsString(), UserPref.Get.login().getUserId());
    }

    @Test
    public void registerRefusesMissingFieldsThenNewUserLogsIn() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.tv_signup));
        RegisterActivity register = next(login, RegisterActivity.class);
        ((EditText) register.findViewById(R.id.edt_email)).setText("dao@example.com");
        ((EditText) register.findViewById(R.id.edt_password)).setText("dao12345");
        ((EditText) register.findViewById(R.id.edt_password_confirm)).setText("dao12346");
        ((CheckBox) register.findViewById(R.id.checkbox_term)).setChecked(true);
        // The confirmation differs by one character (dao12345 against dao12346), so the form
        // refuses a mismatch.
        tap(register.findViewById(R.id.tv_signup));
        assertEquals(app.getString(R.string.register_tg_alert_password_not_match), alertShown());

        ((EditText) register.findViewById(R.id.edt_password_confirm)).setText("dao12345");
        tap(register.findViewById(R.id.tv_signup));
        // A missing phone number is refused next, and no user has been created yet.
        assertEquals(app.getString(R.string.register_tg_alert_input_phone_number), alertShown());
        assertNull(byUsername("dao@example.com"));

        ((EditText) register.findViewById(R.id.edt_phone_number)).setText("0823334444");
        tap(register.findViewById(R.id.tv_signup));
        waitUntil(() -> app.getString(R.string.alert_register_success_sub_title).equals(alertShown()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        // The form logs the new user in with what was registered.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        // The id now stored in preferences belongs to the record the registration created.
        assertEquals(byUsername("dao@example.com").get("UserId").getAsString(), UserPref.Get.login().getUserId());
    }

    @Test
    public void drawerRegisterLogsTheNewUserIn() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.tv_skip_login));
        MainActivity guest = next(login, MainActivity.class);
        openDrawer(guest);
        // Registering from the guest drawer returns its result to MainActivity, not to the login
        // screen.
        tap(guest.findViewById(R.id.content_register));
        RegisterActivity register = next(guest, RegisterActivity.class);
        ((EditText) register.findViewById(R.id.edt_email)).setText("pim@example.com");
        ((EditText) register.findViewById(R.id.edt_password)).setText("pim12345");
        ((EditText) register.findViewById(R.id.edt_password_confirm)).setText("pim12345");
        ((EditText) register.findViewById(R.id.edt_phone_number)).setText("0835556666");
        ((CheckBox) register.findViewById(R.id.checkbox_term)).setChecked(true);
        tap(register.findViewById(R.id.tv_signup));
        waitUntil(() -> app.getString(R.string.alert_register_success_sub_title).equals(alertShown()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        // MainActivity logs in with the registered email and password (callServiceLogin).
        shadowOf(guest).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        waitUntil(() -> shadowOf(guest).peekNextStartedActivity() != null);
        next(guest, MainActivity.class);
        assertEquals(byUsername("pim@example.com").get("UserId").getAsString(), UserPref.Get.login().getUserId());
    }

    @Test
    public void logoutFromDrawerEndsSessionAndOpensLogin() {
        logIn("somchai@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, null)).setup().get();
        settle(500);
        openDrawer(main);
        RecyclerView bottom = main.findViewById(R.id.recycler_view_drawer_section_bottom);
        // Measuring and laying out in a fixed 1000 by 5000 box makes the RecyclerView create its
        // rows; without it getChildCount would be 0 and no logout row would be found.
        bottom.measure(0, 0);
        bottom.layout(0, 0, 1000, 5000);
        View logout = null;
        for (int i = 0; i < bottom.getChildCount(); i++) {
            View row = bottom.getChildAt(i);
            TextView label = row.findViewById(R.id.textViewItemMenu);
            // contentEquals compares the CharSequence label with the resource string, whatever
            // type getText returns.
            if (label != null && app.getString(R.string.drawer_menu_logout).contentEquals(label.getText())) logout = row;
        }
        assertNotNull("no logout in the drawer", logout);
        tap(logout.findViewById(R.id.contentItemMenu));
        // The confirmation alert's message is the logout label itself.
        assertEquals(app.getString(R.string.drawer_menu_logout), alertShown());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        // After confirming, the login screen opens, no token is left and the stored login has no
        // user id.
        next(main, LoginActivity.class);
        assertFalse(ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()));
        assertNull(UserPref.Get.login().getUserId());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The login screen as the launcher's splash opens it without a session. */
    private LoginActivity loginScreen() {
        // With no stored session the splash goes straight to LoginActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        // Lets the login screen finish its start-up work before a test types or taps.
        settle(2200);
        return login;
    }

    /** Opens the drawer as a swipe from the edge would. */
    private static void typeIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.edt_username)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    }

    private static String text(Activity activity, int id) {
        // Works for EditText fields too, since EditText extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the alert shown last, or null when the last dialog is no alert. */
    private static String alertShown() {
        // Gives null when there is no dialog, the dialog has no tv_message view, or it is no
        // longer showing, so a dismissed alert never matches inside waitUntil.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_message);
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    private static JsonObject byUsername(String username) {
        for (JsonElement user : ApiStandIn.data().getAsJsonArray("users")) {
            JsonElement name = user.getAsJsonObject().get("username");
            if (name != null && name.getAsString().equals(username)) return user.getAsJsonObject();
        }
        return null;
    }

    /**
     * Hands the Facebook login's result to the callback the screen registered, as the SDK does when
     * FacebookActivity answers, then the Graph API's answer to the "me" request the code sends.
     */
    @SuppressWarnings("unchecked")
    private static void facebookAnswers(Activity screen, String token, String graphMe) throws Exception {
        // Consumes the started FacebookActivity, so a later peekNextStartedActivity sees the
        // screen that follows.
        Intent facebook = shadowOf(screen).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // The callback manager keeps its callbacks in a private map keyed by request code, read
        // here by reflection.
        Field callbacks = CallbackManagerImpl.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        // Takes the entry the screen registered for the login request code on the shared
        // ShareUtils.callbackManager.
        Object registered = ((Map<Integer, Object>) callbacks.get(ShareUtils.callbackManager))
                .get(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        // That entry wraps the screen's FacebookCallback, reached through its field val$callback.
        Field inner = registered.getClass().getDeclaredField("val$callback");
        inner.setAccessible(true);
        FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) inner.get(registered);

        List<String> permissions = Arrays.asList("public_profile", "email");
        // A token for the given string with the app's id, a fixed user id, the two permissions,
        // and null for declined permissions and the optional values.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-user", permissions,
                null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Made current so code that reads the current token sees the same one.
        AccessToken.setCurrentAccessToken(accessToken);
        // Cleared here so only the requests the callback sends are searched below.
        ShadowGraphRequest.sent.clear();
        callback.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions), new HashSet<>()));

        GraphRequest me = null;
        // If several requests go to "me", the last one is kept.
        for (GraphRequest request : ShadowGraphRequest.sent) if ("me".equals(request.getGraphPath())) me = request;
        assertNotNull("no Graph request for me", me);
        // GraphResponse's constructor is not public, so it is reached by reflection and given the
        // raw text, its parsed JSON and no connection.
        Constructor<GraphResponse> response = GraphResponse.class.getDeclaredConstructor(
                GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
        response.setAccessible(true);
        me.getCallback().onCompleted(response.newInstance(me, null, graphMe, new JSONObject(graphMe)));
        // The "me" request must ask for explicit fields.
        assertFalse(me.getParameters().getString("fields").isEmpty());
    }

    /** Keeps Graph requests from going out: Facebook's servers aren't to be had here. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphRequest {
        /**
         * Static and shared by all shadowed requests in the run, so tests clear it before use.
         */
        static final List<GraphRequest> sent = new ArrayList<>();

        /**
         * The GraphRequest this shadow stands for, which is what gets recorded.
         */
        @RealObject
        GraphRequest real;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() {
            // Records the request and sends nothing; callers get null in place of a task.
            sent.add(real);
            return null;
        }
    }
}
