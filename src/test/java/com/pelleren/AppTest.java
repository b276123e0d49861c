package com.pelleren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.kt_lang.auth.AuthCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.utils.Pref;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as it runs on a phone, under Robolectric, against the API stand-in: every host the
 * code names goes to the stand-in through the api.standin setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** What stopped the app: an exception that reached the main thread's handler, which on a phone ends the app. */
    private static final AtomicReference<Throwable> crash = new AtomicReference<>();

    @Before
    public void startStandIn() throws ReflectiveOperationException {
        // ButterKnife's click guard is static and armed again by a post to the main looper, which
        // the looper of a test that has ended drops.
        Field clickGuard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clickGuard.setAccessible(true);
        clickGuard.set(null, true);
        // The app's event bus is static too: the screens of a test that has ended stay subscribed
        // but never drain it, and once one of them is full, sending throws.
        Field bus = MainSubscription.class.getDeclaredField("mInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        crash.set(null);
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.compareAndSet(null, e));
        ApiStandIn.start();
        ApiStandIn.reset();
        System.setProperty(ApiTarget.PROPERTY, ApiStandIn.url());
    }

    @After
    public void clearSetting() {
        System.clearProperty(ApiTarget.PROPERTY);
        if (crash.get() != null) throw new AssertionError("the app stopped", crash.get());
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets the given time pass, as on a phone: the main looper's clock moves on by exactly that
     * much, and as much real time passes for answers coming back from the network.
     */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long advanced = 0;
        while (advanced < millis || System.currentTimeMillis() < end) {
            if (advanced < millis) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                advanced += 100;
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in at the stand-in and stores the session the way the login screens do. */
    protected static LoginFacebookModel logIn(String username, String password) {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        AuthUtils.authLoginWithOutImei(RuntimeEnvironment.getApplication(), BuildConfig.AA_API_URL_BUZZEBEES,
                null, BuildConfig.PREFIX, null, null, username, password, null, null, new AuthCallback() {
                    @Override
                    public void success(ResponseModel response, LoginFacebookModel model) {
                        answer.set(new Object[]{model});
                    }

                    @Override
                    public void failure(ResponseModel response) {
                        answer.set(new Object[]{null});
                    }
                });
        waitUntil(() -> answer.get() != null);
        LoginFacebookModel model = (LoginFacebookModel) answer.get()[0];
        assertNotNull("login refused", model);
        UserPref.Put.loginType(LoginType.Username);
        UserPref.Put.tokenBuzz(model.getToken());
        UserPref.Put.login(model);
        return model;
    }

    /** A returning user: the intro was played and today's welcome popup was shown already. */
    protected static void returningUser() {
        UserPref.Put.introPlay(true);
        Pref.put.date(System.currentTimeMillis() + 86400000L);
    }

    /**
     * The detail of a campaign of the privileges page's "Member rewards" tab, reached as a person
     * reaches it: the home screen, its privileges page, the tab, the campaign's row.
     */
    protected static MarketDetailActivity memberReward(String name) {
        UserPref.Put.acceptTerm(true);
        returningUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        tap(main.findViewById(R.id.btn_privilege));
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 2 && list.getChildCount() > 0);
        list.scrollBy(0, list.getChildAt(0).getHeight()); // past the banners to the menu tabs
        waitUntil(() -> shown(page, "Member rewards") != null);
        tap(row(shown(page, "Member rewards")));
        waitUntil(() -> shown(page, "Coffee voucher") == null && list.getChildCount() > 0);
        waitUntil(() -> {
            if (shown(page, name) != null) return true;
            list.scrollBy(0, 200);
            return false;
        });
        tap(row(shown(page, name)));
        return next(main, MarketDetailActivity.class);
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Types the keyword in the search screen's field and presses the keyboard's search key. */
    protected static void search(SearchMarketListActivity search, String keyword) {
        EditText field = search.findViewById(R.id.editSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
    }

    /** Opens the main screen's drawer, as a swipe or the toolbar's menu button does. */
    protected static void openDrawer(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The clickable row of the drawer entry with this title, or null: the drawer is opened and its
     * lists laid out whole, as a scrolled drawer shows them.
     */
    protected static View drawerItem(MainActivity main, String label) {
        openDrawer(main);
        for (int id : new int[]{R.id.recycler_view_drawer, R.id.recycler_view_drawer_section_bottom}) {
            View list = main.findViewById(id);
            int width = (int) (320 * main.getResources().getDisplayMetrics().density);
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, width, 3000);
        }
        View row = shown(main.findViewById(R.id.menu), label);
        while (row != null && row.getId() != R.id.contentItemMenu) row = (View) row.getParent();
        return row;
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Taps the view as a person would: it has to be shown, with a width and a height to press,
     * once the main looper has laid the screen out.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The shown text view with exactly this text under the given view, or null. */
    protected static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
