/*
 * Adapts the platform's Application.ActivityLifecycleCallbacks onto an
 * ActivityLifecycleCallbacksCompat by passing each lifecycle callback straight through with the
 * same arguments.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The compat callback given at construction is the only target; the forwarder keeps no state of
 * its own and returns whatever each compat method returns.
 */
internal class ActivityLifecycleForwarder(val mCallback: ActivityLifecycleCallbacksCompat) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
     mCallback.onActivityCreated(activity, savedInstanceState)

    override fun onActivityStarted(activity: Activity) = mCallback.onActivityStarted(activity)

    override fun onActivityResumed(activity: Activity) = mCallback.onActivityResumed(activity)

    override fun onActivityPaused(activity: Activity) = mCallback.onActivityPaused(activity)

    override fun onActivityStopped(activity: Activity) = mCallback.onActivityStopped(activity)

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) = mCallback.onActivitySaveInstanceState(activity, outState)

    override fun onActivityDestroyed(activity: Activity) = mCallback.onActivityDestroyed(activity)
}
