/*
 * Builder gathers the settings, and build() both constructs the request and runs execute(), so the
 * returned object is already sending and serves mainly for disconnect(). execute() checks its
 * inputs, hands any cached copy to the listener, then either reports no network or makes a fresh
 * OkHttp client, passed through ApiTarget, and enqueues the call. Every network outcome goes
 * through deliver(), which posts to the main thread and drops the answer once the volatile cancel
 * flag is set by disconnect().
 */
package com.pelleren.libs.v2.http.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.libs.v2.http.CacheLibs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The v2 request: built and sent by Builder.build(). The answer reaches the ResponseListener on the
 * main thread: successfully() for a 2xx code, failure() for any other code, and failure() with
 * code 0 and an empty body when no answer came. GET sends the params in the query; the other
 * methods send them as a form body. With cache(), a copy stored by an earlier answer goes to
 * cache() first, and every 2xx answer is stored under the URL.
 */
public class HttpRequest extends BaseRequest {

    public enum HttpMethod {
        GET, POST, DELETE, PUT, PATCH
    }

    private final Context mContext;
    private final String url;
    private final HttpMethod httpMethod;
    private final HttpParams params;
    private final HttpHeaders headers;
    private final ResponseListener responseListener;
    private final String tag;
    private final boolean cache;
    private Call call;
    /**
     * Written by disconnect() on the caller's thread and read on OkHttp's thread and the main
     * thread, hence volatile.
     */
    private volatile boolean cancel;

    private HttpRequest(Builder builder) {
        this.mContext = builder.mContext;
        this.url = builder.url;
        // A missing method means GET, and missing params become an empty list, so the loops below
        // need no null check.
        this.httpMethod = builder.httpMethod == null ? HttpMethod.GET : builder.httpMethod;
        this.params = builder.params == null ? new HttpParams() : builder.params;
        this.headers = builder.headers;
        this.responseListener = builder.responseListener;
        // Every listener callback therefore receives an empty tag.
        this.tag = "";
        this.cache = builder.cache;
        this.cacheName = builder.cacheName;
    }

    private void execute() {
        // Both checks throw out of build() on the caller's thread; no listener method runs.
        if (ValidateUtils.empty(url)) throw new RuntimeException("Url not empty");
        if (mContext == null) throw new RuntimeException("Activity or Context not null");
        // The Builder never assigns cacheName, so the cache key is the URL.
        if (cacheName == null) cacheName = url;

        if (cache) {
            CacheLibs.initCaching(mContext);
            if (CacheLibs.isExists(cacheName)) {
                // getObject reads the file synchronously, so cache() runs inside build() on the
                // caller's thread, before any network answer, and is skipped when cancel is set.
                CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                    @Override
                    public void onSuccess(String result) {
                        if (responseListener != null && !cancel) responseListener.cache(tag, result);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        // Without a network the request ends as code 0 with an empty body, after any cached copy
        // was already handed over.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            deliver(0, null, "");
            return;
        }

        // A new client per request; ApiTarget.apply may add the interceptor that sends it to
        // another server.
        OkHttpClient client = ApiTarget.apply(new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build());

        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (HttpHeaders.HeaderValue header : headers.getKeyValueModels()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        if (httpMethod == HttpMethod.GET) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) throw new RuntimeException("Url not valid: " + url);
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (HttpParams.PartValue part : params.getKeyValueModels()) {
                query.addQueryParameter(part.getKey(), part.getValue());
            }
            builder.url(query.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (HttpParams.PartValue part : params.getKeyValueModels()) {
                form.add(part.getKey(), part.getValue());
            }
            // A form body is always attached, even with no params, which meets OkHttp's rule that
            // POST, PUT and PATCH carry a body.
            builder.url(url).method(httpMethod.name(), form.build());
        }

        call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when disconnect() cancels the call; deliver() then drops it because
                // cancel is set.
                deliver(0, null, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // string() reads the whole body into memory; a read error counts like no
                    // answer, code 0.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliver(0, null, "");
                    return;
                }
                // Only 2xx bodies are stored, on OkHttp's thread before the answer is posted, so a
                // later cached request sees them.
                if (response.isSuccessful() && cache) CacheLibs.putObject(mContext, cacheName, body);
                deliver(response.code(), response.headers(), body);
            }
        });
    }

    private void deliver(final int code, final Headers responseHeaders, final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The flag is checked when the runnable runs, so disconnect() after the post still
                // suppresses the answer.
                if (cancel || responseListener == null) return;
                // For example 201 goes to successfully, while 304, 404 and the 0 of a missing
                // answer go to failure.
                if (code >= 200 && code < 300) {
                    responseListener.successfully(tag, code, responseHeaders, body);
                } else {
                    responseListener.failure(tag, code, responseHeaders, body);
                }
            }
        });
    }

    /** Stops the call; the listener hears nothing more from this request. */
    public void disconnect() {
        cancel = true;
        // call is still null when the no-network path returned before enqueuing.
        if (call != null) call.cancel();
    }

    public static final class Builder {
        private Context mContext;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpHeaders headers;
        private ResponseListener responseListener;
        private String cacheName;
        private boolean cache;

        public Builder() {
        }

        public Builder(Context mContext, String url, HttpMethod httpMethod, ResponseListener responseListener) {
            this.mContext = mContext;
            this.url = url;
            this.httpMethod = httpMethod;
            this.responseListener = responseListener;
        }

        public Builder with(Context val) {
            mContext = val;
            return this;
        }

        public Builder load(String val) {
            url = val;
            return this;
        }

        public Builder method(HttpMethod val) {
            httpMethod = val;
            return this;
        }

        public Builder params(HttpParams val) {
            params = val;
            return this;
        }

        /** Sends "Authorization: token <val>"; an empty token leaves the headers as they are. */
        public Builder tokenHeader(String val) {
            if (!ValidateUtils.empty(val)) {
                // Replaces any earlier headers with this single one.
                headers = new HttpHeaders().addPart("Authorization", "token " + val);
            }
            return this;
        }

        public Builder callback(ResponseListener val) {
            responseListener = val;
            return this;
        }

        public Builder cache() {
            cache = true;
            return this;
        }

        public HttpRequest build() {
            HttpRequest request = new HttpRequest(this);
            request.execute();
            return request;
        }
    }
}
