package com.oblevex.justinmobile.obscured

/** An event that moves a protocol stack layer's state machine. */
interface EventType {
    fun describe(): String
}
