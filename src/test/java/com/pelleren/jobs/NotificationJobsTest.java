/*
 * Drives notification flows under Robolectric: the toolbar's unread count and notification list,
 * the screen each listed row opens, pushes handed straight to FCMIntentService, routing of their
 * tap intents through FCMPresenter, and renewal of the device token. Tests that need the home
 * screen log in, mark the user as returning, and build MainActivity through startMain from the
 * intent the splash screen queues. Results are checked both on screen and in the JSON that
 * ApiStandIn.data() holds, read back through the notification and user helpers. push cancels every
 * shown notification before building its own, so lastNotification can demand exactly one.
 */
package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.pelleren.AppTest;
import com.pelleren.FCMInstanceIDService;
import com.pelleren.FCMIntentService;
import com.pelleren.R;
import com.pelleren.SplashActivity;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.fcm_mvp.FCMPresenter;
import com.pelleren.ui.dashboard.activity.DashboardSubActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.notification.activity.NotificationActivity;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J22 notifications from the toolbar, J23 push notifications (FCM) and their targets. */
public class NotificationJobsTest extends AppTest {

    /** J22: the toolbar's count, the list, a tapped campaign opened and read; the count follows. */
    @Test
    public void toolbarOpensNotificationsAndReadingOneLowersTheCount() {
        logIn("somchai@example.com", "secret123");
        returningUser();
        ActivityController<MainActivity> main = startMain();
        TextView count = main.get().findViewById(R.id.text_notification);
        // The count fills in only after MainActivity's request returns, so it is polled rather
        // than read at once.
        waitUntil(() -> "2".equals(count.getText().toString()));

        tap(main.get().findViewById(R.id.layout_notification));
        NotificationActivity list = next(main.get(), NotificationActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows, so this waits until both rows are bound, not only
        // until the adapter holds them.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("Bean Cafe", text(rows.getChildAt(0), R.id.tv_agency_name));
        assertEquals("Coffee voucher", text(rows.getChildAt(0), R.id.tv_message));

        tap(rows.getChildAt(0));
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // starts made after that point.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("\"2001\""));
        // The mark-read call is confirmed on the server side, by polling the isRead flag of row
        // n5001 in ApiStandIn's notifications array.
        waitUntil(() -> notification("n5001").get("isRead").getAsBoolean());

        // A push reaching the open app makes MainActivity read the list again.
        push("type", "message", "alert", "Thanks for reading");
        // After that reload the count drops from 2 to 1, matching the notification marked read
        // above.
        waitUntil(() -> "1".equals(count.getText().toString()));
    }

    /** J22 targets: a dashboard, a reply thread, an ad's campaign, a privilege category (back to MainActivity, on its tab). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void notificationTargets() {
        logIn("malee@example.com", "malee456");
        returningUser();
        MainActivity main = startMain().get();
        // a search first: its list's menu row, which has no category callback, hears the category event too
        tap(main.findViewById(R.id.img_search));
        SearchMarketListActivity search = next(main, SearchMarketListActivity.class);
        search(search, "tea");
        settle(1000);
        search.onBackPressed();
        tap(main.findViewById(R.id.layout_notification));
        NotificationActivity list = next(main, NotificationActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The five rows are counted through the adapter, since rows off screen are not laid out;
        // row() scrolls each one into view before it is tapped.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);

        // Rows 1, 2 and 4 each start a different screen; row 3 is tapped last because it finishes
        // the notification screen instead.
        tap(row(rows, 1));
        Intent dashboard = shadowOf(list).getNextStartedActivity();
        assertEquals(DashboardSubActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("tgfone_dashboard", dashboard.getStringExtra("dashboardConfig"));

        tap(row(rows, 2));
        Intent reply = shadowOf(list).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("bz6001", reply.getStringExtra(ReplyActivity.KEY_BUZZ));

        tap(row(rows, 4));
        Intent ad = shadowOf(list).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("market").contains("\"2002\""));

        // A category row ends the list with a result rather than starting a screen.
        tap(row(rows, 3));
        assertTrue(list.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so MainActivity
        // is given the list's result code and intent directly.
        shadowOf(main).receiveResult(list.getIntent(),
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Index 2 of the main pager is the privileges page, whose tabs assertPrivilegeTab then
        // checks.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager_main)).getCurrentItem());
        assertPrivilegeTab(main, "Travel", "Hotel night discount");
    }

    /** J23: a pushed campaign shows the built notification; tapping it opens the campaign. */
    @Test
    public void pushShowsNotificationAndTapOpensItsCampaign() {
        logIn("somchai@example.com", "secret123");
        returningUser();
        // The returned intent is the one saved in the notification's content PendingIntent, which
        // is what a tap on it would fire.
        Intent tap = push("type", "campaign", "object_id", "2001", "subject", "Coffee", "alert", "A new voucher");
        Notification shown = lastNotification();
        assertEquals("Coffee", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new voucher", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // Building the splash screen with that intent replays the tap; once its delay has passed
        // it starts MainActivity, which opens the campaign.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        settle(2500);
        MainActivity main = next(splash, MainActivity.class);
        settle(1500);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("\"2001\""));
    }

    /** J23 routing: each type of push opens its target from MainActivity, through FCMPresenter. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pushTargets() {
        logIn("somchai@example.com", "secret123");
        returningUser();
        MainActivity main = startMain().get();
        // A new presenter bound to the running MainActivity, so the targets it starts are queued
        // on main and read by assertOpens.
        FCMPresenter presenter = new FCMPresenter(main);
        presenter.init(main);

        // Each message is built into a notification by the service and its tap intent handed to
        // the presenter; every case checks only which activity is started next.
        assertOpens(main, presenter, push("type", "link", "url", "https://example.com/a"), WebViewActivity.class);
        assertOpens(main, presenter, push("type", "comment", "object_id", "bz6002"), ReplyActivity.class);
        assertOpens(main, presenter, push("type", "dashboard", "object_id", "tgfone_dashboard"), DashboardSubActivity.class);
        // The cat type routes by object_id: 401 opens the product list and 28412 the news list.
        assertOpens(main, presenter, push("type", "cat", "object_id", "401"), ProductListActivity.class);
        assertOpens(main, presenter, push("type", "cat", "object_id", "28412"), NewsListActivity.class);
        assertOpens(main, presenter, push("type", "cart"), WebViewActivity.class);
        assertOpens(main, presenter, push("type", "marketplace"), MarketListActivity.class);
        assertOpens(main, presenter, push("type", "stamp", "object_id", "s1"), StampListActivity.class);
        assertOpens(main, presenter, push("type", "badge", "object_id", "campaignid:2002"), MarketDetailActivity.class);

        // This category id opens no separate screen here: MainActivity is expected to switch to
        // its privileges page, so the longer settle lets the page and its tabs load.
        presenter.initialIntent(push("type", "cat", "object_id", "9438461"));
        settle(3500);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager_main)).getCurrentItem());
        assertPrivilegeTab(main, "Travel", "Hotel night discount");

        // A message with only alert text names no target, so the presenter shows it in a dialog
        // whose tv_message is read back.
        presenter.initialIntent(push("alert", "Hello there"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Hello there", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
    }

    /** J23: a token Firebase renews is kept by the service and sent with the next resume. */
    @Test
    public void renewedTokenIsSentWithTheNextResume() {
        logIn("somchai@example.com", "secret123");
        returningUser();
        ActivityController<MainActivity> main = startMain();
        // The token Firebase reports is sent on the first start; sentToken reads it back from user
        // u1001's DeviceToken field.
        String first = FirebaseInstanceId.getInstance().getToken();
        waitUntil(() -> first.equals(sentToken()));

        // commit rather than apply, so the new token is on disk before the service below runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("push_instance_id", Context.MODE_PRIVATE)
                .edit().putString("token", "renewed-token").commit();
        Robolectric.buildService(FCMInstanceIDService.class).create().startCommand(0, 1);
        // The token is sent on resume, so pausing and resuming the activity triggers a send with
        // the renewed value.
        main.pause().resume();
        waitUntil(() -> "renewed-token".equals(sentToken()));
    }

    private static String sentToken() {
        // null while the user has no DeviceToken yet, so the polled comparisons stay false instead
        // of throwing.
        JsonElement sent = user("u1001").get("DeviceToken");
        return sent == null ? null : sent.getAsString();
    }

    private ActivityController<MainActivity> startMain() {
        // The splash screen only queues its next intent; after the 2500 ms settle that intent is
        // taken and MainActivity built from it, so it gets the same extras a real launch would.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(2500);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Hands the service a message as Firebase delivers it; answers the intent its notification opens. */
    private static Intent push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.example");
        // data holds key, value pairs: an odd length throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // Clearing first leaves only the notification this message builds, which lastNotification
        // requires.
        notificationManager().cancelAll();
        // The service is created and its onMessageReceived called directly, as Firebase would on
        // delivery.
        Robolectric.buildService(FCMIntentService.class).create().get().onMessageReceived(message.build());
        // getSavedIntent unwraps the PendingIntent to the Intent it would fire.
        return shadowOf(lastNotification().contentIntent).getSavedIntent();
    }

    private static Notification lastNotification() {
        List<Notification> all = shadowOf(notificationManager()).getAllNotifications();
        // Exactly one notification may be showing; push cancels the rest beforehand.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void assertOpens(MainActivity main, FCMPresenter presenter, Intent tap, Class<?> target) {
        presenter.initialIntent(tap);
        // The oldest queued start is taken; if initialIntent started nothing, started is null and
        // the check throws.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
    }

    /** The Privileges page, scrolled to its tabs, shows this tab marked and its campaign, not another's. */
    private static void assertPrivilegeTab(MainActivity main, String tab, String campaign) {
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // instantiateItem gives back the fragment already made for position 2, whose view holds
        // the privileges list.
        android.view.View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Scrolling by the first child's height, the banner row, brings the menu tabs and their
        // campaigns into view.
        list.scrollBy(0, list.getChildAt(0).getHeight());
        // The filter is shown by the tab's campaign appearing while Coffee voucher, a campaign
        // from another tab, is gone.
        waitUntil(() -> shown(page, campaign) != null && shown(page, "Coffee voucher") == null);
        assertTrue(shown(page, tab).isSelected());
    }

    /** The row at this position, scrolled into view as a user would. */
    private static android.view.View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // scrollToPosition only takes effect on a later layout pass, so the holder is polled until
        // it is bound.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static com.google.gson.JsonObject notification(String rowKey) {
        // Linear search by rowKey; null when nothing matches, so a caller reading a field of it
        // throws NullPointerException.
        for (JsonElement element : ApiStandIn.data().getAsJsonArray("notifications")) {
            if (rowKey.equals(element.getAsJsonObject().get("rowKey").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    private static com.google.gson.JsonObject user(String id) {
        // Same search over the users array, keyed by UserId; null when no user matches.
        for (JsonElement element : ApiStandIn.data().getAsJsonArray("users")) {
            if (id.equals(element.getAsJsonObject().get("UserId").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }
}
