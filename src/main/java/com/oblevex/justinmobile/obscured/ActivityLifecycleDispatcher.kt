/*
 * Fans each Activity lifecycle event out to every registered callback, through one shared
 * singleton instance. Registration and removal lock the callback list, and each event first copies
 * that list under the same lock and then calls the copies outside it. A callback can therefore add
 * or remove callbacks while an event is being delivered, and that change takes effect from the
 * next event. When nothing is registered, no copy is made and the event is dropped.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

/** A convenience wrapper that dispatches [Activity] lifecycle to an array of other objects */
internal class ActivityLifecycleDispatcher private constructor() : ActivityLifecycleCallbacksCompat {
    /**
     * The only instance, since the constructor is private; it is exposed as a static field for
     * Java callers.
     */
    companion object {
        @JvmStatic
        val instance = ActivityLifecycleDispatcher()
    }

    /**
     * Guarded by its own monitor; every read and write of it happens inside
     * synchronized(callbacks).
     */
    private val callbacks = ArrayList<ActivityLifecycleCallbacksCompat>()

    fun addCallback(callback: ActivityLifecycleCallbacksCompat) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: ActivityLifecycleCallbacksCompat) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    /**
     * Copies under the lock so that dispatch iterates a stable array, not the live list that
     * addCallback or removeCallback may change. Returns null when empty, so each event handler
     * skips iteration entirely.
     */
    private fun snapshotCallbacks(): Array<Any>? =
        synchronized(callbacks) {
            if (callbacks.size > 0) callbacks.toTypedArray<Any>() else null
        }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // The list produced by map is discarded; map serves only to visit each element, and the
        // safe cast skips any element that is not a callback.
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle?,
    ) {
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        snapshotCallbacks()?.map { callback ->
            (callback as? ActivityLifecycleCallbacksCompat)?.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Unlike the other events, this one uses forEach and a hard cast, so an element of another
        // type would throw here.
        snapshotCallbacks()?.forEach { callback ->
            (callback as ActivityLifecycleCallbacksCompat).onActivityStopped(activity)
        }
    }
}
