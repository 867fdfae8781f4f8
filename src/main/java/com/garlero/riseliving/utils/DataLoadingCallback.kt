package com.garlero.riseliving.utils

object DataLoadingCallback {
    /**
     * Marks a callback whose session-expired errors are only logged, not turned into a logout.
     */
    interface SessionExpireLoggerCallback
}
