package com.oblevex.justinmobile.sdk.util.commons.util.logger

import android.util.Log

/** Hands out loggers that write to the Android log under the class's simple name. */
object LoggerFactory {
    @JvmStatic
    fun getLogger(clazz: Class<*>): ILogger = AndroidLogger(clazz.simpleName)

    private class AndroidLogger(override var name: String) : ILogger {
        override fun debug(msg: String) {
            Log.d(name, msg)
        }

        override fun info(msg: String) {
            Log.i(name, msg)
        }

        override fun warn(msg: String) {
            Log.w(name, msg)
        }

        override fun error(msg: String) {
            Log.e(name, msg)
        }

        override fun debug(msg: String, cause: Throwable) {
            Log.d(name, msg, cause)
        }

        override fun info(msg: String, cause: Throwable) {
            Log.i(name, msg, cause)
        }

        override fun warn(msg: String, cause: Throwable) {
            Log.w(name, msg, cause)
        }

        override fun error(msg: String, cause: Throwable) {
            Log.e(name, msg, cause)
        }
    }
}
