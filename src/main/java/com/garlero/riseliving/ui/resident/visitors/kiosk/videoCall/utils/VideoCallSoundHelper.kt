/*
 * Plays a sound resource once through the speakerphone, then turns the speakerphone off and
 * releases the player when playback completes.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class VideoCallSoundHelper(
    val context: Context
) {

    fun playSound(resource: Int, leftVolume: Float = 0.15F, rightVolume: Float = 0.15F) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Speakerphone is turned off only in the completion listener.
        audioManager.isSpeakerphoneOn = true
        val call = MediaPlayer.create(context, resource)
        // Both channels default to 0.15 on MediaPlayer's 0-to-1 volume scale.
        call.setVolume(leftVolume, rightVolume)
        call.start()
        call.setOnCompletionListener {
            audioManager.isSpeakerphoneOn = false
            it.release()
        }
    }
}
