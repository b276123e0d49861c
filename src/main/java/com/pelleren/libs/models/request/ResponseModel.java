package com.pelleren.libs.models.request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * One answer of an HTTP request as HttpRequest hands it to its listeners: the status code, the
 * body text (result), the response headers, and the request's url, params and headers for
 * reference. A server error body has the form {"error": {"id": "...", "message": "..."}}; getError()
 * reads it.
 */
public class ResponseModel {

    /**
     * Where the answer came from: the network, the local cache, or nowhere because the device is
     * offline.
     */
    public enum Type {
        Network, Cache, NoConnection
    }

    private Type type = Type.Network;
    private String tag;
    private int code;
    private Headers headers;
    private String result;
    private Response response;
    private HttpParams params;
    private String url;
    private HttpHeaders buzzHeaders;

    /**
     * An answer without a status code: a cached body, or an empty body when offline.
     */
    public ResponseModel(Type type, String tag, String result) {
        this.type = type;
        this.tag = tag;
        this.result = result;
    }

    public ResponseModel(String tag, int code, String result) {
        this.tag = tag;
        this.code = code;
        this.result = result;
    }

    public ResponseModel(String tag, int code, Headers headers, String result) {
        this.tag = tag;
        this.code = code;
        this.headers = headers;
        this.result = result;
    }

    public ResponseModel(String tag, int code, Headers headers, String result, Response response) {
        this.tag = tag;
        this.code = code;
        this.headers = headers;
        this.result = result;
        this.response = response;
    }

    public Type getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getResult() {
        return result;
    }

    public Response getResponse() {
        return response;
    }

    public HttpParams getParams() {
        return params;
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpHeaders getBuzzHeaders() {
        return buzzHeaders;
    }

    public void setBuzzHeaders(HttpHeaders buzzHeaders) {
        this.buzzHeaders = buzzHeaders;
    }

    /**
     * The error the server sent in the body, or null when the body is empty, not JSON or has no
     * "error" object.
     */
    public ErrorModel getError() {
        try {
            ErrorModel error = new Gson().fromJson(result, ErrorModel.class);
            return error != null && error.getError() != null ? error : null;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * The body of a failed request: {"error": {"id": "1201", "message": "..."}}.
     */
    public static class ErrorModel {
        private Error error;

        public Error getError() {
            return error;
        }

        public static class Error {
            private String id;
            private String message;

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
