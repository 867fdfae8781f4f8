/*
 * Wraps one MelEventTracker and forwards every API call to a single tracker method, so the tracker
 * does the actual event handling. The tracker is created with the builder's configuration and the
 * optional error handler, and is cleared as soon as the wrapper is constructed.
 */
package com.selbevia.origo.analytics.presentation

import android.content.Context
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.event.upload.MelEventTracker
import com.selbevia.origo.analytics.error.MelEventTrackException
import kotlinx.coroutines.Dispatchers

/**
 * Primary implementation of [MelAnalyticsBaseApi] that delegates operations to [MelEventTracker].
 */
class MelAnalyticsImpl(
    context: Context,
    builder: MelBuilder,
    errorHandler: ((MelSdkError) -> Unit)?,
) : MelAnalyticsBaseApi() {

    /**
     * The tracker is given Dispatchers.IO as its dispatcher, and the error handler may be null.
     */
    private val pipeline = MelEventTracker(context, builder, errorHandler, Dispatchers.IO)

    /**
     * Runs on every construction, so a new wrapper always starts from a cleared tracker; through
     * MelApiRegistry this happens once per key.
     */
    init {
        pipeline.clear()
    }

    override fun timeEvent(eventName: String) {
        pipeline.setUserId(eventName)
    }

    /**
     * Any MelEventTrackException raised by the tracker propagates to the caller unchanged.
     */
    @Throws(MelEventTrackException::class)
    override fun track(eventName: String, properties: Map<String, Any>?, standardEvent: Boolean) {
        pipeline.track(eventName, properties, standardEvent)
    }

    override fun registerSuperProperties(superProperties: Map<String, Any>) {
        pipeline.setProperties(superProperties)
    }
    
    override fun unregisterSuperProperty(propertyKey: String) {
        pipeline.setScreen(propertyKey)
    }

    override fun unregisterAllSuperProperties() {
        pipeline.flush()
    }

    override fun syncEvents() {
        pipeline.stop()
    }

    override fun clearAllData() {
        pipeline.reset()
    }

    override fun deleteExpiredData() {
        pipeline.start()
    }
}
