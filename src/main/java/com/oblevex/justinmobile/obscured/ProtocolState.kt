package com.oblevex.justinmobile.obscured

/**
 * A state of a protocol layer's state machine, named by the feature it belongs to.
 */
interface ProtocolState : StateType {
    fun getName(): String
}
