package com.pelleren.libs.v2.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one place that reads where the app's API requests go. The hosts written in the code
 * (BuildConfig's and the literal ones at the call sites) stay as they are; when the Java system
 * property {@value #PROPERTY} holds a base URL such as "http://127.0.0.1:8080/", every request
 * made by v2 and v3 HttpRequest, the survey upload (Ion) and the image loaders (Glide and Picasso,
 * set up in App) is sent to that server instead, with the same path and query. Unset or empty,
 * nothing changes.
 */
public final class ApiTarget {

    public static final String PROPERTY = "api.standin";

    private ApiTarget() {
    }

    /** The server requests are redirected to, or null when the setting is unset. */
    public static HttpUrl target() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        return HttpUrl.parse(value.trim());
    }

    /** The URL the request goes to: url itself, or url on the target server when the setting is on. */
    public static String rewrite(String url) {
        HttpUrl target = target();
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (target == null || parsed == null) return url;
        return redirect(parsed, target).toString();
    }

    /** client itself when the setting is off; otherwise a client whose requests all go to the target. */
    public static OkHttpClient apply(OkHttpClient client) {
        if (target() == null) return client;
        return client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl target = target();
                if (target == null) return chain.proceed(request);
                return chain.proceed(request.newBuilder().url(redirect(request.url(), target)).build());
            }
        }).build();
    }

    private static HttpUrl redirect(HttpUrl url, HttpUrl target) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
