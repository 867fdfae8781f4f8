package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import com.twilio.video.Room
import timber.log.Timber

/**
 * Runs a second after the room connects and logs who is in it; ending an unanswered call is left
 * to the call screen's own timeout.
 */
class RoomCheckTask(private val room: Room, private val helper: TwilioHelper) : Runnable {

    override fun run() {
        Timber.d("TwilioHelper, RoomCheckTask, remoteParticipants: ${room.remoteParticipants.size}, participantStillHere: ${helper.isParticipantStillHere()}")
    }
}
