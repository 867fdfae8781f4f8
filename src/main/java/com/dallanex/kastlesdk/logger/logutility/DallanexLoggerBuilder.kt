package com.dallanex.kastlesdk.logger.logutility

import android.app.Application
import com.dallanex.kastlesdk.logger.utility.DallanexLogger

/**
 * Collects settings, then passes itself to DallanexLogger.
 */
class DallanexLoggerBuilder {

    // Default value "false". Internal, so Java callers see only the builder methods below.
    internal var crashLogsEnabled: Boolean = false

    internal var application: Application? = null

    /**
     * A builder method to enable the detection of exit as crash.
     */
    fun setCrashLogsEnabled(
        crashLogsEnabled: Boolean
    ): DallanexLoggerBuilder = apply {
        this.crashLogsEnabled = crashLogsEnabled
    }

    fun setApplication(application: Application): DallanexLoggerBuilder = apply {
        this.application = application
    }

    /**
     * Responsible for building the Dallanex logger.
     */
    fun build() {
        DallanexLogger(this)
    }
}
