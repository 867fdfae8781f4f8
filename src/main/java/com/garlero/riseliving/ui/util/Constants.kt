package com.garlero.riseliving.ui.util

/**
 * Request codes of the screens under ui.
 */
object Constants {
    const val RECORD_AUDIO_PERMISSION = 1011
}
