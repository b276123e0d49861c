package com.pelleren.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.v2.utils.WebViewSurvey;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.about.AboutUsActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.photo_view.activity.PhotoViewActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.ui.youtube.activity.YoutubeActivity;
import com.pelleren.utils.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Arrays;

/** J36, J38, J39, J40: in-app web pages and their app links, about us, the photo viewer, YouTube. */
public class WebJobsTest extends AppTest {

    /** J36: the drawer's terms open WebViewActivity, which titles and loads the page asked for. */
    @Test
    public void drawerTermsLoadsPage() {
        MainActivity main = home();
        String label = main.getString(R.string.drawer_menu_terms_and_conditions);
        tap(drawerItem(main, label));
        WebViewActivity web = next(main, WebViewActivity.class);
        settle(100);
        assertNotNull(find(web.getWindow().getDecorView(), label.toUpperCase()));
        assertEquals("https://misc.vendor.example/client/termsandconditions_en.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** J36: the page's links: an app link opens the campaign it names and closes the page, a
     *  "tg=new" link goes to the browser, the purchase's return URL goes back to the caller, and
     *  any other web link stays in the page. */
    @Test
    public void schemeLinksRouted() {
        logIn("somchai@example.com", "secret123");
        WebViewActivity web = page();
        assertFalse(link(web, "https://shop.example/page?x=1"));
        assertFalse(web.isFinishing());
        assertNull(shadowOf(web).getNextStartedActivity());

        assertTrue(link(web, "tgfone-app://views/index?id=2001"));
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("2001"));
        assertTrue(web.isFinishing());

        web = page();
        assertTrue(link(web, "tgfone-app:"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(web.isFinishing());

        web = page();
        link(web, "https://shop.example/promo?tg=new");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/promo?tg=new", browser.getDataString());

        web = page();
        link(web, "https://cart.example/payment/bzbs_buy_return_url?result=success");
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals("https://cart.example/payment/bzbs_buy_return_url?result=success",
                shadowOf(web).getResultIntent().getStringExtra("bzbs_buy_return_url"));
        assertTrue(web.isFinishing());
    }

    /** J38: the drawer's about item opens AboutUsActivity; its entries open their pages, and the
     *  admin's search opens the campaign of the id typed (a blank one opens nothing). */
    @Test
    public void aboutUsFromDrawer() {
        Pref.put.admin(true);
        MainActivity main = home();
        tap(drawerItem(main, main.getString(R.string.drawer_menu_aboutus)));
        AboutUsActivity about = next(main, AboutUsActivity.class);
        RecyclerView list = about.findViewById(R.id.recycler_view);
        layOut(list);
        assertEquals(4, list.getAdapter().getItemCount());
        tap(find(list, about.getString(R.string.about_open_source)));
        WebViewActivity web = next(about, WebViewActivity.class);
        assertEquals("https://misc.appvendor.example/gift/opensource.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        EditText search = about.findViewById(R.id.editSearch);
        assertEquals(View.VISIBLE, about.findViewById(R.id.content_admin).getVisibility());
        search.setText("   ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(about).getNextStartedActivity());
        search.setText("2001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent detail = shadowOf(about).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("\"2001\""));
    }

    /** J39: a picture of the user's help thread opens the viewer showing it; the viewer pages through
     *  the pictures given, from the one asked for; a pull back closes it. */
    @Test
    public void photoViewerPagesAndPullsBack() {
        MainActivity main = home();
        tap(drawerItem(main, main.getString(R.string.drawer_menu_request_help)));
        RequestHelpActivity help = next(main, RequestHelpActivity.class);
        RecyclerView thread = help.findViewById(R.id.recycler_view);
        waitUntil(() -> thread.getAdapter() != null && thread.getAdapter().getItemCount() > 0);
        layOut(thread);
        tap(postedPicture(thread));
        Intent viewer = shadowOf(help).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("https://blob.vendor.example/picture/help-receipt"), viewer.getStringArrayListExtra("images"));
        // the viewer shows the picture of that URL
        PhotoViewActivity receipt = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        waitUntil(() -> ((android.widget.ImageView) receipt.findViewById(R.id.image_view)).getDrawable() != null);

        ArrayList<String> images = new ArrayList<>(Arrays.asList("https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg"));
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class,
                PhotoViewActivity.createIntent(RuntimeEnvironment.getApplication(), images, false, 1)).setup().visible().get();
        ViewPager pager = photos.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        settle(1000);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(photos.isFinishing());

        View puller = photos.findViewById(R.id.puller);
        long t = SystemClock.uptimeMillis();
        int x = puller.getWidth() / 2;
        int[] ys = {100, 120, 200, 350, 500, 650};
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            puller.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        assertTrue(photos.isFinishing());
    }

    /** J40: a review's picture opens YoutubeActivity, which plays the review's video in its web view. */
    @Test
    public void reviewPicturePlaysVideo() {
        logIn("somchai@example.com", "secret123");
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "3301")).setup().get();
        waitUntil(() -> detail.findViewById(R.id.image_market_cover) != null);
        settle(500);
        tap(detail.findViewById(R.id.image_market_cover));
        YoutubeActivity video = next(detail, YoutubeActivity.class);
        WebView web = (WebView) ((ViewGroup) video.findViewById(R.id.container)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/embed/y2review01"));
    }

    /** J36: a survey campaign's redeem opens its page; a picture the page asks for is picked and
     *  goes up to the stand-in, whose URL the page gets; the points the page reports show in the
     *  app's popup and toolbar. */
    @Test
    public void surveyPageUploadsPictureAndShowsPoints() throws Exception {
        logIn("somchai@example.com", "secret123");
        WebViewActivity web = surveyPage();
        WebView view = web.findViewById(R.id.web_view);
        assertNotNull(find(web.getWindow().getDecorView(), "Cafe survey"));
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://survey.example/answer?campaign=2012&token="));

        // The page's question names itself, then its file input asks for a picture.
        WebViewSurvey.WebViewJavaScriptInterface page =
                (WebViewSurvey.WebViewJavaScriptInterface) shadowOf(view).getJavascriptInterface("WebViewJavaScriptInterface");
        page.UploadImage("q7", "2012");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, chooser(false));
        ShadowActivity.IntentForResult gallery = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = new File(web.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> shadowOf(view).getLastEvaluatedJavascript() != null);
        String js = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:uploadImageResult(\"") && js.endsWith("\");"));
        String uploaded = js.substring("javascript:uploadImageResult(\"".length(), js.length() - 3).replace("\\/", "/");
        assertTrue(uploaded, uploaded.startsWith(ApiStandIn.url() + "upload/"));
        try (InputStream in = new URL(uploaded).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), readAll(in));
        }

        // The page sent its answers and reports the points earned and the new total.
        int before = UserPref.Get.point().getPoints();
        page.submitSurveySuccess(50, before + 50, "", "{}");
        assertEquals("50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_point)).getText().toString());
        assertEquals(String.valueOf(before + 50), ((TextView) web.findViewById(R.id.txt_point)).getText().toString().replaceAll("\\D", ""));
    }

    /** J36: a camera picture for a survey question that the stand-in refuses (the session has
     *  ended) gets the code's upload error, and the page gets no picture. */
    @Test
    public void surveyPictureRefused() {
        logIn("somchai@example.com", "secret123");
        WebViewActivity web = surveyPage();
        WebView view = web.findViewById(R.id.web_view);
        ((WebViewSurvey.WebViewJavaScriptInterface) shadowOf(view).getJavascriptInterface("WebViewJavaScriptInterface"))
                .UploadImage("q7", "2012");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, chooser(true));
        ShadowActivity.IntentForResult camera = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        ApiStandIn.reset();
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        String error = web.getString(R.string.survey_validate_error_upload);
        waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private MainActivity home() {
        logIn("somchai@example.com", "secret123");
        UserPref.Put.acceptTerm(true);
        return Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
    }

    private static WebViewActivity page() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://shop.example/page", "Page")).setup().get();
        settle(100);
        return web;
    }

    /** The survey campaign's detail, from its list; its redeem, confirmed, opens the page it started. */
    private static WebViewActivity surveyPage() {
        MarketDetailActivity detail = memberReward("Cafe survey");
        waitUntil(() -> !detail.getSupportFragmentManager().getFragments().isEmpty()
                && detail.getSupportFragmentManager().getFragments().get(0).getView() != null);
        settle(500);
        tap(detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.content_redeem));
        settle(300);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        WebViewActivity web = next(detail, WebViewActivity.class);
        settle(100);
        return web;
    }

    /** What a page's file input asks the chooser for: a picture, from the camera or not. */
    private static WebChromeClient.FileChooserParams chooser(boolean capture) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return capture; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Hands a link the page opens to the web view's client, as the web view does. */
    private static boolean link(WebViewActivity web, String url) {
        WebView view = web.findViewById(R.id.web_view);
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    /** The picture of a posted message in the thread (the one that takes taps). */
    private static View postedPicture(View view) {
        if (view.getId() == R.id.imagePost && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = postedPicture(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out as on the screen, so that its rows are made. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View && !row.isClickable()) row = (View) row.getParent();
            return row.isClickable() ? row : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
