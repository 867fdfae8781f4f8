/*
 * Opens a stream for the request through the chain's stream allocator, then passes the request,
 * allocator, new stream and its connection to the next step of the chain. The chain must be a
 * RealInterceptorChain, or the cast fails.
 */
package com.telmerex.mobile.sdk.connection2;

import com.telmerex.mobile.sdk.httpclient.HttpClient;
import com.telmerex.mobile.sdk.httpclient.HttpInterceptor;
import com.telmerex.mobile.sdk.httpclient.HttpRequest;
import com.telmerex.mobile.sdk.httpclient.HttpResponse;
import com.telmerex.mobile.sdk.interceptor.RealInterceptorChain;

import java.io.IOException;

public final class HeaderInterceptor implements HttpInterceptor {
    public final HttpClient client;

    public HeaderInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) throws IOException {
        RealInterceptorChain recChain = (RealInterceptorChain) chain;

        HttpRequest request = recChain.request();
        StreamAllocator streamAllocation = recChain.streamAllocation();

        // Only GET requests skip the extensive health checks when a stream is allocated.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        // Arguments are evaluated left to right, so connection() is read after newStream has run.
        return recChain.proceed(request, streamAllocation,
            streamAllocation.newStream(client, doExtensiveHealthChecks), streamAllocation.connection());
    }
}
