/*
 * Logs an exception as one error line under the given tag; the class itself can never be
 * instantiated.
 */
package com.elririx.claysdk.internal

import android.util.Log

/**
 * Provides a method to log error messages.
 */
class ClaySDKLog private constructor() {
    init {
        throw IllegalStateException("Log utility class")
    }

    companion object {
        @JvmStatic
        fun logError(tag: String?, e: Exception?) {
            // A null exception still logs an empty message; otherwise the localized message is
            // used first, then the plain message, then toString().
            val message: String? = if (e == null) "" else when {
                e.localizedMessage != null -> e.localizedMessage
                e.message != null -> e.message
                else -> e.toString()
            }
            message?.let { Log.e(tag, it) }
        }
    }
}
