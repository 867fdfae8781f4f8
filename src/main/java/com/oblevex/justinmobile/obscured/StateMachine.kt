package com.oblevex.justinmobile.obscured

/**
 * State holder of a stack layer; events dispatched on it go to the machine it was attached to.
 */
internal open class StateMachine : ResettableState() {
    /**
     * Throws [InvalidEventException] when the current state has no transition for [event].
     */
    fun dispatch(event: Any) {
        if (!fire(event)) {
            throw InvalidEventException("No transition on $event from $state")
        }
    }
}
