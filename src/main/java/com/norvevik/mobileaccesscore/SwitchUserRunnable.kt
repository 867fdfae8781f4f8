/*
 * Switches to the organisation tied to a reader when auto switching is on, the activity is not
 * paused, no reader connection is active, and more than two minutes (120000 ms) have passed since
 * lastActivityTime. The event handler is told before switchUser runs. With no handler, or no text
 * for the reader, nothing happens.
 */
package com.norvevik.mobileaccesscore

class SwitchUserRunnable(
    val outer: OpenpathForegroundService.ForegroundEventListenerImpl,
    entry: ReaderConnection
) : ReaderEventListener.ReaderEventTask(entry) {

    override fun run() {
        val service = outer.service
        if (service.autoOrgSwitch &&
            !service.activityPaused &&
            service.readerManager.activeConnections <= 0
        ) {

            if (System.currentTimeMillis() - service.lastActivityTime > 120000) {
                if (service.readerTexts.containsKey(reader.readerId) && service.eventHandler != null) {
                    val org = service.readerTexts[reader.readerId]
                    service.eventHandler?.onSwitchUserResponse(OpenpathSwitchUserResponse(org))
                    service.switchUser(org)
                }
            }
        }
    }
}
