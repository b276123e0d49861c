/*
 * Builds and sends one HTTP request with OkHttp through an RxJava pipeline and hands the outcome
 * to listener callbacks, with optional JSON caching, loading dialogs and certificate pinning.
 * Builder collects the settings, and its build() constructs HttpRequest, whose constructor
 * immediately calls execute(). execute validates input, may serve cached JSON, builds the
 * OkHttpClient and picks get, post or postFile. Each path enqueues the call and feeds a
 * ResponseModel to the shared subscriber field on the main thread, which stores code, headers and
 * body and routes through callSuccess or a failure method. The cancel flag, checked at each
 * delivery, turns late results into responseListener.disconnect().
 */
package com.pelleren.libs.v3.http.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ProgressDialogCustomUtils;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ServiceUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.R;
import com.pelleren.libs.v2.http.CacheLibs;
import com.pelleren.libs.v2.http.okhttp.BaseRequest;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpParamsFile;
import com.pelleren.libs.v2.http.okhttp.SslTrustFactory;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.service.http.InputStreamType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves exactly one request cycle, because the constructor fires it. The fields
 * copied from Builder are read again later, on the main thread, by the response and failure
 * callbacks.
 */
public class HttpRequest extends BaseRequest {

    /**
     * These three timeouts are static, in seconds, and shared by every instance. A nonzero Builder
     * value overwrites them in the constructor, so that value also stays in force for every later
     * request that does not set its own.
     */
    public static int connectTimeOut = 20;
    public static int writeTimeout = 20;
    public static int readTimeout = 30;
    /**
     * This code is reported in the ResponseModel passed to responseListener.failure when the
     * request ends in an SSLHandshakeException, so listeners can tell it apart from the code 0
     * that other transport failures produce.
     */
    private int SSLErrorCode = -999;
    private String url;
    private Context mContext;
    private HttpMethod httpMethod;
    private HttpParams params;
    private HttpHeaders headers;
    private File image;
    private HttpParamsFile paramsImage;
    private String key;
    /**
     * When non-null, a response counts as success only if its code is in this array, which
     * replaces the usual 2xx test. Elements are unboxed when compared, so none may be null.
     */
    private Integer[] customStatusCode;
    /**
     * These are the response codes that are routed to errorListener rather than to the ordinary
     * failure callbacks. They are only checked when errorListener is set.
     */
    private Integer[] customErrorCode;
    private ResponseListener responseListener;
    private CacheListener cacheListener;
    private ErrorListener errorListener;
    private FailureListener failureListener;
    /**
     * This value is passed through unchanged as an argument to errorListener.failure and is not
     * otherwise used here.
     */
    private Object progress;
    private String tag;
    private DialogType dialogType = DialogType.NONE;
    private boolean cacheOnly = false;
    /**
     * The stream is handed to SslTrustFactory when the client is built. When SSL pinning is
     * enabled, execute replaces it with the stream from ValidateUtils.getInputStream.
     */
    private InputStream is;
    private Dialog dialog;
    private OkHttpClient client;
    /**
     * These fields are filled by subscriber.onNext before callSuccess runs. The callbacks that
     * callSuccess posts read them, so they must be set first.
     */
    private Response responseData;
    private int mCode = 0;
    private Headers mHeaders;
    private String mResult;
    /**
     * When true, successful JSON bodies are stored under cacheName, and a stored copy is delivered
     * before the network result, or in place of it when the device is offline.
     */
    public boolean cache = false;
    /**
     * The value "none" turns off the device_app_id query parameter. When this is null, a string
     * resource is used instead.
     */
    public String appId = null;
    private Call call;
    private Subscription subscription;
    /**
     * Setting this does not stop the call started from run. Every delivery point checks it and,
     * when it is set, calls responseListener.disconnect() in place of the normal callback.
     */
    private boolean cancel;
    private ResponseModel responseModel;
    private ProgressDialog progressDialog;
    /**
     * This is captured from UserPref when Builder.sslPinning() is called. When true, execute loads
     * the trust stream from ValidateUtils.getInputStream and may add certificate pinning.
     */
    private boolean sslPinningEnabled;

    /**
     * Both run and postFile subscribe this observer with observeOn(mainThread), so its methods run
     * on the Android main thread. That is why they can dismiss dialogs directly.
     */
    Observer<ResponseModel> subscriber = new Observer<ResponseModel>() {
        @Override
        public void onCompleted() {
        }

        // The loading dialog is hidden before the failure is reported, so that it does not stay on
        // screen after an error.
        @Override
        public void onError(Throwable e) {
            showDialog(false);
            // Handshake failures are reported with SSLErrorCode. Every other error is reported
            // with code 0 through callFailure.
            if (e != null && e instanceof SSLHandshakeException) {
                callFailureSSL(e);
            } else {
                callFailure(e);
            }
        }

        // The response is stored in fields rather than passed along, because the callbacks that
        // callSuccess posts, and getResponseModel, read those fields.
        @Override
        public void onNext(ResponseModel response) {
            showDialog(false);
            // When cancel was set after the request was sent, the result is dropped and only
            // disconnect() is signalled.
            if (cancel) {
                if (responseListener != null)
                    responseListener.disconnect();
            } else {
                responseData = response.getResponse();
                mCode = response.getCode();
                mHeaders = response.getHeaders();
                mResult = response.getResult();
                callSuccess();
            }
        }
    };


