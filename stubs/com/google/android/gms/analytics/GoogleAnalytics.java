// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics): the process-wide instance; no tracker reports anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /**
     * Unlike the library, nothing here ever dispatches hits.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
