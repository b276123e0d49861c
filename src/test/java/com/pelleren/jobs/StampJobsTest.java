package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.stamp.StampActivity;
import com.pelleren.ui.stamp_list.activity.StampListActivity;
import com.pelleren.ui.stamp_location.activity.StampLocationListActivity;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.store.fragment.StoreMapFragment;
import com.pelleren.utils.widget.flow_layout.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/**
 * J19 stamps, J20 stamp locations, J21 stores. The drawer's sub-menu opens the stamp
 * list and the drawer's store entry the store list: the tests start there, by the intents the code
 * builds for them.
 */
public class StampJobsTest extends AppTest {

    /**
     * J19: the list shows the stand-in's cards; a word typed in its search field keeps the matching
     * cards, an empty one shows all again; a card opens with its stamps and expiry date and shows its
     * code.
     */
    @Test
    public void stampListOpensCardAndShowsCode() {
        logIn("somchai@example.com", "secret123");
        StampListActivity list = startStampList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> count(rows) == 2);
        View coffee = row(rows, 0);
        assertEquals("Coffee stamps", text(coffee, R.id.tv_title));
        assertEquals("7/10", text(coffee, R.id.tv_have_stamp));
        assertEquals(list.getString(R.string.stamp_get_stamp), text(coffee, R.id.text_view_get_stamp));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.content_activate).getVisibility());
        TextView search = list.findViewById(R.id.edit_search);
        search.setText("JUICE");
        assertEquals(1, count(rows));
        assertEquals("Juice stamps", text(row(rows, 0), R.id.tv_title));
        search.setText("");
        assertEquals(2, count(rows));

        tap(coffee.findViewById(R.id.image_view_cover));
        StampActivity card = next(list, StampActivity.class);
        settle(200);
        TextView total = card.findViewById(R.id.tv_my_total_stamp);
        waitUntil(() -> total.getText().toString().endsWith(" 7"));
        assertEquals(card.getString(R.string.stamp_get_stamp), text(card.getWindow().getDecorView(), R.id.btn_stamp));
        assertEquals("Expires 31 Dec 2027", text(card.getWindow().getDecorView(), R.id.tv_expired_date));

        tap(card.findViewById(R.id.content_get_stamp));
        waitUntil(() -> codeDialog() != null);
        settle(2500);
        JsonArray codes = ApiStandIn.data().getAsJsonArray("codes");
        String issued = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        assertEquals(issued, text(codeDialog().getWindow().getDecorView(), R.id.text_view_code).replaceAll("[^0-9A-Za-z]", ""));
    }

    /** J19: a wallet session the stand-in no longer knows ends the list's loader in its error state. */
    @Test
    public void staleWalletSessionEndsLoader() {
        logIn("somchai@example.com", "secret123");
        UserPref.Put.tokenWallet("expired");
        StampListActivity list = startStampList();
        FlowLayout flow = list.findViewById(R.id.flow_layout);
        settle(2000);
        assertTrue(!flow.isProgress());
    }

    /** J19: a card without a phone asks for one; a bad number and a wrong OTP are refused; the right OTP links it. */
    @Test
    public void linkPhoneWithOtp() {
        logIn("somchai@example.com", "secret123");
        StampActivity card = openCard(1, "Juice stamps");
        TextView button = card.findViewById(R.id.btn_stamp);
        waitUntil(() -> card.getString(R.string.stamp_activate).equals(button.getText().toString()));

        tap(card.findViewById(R.id.content_get_stamp));
        Dialog phone = ShadowDialog.getLatestDialog();
        TextView number = phone.findViewById(R.id.edt_mobile_number);
        number.setText("08123");
        tap(phone.findViewById(R.id.btn_send_otp));
        assertEquals(card.getString(R.string.dialog_stamp_txt_alert_mobile_digit), ShadowToast.getTextOfLatestToast());

        number.setText("0811112222");
        tap(phone.findViewById(R.id.btn_send_otp));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pin_view_otp) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        String otp = ApiStandIn.lastOtp("0811112222");
        TextView pin = otpDialog.findViewById(R.id.pin_view_otp);
        TextView error = otpDialog.findViewById(R.id.tv_error);
        pin.setText(otp.equals("000000") ? "111111" : "000000");
        tap(otpDialog.findViewById(R.id.btn_active));
        waitUntil(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        assertEquals(card.getString(R.string.stamp_alert_invalid_otp), error.getText().toString());

        // Once the wait is over, a resend that fails can be tried again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = otpDialog.findViewById(R.id.tv_resend_otp);
        System.setProperty(ApiTarget.PROPERTY, "http://127.0.0.1:1/"); // nothing listens there
        tap(resend);
        waitUntil(() -> !card.getString(R.string.stamp_alert_invalid_otp).equals(error.getText().toString()));
        System.setProperty(ApiTarget.PROPERTY, ApiStandIn.url());
        assertTrue(resend.isEnabled());

        pin.setText(otp);
        tap(otpDialog.findViewById(R.id.btn_active));
        waitUntil(() -> card.getString(R.string.stamp_get_stamp).equals(button.getText().toString()));
        assertTrue(!otpDialog.isShowing());
    }

    /** J19: a full card offers renew; renewing starts a new card to collect on, shown with its stamps and count. */
    @Test
    public void fullCardRenews() {
        logIn("malee@example.com", "malee456");
        StampActivity card = openCard(0, "Tea stamps");
        TextView button = card.findViewById(R.id.btn_stamp);
        TextView total = card.findViewById(R.id.tv_my_total_stamp);
        waitUntil(() -> card.getString(R.string.stamp_renew).equals(button.getText().toString()));
        waitUntil(() -> total.getText().toString().equals(card.getString(R.string.stamp_txt_my_stamp) + " 8"));
        assertEquals(8, stamped(card));

        tap(card.findViewById(R.id.content_get_stamp));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_send_otp));
        waitUntil(() -> card.getString(R.string.stamp_get_stamp).equals(button.getText().toString()));
        assertEquals(0, ApiStandIn.data().getAsJsonArray("stamps").get(1).getAsJsonObject().get("currentQuantity").getAsInt());
        settle(1000);
        assertEquals(card.getString(R.string.stamp_txt_my_stamp) + " 0", total.getText().toString());
        assertEquals(0, stamped(card));
    }

    /** J20: a card's places near the device, nearest first, within the 10 km the code asks for, and their count. */
    @Test
    public void stampLocationsNearestFirst() {
        logIn("somchai@example.com", "secret123");
        placeDevice(13.7262, 100.5271);
        StampListActivity list = startStampList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> count(rows) == 2);
        tap(row(rows, 0).findViewById(R.id.content_branch));
        StampLocationListActivity places = next(list, StampLocationListActivity.class);
        RecyclerView placeRows = places.findViewById(R.id.recycler_view);
        waitUntil(() -> count(placeRows) == 2 && row(placeRows, 0).findViewById(R.id.tv_location_name) != null);
        assertEquals("Bean Cafe Silom", text(row(placeRows, 0), R.id.tv_location_name));
        assertEquals("Bean Cafe Asok", text(row(placeRows, 1), R.id.tv_location_name));
        assertEquals("2 " + places.getString(R.string.location_txt_branch_use_promotion), text(places.getWindow().getDecorView(), R.id.tv_detail));
    }

    /** J21: the stores around the device, nearest first; without a location, around the code's fixed centre. */
    @Test
    public void storesNearestFirst() {
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class,
                StoreListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = stores.findViewById(R.id.recycler_view);
        waitUntil(() -> count(rows) == 2);
        assertEquals("Phone Shop Siam", text(row(rows, 0), R.id.tv_title));
        assertEquals("Phone Shop Nimman", text(row(rows, 1), R.id.tv_title));

        placeDevice(18.7964, 98.9679);
        StoreListActivity near = Robolectric.buildActivity(StoreListActivity.class,
                StoreListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView nearRows = near.findViewById(R.id.recycler_view);
        waitUntil(() -> count(nearRows) == 2);
        assertEquals("Phone Shop Nimman", text(row(nearRows, 0), R.id.tv_title));
        assertEquals("0.3" + near.getString(R.string.store_km), text(row(nearRows, 0), R.id.tv_distance));
        assertEquals("Phone Shop Siam", text(row(nearRows, 1), R.id.tv_title));
        assertEquals(View.VISIBLE, near.findViewById(R.id.img_dropdown).getVisibility());
    }

    /**
     * J21: the toolbar's pin swaps the list for the map and back. The map renderer can't be had
     * here: the maps stand-in keeps the markers the map's own request for the places puts on it;
     * a tap on one opens the place's detail. Needs the Play services version meta-data that
     * play-services-basement's manifest merges into the app's.
     */
    @Test
    public void storeMapSwapsWithList() {
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class,
                StoreListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rows = stores.findViewById(R.id.recycler_view);
        waitUntil(() -> count(rows) == 2);
        tap(stores.findViewById(R.id.img_search));
        settle(3000);
        StoreMapFragment map = (StoreMapFragment) stores.getSupportFragmentManager().findFragmentByTag("StoreMapFragment");
        assertTrue(map.isVisible());
        assertTrue(stores.getSupportFragmentManager().findFragmentByTag("StoreListFragment").isHidden());
        waitUntil(() -> map.mMap != null && map.mMap.markers().size() == 2);
        Map<String, LatLng> pins = new TreeMap<>();
        Marker siam = null;
        for (Marker marker : map.mMap.markers()) {
            pins.put(marker.getTitle(), marker.getPosition());
            if (marker.getTitle().equals("Phone Shop Siam")) siam = marker;
        }
        Map<String, LatLng> shops = new TreeMap<>();
        for (JsonElement element : ApiStandIn.data().getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            JsonObject at = store.getAsJsonObject("location");
            if (store.get("agencyId").getAsString().equals("10948"))
                shops.put(store.get("name").getAsString(), new LatLng(at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble()));
        }
        assertEquals(shops, pins);

        map.mMap.click(siam);
        View detail = map.getView().findViewById(R.id.ll_detail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("Phone Shop Siam", text(detail, R.id.tv_title));
        assertEquals(text(row(rows, 0), R.id.tv_address), text(detail, R.id.tv_address));
        assertEquals("0.0" + stores.getString(R.string.store_km), text(detail, R.id.tv_distance));
        tap(stores.findViewById(R.id.img_search));
        settle(300);
        assertTrue(map.isHidden());
        assertEquals("Phone Shop Siam", text(row(rows, 0), R.id.tv_title));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static StampListActivity startStampList() {
        return Robolectric.buildActivity(StampListActivity.class,
                StampListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** The stamp list, then the card of the given row, as a tap on its cover opens it. */
    private static StampActivity openCard(int position, String name) {
        StampListActivity list = startStampList();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> count(rows) > position);
        assertEquals(name, text(row(rows, position), R.id.tv_title));
        tap(row(rows, position).findViewById(R.id.image_view_cover));
        StampActivity card = next(list, StampActivity.class);
        settle(200);
        return card;
    }

    private static Dialog codeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.text_view_code) != null ? dialog : null;
    }

    /** The device's position, as the location service would report it, with location allowed. */
    private static void placeDevice(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The stamped slots of the card's first page of the stamp grid, laid out as the screen would. */
    private static int stamped(StampActivity card) {
        RecyclerView grid = card.findViewById(R.id.view_pager_stamp).findViewById(R.id.recycler_view);
        row(grid, 0);
        int stamped = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0)).getDrawable() != null) stamped++;
        }
        return stamped;
    }

    private static int count(RecyclerView rows) {
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The view of a row, laid out as the screen would lay it out. */
    private static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
