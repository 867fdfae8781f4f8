package com.garlero.riseliving

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Our custom application class that initializes analytics and shares the Firebase Analytics instance
 * across all activities.
 */
class AnalyticsApplication : App() {

    /**
     * The Google Analytics singleton is created before the Firebase instance is stored.
     */
    override fun onCreate() {
        super.onCreate()
        // Create the tracker.
        GoogleAnalytics.getInstance(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        @JvmName("getFirebaseAnalyticsInstance")
        fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics
    }
}
