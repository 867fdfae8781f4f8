/*
 * Builds an IOException appending the cause's message in brackets, keeping the cause's stack
 * trace.
 */
package com.garlero.riseliving.utils

import java.io.IOException

object WrappedIOException {
  fun wrap(message: String, e: Throwable): IOException {
    val out = IOException(message + " [" + e.message + "]", e)
    out.stackTrace = e.stackTrace
    return out
  }
}
