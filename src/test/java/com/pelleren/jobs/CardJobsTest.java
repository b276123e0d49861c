package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelleren.AppTest;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.models.gcm.MessageGCM;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.R;
import com.pelleren.control.scancode.ZXingScannerViewCustom;
import com.pelleren.ui.card_list.activity.CardListActivity;
import com.pelleren.ui.card_list.activity.ScanCodeTopupActivity;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.card_list.fragment.CardListFragment;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main.activity.ScanCodeActivity;
import com.pelleren.ui.topup.activity.TopupActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * J16 cards, J17 top up, J18 scan. The drawer's sub-menu opens the card list and the scanner:
 * the tests start at the screens it opens, by the intents
 * MainActivity.onClickActionDrawer builds for them.
 */
public class CardJobsTest extends AppTest {

    /**
     * J16: the wallet card's balance; a payment code, its status before and after a counter takes
     * a payment with it (the payment push makes the app ask), the balance that follows, and the
     * card's transactions.
     */
    @Test
    public void walletCardShowsBalancePaymentAndHistory() throws Exception {
        CardListActivity cards = openWallet();
        assertEquals("120.50 " + cards.getString(R.string.text_bath), text(cards, R.id.text_view_balance));

        tap(cards.findViewById(R.id.btn_pay_now));
        waitUntil(() -> cards.getString(R.string.wallet_check_code).equals(text(cards, R.id.btn_pay_now)));
        View page = currentPage(cards).getView();
        String code = ((TextView) page.findViewById(R.id.text_view_code)).getText().toString().replaceAll("[^0-9A-Za-z]", "");
        tap(cards.findViewById(R.id.btn_pay_now));
        waitForMessage("Payment fail\nThe payment of code " + code + " is not paid yet");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        // A counter takes 20.00 with the code; the payment push makes the card ask for its status.
        counter(code, "20", "ewallet_pay");
        waitForMessage("Payment success\nYou have paid 20.00 Baht");
        assertEquals("100.50 " + cards.getString(R.string.text_bath), text(cards, R.id.text_view_balance));

        // The payment taken with the code is the card's transaction in its history: the amount,
        // today, the counter's merchant and branch.
        RecyclerView history = cards.findViewById(R.id.recycler_view_history);
        waitUntil(() -> history.getAdapter().getItemCount() == 1);
        View row = history.getLayoutManager().findViewByPosition(0);
        assertEquals("-20.00 " + cards.getString(R.string.text_bath), ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("Bean Cafe/Asok", ((TextView) row.findViewById(R.id.tvLocation)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvDate)).getText().toString().contains(String.valueOf(java.time.Year.now())));
    }

    /**
     * J16: a user with no card of an issuer sees it inactive. Activating a wallet card creates it
     * at the stand-in; activating a member card (the drawer's item) verifies the user, then
     * redeems the card's "get_membercard" campaign, which gives the card.
     */
    @Test
    public void inactiveCardsAreActivated() {
        CardListActivity cards = openWallet("malee@example.com", "malee456");
        assertEquals(View.VISIBLE, cards.findViewById(R.id.text_view_text_inactive_card).getVisibility());
        assertEquals(cards.getString(R.string.wallet_activate), text(cards, R.id.btn_pay_now));
        tap(cards.findViewById(R.id.btn_pay_now));
        waitUntil(() -> cards.getString(R.string.wallet_pay_now).equals(text(cards, R.id.btn_pay_now)));
        assertEquals("0.00 " + cards.getString(R.string.text_bath), text(cards, R.id.text_view_balance));
        assertEquals(View.GONE, cards.findViewById(R.id.text_view_text_inactive_card).getVisibility());

        // the member card from the drawer's config item
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        waitUntil(() -> drawerItem(main, "Member card") != null);
        tap(drawerItem(main, "Member card"));
        CardListActivity members = next(main, CardListActivity.class);
        waitUntil(() -> text(members, R.id.text_view_card_name).contains("Member card"));
        View activate = members.findViewById(R.id.btn_pay_now);
        assertEquals(View.VISIBLE, activate.getVisibility());
        tap(activate);
        waitUntil(() -> activate.getVisibility() == View.GONE);
        assertEquals(View.GONE, members.findViewById(R.id.text_view_text_inactive_card).getVisibility());
    }

