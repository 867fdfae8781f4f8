/*
 * ILogger implementation whose eight logging methods all have empty bodies, so every message and
 * throwable is discarded. It fits wherever a logger is required but no output is wanted.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger

class NoOpLogger : ILogger {
    override fun debug(msg: String) {
    }

    override fun info(msg: String) {
    }

    override fun warn(msg: String) {
    }

    override fun error(msg: String) {
    }

    override fun debug(
        msg: String,
        cause: Throwable,
    ) {
    }

    override fun info(
        msg: String,
        cause: Throwable,
    ) {
    }

    override fun warn(
        msg: String,
        cause: Throwable,
    ) {
    }

    override fun error(
        msg: String,
        cause: Throwable,
    ) {
    }

    override var name: String = ""
}
