package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.wish_list.activity.WishListActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.apistub.ApiStandIn;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J12, J13, J14, J15, J34, J44: a campaign's detail and what the user does from it. */
public class CampaignJobsTest extends AppTest {

    /** J12: the detail shows the stand-in's campaign: name, points, likes. */
    @Test
    public void detailShowsCampaign() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2001");
        assertEquals("Coffee voucher", text(detail, R.id.text_view_title));
        assertEquals("100", text(detail, R.id.text_view_point));
        assertEquals("1", text(detail, R.id.tvLike));
    }

    /** J13: redeem goes through the condition dialog; the stand-in takes the points and the code shows. */
    @Test
    public void redeemShowsCode() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2001");
        click(view(detail, R.id.content_redeem));
        Dialog condition = ShadowDialog.getLatestDialog();
        assertEquals("Coffee voucher", ((TextView) condition.findViewById(R.id.tv_condition)).getText().toString());
        click(condition.findViewById(R.id.btn_positive));
        waitUntil(() -> codeDialog() != null);
        assertTrue(((TextView) codeDialog().findViewById(R.id.tvSerial)).getText().toString().startsWith("SN"));
        // the stand-in took 100 of 1500 points and the toolbar follows
        waitUntil(() -> ((TextView) detail.findViewById(R.id.txt_point)).getText().toString().replaceAll("\\D", "").equals("1400"));
    }

    private static Dialog codeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View serial = d.findViewById(R.id.tvSerial);
            if (d.isShowing() && serial != null && ((TextView) serial).getText().toString().startsWith("SN")) return d;
        }
        return null;
    }

    /** J13: too few points: the code's alert, and nothing is asked of the stand-in. */
    @Test
    public void redeemWithTooFewPoints() {
        logIn("malee@example.com", "malee456");
        MarketDetailActivity detail = openDetail("2001");
        click(view(detail, R.id.content_redeem));
        assertTrue(dialogText().contains(detail.getString(R.string.alert_point_not_enough)));
    }

    /** J44: the detail's share hands the campaign's landing link to the system share. */
    @Test
    public void shareCampaign() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2001");
        click(view(detail, R.id.btnShare));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("values=2001"));
    }

    /** J12: after the phone turns, the detail's back button still closes it. */
    @Test
    public void backAfterTurning() {
        logIn("somchai@example.com", "secret123");
        ActivityController<MarketDetailActivity> turned = Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "2001")).setup();
        waitForDetail(turned.get());
        MarketDetailActivity detail = waitForDetail(turned.recreate().get());
        click(view(detail, R.id.btn_back));
        assertTrue(detail.isFinishing());
    }

    /** J12: a listed campaign the stand-in no longer has shows the error state, not endless loading. */
    @Test
    public void goneCampaignShowsError() {
        logIn("somchai@example.com", "secret123");
        MarketPlaceListModel gone = new MarketPlaceListModel();
        gone.setID("2999");
        gone.setName("Old voucher");
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.createIntent(RuntimeEnvironment.getApplication(), gone)).setup().get();
        waitUntil(() -> shown(detail.getWindow().getDecorView(), detail.getString(R.string.text_empty)) != null);
    }

    /** J15: like from the detail adds to the stand-in's favourites; the wish list shows them. */
    @Test
    public void wishList() throws InterruptedException {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2005");
        assertEquals("0", text(detail, R.id.tvLike));
        click(view(detail, R.id.btnLike));
        assertEquals("1", text(detail, R.id.tvLike));
        waitUntil(() -> favourites().contains("2005"));
        ActivityController<WishListActivity> wishes = Robolectric.buildActivity(WishListActivity.class,
                WishListActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        WishListActivity wish = wishes.get();
        RecyclerView list = wish.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        assertEquals("Coffee voucher\nIced tea voucher\n", rowTexts(list, R.id.tv_product_detail));
        // remove: tick both rows, the toolbar's delete, confirm; the stand-in drops them and the list follows
        click(list.getChildAt(2).findViewById(R.id.cb_select));
        click(list.getChildAt(3).findViewById(R.id.cb_select));
        click(wish.btnDelete);
        // a like elsewhere reloads the list on return; its answer comes in while the removals go out
        MainSubscription.getInstance().updateMonitorView("change_like");
        settle(100);
        wishes.pause().resume();
        Thread.sleep(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        settle(2000); // the list reloads half a second after the last answer
        assertEquals("", rowTexts(list, R.id.tv_product_detail));
        assertEquals("[]", favourites());
    }

    /** J14: the wish list's add to cart puts the ticked campaign in the stand-in's cart and opens the cart page with the token. */
    @Test
    public void addToCart() {
        logIn("somchai@example.com", "secret123");
        WishListActivity wish = Robolectric.buildActivity(WishListActivity.class,
                WishListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = wish.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        assertEquals("Coffee voucher\n", rowTexts(list, R.id.tv_product_detail));
        click(list.getChildAt(2).findViewById(R.id.cb_select));
        click(wish.findViewById(R.id.btn_positive));
        waitUntil(() -> user().get("cart").toString().equals("[\"2003\",\"2001\"]"));
        waitUntil(() -> shadowOf(wish).peekNextStartedActivity() != null);
        assertCartPage(wish);
    }

    /** J14: the wish list's buy now opens the cart page once, after the stand-in took the ticked campaign. */
    @Test
    public void buyNowOpensCartOnce() {
        logIn("somchai@example.com", "secret123");
        WishListActivity wish = Robolectric.buildActivity(WishListActivity.class,
                WishListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = wish.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        click(list.getChildAt(2).findViewById(R.id.cb_select));
        click(wish.findViewById(R.id.btn_buy_now));
        waitUntil(() -> user().get("cart").toString().equals("[\"2003\",\"2001\"]"));
        settle(1000);
        assertCartPage(wish);
        assertEquals(null, shadowOf(wish).getNextStartedActivity());
    }

    /** J34: the detail's comment row opens the campaign's reviews: read, post, like, against the stand-in. */
    @Test
    public void reviews() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2001");
        click(view(detail, R.id.lnCommentContain));
        RequestHelpActivity reviews = next(detail, RequestHelpActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recycler_view);
        waitUntil(() -> "Great coffee!\n".equals(rowTexts(list, R.id.textPost)));
        // like Malee's review
        click(list.getChildAt(0).findViewById(R.id.layout_like));
        waitUntil(() -> buzz("bz6001").get("likes").getAsInt() == 1);
        // post one: it reaches the stand-in and the list shows it first
        ((TextView) reviews.findViewById(R.id.edtTextComment)).setText("Nice and hot");
        click(reviews.findViewById(R.id.btnPost));
        waitUntil(() -> "Nice and hot\nGreat coffee!\n".equals(rowTexts(list, R.id.textPost)));
    }

    private static com.google.gson.JsonObject buzz(String key) {
        for (com.google.gson.JsonElement b : ApiStandIn.data().getAsJsonArray("buzz")) {
            if (b.getAsJsonObject().get("rowKey").getAsString().equals(key)) return b.getAsJsonObject();
        }
        return null;
    }

    private static String rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) out.append(((TextView) v).getText()).append('\n');
        }
        return out.toString();
    }

    private static String favourites() {
        return user().get("favourites").toString();
    }

    /** somchai as the stand-in holds him now. */
    private static com.google.gson.JsonObject user() {
        for (com.google.gson.JsonElement u : ApiStandIn.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserId").getAsString().equals("u1001")) return u.getAsJsonObject();
        }
        return null;
    }

    /** J13: a delivered reward asks for the shipping address (the stand-in's default address), then redeems. */
    @Test
    public void redeemDelivered() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = waitForDetail(memberReward("Tote bag"));
        click(view(detail, R.id.content_redeem));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // the code's prompt first, then the shipping form filled from the stand-in's default address
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_zip_code) != null);
        Dialog shipping = ShadowDialog.getLatestDialog();
        assertEquals("99/1 Sukhumvit Road", ((TextView) shipping.findViewById(R.id.edt_address_road)).getText().toString());
        settle(1000); // the postcode lookup fills the province spinners
        click(shipping.findViewById(R.id.btn_positive));
        waitUntil(() -> dialogText().contains("Tote bag"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // the stand-in took 200 of 1500 points and keeps the address the postcode lookup completed
        waitUntil(() -> ((TextView) detail.findViewById(R.id.txt_point)).getText().toString().replaceAll("\\D", "").equals("1300"));
        assertTrue(user().get("ShippingAddress").getAsString().contains("Watthana"));
    }

    /** J12: the products page lists a product (type 3); its detail shows pictures, price, points, related; the colour picks its sizes. */
    @Test
    public void productDetail() {
        logIn("somchai@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        ((ViewPager) main.findViewById(R.id.view_pager_main)).setCurrentItem(0);
        settle(500);
        tap(main.findViewById(R.id.btn_smart_phone));
        waitUntil(() -> shown(main.getWindow().getDecorView(), "Smartphone Z3") != null);
        View row = shown(main.getWindow().getDecorView(), "Smartphone Z3");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        MarketDetailActivity detail = waitForDetail(next(main, MarketDetailActivity.class));
        assertEquals("Smartphone Z3", text(detail, R.id.text_view_title));
        assertEquals("8,990 ฿", text(detail, R.id.textViewProductPricePerUnit));
        assertEquals("10 % Off", text(detail, R.id.textViewDiscount));
        assertEquals("500", text(detail, R.id.text_view_point));
        assertEquals(2, ((ViewPager) view(detail, R.id.view_pager)).getAdapter().getCount());
        RecyclerView related = (RecyclerView) view(detail, R.id.related_view_pager);
        // the related pager loops over the other campaigns of the category
        assertEquals("[Smartphone Y2]", new java.util.TreeSet<>(java.util.Arrays.asList(rowTexts(related, R.id.tv_product_detail).split("\n"))).toString());
        // style filter: a colour offers its own sizes only
        MaterialSpinner color = (MaterialSpinner) view(detail, R.id.spn_color);
        MaterialSpinner size = (MaterialSpinner) view(detail, R.id.spn_size);
        assertTrue(!size.isEnabled());
        pick(color, "White");
        assertEquals("[" + detail.getString(R.string.market_place_detail_placeholder_spinner_size) + ", 64 GB]", options(size));
        pick(color, "Black");
        assertEquals("[" + detail.getString(R.string.market_place_detail_placeholder_spinner_size) + ", 128 GB, 256 GB]", options(size));
        pick(size, "256 GB");
        assertEquals("256 GB", size.getText().toString());
    }

    /** J14: the product detail's add to cart: quantity within the stock, the stand-in's cart, the basket count, the cart page. */
    @Test
    public void productAddToCart() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2009");
        // quantity: plus stops at the stock (5), minus at 0
        TextView qty = (TextView) view(detail, R.id.edt_quantity);
        for (int i = 0; i < 7; i++) tap(view(detail, R.id.image_view_plus));
        assertEquals("5", qty.getText().toString());
        for (int i = 0; i < 7; i++) tap(view(detail, R.id.image_view_minus));
        assertEquals("0", qty.getText().toString());

        // the "add to cart" button (the detail's other one, "buy now", goes straight to the cart page)
        assertEquals(detail.getString(R.string.text_add_to_cart), text(detail, R.id.btn_redeem));
        click(view(detail, R.id.btn_redeem));
        waitUntil(() -> user().get("cart").toString().equals("[\"2003\",\"2009\"]"));
        waitUntil(() -> showingText().contains(detail.getString(R.string.wish_list_added_cart)));
        assertEquals("2", text(detail, R.id.text_basket_count));
        click(showing(R.id.btn_positive).findViewById(R.id.btn_positive));
        assertCartPage(detail);
    }

    /** J14: a quantity typed with a fraction: the product's minus counts down from its whole part. */
    @Test
    public void productQuantityTypedWithFraction() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = openDetail("2009");
        TextView qty = (TextView) view(detail, R.id.edt_quantity);
        qty.setText("2.5");
        tap(view(detail, R.id.image_view_minus));
        assertEquals("1", qty.getText().toString());
    }

    /** J13: a draw campaign: the condition, then the draw dialog thanks for the entry; the stand-in took the points. */
    @Test
    public void redeemDraw() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = waitForDetail(memberReward("Weekend trip draw"));
        click(view(detail, R.id.content_redeem));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitUntil(() -> showingText().contains(detail.getString(R.string.text_dialog_thank_draw_message)));
        assertTrue(showingText().contains("Weekend trip draw"));
        waitUntil(() -> ((TextView) detail.findViewById(R.id.txt_point)).getText().toString().replaceAll("\\D", "").equals("1450"));
    }

    /** J13: a campaign for confirmed mobiles: the stand-in's 409 / 1201 asks for the number and OTP; a wrong OTP gets the stand-in's error, the right one redeems. */
    @Test
    public void redeemAfterMobileOtp() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = waitForDetail(memberReward("Cinema ticket"));
        click(view(detail, R.id.content_redeem));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitUntil(() -> showing(R.id.edt_mobile_number) != null);
        Dialog mobile = showing(R.id.edt_mobile_number);
        ((TextView) mobile.findViewById(R.id.edt_mobile_number)).setText("0812345678");
        click(mobile.findViewById(R.id.btn_positive));
        waitUntil(() -> showing(R.id.pin_view_otp) != null);
        Dialog otp = showing(R.id.pin_view_otp);
        String sent = ApiStandIn.lastOtp("0812345678");
        typeOtp(otp, sent.equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.btn_positive));
        waitUntil(() -> showingText().contains("The OTP is incorrect"));
        assertEquals(1500, user().get("Points").getAsInt());
        click(showing(R.id.btn_positive).findViewById(R.id.btn_positive));
        typeOtp(otp, sent);
        settle(1000); // the OTP dialog's submit takes one tap a second
        click(otp.findViewById(R.id.btn_positive));
        waitUntil(() -> codeDialog() != null);
        assertEquals(1350, user().get("Points").getAsInt());
    }

    /** The last showing dialog that has a view of this id, or null. */
    private static Dialog showing(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found = d;
        return found;
    }

    /** Every text of the showing dialogs. */
    private static String showingText() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void typeOtp(Dialog dialog, String otp) {
        ViewGroup pin = dialog.findViewById(R.id.pin_view_otp);
        for (int i = 0; i < pin.getChildCount(); i++) ((TextView) pin.getChildAt(i)).setText(otp.substring(i, i + 1));
    }

    /** The items a spinner's list offers (a tap opens it; it is closed again). */
    private static String options(MaterialSpinner spinner) {
        ListView list = openList(spinner);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.append(i == 0 ? "" : ", ").append(list.getAdapter().getItem(i));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        return "[" + out + "]";
    }

    /** Picks an item from a spinner's list as the user does. */
    private static void pick(MaterialSpinner spinner, String item) {
        ListView list = openList(spinner);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) list.performItemClick(null, i, i);
        }
        settle(300);
    }

    private static ListView openList(MaterialSpinner spinner) {
        tap(spinner);
        settle(300);
        return find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity started the cart page with the session's token. */
    private static void assertCartPage(Activity from) {
        Intent cart = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getStringExtra(WebViewActivity.KEY_URL).contains("Cart.aspx?token=tk"));
    }

    private MarketDetailActivity openDetail(String id) {
        return waitForDetail(Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get());
    }

    private MarketDetailActivity waitForDetail(MarketDetailActivity detail) {
        waitUntil(() -> !detail.getSupportFragmentManager().getFragments().isEmpty()
                && detail.getSupportFragmentManager().getFragments().get(0).getView() != null);
        settle(500);
        return detail;
    }

    /** The text of a view of the detail's fragment (the toolbar has views of the same ids). */
    private static String text(MarketDetailActivity detail, int id) {
        View page = detail.getSupportFragmentManager().getFragments().get(0).getView();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static View view(MarketDetailActivity detail, int id) {
        return detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(id);
    }

    /** A tap; ButterKnife's listeners take the next tap only after the main looper has run. */
    private static void click(View view) {
        tap(view);
        settle(300);
    }

    /** Every text of the dialog shown last. */
    private static String dialogText() {
        StringBuilder out = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
