package com.oblevex.justinmobile.obscured

/**
 * The current state of one run of a state machine. Events fired on it go to the machine it was
 * attached to; without a machine they are refused.
 */
internal open class ResettableState {
    @get:JvmName("currentState")
    @set:JvmName("currentState")
    var state: StateType? = null

    internal var machine: StateObserver<*>? = null

    fun getState(): StateType? = state

    fun setState(state: StateType?) {
        this.state = state
    }

    open fun reset() {
        state = null
    }

    /**
     * Fires [event] on the attached machine; false when the current state has no transition for it.
     */
    fun fire(event: Any): Boolean = machine?.fire(this, event) ?: false

    fun trigger(event: Any): Boolean = fire(event)

    fun post(event: Any): Boolean = fire(event)

    fun applyAction(event: Any): Boolean = fire(event)
}

internal typealias StateHolder = ResettableState

internal typealias BaseStateListener = ResettableState
