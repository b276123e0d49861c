package com.pelleren.libs.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelleren.AppTest;
import com.pelleren.BuildConfig;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v3.http.okhttp.HttpRequest;
import com.pelleren.libs.v3.http.okhttp.ResponseListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

/** v3 HttpRequest, with the api.standin setting on, talks to the API stand-in. */
public class HttpTest extends AppTest {

    /** Sends the request and returns {"ok" or "failure", ResponseModel} as the listener got it. */
    private static Object[] send(Activity activity, String path, HttpRequest.HttpMethod method, HttpParams params, String token) {
        // The listener may run on another thread, so the AtomicReference makes its write visible
        // to the waiting thread; it stays null until a callback fires, which is what the wait
        // tests.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        HttpRequest.Builder builder = new HttpRequest.Builder(activity, BuildConfig.AA_API_URL_BUZZEBEES + path, new ResponseListener() {
            @Override
            public void successfully(ResponseModel response) {
                answer.set(new Object[]{"ok", response});
            }

            @Override
            public void failure(ResponseModel response) {
                answer.set(new Object[]{"failure", response});
            }
        }).method(method).params(params);
        // The header is only added when a token is given, so the login call goes out without one.
        if (token != null) builder.tokenHeader(token);
        // Nothing after build() but the wait, so the request is expected to be under way once
        // build() returns.
        builder.build();
        // Polls through AppTest's waitUntil until either callback has stored its pair.
        waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    private static HttpParams login(String user, String password) {
        return new HttpParams().addPart("username", user).addPart("password", password);
    }

    @Test
    public void requestReachesStandIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] login = send(activity, "api/auth/bzbs_login", HttpRequest.HttpMethod.POST, login("somchai@example.com", "secret123"), null);
        assertEquals("ok", login[0]);
        ResponseModel response = (ResponseModel) login[1];
        assertEquals(200, response.getCode());
        // The result is a JSON string, and the points sit one level down, under "updated_points".
        JsonObject body = new JsonParser().parse(response.getResult()).getAsJsonObject();
        assertEquals(1500, body.getAsJsonObject("updated_points").get("points").getAsInt());

        // the token the stand-in handed out opens the session it recorded
        Object[] profile = send(activity, "api/profile/me", HttpRequest.HttpMethod.GET, null, body.get("Token").getAsString());
        assertEquals("ok", profile[0]);
        assertTrue(((ResponseModel) profile[1]).getResult().contains("\"FirstName\":\"Somchai\""));
    }

    @Test
    public void refusedLoginAndNoAnswerGoToFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] refused = send(activity, "api/auth/bzbs_login", HttpRequest.HttpMethod.POST, login("somchai@example.com", "wrong"), null);
        assertEquals("failure", refused[0]);
        ResponseModel response = (ResponseModel) refused[1];
        assertEquals(401, response.getCode());
        // ErrorAction.build turns the body and code of the refused login into the message a user
        // would see.
        assertEquals("The username or password is incorrect", ErrorAction.build(activity, response.getResult(), response.getCode()));

        // nothing listening: code 0 and the internet alert
        int closedPort;
        // Port 0 lets the OS pick a free port; try-with-resources closes the socket at the end of
        // the block, so the port is known and nothing listens on it, and a connect there is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ApiTarget.PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        Object[] none = send(activity, "api/auth/bzbs_login", HttpRequest.HttpMethod.POST, login("somchai@example.com", "secret123"), null);
        assertEquals("failure", none[0]);
        // No HTTP answer came, so the response carries code 0 rather than an HTTP status.
        assertEquals(0, ((ResponseModel) none[1]).getCode());
        assertEquals(activity.getString(R.string.alert_internet), ErrorAction.build(activity, ((ResponseModel) none[1]).getResult(), ((ResponseModel) none[1]).getCode()));
        System.setProperty(ApiTarget.PROPERTY, ApiStandIn.url());
    }
}
