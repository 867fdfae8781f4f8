/*
 * When a reader is discovered, logs it, clears networkReady, may show a notification, and always
 * refreshes the in-range items for that reader. A notification can show only while the activity is
 * not paused and more than five seconds (5000 ms) have passed since lastBleMillis.
 */
package com.norvevik.mobileaccesscore

class ReaderDiscoveredRunnable(
    val outer: ReaderEventListener,
    entry: ReaderConnection
) : ReaderEventListener.ReaderEventTask(entry) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        val readerId = reader.readerId
        service.sendDebugMessage("discovered reader $readerId")

        // Clearing networkReady re-arms the scan-error report in ConnectionEventRunnable.
        service.networkReady = false

        val now = System.currentTimeMillis()
        if (!service.activityPaused && now - service.lastBleMillis > 5000) {
            val idList = service.readerEntryIds.get(readerId)

            if (idList != null) {
                // A reader with several entries notifies as a whole if its entryResults flag is
                // true. A reader with exactly one entry notifies for that entry if it is enabled;
                // for example, ids [7] notify entry 7 only when entryEnabled[7] is true. An empty
                // or missing list shows nothing.
                if (idList.size > 1) {
                    // indexOfKey guards the lookup, so a reader with no stored result counts as
                    // false.
                    if (service.entryResults.indexOfKey(readerId) >= 0 &&
                        service.entryResults[readerId]
                    ) {

                        service.showItemNotification("reader", readerId)
                    }

                } else if (idList.size > 0) {
                    val entryId = service.readerEntryIds[readerId]!![0]
                    if (service.entryEnabled.indexOfKey(entryId) >= 0 &&
                        service.entryEnabled[entryId]
                    ) {

                        service.showItemNotification("entry", entryId)
                    }
                }
            }
        }
        service.updateItemsInRange(readerId)
    }
}
