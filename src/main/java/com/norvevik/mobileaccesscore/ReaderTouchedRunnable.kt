/*
 * Handles a touch on a reader like auto unlock, but with the TOUCH activation type: only a ready
 * reader with at least one entry id is batch-unlocked.
 */
package com.norvevik.mobileaccesscore

class ReaderTouchedRunnable(
    val outer: ReaderEventListener,
    entry: ReaderConnection,
    id: Int
): ReaderEventListener.ReaderEventTask(entry, id, null) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        if (service.isReaderReady(reader.readerId)) {
            val readerId = reader.readerId
            service.sendDebugMessage("reader $readerId touched $id")

            // The !! throws if a ready reader has no readerEntryIds list.
            if (service.readerEntryIds[readerId]!!.size > 0) {
                service.batchUnlockReader(readerId, id, 8000, ActivationType.TOUCH.type())
            }
        }
    }
}
