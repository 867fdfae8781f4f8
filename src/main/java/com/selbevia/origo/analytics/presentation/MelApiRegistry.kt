package com.selbevia.origo.analytics.presentation

import android.content.Context
import com.selbevia.origo.analytics.cache.getAppIdString
import com.selbevia.origo.analytics.error.MelSdkError

/**
 * Manages and retrieves instances of [MelAnalyticsBaseApi].
 *
 * Only one instance of [MelAnalyticsBaseApi] is created per key derived from a [MelBuilder].
 */
class MelApiRegistry {
    companion object {
        /**
         * Entries are never removed here, so each instance lives as long as the class is loaded.
         */
        private val instances = mutableMapOf<String, MelAnalyticsImpl>()

        /**
         * Retrieves an existing instance of [MelAnalyticsBaseApi] or creates a new one
         * if it does not exist for the given [MelBuilder] configuration.
         *
         * @param context The application [Context].
         * @param builder A configured [MelBuilder] containing all necessary setup parameters.
         * @param errorHandler Optional custom error handler for SDK-related errors.
         * @return The instance of [MelAnalyticsBaseApi] stored for the builder's key.
         */
        @JvmStatic
        fun getOrCreate(
            context: Context,
            builder: MelBuilder,
            errorHandler: ((MelSdkError) -> Unit)?,
        ): MelAnalyticsBaseApi {
            // Instances are keyed only by this value. Builders that share it share the first
            // instance, with its context, settings and error handler.
            val key = builder.getAppIdString()
            return instances.getOrPut(key) {
                MelAnalyticsImpl(context, builder, errorHandler)
            }
        }
    }
}
