/*
 * When a reader is lost, logs a debug message and has the service recompute which items are in
 * range for that reader id.
 */
package com.norvevik.mobileaccesscore

class ReaderLostRunnable(
    val outer: ReaderEventListener,
    entry: ReaderConnection
) : ReaderEventListener.ReaderEventTask(entry) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        service.sendDebugMessage("lost reader ${reader.readerId}")
        service.updateItemsInRange(reader.readerId)
    }
}
