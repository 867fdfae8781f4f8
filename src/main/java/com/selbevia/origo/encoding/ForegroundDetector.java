/*
 * Detects foreground and background changes by counting activities between onActivityStarted and
 * onActivityStopped. The first start fires onForegroundState, and the stop that brings the count
 * back to zero fires onBackgroundState. Nothing is reported until registerCallbacks runs, and that
 * call does nothing unless the application context is an Application.
 */
package com.selbevia.origo.encoding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Counts the app's started activities and tells its listener when the app goes to the foreground or the background. */
public final class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    private final StateListener listener;
    private final Context context;
    /**
     * The number of activities that have started but not yet stopped.
     */
    private int startedActivities;

    public ForegroundDetector(StateListener listener, Context context) {
        this.listener = listener;
        this.context = context.getApplicationContext();
    }

    public void registerCallbacks() {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value: going from 0 to 1 reports foreground, while
        // going from 1 to 2 reports nothing.
        if (startedActivities++ == 0) {
            listener.onForegroundState();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The > 0 guard keeps the count from going negative when a stop arrives without a counted
        // start. Only the step from 1 to 0 reports background.
        if (startedActivities > 0 && --startedActivities == 0) {
            listener.onBackgroundState();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface StateListener {
        void onForegroundState();

        void onBackgroundState();
    }
}
