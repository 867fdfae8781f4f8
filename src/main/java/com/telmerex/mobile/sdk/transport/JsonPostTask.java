/*
 * Runs one JSON POST off the main thread and returns the outcome as an ApiResult. The URL is the
 * client's base URL plus the capitalized operation name, and the body wraps the data under
 * "<operation>Request". The reply must be a 2xx response whose JSON holds a "<operation>Response"
 * object. Every failure is returned as an ApiResult error rather than thrown, and onPostExecute
 * passes the result to the callback.
 */
package com.telmerex.mobile.sdk.transport;

import android.os.AsyncTask;

import com.telmerex.mobile.sdk.error.SdkError2;
import com.telmerex.mobile.sdk.callback.ResponseCallback;
import com.telmerex.mobile.sdk.files.ErrorCode;
import com.telmerex.mobile.sdk.http.CookieJar2;
import com.telmerex.mobile.sdk.http.HttpRequest;
import com.telmerex.mobile.sdk.http.HttpResponse;
import com.telmerex.mobile.sdk.http.MediaType2;
import com.telmerex.mobile.sdk.http.RequestBody2;
import com.telmerex.mobile.sdk.model.ErrorDetail;
import com.telmerex.mobile.sdk.model.ErrorInfo;

import java.io.Reader;
import java.security.cert.CertificateException;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostTask extends AsyncTask<Object, Void, ApiResult<JSONObject>> {
    public static final MediaType2 JSON_TYPE = MediaType2.parse("application/json; charset=utf-8");

    public final ResponseCallback callback;
    public final BackendClient client;

    public JsonPostTask(BackendClient client, ResponseCallback callback) {
        this.callback = callback;
        this.client = client;
    }

    /**
     * For example name "login" produces a POST whose body is {"loginRequest":{...data...}} with
     * the JSON media type.
     */
    public static HttpRequest buildRequest(String url, String name, JSONObject data) throws JSONException {
        JSONObject nameData = BackendHelper.wrapInJson(name + "Request", data);
        RequestBody2 body = RequestBody2.create(JSON_TYPE, nameData.toString());
        return new HttpRequest.HttpRequestBuilder().url(url).post(body).build();
    }

    public static JSONObject parseResponse(HttpResponse response, String name) throws SdkError2 {
        if (!response.isSuccessful()) {
            String msg = "HTTP status code " + response.code() + " (" + response.message() + ") received";
            // The HTTP status code itself becomes the detail code, for example 404, with a message
            // such as "HTTP status code 404 (Not Found) received".
            ErrorDetail ed =  new ErrorDetail(response.code(), msg);
            ErrorInfo ei = new ErrorInfo(ErrorInfo.Code.BACKEND_HTTP_ERROR, ed);
            throw new SdkError2(ei);
        }

        // Only a declared length of exactly zero is rejected here; any other body is read below.
        if (response.body().contentLength() == 0) {
            ErrorDetail ed = new ErrorDetail(ErrorCode.INVALID_RESPONSE.getCode(), "Empty response received");
            ErrorInfo ei = new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, ed);
            throw new SdkError2(ei);
        }

        try {
            Reader result = response.body().charStream();
            // The "\\A" delimiter makes the whole stream one token, and an empty stream gives "".
            Scanner s = new Scanner(result).useDelimiter("\\A");
            String jsonString = s.hasNext() ? s.next() : "";
            JSONObject data = BackendHelper.parseJsonOrEmpty(jsonString);
            // Text that does not parse becomes {}, so the lookup here throws and the caller gets
            // INVALID_RESPONSE.
            return BackendHelper.getJsonObject(name + "Response", data);
        } catch (JSONException e) {
            ErrorDetail ed = new ErrorDetail(ErrorCode.INVALID_RESPONSE.getCode(), "Problem parsing/unwrapping response");
            ErrorInfo ei = new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, ed);
            throw new SdkError2(ei);
        }
    }

    @Override
    public ApiResult<JSONObject> doInBackground(Object... params) {
        try {
            // Exactly two parameters are expected, the operation name and then the JSON data.
            if (params.length != 2) {
                return new ApiResult<>(new RuntimeException("Invalid parameters"));
            }

            String operation = (String) params[0];
            JSONObject data = (JSONObject) params[1];
            String url = client.getBaseUrl();
            // For example a base ending in "api" and the operation "login" give a URL ending in
            // "api/Login".
            if (!url.endsWith("/")) {
                url += "/";
            }

            url += BackendHelper.capitalize(operation);
            // The auth header is added first and the user agent second, and each step returns a
            // new request.
            HttpRequest req = client.addUserAgent(
                client.addAuthHeader(
                    buildRequest(url, operation, data)
                )
            );

            // This local variable hides the BackendClient field, so the field is reached through
            // this.client.
            CookieJar2 client = this.client.getClient();
            // execute blocks, which is allowed because this runs on the task's background thread.
            HttpResponse response = client.newCall(req).execute();
            JSONObject res = parseResponse(response, operation);
            return new ApiResult<>(res);
        } catch (Exception e) {
            // With custom trust, a failure caused by CertificateException is reported as
            // HTTP_SSL_PINNING; every other exception is returned unchanged.
            if (client.isCustomTrust() && (e.getCause() instanceof CertificateException)) {
                ErrorDetail ed = new ErrorDetail(ErrorCode.HTTP_SSL_PINNING.getCode(), e.getLocalizedMessage());
                ErrorInfo ei = new ErrorInfo(ErrorInfo.Code.BACKEND_ERROR, ed);
                return new ApiResult<>(new SdkError2(ei));
            }

            return new ApiResult<>(e);
        }
    }

    @Override
    public void onPostExecute(ApiResult<JSONObject> result) {
        // AsyncTask calls this on the main thread with the value doInBackground returned.
        callback.onResult(result);
    }
}
