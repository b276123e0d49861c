package com.pelleren.libs.kt_lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.pelleren.AppTest;
import com.pelleren.BuildConfig;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListPresenter;
import com.pelleren.libs.kt_lang.config.TGFLoginMVP;
import com.pelleren.libs.kt_lang.config.TGFLoginPresenter;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Presenters against the API stand-in, a success and a failure per contract family. */
public class PresenterTest extends AppTest {

    /**
     * The same base URL HttpTest uses; the presenters get it as a parameter and add their own
     * paths.
     */
    private static final String URL = BuildConfig.AA_API_URL_BUZZEBEES;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /** A View of the contract that records what the presenter tells it: {method name, args...}. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Any View interface can be faked this way, as the handler records every call whatever its
        // name or arguments.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Methods declared on Object are not recorded: equals compares identity and the rest
            // get 0, so hashCode is 0.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : 0;
            List<Object> call = new ArrayList<>(Arrays.asList(method.getName()));
            // args is null for a method with no parameters, leaving just the name, as in
            // {"loadCardFailure"} if it had none.
            if (args != null) call.addAll(Arrays.asList(args));
            synchronized (calls) {
                calls.add(call.toArray());
            }
            // View methods are expected to return nothing, so null is the answer to every recorded
            // call.
            return null;
        });
    }

    /** Waits for the next answer (progress calls aside) and checks it is the one named. */
    private Object[] answer(String name) {
        // Progress calls are dropped inside the lock before the check, so they never satisfy it:
        // [showProgress, hideProgress, successList] becomes [successList] and the wait ends.
        waitUntil(() -> {
            synchronized (calls) {
                calls.removeIf(c -> c[0].equals("showProgress") || c[0].equals("hideProgress"));
                return !calls.isEmpty();
            }
        });
        synchronized (calls) {
            // Takes the oldest call, so two answers in a row are checked in the order the
            // presenter sent them.
            Object[] call = calls.remove(0);
            // A failure callback where a success was expected fails here, with both names in the
            // message.
            assertEquals(name, call[0]);
            return call;
        }
    }

    /**
     * Only for failure callbacks whose first argument is the ResponseModel; index 0 holds the
     * method name.
     */
    private static int code(Object[] call) {
        return ((ResponseModel) call[1]).getCode();
    }

    @Test
    public void authLinkFacebook() {
        // Robolectric's settings store hands this value to any code that reads ANDROID_ID during
        // the test.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // as a phone has
        TGFLoginPresenter presenter = new TGFLoginPresenter(context);
        presenter.initView(view(TGFLoginMVP.View.class));
        presenter.callLinkFacebook(context, URL, "app", "android", "device", "fb-token-malee", null, null);
        // The callback is result(boolean, ResponseModel): index 1 is the success flag and index 2
        // the response.
        Object[] linked = answer("result");
        assertEquals(true, linked[1]);
        assertTrue(((ResponseModel) linked[2]).getResult().contains("\"UserId\":\"u1002\""));

        presenter.callLinkFacebook(context, URL, "app", "android", "device", "fb-token-unknown", null, null);
        Object[] refused = answer("result");
        assertEquals(false, refused[1]);
        assertEquals(409, ((ResponseModel) refused[2]).getCode());
    }

    @Test
    public void marketListAndDetail() {
        String token = logIn("somchai@example.com", "secret123").getToken();
        MarketListPresenter list = new MarketListPresenter(context);
        list.initView(view(MarketListMVP.View.class));
        list.callServiceList(URL, token, null, "campaign_tgfone_privilege", "0", "voucher", null, null, false);
        List<String> names = new ArrayList<>();
        for (MarketPlaceListModel market : (ArrayList<MarketPlaceListModel>) answer("successList")[2]) names.add(market.getName());
        assertEquals(Arrays.asList("Coffee voucher", "Iced tea voucher"), names);

        MarketDetailPresenter detail = new MarketDetailPresenter(context);
        detail.initView(view(MarketDetailMVP.View.class));
        detail.callServiceDetailRelateWithOutCache(URL, "2004");
        assertEquals("Smartphone X1", ((MarketPlaceDetailModel) answer("successDetail")[2]).getName());
        detail.callServiceDetailRelateWithOutCache(URL, "9999");
        assertEquals(404, code(answer("failureDetail")));
    }