    /**
     * Constructing the request also starts it: execute() runs at the end, so any RuntimeException
     * for a missing url or context is thrown from Builder.build().
     */
    public HttpRequest(Builder builder) {

        this.cacheName = builder.cacheName;
        this.mContext = builder.mContext;
        this.url = builder.url;
        this.httpMethod = builder.httpMethod;
        this.params = builder.params;
        this.headers = builder.headers;
        this.image = builder.image;
        this.paramsImage = builder.paramsImage;
        this.key = builder.key;
        this.customStatusCode = builder.customStatusCode;
        this.customErrorCode = builder.customErrorCode;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
        this.failureListener = builder.failureListener;
        this.progress = builder.progress;
        this.tag = builder.tag;
        this.cache = builder.cache;
        this.is = builder.is;
        this.cacheOnly = builder.cacheOnly;
        this.cacheListener = builder.cacheListener;
        this.sslPinningEnabled = builder.sslPinningEnabled;

        this.dialogType = builder.dialogType;
        this.dialog = builder.dialog;
        this.appId = builder.appId;

        // A timeout of 0 in the builder means it was not set, so the current static value is kept.
        if (builder.connectTimeOut != 0)
            connectTimeOut = builder.connectTimeOut;

        if (builder.writeTimeout != 0)
            writeTimeout = builder.writeTimeout;

        if (builder.readTimeout != 0)
            readTimeout = builder.readTimeout;

        // Resets the flag before execute() runs, so the first delivery is not treated as
        // cancelled.
        setCancel(false);

        // This call must come last, because execute reads every field assigned above.
        execute();
    }

