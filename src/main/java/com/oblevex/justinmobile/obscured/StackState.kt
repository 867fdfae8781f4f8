package com.oblevex.justinmobile.obscured

/** A state of a protocol stack layer's state machine. */
interface StackState : StateType {
    fun describe(): String
}
