/*
 * Collects the three required credentials and a set of tunable limits with defaults, then produces
 * the analytics instance. The fluent setters only store values and check nothing, so every range
 * check is deferred to build. Build checks the rules in a fixed order and reports only the first
 * failure, first to the optional error handler and then as a thrown exception. When every rule
 * passes, it asks MelApiRegistry for the instance keyed by builder.getAppIdString(). A later build
 * with the same key returns the existing instance, so the new limits and handler are not applied
 * to it.
 */
package com.selbevia.origo.analytics.presentation

import android.content.Context
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelEventTrackException
import com.selbevia.origo.analytics.error.MelSdkError

/**
 * Builder class for configuring and creating instances of [MelAnalyticsBaseApi].
 */
class MelBuilder(
    private val context: Context,
    internal val appId: String,
    internal val apiKey: String,
    internal val invitationCode: String,
) {
    internal var batchSize = 20
        private set
    internal var apiRetryCount: Int = 3
        private set
    internal var batchSyncInterval: Long = 60_000
        private set
    internal var dataStorageLimit: Int = 100
        private set
    /**
     * Default is 62 days in milliseconds; the trailing 1000L makes the final multiplication Long,
     * so 5,356,800,000 does not overflow Int.
     */
    internal var dataStorageTimeLimit: Long = 62 * 24 * 60 * 60 * 1000L
        private set
    internal var buildEnvironment = MelBuildEnvironments.PROD
        private set
    private var errorHandler: ((MelSdkError) -> Unit)? = null

    /**
     * Builds and returns an instance of [MelAnalyticsBaseApi] with the current configuration.
     *
     * When the configuration is invalid, the error handler (if set) is notified first.
     *
     * @throws MelEventTrackException if any of the required fields are blank or configuration is invalid.
     */
    @Throws(MelEventTrackException::class)
    fun build(): MelAnalyticsBaseApi {
        // The first matching branch wins, so a blank appId with batchSize 0 reports only
        // MEL_INVALID_APP_ID.
        val validationErrorMessage = when {
            appId.isBlank() -> MelErrorCode.MEL_INVALID_APP_ID
            apiKey.isBlank() -> MelErrorCode.MEL_INVALID_API_KEY
            invitationCode.isBlank() -> MelErrorCode.MEL_INVALID_INVITATION_CODE
            batchSize <= 0 || batchSize > 50 -> MelErrorCode.MEL_INVALID_BATCH_LIMIT
            // Zero retries is accepted, with an inclusive range of 0 to 5.
            apiRetryCount < 0 || apiRetryCount > 5 -> MelErrorCode.MEL_INVALID_RETRY_LIMIT
            // Accepted range is 1000 ms to 3,600,000 ms (one hour), both inclusive.
            batchSyncInterval < 1000 || batchSyncInterval > 60_000 * 60 -> MelErrorCode.MEL_INVALID_BATCH_SYNC_INTERVAL
            dataStorageLimit <= 0 || dataStorageLimit > 1000 -> MelErrorCode.MEL_INVALID_DATA_STORAGE_LIMIT
            // The upper bound is 372 days, computed as an Int product and then widened by the
            // 1000L factor.
            dataStorageTimeLimit < 1000 || dataStorageTimeLimit > 372 * 24 * 60 * 60 * 1000L -> MelErrorCode.MEL_INVALID_DATA_STORAGE_TIME_LIMIT
            else -> MelErrorCode.ALL_OK
        }

        if (validationErrorMessage != MelErrorCode.ALL_OK) {
            // The handler receives the enum constant's name and its message, and it runs before
            // the exception is thrown.
            errorHandler?.invoke(MelSdkError(validationErrorMessage.name, validationErrorMessage.message))
            throw MelEventTrackException(validationErrorMessage.message)
        }

        return MelApiRegistry.getOrCreate(context, this, errorHandler)
    }

    /**
     * The handler is used for validation errors in build and is also passed to the registry, which
     * only uses it when it creates a new instance.
     */
    fun setErrorHandler(handler: (MelSdkError) -> Unit): MelBuilder {
        this.errorHandler = handler
        return this
    }

    // Public fluent API
    fun setApiRetryCount(count: Int): MelBuilder {
        apiRetryCount = count
        return this
    }

    fun setBatchSyncInterval(intervalMillis: Long): MelBuilder {
        batchSyncInterval = intervalMillis
        return this
    }

    fun setBatchLimit(limit: Int): MelBuilder {
        batchSize = limit
        return this
    }

    fun setBuildEnvironment(environment: MelBuildEnvironments): MelBuilder {
        buildEnvironment = environment
        return this
    }

    fun setDataStorageLimit(limit: Int): MelBuilder {
        dataStorageLimit = limit
        return this
    }

    fun setDataStorageTimeLimit(timeLimitMillis: Long): MelBuilder {
        dataStorageTimeLimit = timeLimitMillis
        return this
    }
}