    /**
     * Also re-entered after a handshake failure to retry. On that pass it rebuilds the client and
     * shows the dialog again, and the device_app_id check avoids appending the query parameter
     * twice.
     */
    public void execute() {
        // A null url is rejected first. The empty check below runs only for a non-null url.
        if (url == null) throw new RuntimeException("Url not null");
        if (ValidateUtils.empty(url)) throw new RuntimeException("Url not empty");
        if (mContext == null) throw new RuntimeException("Activity or Context not null");
        // Defaults are applied here so later steps never see null: an empty parameter set, GET as
        // the method, and an empty tag.
        if (params == null) params = new HttpParams();
        if (httpMethod == null) httpMethod = HttpMethod.GET;
        if (tag == null) tag = "";
        // The dialog is shown before any branch. Every branch, including the cache-only one, later
        // hides it, either directly or through a callback.
        showDialog(true);


        //สำหรับการเรียกข้อมูลจาก Cache อย่างเดียว
        if (cacheOnly) {

            // At this point url has not had device_app_id appended, so the default cache key here
            // is the URL exactly as given.
            if (cacheName == null) cacheName = url;
            CacheLibs.initCaching(mContext);
            CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {

                @Override
                public void onSuccess(String result) {

                    // Cached text is ignored when it is not valid JSON, or when the request was
                    // cancelled before the cache read completed. Results go only to cacheListener,
                    // and no network call is made.
                    if (ValidateUtils.isJSONValid(result) != ValidateUtils.JSON_TYPE.Invalid && !HttpRequest.this.cancel) {
                        if (Logg.isDebug()) logReq("OkHttp Cache", result);
                        if (cacheListener != null)
                            cacheListener.cache(tag, result);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
            showDialog(false);

        } else {


            if (appId != null) {
                // The appId "none" leaves the URL unchanged.
                if (!ValidateUtils.value(appId).equals("none")) {
                    if (url.contains("?")) {
                        if (!url.contains("device_app_id"))
                            url += "&device_app_id=" + appId;
                    } else {
                        url += "?device_app_id=" + appId;
                    }
                }
            } else {
                // With no appId set, the app-id string resource is appended instead, unless that
                // resource reads "empty".
                if (!mContext.getString(R.string.facebook_app_id).equals("empty")) {
                    if (url.contains("?")) {
                        if (!url.contains("device_app_id"))
                            url += "&device_app_id=" + mContext.getString(R.string.facebook_app_id);
                    } else {
                        url += "?device_app_id=" + mContext.getString(R.string.facebook_app_id);
                    }
                }
            }

            // This replaces any stream set through sslContextFactory with the stream from
            // ValidateUtils.getInputStream.
            if (sslPinningEnabled) {
                is = ValidateUtils.getInputStream(mContext);
            }

            // Without a trust stream, a plain client is built with the current timeouts and a
            // body-level logging interceptor. That interceptor only writes to the log when
            // Logg.isDebug() is true.
            if (is == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .addInterceptor(new HttpLoggingInterceptor(message -> {
                            if (Logg.isDebug())
                                logReq("OkHttp", message);
                        })
                                .setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build();
            } else {

                // The pins below are bound to this stored hostname. Requests to any other host are
                // not checked against them.
                String hostname = UserPref.Get.hostname();

                //ทำเก็บ SHA-Hash กัน man-in-the-middle attacks.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add(hostname, "sha256/9FFC2j2QkWVN4lROI6P3feNz1mC012k1Z1tfJqZke/8=")
                        .add(hostname, "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                        .add(hostname, "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
                        .add(hostname, "sha256/1z9DnfNBWqs1ww1ceAvnqSaGbh5SEB/LrprRaGRS5QU=")
                        .add(hostname, "sha256/bYHtQBFj/d89z5Wv9stTdgxJtQQLuMvzMlaD/qDOF8M=")
                        .add(hostname, "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
                        .build();

                // Pinning is attached only when the factory yields a socket factory. Otherwise the
                // client is built without certificatePinner. The socket factory itself is not set
                // on either client.
                SslTrustFactory sslTrustFactory = new SslTrustFactory(is);
                SSLSocketFactory sslContext = sslTrustFactory.sslContextTrusted().getSocketFactory();
                if (sslContext != null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .certificatePinner(certificatePinner)
                            .addInterceptor(new HttpLoggingInterceptor(message -> {
                                if (Logg.isDebug())
                                    logReq("OkHttp", message);
                            })
                                    .setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                } else {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor(message -> {
                                if (Logg.isDebug())
                                    logReq("OkHttp", message);
                            })
                                    .setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                }

            }
            // Every branch above passes its client through ApiTarget.apply, and the client that
            // call returns is the one used for the request.
            client = ApiTarget.apply(client);

            // This block runs before the network call, so cached data can reach the listener ahead
            // of the live response.
            if (cache) {
                if (cacheName == null) cacheName = url;
                CacheLibs.initCaching(mContext);

                // When online, the cached copy goes to responseListener.cache, and execution then
                // continues to the network request below.
                if (NetUtil.isNetworkAvailable(mContext)) {

                    CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {

                        @Override
                        public void onSuccess(String result) {

                            if (ValidateUtils.isJSONValid(result) != ValidateUtils.JSON_TYPE.Invalid && !HttpRequest.this.cancel) {

                                if (Logg.isDebug()) logReq("OkHttp Cache", result);

                                if (responseListener != null) {

                                    ResponseModel response = new ResponseModel(ResponseModel.Type.Cache, tag, result);
                                    response.setParams(params);
                                    response.setUrl(url);

                                    responseListener.cache(response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                        }
                    });

                } else if (CacheLibs.isExists(cacheName)) {

                    // When offline with a stored copy, the cached data is delivered through
                    // successfully(), so callers treat it as the result. The return then skips the
                    // network step.
                    CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {

                        @Override
                        public void onSuccess(String val) {

                            if (ValidateUtils.isJSONValid(val) != ValidateUtils.JSON_TYPE.Invalid && !HttpRequest.this.cancel) {

                                if (Logg.isDebug()) logReq("OkHttp Cache", val);

                                if (responseListener != null) {

                                    ResponseModel response = new ResponseModel(ResponseModel.Type.Cache, tag, val);
                                    response.setParams(params);
                                    response.setUrl(url);

                                    responseListener.successfully(response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                        }
                    });

                    // The dialog is hidden immediately rather than after the asynchronous cache
                    // read finishes.
                    showDialog(false);
                    return;

                } else {

                    // Offline with no stored copy, the failure is reported here. The check at the
                    // network step then skips its own report, because cache is true.
                    ResponseModel response = new ResponseModel(ResponseModel.Type.NoConnection, tag, "");
                    response.setParams(params);
                    response.setUrl(url);

                    if (responseListener != null)
                        responseListener.failure(response);
                    showDialog(false);
                }

            }

            // build() is entered only when the network is available, whether or not a cache hit
            // was delivered above.
            if (NetUtil.isNetworkAvailable(mContext)) {

                build();

            } else {

                // When cache is true, the offline case was already fully handled above. Checking
                // it again here would report the failure twice.
                if (!cache) {
                    if (responseListener != null) {

                        ResponseModel response = new ResponseModel(ResponseModel.Type.NoConnection, tag, "");
                        response.setParams(params);
                        response.setUrl(url);

                        responseListener.failure(response);
                    }
                    showDialog(false);
                }
            }

        }

    }

    /**
     * Logging errors are caught so that a logging problem never interrupts the request.
     */
    private void logReq(String tag, String message) {

        try {

            Logg.l(tag, ValidateUtils.value(message));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }//end logReq

    /**
     * Any file, whether the single image or paramsImage, forces a multipart POST through postFile,
     * whatever httpMethod says. Without files, GET goes to get() and every other method goes to
     * post().
     */
    private void build() {

        if (image == null && paramsImage == null) {
            switch (httpMethod) {
                case GET:
                    get();
                    break;
                case POST:
                case DELETE:
                case PATCH:
                case PUT:
                    post(httpMethod);
                    break;
            }
        } else if (image != null || paramsImage != null) {
            postFile();
        }

    }//end build

    /**
     * Only the headers and the URL are used. params are not added to a GET request, so any query
     * values must already be part of url.
     */
    private void get() {

        Request.Builder builder = new Request.Builder();

        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        builder.url(url);

        Request request = builder.build();

        run(request);
    }//end get

    /**
     * POST, DELETE, PATCH and PUT all send params as a URL-encoded form body. With no params the
     * body is an empty form.
     */
    private void post(HttpMethod httpMethod) {
        FormBody.Builder formBody = new FormBody.Builder();

        if (params != null) {
            for (HttpParams.PartValue partValue : params.getKeyValueModels()) {
                formBody.add(partValue.getKey(), partValue.getValue());
            }
        }

        Request.Builder builder = new Request.Builder();

        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        builder.url(url);

        // This switch matches the case list in build(). A method added to HttpMethod without a
        // case here would send the request with no body and OkHttp's default method.
        switch (httpMethod) {
            case POST:
                builder.post(formBody.build());
                break;
            case DELETE:
                builder.delete(formBody.build());
                break;
            case PATCH:
                builder.patch(formBody.build());
                break;
            case PUT:
                builder.put(formBody.build());
                break;
        }

        Request request = builder.build();

        run(request);
    }//end post

    /**
     * The call here is not stored in the call field, so Builder.disconnect cannot abort it. Only
     * the cancel flag affects what happens to its result.
     */
    private void run(Request request) {


        // The inner subscriber parameter hides the field of the same name. Its onNext, onError and
        // onCompleted reach the field observer on the main thread because of observeOn.
        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(Subscriber<? super ResponseModel> subscriber) {

                // enqueue returns at once. The Callback methods run on OkHttp's threads, and the
                // Rx chain moves their results to the main thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // Handshake failures switch between the two stored InputStreamType values.
                        // From Input_2018_2021 it switches to Input_2015_2018 and retries
                        // silently. From Input_2015_2018 it switches back and reports the error,
                        // so each failure cycle retries at most once.
                        if (e instanceof javax.net.ssl.SSLHandshakeException) {

                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())) {

                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                // No Rx signal is emitted on this path, so the retried execute()
                                // is the only thing that produces a result.
                                DeleyUtils.handler(mContext, () -> execute());

                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())) {

                                // The stored type is reset before the error is reported, so the
                                // next request starts again from Input_2018_2021.
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);

                            } else {

                                subscriber.onError(e);

                            }


                        } else {
                            subscriber.onError(e);
                        }

                    }//end onFailure

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // The body is read here, on OkHttp's thread, because string() does
                        // blocking I/O and can only be read once. A read failure goes to onError
                        // like any transport error.
                        String body;
                        try {
                            body = response.body().string();
                        } catch (IOException e) {
                            subscriber.onError(e);
                            return;
                        }
                        // The model is also stored in the responseModel field. The observer copies
                        // its code, headers and body into the request's fields.
                        responseModel = new ResponseModel(tag, response.code(), response.headers(), body, response);
                        subscriber.onNext(responseModel);
                        subscriber.onCompleted();

                    }//end onResponse

                });

            }//end call
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }//end Run

    /**
     * This field is set before the upload starts. The progress callback divides by it to compute
     * the percentage.
     */
    long totalSize = 0;

    /**
     * The request is always sent as a multipart POST. When paramsImage is set, postImage's single
     * file is ignored.
     */
    private void postFile() {

        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);

        if (params != null) {
            for (HttpParams.PartValue partValue : params.getKeyValueModels()) {
                multipart.addFormDataPart(partValue.getKey(), partValue.getValue());
            }
        }


        // Each file with nonzero length becomes one form-data part named by its key, with the file
        // name as filename. Empty files are skipped.
        if (paramsImage != null) {

            for (HttpParamsFile.PartValue partValue : paramsImage.getKeyValueModels()) {

                if (partValue.getValue().length() > 0) {

                    MediaType mediaType = null;

                    // A null media type is passed through to RequestBody.create when the part
                    // gives none.
                    if (partValue.getMediaType() != null) {
                        mediaType = MediaType.parse(partValue.getMediaType());
                    }

                    multipart.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"" + partValue.getKey() + "\"; filename=\"" + partValue.getValue().getName() + "\""),
                            RequestBody.create(mediaType, partValue.getValue()));

                }

            }//end for

        } else if (image != null) {

            // An empty image file adds no part, so only the text params are sent.
            if (image.length() > 0) {

                totalSize = image.length();

                //single
                multipart.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"; filename=\"" + image.getName() + "\""),
                        new CountingFileRequestBody(image, "image/*",
                                (bytesTransferred) -> DeleyUtils.handler(mContext,
                                        () -> {
                                            // Example: 512 bytes of a 2048-byte file gives 512 /
                                            // 2048 × 100 = 25.0. The percentage is computed inside
                                            // the DeleyUtils.handler callback.
                                            float percent = ((float) bytesTransferred / totalSize) * 100.0f;
                                            if (responseListener != null)
                                                responseListener.progress(bytesTransferred, totalSize, percent);
                                        })));
            }
        }

