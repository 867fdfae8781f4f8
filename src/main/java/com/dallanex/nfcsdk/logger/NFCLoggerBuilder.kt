package com.dallanex.nfcsdk.logger

import android.app.Application

/**
 * Collects settings, then passes itself to NFCLogger.
 */
class NFCLoggerBuilder {

    // Default value "false"
    var crashLogsEnabled: Boolean = false

    var application:  Application? = null

    /**
     * A builder method to enable the detection of exit as crash.
     */
    fun setCrashLogsEnabled(
        crashLogsEnabled: Boolean
    ): NFCLoggerBuilder = apply {
        this.crashLogsEnabled = crashLogsEnabled
    }

    /**
     * Responsible for building the NFC logger.
     */
    fun build() {
        // Builds even if setApplication was never called, leaving application null.
        NFCLogger(this)
    }

    fun setApplication(application: Application): NFCLoggerBuilder = apply {
        this.application = application
    }


}
