// Stand-in for com.datadog.android.DatadogInterceptor (dd-sdk-android 1.x): the request goes on unchanged, as it does when tracing is off.
package com.datadog.android;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
