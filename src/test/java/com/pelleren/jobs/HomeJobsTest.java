/*
 * Drives the main screen under Robolectric against the data held by ApiStandIn: each test logs a
 * user in or stays a guest, builds SplashActivity or MainActivity, then checks the Home pages, the
 * drawer entries, the toolbar counts, the popups and the connectivity banner. UserPref carries the
 * token, the terms acceptance and the locale from one activity to the next within a test, so a
 * later build of MainActivity sees what an earlier one stored. Popups are read through
 * ShadowDialog.getLatestDialog after each tap, and ShadowDialog.reset is called before a second
 * launch so that a dialog left from the first one cannot pass for a new one.
 */
package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.SplashActivity;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main_login.activity.LoginActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.main.activity.ScanCodeActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.wish_list.activity.WishListActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J07, J11, J24, J25, J37, J42, J43: the home screen, its drawer and toolbar, and their popups. */
public class HomeJobsTest extends AppTest {

    /**
     * J07: from the start, the three pages, the Home page's rows (banners, new products,
     * privileges, reviews of the stand-in's dashboard) and the toolbar's counts of the stand-in's
     * data. A tall screen shows the Home page whole.
     */
    @Test
    @Config(qualifiers = "h2400dp")
    public void homeShowsPagesAndToolbarCounts() {
        // The order matters here: the login and the accepted terms are stored before the splash is
        // built, so the splash finds a user who can go straight on to MainActivity.
        logIn("somchai@example.com", "secret123");
        UserPref.Put.acceptTerm(true);
        returningUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The long settle gives the splash time to hand over; next then expects MainActivity to be
        // the activity it started.
        settle(2500);
        MainActivity main = next(splash, MainActivity.class);
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.view_pager_main);
        assertEquals(3, pager.getAdapter().getCount());
        // Position 1 of the three pages is the Home page, and instantiateItem is used here only to
        // reach its fragment and read that fragment's view.
        View home = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        // All four rows must have content before the test moves on; the tall h2400dp screen lets
        // the lower rows lay out, so shown can find them.
        waitUntil(() -> shown(home, "Food and drink") != null && shown(home, "Smartphone Y2") != null
                && shown(home, "Hotel night discount") != null && shown(home, "Y2 hands-on review") != null);
        assertNotNull(shown(home, "NEW PRODUCTS"));
        // somchai: 1500 points, one campaign in the cart, two unread notifications for him.
        waitUntil(() -> text(main, R.id.txt_point).equals("1,500")
                && text(main, R.id.txt_basket_count).equals("1")
                && text(main, R.id.text_notification).equals("2"));
        // The unread count must also make its badge visible, not only fill in its text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_notification).getVisibility());

