/*
 * Keeps the set of routes whose connections failed, using synchronized methods. markFailed adds a
 * route, markConnected removes it after a success and isFailed tests it. A route added twice is
 * stored once.
 */
package com.telmerex.mobile.sdk.connection2;

import com.telmerex.mobile.sdk.httpclient.HttpRoute;

import java.util.LinkedHashSet;

public final class RouteDatabase {

    public final LinkedHashSet<HttpRoute> failedRoutes = new LinkedHashSet<>();

    public synchronized void markConnected(HttpRoute route) {
        failedRoutes.remove(route);
    }

    public synchronized void markFailed(HttpRoute failedRoute) {
        failedRoutes.add(failedRoute);
    }

    public synchronized boolean isFailed(HttpRoute route) {
        return failedRoutes.contains(route);
    }
}