    @Test
    public void profileAddresses() {
        String token = logIn("somchai@example.com", "secret123").getToken();
        ProfileAddressPresenterImpl presenter = new ProfileAddressPresenterImpl(context);
        presenter.initView(view(ProfileAddressMVP.View.class));
        presenter.callServicePutAddress(URL, token, new HttpParams().addPart("firstname", "Ann").addPart("address", "5 Silom Road"));
        String key = ((ProfileAddressModel) answer("successPutAddress")[2]).getRowKey();
        presenter.callServiceAddress(URL, token, null);
        List<String> addresses = new ArrayList<>();
        for (ProfileAddressModel address : (ArrayList<ProfileAddressModel>) answer("successAddress")[2]) addresses.add(address.getRowKey());
        assertEquals(Arrays.asList("addr-1", key), addresses);

        // Deleting a key that does not exist gives 404, and "no-session" below is a token without
        // a session, which gives 401.
        presenter.callServiceDeleteAddress(URL, token, "addr-none");
        assertEquals(404, code(answer("failureDeleteAddress")));
        presenter.callServiceAddress(URL, "no-session", null);
        assertEquals(401, code(answer("failureAddress")));
    }

    @Test
    public void cardsAndStamps() {
        String token = logIn("somchai@example.com", "secret123").getToken();
        CardListPresenter cards = new CardListPresenter(context);
        cards.initView(view(CardListMVP.View.class));
        cards.callLoadCardUser(URL, token, null, null, null);
        List<String> ids = new ArrayList<>();
        for (ItemCard card : (ArrayList<ItemCard>) answer("loadCardSuccess")[2]) ids.add(card.getCardId());
        assertEquals(Arrays.asList("c3001", "c3002"), ids);
        cards.callLoadCardUser(URL, "no-session", null, null, null);
        // Only the callback name is checked for the refused token, as loadCardFailure is not read
        // further.
        answer("loadCardFailure");

        StampListPresenter stamps = new StampListPresenter(context);
        stamps.initView(view(StampListMVP.View.class));
        stamps.callServiceStampList(URL, token);
        assertEquals("Coffee stamps", ((ArrayList<StampModel>) answer("successStampList")[2]).get(0).getName());
        // search works on the list the last callServiceStampList loaded, so it must come after it;
        // its result is at index 1, not 2, and "fee" matches inside "Coffee stamps".
        stamps.search("TEA");
        assertEquals(0, ((ArrayList<StampModel>) answer("search")[1]).size());
        stamps.search("fee");
        assertEquals(1, ((ArrayList<StampModel>) answer("search")[1]).size());
        stamps.callServiceStampList(URL, "no-session");
        assertEquals(401, code(answer("failureStampList")));
    }

    @Test
    public void notifications() {
        String token = logIn("somchai@example.com", "secret123").getToken();
        NotificationPresenter presenter = new NotificationPresenter(context);
        presenter.initView(view(NotificationMVP.View.class));
        presenter.callServiceNotification(URL, token);
        assertEquals(2, ((ArrayList<ToolbarNotificationModel>) answer("successNotification")[2]).size());
        presenter.callServiceNotification(URL, null); // a guest gets only those sent to all
        assertEquals(1, ((ArrayList<ToolbarNotificationModel>) answer("successNotification")[2]).size());

        // Left set for the rest of this test only; the presenter's request now finds no server.
        System.setProperty(ApiTarget.PROPERTY, "http://127.0.0.1:1/"); // no server: the view's failure
        presenter.callServiceNotification(URL, token);
        // With no HTTP answer the failure carries code 0, the same as HttpRequest reports.
        assertEquals(0, code(answer("failureNotification")));
    }
}
