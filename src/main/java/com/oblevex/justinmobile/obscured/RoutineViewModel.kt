/*
 * Gives every callback of ActivityLifecycleCallbacksCompat an empty body, so that a subclass
 * registered through ActivityLifecycleRegistry overrides only the events it reacts to and ignores
 * the rest.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

/**
 * Activity lifecycle callbacks that do nothing unless overridden.
 */
internal abstract class RoutineViewModel : ActivityLifecycleCallbacksCompat {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * outState may be null, as the interface declares, so an override must check it before using
     * it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
