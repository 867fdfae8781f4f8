/*
 * Forwards every Timber log call to a Datadog Logger tagged "android:timber", attaching a stack
 * frame's class, line and method as attributes.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger
import timber.log.Timber

internal class DataDogTimberTree(private val logger: Logger) : Timber.Tree() {
    init {
        logger.addTag("android:timber")
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val stackTrace = Thread.currentThread().stackTrace
        val caller = stackTrace[7]
        caller?.let {
            val params = HashMap<String, Any?>()
            params["Custom.File.name"] = it.className
            params["Custom.File.line"] = it.lineNumber
            // Keeps the text before the first "$", so "onClick$lambda$2" becomes "onClick".
            params["Custom.File.function"] = it.methodName.split(("$"))[0]
            logger.log(priority, message, t, params)
        }
    }
}