        // Headers are added after the body is set. The order does not matter, because
        // Request.Builder keeps both until build().
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(multipart.build());

        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        // The Call is kept in this field so that Builder.disconnect() can abort an upload while it
        // is in flight.
        call = client.newCall(builder.build());

        // The subscription and callback logic, including the handshake retry, mirror run(). The
        // difference is that the stored call is the one enqueued.
        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(Subscriber<? super ResponseModel> subscriber) {

                HttpRequest.this.call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                        if (e instanceof javax.net.ssl.SSLHandshakeException) {

                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())) {

                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                DeleyUtils.handler(mContext, () -> execute());

                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())) {

                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);

                            } else {

                                subscriber.onError(e);

                            }


                        } else {
                            subscriber.onError(e);
                        }

                    }//end onFailure

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String body;
                        try {
                            body = response.body().string();
                        } catch (IOException e) {
                            subscriber.onError(e);
                            return;
                        }
                        responseModel = new ResponseModel(tag, response.code(), response.headers(), body, response);
                        subscriber.onNext(responseModel);
                        subscriber.onCompleted();

                    }//end onResponse

                });


            }//end call
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


    }//end post file

    /**
     * Unsubscribes first, so no further Rx events arrive. The failure is then posted through
     * DeleyUtils.handler with code 0 and an empty body. The exception is not passed on.
     */
    private void callFailure(Throwable e) {

        if (subscription != null)
            subscription.unsubscribe();

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {

                if (responseListener != null) {
                    try {
                        ResponseModel response;

                        // Code 0 marks a transport failure with no HTTP response. It is distinct
                        // from SSLErrorCode and from any real status code.
                        response = new ResponseModel(tag, 0, "");

                        response.setParams(params);
                        response.setUrl(url);

                        responseListener.failure(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }//end if

            }
        });

    }//end callFailure

    /**
     * Same flow as callFailure, except that the reported code is SSLErrorCode, so listeners can
     * recognise handshake failures.
     */
    private void callFailureSSL(Throwable e) {

        if (subscription != null)
            subscription.unsubscribe();

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {

                if (responseListener != null) {
                    try {

                        ResponseModel response;

                        response = new ResponseModel(tag, SSLErrorCode, "");
                        response.setParams(params);
                        response.setUrl(url);

                        responseListener.failure(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }//end if

            }
        });

    }//end callFailureSSL

    /**
     * Decides which listener receives a completed HTTP response. Every route requires a non-null
     * responseListener. Otherwise the result is dropped, even when failureListener or
     * errorListener is set.
     */
    private void callSuccess() {
        if (subscription != null)
            subscription.unsubscribe();

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {

                // With customStatusCode set, success means membership in that array. Example:
                // customStatusCode(200, 201) with a 204 response goes to the error path.
                if (customStatusCode != null) {

                    boolean isSuccess = false;

                    for (Integer code : customStatusCode) {

                        if (responseData.code() == code) {

                            isSuccess = true;

                            break;

                        }

                    }

                    // The outcome order is: success first, then a code in customErrorCode to
                    // errorListener, then failureListener, then responseListener.failure. A cancel
                    // at any step becomes disconnect().
                    if (responseListener != null) {

                        if (isSuccess) {

                            if (cancel) {

                                responseListener.disconnect();

                            } else {

                                // On this branch the response is cached only when the request was
                                // not cancelled.
                                putCaching(mResult);
                                responseListener.successfully(getResponseModel());

                            }

                        } else {

                            // The errorListener branch applies only when customErrorCode was
                            // given. Set without codes, it is never used, and the response falls
                            // through to the failure callbacks below.
                            if (errorListener != null) {
                                boolean customErrorPosition = false;
                                if (customErrorCode != null) {

                                    for (Integer code : customErrorCode) {

                                        if (responseData.code() == code) {

                                            customErrorPosition = true;

                                            break;

                                        }

                                    }

                                    if (customErrorPosition) {

                                        if (cancel) {

                                            responseListener.disconnect();

                                        } else {

                                            errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);

                                        }

                                        // Returning here keeps a custom error code from also
                                        // reaching failureListener or responseListener.failure.
                                        return;

                                    }

                                }
                            }

                            // failureListener, when set, takes over the non-success result from
                            // responseListener.failure.
                            if (failureListener != null) {

                                if (cancel) {

                                    responseListener.disconnect();

                                } else {

                                    failureListener.failure(getResponseModel());

                                }

                            } else {

                                if (cancel) {

                                    responseListener.disconnect();

                                } else {

                                    responseListener.failure(getResponseModel());

                                }

                            }
                        }
                    }

                } else {

                    // Without customStatusCode, OkHttp's isSuccessful() decides success, which
                    // means a code from 200 to 299.
                    if (responseListener != null) {

                        if (responseData.isSuccessful()) {

                            // The body is cached before the cancel check, so a successful response
                            // that was cancelled still updates the cache.
                            putCaching(mResult);

                            if (cancel) {

                                responseListener.disconnect();

                            } else {

                                responseListener.successfully(getResponseModel());

                            }

                        } else {

                            // This follows the same error routing as the customStatusCode branch.
                            // Example: customErrorCallback(l, p, 401) with a 401 response calls
                            // l.failure and returns.
                            if (errorListener != null) {
                                boolean customErrorPosition = false;
                                if (customErrorCode != null) {
                                    for (Integer code : customErrorCode) {
                                        if (responseData.code() == code) {
                                            customErrorPosition = true;
                                            break;
                                        }
                                    }

                                    if (customErrorPosition) {

                                        if (cancel) {

                                            responseListener.disconnect();

                                        } else {

                                            errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);

                                        }

                                        return;

                                    }
                                }
                            }

                            if (failureListener != null) {

                                if (cancel) {

                                    responseListener.disconnect();

                                } else {

                                    failureListener.failure(getResponseModel());

                                }

                            } else {

                                if (cancel) {

                                    responseListener.disconnect();

                                } else {

                                    responseListener.failure(getResponseModel());

                                }

                            }
                        }

                    }

                }
            }
        });

    }//end callSuccess

    /**
     * Writes only when cache is on. cacheName defaults to the URL after device_app_id was
     * appended. Null or invalid JSON is not stored.
     */
    private void putCaching(String result) {
        if (cache) {
            if (cacheName == null) cacheName = url;
            if (result != null && ValidateUtils.isJSONValid(result) != ValidateUtils.JSON_TYPE.Invalid)
                CacheLibs.putObject(mContext, cacheName, result);
        }
    }//end putCaching

    /**
     * This handles both showing and hiding. Single-image uploads never use a dialog, and
     * DialogType.NONE matches no branch, so it does nothing.
     */
    private void showDialog(boolean show) {

        // Returning whenever image is set keeps a loading dialog off single-file uploads, whose
        // progress is reported through responseListener.progress instead.
        if (image != null || dialogType == null) return;

        if (dialogType == DialogType.DEFAULT_DIALOG_LOADING) {

            if (show) {
                // The default dialog is created and shown only when none exists yet. Hiding
                // dismisses it but keeps the reference.
                if (dialog == null) {
                    dialog = ProgressDialogCustomUtils.getDialogProgress(mContext);
                    dialog.show();
                }
            } else {
                if (dialog != null)
                    dialog.dismiss();
            }

        } else if (dialogType == DialogType.DARK_MODEL_DIALOG) {
            // The dark style uses a platform ProgressDialog that the user can cancel by tapping
            // outside or pressing back.
            if (show) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        } else if (dialogType == DialogType.CUSTOM_DIALOG) {
            // The custom dialog is the one given to Builder.customDialog. A null dialog is
            // ignored.
            if (dialog != null) {
                if (show) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }

            }
        }

    }

    /**
     * Changes the dialog style for the rest of this request's life, so later automatic hides use
     * the new type as well.
     */
    public void showDialog(DialogType dialogType, boolean show) {
        this.dialogType = dialogType;
        showDialog(show);
    }

    /**
     * A null context skips the dialog, and progressDialog keeps its previous value.
     */
    private void showProgressDialog() {
        if (mContext != null)
            progressDialog = ProgressDialog.show(mContext, "", Res.getString(mContext, R.string.txt_please_wait), true, true);
    }

    private void showProgressDialog(final EventDialog eventDialog) {

        if (mContext != null) {
            progressDialog = ProgressDialog.show(mContext, "", Res.getString(mContext, R.string.txt_please_wait), true, true);

            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    eventDialog.close();
                }
            });
        }

    }

    /**
     * Only dismisses a dialog that showProgressDialog created. The default and custom dialogs are
     * handled in showDialog.
     */
    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * cacheName is only set during execute when caching or cacheOnly is used, or when the builder
     * supplied it. Otherwise nothing is deleted.
     */
    public void clearCache() {
        if (cacheName != null) {
            try {
                CacheLibs.deleteObject(mContext, cacheName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }//end clearCache

    /**
     * The constructor resets this to false. Builder.cancel and Builder.disconnect set it to true
     * through this method.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }//end setCancel

    public void destroy() {
        cancel();
    }//end destroy

    public void disconnect() {
        cancel();
    }//end disconnect

    /**
     * Marks the request cancelled and hides the dialog without aborting the network call. Its
     * eventual result goes to responseListener.disconnect().
     */
    public void cancel() {

        cancel = true;

        showDialog(false);

    }//end cancel

    /**
     * Builds a fresh model from the stored code, headers and body, plus the request's params, url
     * and request headers. Each listener therefore gets its own copy rather than the responseModel
     * field.
     */
    private ResponseModel getResponseModel() {
        ResponseModel response = new ResponseModel(tag, mCode, mHeaders, mResult);
        response.setParams(params);
        response.setUrl(url);
        response.setBuzzHeaders(headers);

        return response;
    }//end getResponseModel

    public String getUrl() {
        return url;
    }

    /**
     * GET is sent by get(). All other values go through post() with a form body, unless files
     * force postFile.
     */
    public enum HttpMethod {
        GET(), POST(), DELETE, PUT, PATCH
    }

    /**
     * Each setter returns this for chaining, and build() sends the request immediately. Later
     * setters overwrite earlier ones. For example, headers() after tokenHeader() drops the
     * Authorization header.
     */
    public static final class Builder {
        private String cacheName;
        private Context mContext;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpHeaders headers;
        private File image;
        private HttpParamsFile paramsImage;
        private String key;
        private Integer[] customStatusCode;
        private Integer[] customErrorCode;
        private ResponseListener responseListener;
        private FailureListener failureListener;
        private ErrorListener errorListener;
        private Object progress;
        private String tag;
        private DialogType dialogType = DialogType.NONE;
        private boolean cacheOnly = false;
        private InputStream is;
        private HttpRequest request;
        private Dialog dialog;
        private CacheListener cacheListener;
        /**
         * Zero means not set. The constructor keeps the shared static timeout for any value left
         * at 0.
         */
        private int connectTimeOut = 0;
        private int writeTimeout = 0;
        private int readTimeout = 0;
        private boolean cache = false;
        private String appId = null;
        private boolean sslPinningEnabled = false;

        public Builder() {

        }

        /**
         * The method may be left null. execute then defaults it to GET.
         */
        public Builder(Context mContext, String url, HttpMethod httpMethod, ResponseListener responseListener) {
            this.mContext = mContext;
            this.url = url;
            this.httpMethod = httpMethod;
            this.responseListener = responseListener;
        }
        public Builder(Context mContext, String url, ResponseListener responseListener) {
            this.mContext = mContext;
            this.url = url;
            this.responseListener = responseListener;
        }
        public Builder(Context mContext, String url) {
            this.mContext = mContext;
            this.url = url;
        }

        /**
         * The deprecated with-prefixed setters write the same fields as cacheName, with, load,
         * method, params, headers and callback.
         */
        @Deprecated
        public Builder withCacheName(String val) {
            cacheName = val;
            return this;
        }

        @Deprecated
        public Builder activity(Activity val) {
            mContext = val;
            return this;
        }

        @Deprecated
        public Builder withActivity(Activity val) {
            mContext = val;
            return this;
        }

        @Deprecated
        public Builder withUrl(String val) {
            url = val;
            return this;
        }

        @Deprecated
        public Builder url(String val) {
            url = val;
            return this;
        }

        @Deprecated
        public Builder withHttpMethod(HttpMethod val) {
            httpMethod = val;
            return this;
        }

        @Deprecated
        public Builder withParams(HttpParams val) {
            params = val;
            return this;
        }

        @Deprecated
        public Builder withHeaders(HttpHeaders val) {
            headers = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(ResponseListener val) {
            responseListener = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(FailureListener val) {
            failureListener = val;
            return this;
        }

        /**
         * Without a name, the URL is used as the cache key.
         */
        public Builder cacheName(String val) {
            cacheName = val;
            return this;
        }

        public Builder with(Activity val) {
            mContext = val;
            return this;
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

        public Builder headers(HttpHeaders val) {
            headers = val;
            return this;
        }

        /**
         * Replaces the whole header set with a single Authorization header of the form "token " +
         * val. An empty val leaves any earlier headers in place.
         */
        public Builder tokenHeader(String val) {
            if (!ValidateUtils.empty(val)) {
                headers = new HttpHeaders().addPart("Authorization", "token " + val);
            }
            return this;
        }

        /**
         * @param key  ชื่อ post parameter ของ ไฟล์รูป
         * @param file รูป
         */
        public Builder postImage(String key, File file) {
            // The key becomes the form-data field name of the single uploaded file. Setting a file
            // turns off the loading dialog and routes the request to postFile.
            this.key = key;
            this.image = file;
            return this;
        }

        /**
         * When set, this list of file parts takes precedence over postImage's single file.
         */
        public Builder MultipartFormData(HttpParamsFile params) {
            this.paramsImage = params;
            return this;
        }

        public Builder callback(ResponseListener val) {
            responseListener = val;
            return this;
        }

        public Builder callback(CacheListener val) {
            this.cacheListener = val;
            return this;
        }

        public Builder callback(FailureListener val) {
            failureListener = val;
            return this;
        }

        /**
         * The codes listed here go to val instead of the failure callbacks. progress is passed
         * back unchanged in each errorListener.failure call.
         */
        public Builder withCustomErrorCallback(ErrorListener val, Object progress, Integer... code) {
            this.errorListener = val;
            this.progress = progress;
            this.customErrorCode = code;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress, Integer... code) {
            this.errorListener = val;
            this.progress = progress;
            this.customErrorCode = code;
            return this;
        }

        /**
         * Without codes, customErrorCode stays unset, so val is only used if codes were given by
         * the other overload.
         */
        public Builder withCustomErrorCallback(ErrorListener val, Object progress) {
            this.errorListener = val;
            this.progress = progress;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress) {
            this.errorListener = val;
            this.progress = progress;
            return this;
        }

        /**
         * Passing no codes gives an empty array, so no response counts as success.
         */
        public Builder withStatusCode(Integer... codes) {
            this.customStatusCode = codes;
            return this;
        }

        public Builder customStatusCode(Integer... codes) {
            this.customStatusCode = codes;
            return this;
        }

        /**
         * The int tag is stored as its decimal string, so tag(5) is the same as tag("5").
         */
        public Builder tag(int tag) {
            return tag(String.valueOf(tag));
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Value in seconds. It becomes the new shared static default when nonzero.
         */
        public Builder connectTimeOut(int val) {
            this.connectTimeOut = val;
            return this;
        }

        public Builder writeTimeout(int val) {
            this.writeTimeout = val;
            return this;
        }

        public Builder readTimeOut(int val) {
            this.readTimeout = val;
            return this;
        }

        /**
         * Turns on cached delivery and storing of successful JSON responses.
         */
        public Builder cache() {
            this.cache(true);
            return this;
        }

        public Builder cache(boolean val) {
            this.cache = val;
            return this;
        }

        public Builder appId(String val) {
            this.appId = val;
            return this;
        }


        /**
         * Skips the network entirely. Only cacheListener receives the stored value, and only if it
         * is valid JSON.
         */
        public Builder cacheOnly() {
            this.cacheOnly = true;
            return this;
        }

        public Builder dialog(DialogType val) {
            dialogType = val;
            return this;
        }

        /**
         * Also sets the dialog type, so a later dialog() call would stop this dialog from being
         * used.
         */
        public Builder customDialog(Dialog val) {
            dialogType = DialogType.CUSTOM_DIALOG;
            this.dialog = val;
            return this;
        }

        /**
         * This stream is replaced when sslPinning() enabled pinning, because execute reloads it.
         */
        public Builder sslContextFactory(InputStream is) {
            this.is = is;
            return this;
        }

        /**
         * The flag is read from UserPref now, at build time, not when the request runs.
         */
        public Builder sslPinning() {
            this.sslPinningEnabled = UserPref.Get.isSSLEnable();
            return this;
        }

        /**
         * Creates the request, which starts immediately. The instance is kept so that cancel() and
         * disconnect() can reach it.
         */
        public HttpRequest build() {
            request = new HttpRequest(this);
            return request;
        }

        /**
         * Sets only the flag on the request that build() created, so build() must have been called
         * first.
         */
        public void cancel() {
            request.setCancel(true);
        }

        /**
         * Aborts the stored Call, which is set only by file uploads, and marks the request
         * cancelled. It does nothing when build() was never called.
         */
        public void disconnect() {
            if (request != null) {
                if (request.call != null) {
                    request.call.cancel();
                }
                request.setCancel(true);
            }
        }
    }
}