        // PRIVILEGES' "See all" switches to the Privileges page, its category tabs kept.
        settle(1500);
        // From the header's title the loop climbs through the parents until one of them holds the
        // tv_see_all link that belongs to this header.
        View header = shown(home, "PRIVILEGES");
        while (header.findViewById(R.id.tv_see_all) == null) header = (View) header.getParent();
        tap(header.findViewById(R.id.tv_see_all));
        settle(500);
        // Index 2 is the Privileges page, and the Travel tab found on it shows the category tabs
        // were kept.
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(shown(((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView(), "Travel"));
    }

    /** J07: the drawer's sub-menus come from the slide_menu config, with their pictures, and open their screens. */
    @Test
    public void drawerConfigMenuOpensItsScreens() {
        // The camera permission is granted before the drawer is used, so that the Scan entry can
        // start its screen in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home("somchai@example.com", "secret123");
        // The config menu arrives after the activity is built; the second wait also requires the
        // entry's picture to be loaded, not just its label.
        waitUntil(() -> drawerItem(main, "Stamps") != null);
        waitUntil(() -> ((ImageView) drawerItem(main, "Stamps").findViewById(R.id.imgMenu)).getDrawable() != null);
        // assertOpens takes the next started intent off the shadow's queue, so each check reads
        // only the intent that its own tap started.
        assertOpens(main, "Stamps", StampListActivity.class);
        assertOpens(main, "Member card", CardListActivity.class);
        assertOpens(main, "Wallet card", CardListActivity.class);
        assertOpens(main, "Scan", ScanCodeActivity.class);
        Intent cart = assertOpens(main, "Cart", WebViewActivity.class);
        // The payment URL is found anywhere in the extras' text, whichever key holds it.
        assertTrue(cart.getExtras().toString().contains("https://cart.example/payment/"));
        assertOpens(main, "Categories", MarketListActivity.class);
        // The plain entries keep their intents, e.g. the stores.
        assertOpens(main, main.getString(R.string.drawer_menu_store_location).toUpperCase(), StoreListActivity.class);
        assertOpens(main, main.getString(R.string.drawer_menu_wish_list).toUpperCase(), WishListActivity.class);
        assertOpens(main, main.getString(R.string.drawer_menu_review_news).toUpperCase(), NewsListActivity.class);

        // A guest sees the same config menu; a card needs a login, asked for in a dialog.
        UserPref.Put.tokenBuzz("");
        // With the token cleared, a freshly built MainActivity runs as a guest while the drawer
        // still shows the same config entries.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(main, null)).setup().get();
        waitUntil(() -> drawerItem(guest, "Stamps") != null);
        tap(drawerItem(guest, "Stamps"));
        settle(300);
        // The guest's tap must start nothing at all; the login alert dialog comes up in its place.
        assertNull(shadowOf(guest).getNextStartedActivity());
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                guest.getString(R.string.login_alert_login)));
    }

    /** J24: the drawer's switch turns the notifications off at the stand-in and shows it. */
    @Test
    public void notificationSwitchTurnsOff() {
        MainActivity main = home("somchai@example.com", "secret123");
        String label = main.getString(R.string.drawer_menu_notification).toUpperCase();
        // The wait also covers the profile loading with notifications on, so the first assertion
        // checks a settled toggle rather than its default picture.
        waitUntil(() -> drawerItem(main, label) != null && UserPref.Get.profile().isNotificationEnable());
        // toggle returns the resource id the toggle's drawable was created from, which is why it
        // can be compared with R.drawable ids.
        assertEquals(R.drawable.ic_toggle_notification_on, toggle(main, label, R.id.image_view_toggle_notification));
        tap(drawerItem(main, label));
        // The picture flips to the off state once the change is accepted; the following wait then
        // checks the user's record in ApiStandIn.
        waitUntil(() -> toggle(main, label, R.id.image_view_toggle_notification) == R.drawable.ic_toggle_notification_off);
        // The stand-in keeps it for the user.
        waitUntil(() -> !ApiStandIn.data().getAsJsonArray("users").get(0).getAsJsonObject().get("NotificationEnable").getAsBoolean());
    }

    /** J25: the language item switches English to Thai at the stand-in and in the app. */
    @Test
    public void languageSwitchesToThai() {
        MainActivity main = home("somchai@example.com", "secret123");
        String label = main.getString(R.string.drawer_menu_language).toUpperCase();
        waitUntil(() -> drawerItem(main, label) != null);
        assertEquals(R.drawable.ic_toggle_language_en, toggle(main, label, R.id.image_view_toggle_language));
        tap(drawerItem(main, label));
        // The tap must put up a dialog at once, before the language change has finished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The wait ends only when the stored locale equals the expected value and that dialog has
        // closed, so the test cannot read a half-finished switch.
        waitUntil(() -> "1054".equals(UserPref.Get.locale()) && !ShadowDialog.getLatestDialog().isShowing());
        // The short settle lets the drawer redraw before its toggle is checked.
        settle(300);
        assertEquals(R.drawable.ic_toggle_language_th, toggle(main, label, R.id.image_view_toggle_language));
    }

    /** J37: the terms show on the first run, and once accepted no more. */
    @Test
    public void termsShownUntilAccepted() {
        logIn("somchai@example.com", "secret123");
        // No acceptance is stored beforehand, unlike home(), so the terms dialog must appear on
        // this first run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        settle(500);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertNotNull(terms.findViewById(R.id.web_view_terms));
        // The positive button both stores the acceptance and closes the dialog; the two assertions
        // below check each of these.
        tap(terms.findViewById(R.id.btn_positive));
        assertTrue(UserPref.Get.acceptTerm());
        assertTrue(!terms.isShowing());

        // After the reset, any dialog found below can only come from the second launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(main, null)).setup();
        settle(500);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The second launch may show no dialog or some other dialog, but never the terms page.
        assertTrue(latest == null || latest.findViewById(R.id.web_view_terms) == null);
    }

    /** J37: a link in the terms to another site opens outside the app; one to the terms' own site stays in the page. */
    @Test
    public void termsLinkToOtherSiteOpensOutside() {
        logIn("somchai@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        settle(500);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.web_view_terms);
        String terms = shadowOf(page).getLastLoadedUrl();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The WebViewClient is called directly with a link to another site: the app must start an
        // outside activity carrying that URL as its data, and the page must stay on the terms.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example/today");
        assertEquals("https://news.example/today", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(terms, shadowOf(page).getLastLoadedUrl());
        // Swapping one path segment gives an address on the terms' own site; a link like that is
        // loaded inside the page itself.
        String own = terms.replace("termsandconditions", "privacy");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
    }

    /**
     * J42 and J11: the badges of the login show one after another; a dashboard badge opens the
     * dashboard sub page with the stand-in's items, and the badges show only once.
     */
    @Test
    public void badgesShowOnceAndOpenTheirDashboard() {
        // This user's login carries two badges, and each badge shows in its own dialog, one after
        // the other.
        MainActivity main = home("niran@example.com", "niran789");
        settle(300);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("Explorer", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the first badge's picture brings up the second badge's dialog.
        tap(first.findViewById(R.id.img_badge));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("Early bird", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        tap(second.findViewById(R.id.btn_close));

        // Once both dialogs are answered, the next activity started must be the dashboard sub
        // page, named by its dashboardConfig extra.
        DashboardSubActivity dashboard = next(main, DashboardSubActivity.class);
        assertEquals("tgfone_dashboard", dashboard.getIntent().getStringExtra("dashboardConfig"));
        waitUntil(() -> visibleText(dashboard.getWindow().getDecorView(), "Food and drink"));

        ShadowDialog.reset();
        // A new launch after the reset shows no dialog at all, which proves the badges are shown
        // only once.
        Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(main, null)).setup();
        settle(300);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J43: a lost connection shows the offline status; its return takes it away. */
    @Test
    public void offlineBannerFollowsTheConnection() {
        MainActivity main = home("somchai@example.com", "secret123");
        ViewGroup flow = main.findViewById(R.id.flow_layout);
        // setConnected delivers the change before it returns, so the banner text can be checked at
        // once without a wait.
        setConnected(main, false);
        assertTrue(visibleText(flow, "No internet connection"));
        setConnected(main, true);
        assertTrue(visibleText(flow, "Connected"));
        // "Connected" shows only for a short time: after 1500 ms the banner has neither of the two
        // texts.
        settle(1500);
        assertTrue(!visibleText(flow, "Connected") && !visibleText(flow, "No internet connection"));
    }

    /** J07: the Home page that could not load offline loads when its page is tapped back online. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void homeRetryLoadsTheDashboard() {
        logIn("somchai@example.com", "secret123");
        UserPref.Put.acceptTerm(true);
        // The connection is cut on the application before MainActivity exists, so the Home page's
        // first load fails and shows the internet alert text.
        setConnected(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.view_pager_main);
        View home = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        TextView offline = shown(home, main.getString(R.string.alert_internet));
        assertNotNull(offline);
        setConnected(main, true);
        // The tap goes to the parent of the alert text, where the retry is handled, and it happens
        // only after the connection is back.
        tap((View) offline.getParent());
        waitUntil(() -> shown(home, "Smartphone Y2") != null);
    }

    /** J07: offline, a header's "See all" shows the internet alert. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void seeAllOfflineShowsTheInternetAlert() {
        MainActivity main = home("somchai@example.com", "secret123");
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.view_pager_main);
        View home = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        waitUntil(() -> shown(home, "PRIVILEGES") != null);
        View header = shown(home, "PRIVILEGES");
        while (header.findViewById(R.id.tv_see_all) == null) header = (View) header.getParent();
        // The header is found while the app is still online; only the tap on "See all" happens
        // offline, and that tap must answer with the internet alert dialog.
        setConnected(main, false);
        tap(header.findViewById(R.id.tv_see_all));
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.alert_internet)));
    }

    /** J07: a guest's tap on a banner that redeems at once asks for the login first. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void guestAutoRedeemBannerIsAnswered() {
        // No login here, so the activity runs as a guest, with only the terms already accepted.
        UserPref.Put.acceptTerm(true);
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        android.support.v4.view.ViewPager pager = guest.findViewById(R.id.view_pager_main);
        View home = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        waitUntil(() -> shown(home, "Food and drink") != null);
        ((android.support.v4.view.ViewPager) bannerPage(home, "Food and drink").getParent()).setCurrentItem(2, false);
        waitUntil(() -> shown(home, "Iced tea voucher") != null);
        tap(bannerPage(home, "Iced tea voucher"));
        // A guest's tap must lead to LoginActivity, never to a redemption.
        next(guest, LoginActivity.class);
    }

    /** J07: the drawer's cart page gets the app's whole return URL, its own query kept. */
    @Test
    public void cartPageReturnsToApp() {
        MainActivity main = home("somchai@example.com", "secret123");
        waitUntil(() -> drawerItem(main, "Cart") != null);
        Intent cart = assertOpens(main, "Cart", WebViewActivity.class);
        // getQueryParameter decodes the value, so the whole return URL must arrive encoded; had
        // its "&" been sent raw, the value would stop at "id=" and header=true would become a
        // query parameter of its own.
        assertEquals("tgfone-app://views/index?id=&header=true",
                android.net.Uri.parse(cart.getStringExtra(WebViewActivity.KEY_URL)).getQueryParameter("return_url"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private MainActivity home(String user, String password) {
        // Logs in and stores the acceptance first, so MainActivity opens without the terms dialog.
        logIn(user, password);
        UserPref.Put.acceptTerm(true);
        return Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
    }

    /** The page of a banner pager that shows this text. */
    private static View bannerPage(View root, String text) {
        // Climbs from the text's view until its parent is a ViewPager, which makes the result the
        // pager's own page, ready to be tapped or to give its pager.
        View page = shown(root, text);
        while (!(page.getParent() instanceof android.support.v4.view.ViewPager)) page = (View) page.getParent();
        return page;
    }

    private static String text(MainActivity main, int id) {
        // Reads a toolbar field's current text; the toolbar tests compare it with formatted counts
        // such as "1,500".
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void setConnected(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the shadow's active network with a Wi-Fi network info whose state matches the
        // flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The broadcast lets the app's receivers see the change, and idling the main looper
        // delivers it before this method returns.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer entry and returns the intent it started, checking the screen it names. */
    private static Intent assertOpens(MainActivity main, String label, Class<?> screen) {
        // The short settle lets the tap start its activity before the queue is read; the label
        // doubles as each assertion's message.
        tap(drawerItem(main, label));
        settle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(label + " opened nothing", intent);
        assertEquals(label, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int toggle(MainActivity main, String label, int id) {
        View row = drawerItem(main, label);
        ImageView image = row.findViewById(id);
        // Reads the resource id that the toggle's drawable was created from, which tells the on
        // and off pictures apart.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static TextView find(View view, String text) {
        // Text matches only exactly and in full; a view that merely contains the text is passed
        // over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // The search goes depth first in child order and returns the first match, or null when
            // no view holds the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean visibleText(View root, String text) {
        TextView view = find(root, text);
        // isShown also requires every ancestor to be visible, so text found inside a hidden
        // container counts as not shown.
        return view != null && view.isShown();
    }
}
