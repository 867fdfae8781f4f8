/*
 * Forwards progress, completion, error and pre-disconnect events to callbacks registered through
 * setHandlers. Each event method calls its callback only when one is set, so calls made before
 * registration or after completion do nothing. completeProgress fires the completion callback and
 * then clears all four, so setHandlers must be called again before another run. The context and
 * notification methods have empty bodies.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context

class NotificationHandler {

    private var mOnComplete: (() -> Unit)? = null
    private var mOnProgress: ((progress: Int, updateLimit: Int) -> Unit)? = null
    private var mOnError: ((error: String) -> Unit)? = null
    private var mOnPreDisconnect: (() -> Unit)? = null

    fun setHandlers(onProgress: (progress: Int, updateLimit: Int) -> Unit, onComplete: () -> Unit,
                    onError: (error: String) -> Unit, onPreDisconnect: () -> Unit) {

        mOnComplete = onComplete
        mOnProgress = onProgress
        mOnError = onError
        mOnPreDisconnect = onPreDisconnect
    }

    fun initializeNotification(context: Context?) {
    }

    fun cancelPendingNotification() {
    }

    /**
     * progressChanged is ignored; every call forwards progress and updateLimit unchanged.
     */
    fun updateProgress(progress: Int, updateLimit: Int, progressChanged: Boolean) {

        mOnProgress?.let { it(progress, updateLimit) }
    }

    fun completeProgress() {
        // The callback runs before clearing, so any later event call finds null handlers.
        mOnComplete?.let { it() }
        // Handlers are single-use: drop them once the update has completed
        mOnProgress = null
        mOnComplete = null
        mOnError = null
        mOnPreDisconnect = null
    }

    fun generatePendingNotification(context: Context?) {

    }

    fun preDisconnect()
    {
        mOnPreDisconnect?.let { it() }
    }

    fun reportError(error: String) {
        mOnError?.let { it(error) }
    }

    companion object {
    }
}