    /**
     * J17: the "scan a cash card" option opens the scanner; a scanned code is topped up at the
     * stand-in and the card's balance follows; a wrong or used code gets the stand-in's error. Cash
     * at the counter with the card's top-up code; the web payment page with the quantity picked.
     */
    @Test
    public void cardIsToppedUpByScannedCodeCashAndWebPage() throws Exception {
        CardListActivity cards = openWallet();
        RecyclerView options = cards.findViewById(R.id.recycler_view_topup);
        waitUntil(() -> options.getAdapter().getItemCount() == 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(option(options, 0));

        Intent started = shadowOf(cards).getNextStartedActivityForResult().intent;
        ScanCodeTopupActivity scan = Robolectric.buildActivity(ScanCodeTopupActivity.class, started).setup().get();
        scanned(scan, R.id.qr_decoder_view, "WRONG-1");
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertEquals("WRONG-1", ((EditText) codeDialog.findViewById(R.id.edt_code)).getText().toString());
        tap(codeDialog.findViewById(R.id.btn_positive));
        waitForMessage("The top-up code WRONG-1 is not valid");

        scanned(scan, R.id.qr_decoder_view, "TOPUP-100");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitForMessage(scan.getString(R.string.topup_scan_success, "Cash card"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

        // Back on the card list, the balance is reloaded from the stand-in.
        shadowOf(cards).receiveResult(started, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        waitUntil(() -> ("220.50 " + cards.getString(R.string.text_bath)).equals(text(cards, R.id.text_view_balance)));

        // The same code again is refused.
        ScanCodeTopupActivity again = Robolectric.buildActivity(ScanCodeTopupActivity.class, started).setup().get();
        scanned(again, R.id.qr_decoder_view, "TOPUP-100");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitForMessage("has been used");

        // Cash at the counter: the card's top-up code is shown until the counter's push comes.
        tap(option(options, 1));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_view_code) != null);
        String code = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_view_code)).getText().toString();
        counter(code.replaceAll("[^0-9A-Za-z]", ""), "50", "ewallet_topup_cash");
        waitForMessage("Payment success\nYou have topup money to your card on");
        waitUntil(() -> ("270.50 " + cards.getString(R.string.text_bath)).equals(text(cards, R.id.text_view_balance)));

        // By the web payment page: the amounts are the stand-in's top-up campaigns; the page gets
        // the card, the way of paying and the quantity picked.
        tap(option(options, 2));
        Dialog web = ShadowDialog.getLatestDialog();
        RecyclerView amounts = web.findViewById(R.id.recycler_view_amount);
        waitUntil(() -> amounts.getAdapter() != null && amounts.getChildCount() == 1);
        assertEquals("100.-", ((TextView) amounts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView quantities = web.findViewById(R.id.recycler_view_qty);
        tap(quantities.getChildAt(1).findViewById(R.id.tv_title));
        tap(web.findViewById(R.id.btn_positive));
        String url = shadowOf(cards).getNextStartedActivityForResult().intent.getStringExtra(WebViewActivity.KEY_URL);
        assertTrue(url, url.startsWith("https://payment.example/topup?token="));
        assertTrue(url, url.contains("&cardId=c3002&channel=credit&qty=2&return_url="));
    }

    /** J18: the drawer's scan item opens the scanner; the scanned code comes back to the home screen. */
    @Test
    public void scannedCodeComesBackToTheHomeScreen() {
        logIn("somchai@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        main.startActivityForResult(ScanCodeActivity.createIntent(main), CardListFragment.CODE_TOPUP_CODE_CARD);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, started).setup().get();
        scanned(scan, R.id.qr_decoder_view, "8850999320014");
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("8850999320014", latestMessage());
    }

    /**
     * J17: the drawer's top-up item opens the top-up screen; an amount picked and confirmed tops up
     * the profile's mobile number with points at the stand-in, the success popup shows, dated today,
     * and the home screen shows the points left (1500 - 1000).
     */
    @Test
    public void drawerTopUpTopsUpTheMobileNumberWithPoints() {
        logIn("somchai@example.com", "secret123");
        UserPref.Put.acceptTerm(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup();
        MainActivity main = home.get();
        waitUntil(() -> drawerItem(main, "Top up") != null);
        tap(drawerItem(main, "Top up"));
        TopupActivity topup = next(main, TopupActivity.class);
        RecyclerView amounts = topup.findViewById(R.id.recycler_view);
        waitUntil(() -> amounts.getChildCount() == 2);
        assertEquals("฿ 100", ((TextView) amounts.getChildAt(1).findViewById(R.id.tv_baht)).getText().toString());
        tap(amounts.getChildAt(1));
        assertEquals("Top up 0812345678 with 100 Baht?", latestMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Topped up 0812345678 with 100 Baht", ((TextView) success.findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(((TextView) success.findViewById(R.id.tv_date)).getText().toString().startsWith("on " + DateUtils.getDate(System.currentTimeMillis(), 0, "dd MMM yyyy - ", false)));
        tap(success.findViewById(R.id.btn_ok));
        assertTrue(topup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topup).getResultCode());
        home.pause().resume();
        waitUntil(() -> "500".equals(text(main, R.id.txt_point)));
    }

    /** J17: a top-up costing more points than the user has is refused with the stand-in's error. */
    @Test
    public void topUpWithTooFewPointsIsRefused() {
        logIn("malee@example.com", "malee456");
        TopupActivity topup = Robolectric.buildActivity(TopupActivity.class,
                TopupActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView amounts = topup.findViewById(R.id.recycler_view);
        waitUntil(() -> amounts.getChildCount() == 2);
        tap(amounts.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitForMessage("You have not enough points for this reward");
        assertTrue(!topup.isFinishing());
    }

    /** The wallet cards screen as the drawer's wallet item opens it, once its cards are shown. */
    private CardListActivity openWallet() {
        return openWallet("somchai@example.com", "secret123");
    }

    private CardListActivity openWallet(String user, String password) {
        logIn(user, password);
        Intent intent = CardListActivity.createIntent(RuntimeEnvironment.getApplication(),
                CardListPagerAdapter.WalletType.WALLET, "Wallet", "", false, "");
        CardListActivity cards = Robolectric.buildActivity(CardListActivity.class, intent).setup().get();
        waitUntil(() -> text(cards, R.id.text_view_card_name).contains("Cash card"));
        return cards;
    }

    /** Hands a decoded code to the scanner view's result handler, as the camera preview would. */
    private static void scanned(Activity activity, int scannerId, String code) {
        ZXingScannerViewCustom view = activity.findViewById(scannerId);
        try {
            Field field = ZXingScannerViewCustom.class.getDeclaredField("resultHandler");
            field.setAccessible(true);
            ZXingScannerViewCustom.ResultHandler handler = (ZXingScannerViewCustom.ResultHandler) field.get(view);
            Result result = new Result(code, null, null, BarcodeFormat.QR_CODE);
            new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(result));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shop's counter takes the amount with a card's code at the stand-in, then the app gets the push. */
    private static void counter(String code, String amount, String pushType) throws Exception {
        HttpURLConnection counter = (HttpURLConnection) new URL(ApiStandIn.url() + "api/card/payment/" + code).openConnection();
        counter.setRequestMethod("POST");
        counter.setDoOutput(true);
        counter.getOutputStream().write(("amount=" + amount + "&merchant=Bean+Cafe&branch=Asok").getBytes("UTF-8"));
        assertEquals(200, counter.getResponseCode());
        MessageGCM push = new MessageGCM();
        push.type = pushType;
        MainSubscription.getInstance().updateMonitorView(push);
    }

    /** The row of a top-up option, brought into view. */
    private static View option(RecyclerView options, int position) {
        options.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return options.getLayoutManager().findViewByPosition(position).findViewById(R.id.content_card_type);
    }

    private static android.support.v4.app.Fragment currentPage(CardListActivity cards) {
        android.support.v4.view.ViewPager pager = cards.findViewById(R.id.view_pager_card);
        return (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForMessage(String part) {
        try {
            waitUntil(() -> latestMessage().contains(part));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + latestMessage(), e);
        }
    }

    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        View message = dialog.findViewById(R.id.tv_message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : "";
    }
}
