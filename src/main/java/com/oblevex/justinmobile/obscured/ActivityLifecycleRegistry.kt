package com.oblevex.justinmobile.obscured

import android.app.Application

/**
 * Adds and removes callbacks of the process-wide [ActivityLifecycleDispatcher], which is
 * registered with the application the first time.
 */
internal object ActivityLifecycleRegistry {
    private var registeredWith: Application? = null

    fun register(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        synchronized(this) {
            if (registeredWith !== application) {
                application.registerActivityLifecycleCallbacks(ActivityLifecycleForwarder(ActivityLifecycleDispatcher.instance))
                registeredWith = application
            }
        }
        ActivityLifecycleDispatcher.instance.addCallback(callback)
    }

    fun unregister(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        ActivityLifecycleDispatcher.instance.removeCallback(callback)
    }
}
