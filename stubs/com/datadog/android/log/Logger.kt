// Stand-in for com.datadog.android.log.Logger (dd-sdk-android 1.x): writes to logcat with its tags and attributes, as the SDK's logcat handler does; nothing is uploaded.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val builder: Builder) {

    private val tags = LinkedHashSet<String>()
    private val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: String?) {
        attributes[key] = value
    }

    fun addTag(key: String, value: String) {
        tags.add("$key:$value")
    }

    fun addTag(tag: String) {
        tags.add(tag)
    }

    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.ASSERT, message, throwable, attributes)
    }

    /**
     * Logcat off writes nothing; the SDK still uploads while Datadog logs are on.
     */
    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!builder.logcatLogsEnabled) return
        val all = LinkedHashMap(this.attributes)
        all.putAll(attributes)
        val text = buildString {
            append(message)
            if (tags.isNotEmpty()) append(" tags=").append(tags)
            if (all.isNotEmpty()) append(" attributes=").append(all)
            if (throwable != null) append('\n').append(Log.getStackTraceString(throwable))
        }
        Log.println(priority, builder.loggerName, text)
    }

    /**
     * Only the name and logcat switch act here; in the SDK the rest drive uploads, network details
     * and RUM or trace links.
     */
    class Builder {
        internal var loggerName = "Datadog"
        internal var logcatLogsEnabled = false
        internal var networkInfoEnabled = false
        internal var datadogLogsEnabled = true
        internal var bundleWithRumEnabled = true
        internal var bundleWithTraceEnabled = true

        fun setLoggerName(name: String) = apply { loggerName = name }
        fun setNetworkInfoEnabled(enabled: Boolean) = apply { networkInfoEnabled = enabled }
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean) = apply { datadogLogsEnabled = enabled }
        fun setBundleWithRumEnabled(enabled: Boolean) = apply { bundleWithRumEnabled = enabled }
        fun setBundleWithTraceEnabled(enabled: Boolean) = apply { bundleWithTraceEnabled = enabled }
        fun build() = Logger(this)
    }
}
