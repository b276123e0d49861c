package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.purchase_history.activity.HistoryActivity;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** J30 purchase and point history, J31 my orders, J32 request help, J33 reply thread. */
public class HelpJobsTest extends AppTest {

    private MainActivity main(String user, String pass) {
        logIn(user, pass);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        return main;
    }

    /** Opens the drawer and taps its entry. */
    private static void drawer(MainActivity main, String entry) {
        tap(drawerItem(main, entry));
    }

    /** J30: the drawer opens the history; a redeemed item shows on the used and purchases pages (not the earned one), and using it shows its code. */
    @Test
    public void historyListsRedeemedItemsAndShowsTheCode() throws Exception {
        String token = logIn("somchai@example.com", "secret123").getToken();
        redeem(token, "3001");
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_purchase_history).toUpperCase());
        HistoryActivity history = next(main, HistoryActivity.class);
        View root = history.getWindow().getDecorView();
        waitUntil(() -> shown(root, "Shopping gift card 1") != null);
        // a gift card is not shipped: its row offers no parcel check
        assertNull(shown(root, history.getString(R.string.history_check)));
        // the redeemed item used points: the earned page has nothing
        assertNotNull(shown(history.findViewById(R.id.view_pager), history.getString(R.string.text_empty)));
        tap(row(shown(root, "Shopping gift card 1")));
        settle(300);
        click(ShadowDialog.getLatestDialog(), history.getString(R.string.alert_text_ok));
        String serial = ApiStandIn.data().getAsJsonArray("purchases").get(0).getAsJsonObject().get("Serial").getAsString();
        waitUntil(() -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), serial) != null);
        // the purchases page shows it in a purchase row
        ShadowDialog.getLatestDialog().dismiss();
        tap(shown(root, history.getString(R.string.history_tab_purchase)));
        waitUntil(() -> {
            TextView name = root.findViewById(R.id.tv_campaign_name);
            return name != null && name.isShown() && name.getText().toString().equals("Shopping gift card 1");
        });
    }

    /**
     * J30: the used page loads the next 25 on scrolling to its end; an app-install item first asks
     * to install the app (the install page gets the token), and once the app is on the phone tells
     * the stand-in it is installed.
     */
    @Test
    public void historyLoadsMoreAndVerifiesAnInstalledApp() throws Exception {
        String token = logIn("somchai@example.com", "secret123").getToken();
        for (int i = 0; i < 25; i++) redeem(token, i < 10 ? "3001" : i < 20 ? "3301" : "3401");
        redeem(token, "3501");
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_purchase_history).toUpperCase());
        HistoryActivity history = next(main, HistoryActivity.class);
        View root = history.getWindow().getDecorView();
        waitUntil(() -> shown(root, "Shopping gift card 1") != null);
        View used = shown(root, "Shopping gift card 1");
        while (!(used instanceof RecyclerView)) used = (View) used.getParent();
        RecyclerView list = (RecyclerView) used;
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        list.scrollToPosition(25);
        waitUntil(() -> shown(root, "Partner app trial") != null);

        tap(row(shown(root, "Partner app trial")));
        settle(300);
        click(ShadowDialog.getLatestDialog(), history.getString(R.string.alert_text_confirm));
        Intent install = shadowOf(history).getNextStartedActivity();
        assertEquals("https://apps.example/install?token=" + UserPref.Get.tokenBuzz(), install.getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.partnerapp";
        shadowOf(history.getPackageManager()).installPackage(app);
        tap(row(shown(root, "Partner app trial")));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> ApiStandIn.data().getAsJsonArray("purchases").get(25).getAsJsonObject().has("InstalledApp")
                && !progress.isShowing());
    }

    /** J31: the drawer's order entry opens the order page with the token of the login the menu was built after. */
    @Test
    public void myOrdersCarriesTheCurrentToken() {
        String first = logIn("somchai@example.com", "secret123").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        String second = logIn("malee@example.com", "malee456").getToken();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        drawer(main, main.getString(R.string.drawer_menu_order).toUpperCase());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra(WebViewActivity.KEY_URL);
        assertTrue(url, url.endsWith("token=" + second));
        assertTrue(!first.equals(second));
    }

    /** J32: the drawer's request help lists the user's requests from the stand-in and posts a message; an empty one is refused. */
    @Test
    public void requestHelpListsAndPostsAMessage() {
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_request_help));
        RequestHelpActivity help = next(main, RequestHelpActivity.class);
        View root = help.getWindow().getDecorView();
        waitUntil(() -> shown(root, "My points did not arrive") != null);

        tap(help.findViewById(R.id.btnPost));
        settle(200);
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                help.getString(R.string.request_help_comment_input_empty)));
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) help.findViewById(R.id.edtTextComment)).setText("Where is my parcel?");
        tap(help.findViewById(R.id.btnPost));
        waitUntil(() -> shown(root, "Where is my parcel?") != null);
        assertTrue(ApiStandIn.data().toString().contains("Where is my parcel?"));
    }

    /** J32: a picture picked from the gallery and cropped goes with the message to the stand-in. */
    @Test
    public void requestHelpPostsAPicture() throws Exception {
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_request_help));
        RequestHelpActivity help = next(main, RequestHelpActivity.class);
        waitUntil(() -> shown(help.getWindow().getDecorView(), "My points did not arrive") != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(help.findViewById(R.id.btnImagePicker));
        settle(200);
        click(ShadowDialog.getLatestDialog(), help.getString(R.string.menu_choose_photo));
        settle(200);
        ShadowActivity.IntentForResult pick = shadowOf(help).getNextStartedActivityForResult();
        assertNotNull(pick);
        File picture = new File(help.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(help).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle(300);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivCrop));
        settle(300);
        ((TextView) help.findViewById(R.id.edtTextComment)).setText("Here is the slip");
        tap(help.findViewById(R.id.btnPost));
        waitUntil(() -> ApiStandIn.data().toString().contains("Here is the slip"));
        waitUntil(() -> shown(help.getWindow().getDecorView(), "Here is the slip") != null);
        for (com.google.gson.JsonElement buzz : ApiStandIn.data().getAsJsonArray("buzz")) {
            if (buzz.getAsJsonObject().get("message").getAsString().equals("Here is the slip")) {
                assertTrue(buzz.getAsJsonObject().has("imageUrl"));
            }
        }
    }

    /** J33: a request opens its reply thread, an answer is posted; an admin-reply push opens the thread too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void replyThreadFromRequestAndFromPush() {
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_request_help));
        RequestHelpActivity help = next(main, RequestHelpActivity.class);
        waitUntil(() -> shown(help.getWindow().getDecorView(), "My points did not arrive") != null);
        View root = postThankYou(help).getWindow().getDecorView();
        waitUntil(() -> shown(root, "Thank you") != null);
        // the stand-in's answer reaches the request list, which counts the new reply
        waitUntil(() -> shown(help.getWindow().getDecorView(), "2 replies") != null);

        main.notificationAdminReply("bz6002", null);
        ReplyActivity pushed = next(main, ReplyActivity.class);
        View thread = pushed.getWindow().getDecorView();
        waitUntil(() -> shown(thread, "Thank you") != null);
        // opened again, the thread keeps its order: the answer posted last is below the help desk's
        assertTrue(top(shown(thread, "We added them, sorry for the wait")) < top(shown(thread, "Thank you")));
    }

    /** J33: an answer posted while a pushed thread's screen opens, its replies not loaded yet, leaves that screen standing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void replyPostedWhileAPushedThreadLoads() {
        MainActivity main = main("somchai@example.com", "secret123");
        drawer(main, main.getString(R.string.drawer_menu_request_help));
        RequestHelpActivity help = next(main, RequestHelpActivity.class);
        waitUntil(() -> shown(help.getWindow().getDecorView(), "My points did not arrive") != null);
        postThankYou(help);
        main.notificationAdminReply("bz6002", null);
        View pushed = next(main, ReplyActivity.class).getWindow().getDecorView();
        waitUntil(() -> shown(pushed, "Thank you") != null);
        settle(300);
    }

    /** Opens the request's reply thread from the help list, waits for the help desk's answer and posts "Thank you". */
    private static ReplyActivity postThankYou(RequestHelpActivity help) {
        tap(row(shown(help.getWindow().getDecorView(), "1 reply")));
        ReplyActivity reply = next(help, ReplyActivity.class);
        waitUntil(() -> shown(reply.getWindow().getDecorView(), "We added them, sorry for the wait") != null);
        ((TextView) reply.findViewById(R.id.edtTextComment)).setText("Thank you");
        tap(reply.findViewById(R.id.btnPost));
        return reply;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static void redeem(String token, String campaignId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiStandIn.url() + "api/campaign/" + campaignId + "/redeem").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "token " + token);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new byte[0]);
        }
        assertEquals(200, connection.getResponseCode());
    }

    private static void click(Dialog dialog, String text) {
        tap(row(shown(dialog.getWindow().getDecorView(), text)));
    }

    private static View row(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
