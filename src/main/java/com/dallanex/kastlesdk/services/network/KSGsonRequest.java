/*
 * Wraps one REST call described by a KSRequestProvider in a Volley request. The provider supplies
 * the method, URL, headers and body, and Gson writes the body as UTF-8 JSON. The reply is read
 * back with Gson into the provider's response class. Every instance goes through one process-wide
 * queue, which is created on the first execute from the SDK's application context. After
 * construction, call execute; the listener then gets the parsed object, while the error listener
 * gets a ParseError when the reply is empty or not valid JSON.
 */
package com.dallanex.kastlesdk.services.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request that sends the provider's body as JSON and reads the reply into the provider's
 * response class. R is the response type, B the body type.
 */
public class KSGsonRequest<R, B> extends Request<R> {

    private static final String TAG = "KSGsonRequest";
    private static RequestQueue sRequestQueue;

    private final Gson mGson = new Gson();
    private final KSRequestProvider<B> mRequestProvider;
    private final Response.Listener<Object> mListener;

    public KSGsonRequest(KSRequestProvider<B> requestProvider, Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        super(getMethod(requestProvider.getMethodType()), requestProvider.getUrl(), errorListener);
        this.mRequestProvider = requestProvider;
        this.mListener = listener;
        // Caching is off, so each execute reaches the server; the retry policy allows 0 retries,
        // so the first timeout goes straight to the error listener.
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(KSServiceConstants.REQUEST_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * POST and PUT map across; any other type, null included, is sent as GET.
     */
    private static int getMethod(KSServiceConstants.MethodType methodType) {
        if (methodType == KSServiceConstants.MethodType.POST) {
            return Method.POST;
        } else if (methodType == KSServiceConstants.MethodType.PUT) {
            return Method.PUT;
        }
        return Method.GET;
    }

    /**
     * Adds this request to the SDK's request queue; the reply reaches the listeners on the main thread.
     */
    /** Adds this request with a socket timeout of the given seconds and no retry. */
    public void execute(long timeoutSeconds) {
        // Seconds become milliseconds, e.g. 30 gives 30000; the product is cast to int, so the
        // timeout keeps its value only up to 2147483 seconds.
        setRetryPolicy(new DefaultRetryPolicy((int) (timeoutSeconds * 1000), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        execute();
    }

    public void execute() {
        DallanexLogger.i(TAG, "execute : " + getUrl());
        getRequestQueue().add(this);
    }

    /**
     * Synchronized so that concurrent first calls build just one queue, which every later request
     * shares.
     */
    private static synchronized RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(DallanexManager.getInstance().getAppContext());
        }
        return sRequestQueue;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = mRequestProvider.getHeaders();
        // Volley reads headers from this map, so a null from the provider becomes an empty map.
        return headers != null ? headers : new HashMap<>();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // With no body, as for a GET, null is returned and Volley sends no request body.
        if (mRequestProvider.getBody() == null) {
            return null;
        }
        return mGson.toJson(mRequestProvider.getBody()).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<R> parseNetworkResponse(NetworkResponse response) {
        try {
            // The reply is decoded as UTF-8 whatever charset the server names.
            String json = new String(response.data, StandardCharsets.UTF_8);
            R result = (R) mGson.fromJson(json, mRequestProvider.getResponseClass());
            // Gson gives null for an empty reply, which is reported as a ParseError rather than
            // delivered.
            if (result == null) {
                return Response.error(new ParseError(response));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(R response) {
        // A queue from Volley.newRequestQueue calls this on the main thread; the listener takes
        // Object, so R reaches it unchanged.
        mListener.onResponse(response);
    }
}
