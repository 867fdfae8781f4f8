/*
 * Declares the seven activity lifecycle events that a callback added through
 * ActivityLifecycleRegistry receives; RoutineViewModel gives each one an empty body, so that
 * subclasses override only the events they need.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

/** Activity lifecycle events, as the SDK's dispatcher hands them on. */
internal interface ActivityLifecycleCallbacksCompat {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    fun onActivityStarted(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?)

    fun onActivityDestroyed(activity: Activity)
}
