/*
 * Fluent settings for OFSLogger; build constructs the logger only for its side effects and returns
 * nothing.
 */
package com.dallanex.dormakabaSDK.logger

import android.app.Application

/**
 * Collects settings, then passes itself to OFSLogger.
 */
class OFSLoggerBuilder {

    // Default value "false"
    var crashLogsEnabled: Boolean = false

    var application: Application? = null

    fun setCrashLogsEnabled(crashLogsEnabled: Boolean): OFSLoggerBuilder = apply {
        this.crashLogsEnabled = crashLogsEnabled
    }

    fun setApplication(application: Application): OFSLoggerBuilder = apply {
        this.application = application
    }

    /**
     * A second call sets the file again and, with crash logs on, installs another handler.
     */
    fun build() {
        OFSLogger(this)
    }
}
