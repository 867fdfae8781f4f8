package com.oblevex.justinmobile.obscured

/**
 * Builds a state machine from its initial state and its transition graph, then the
 * [StateObserver] that runs it.
 */
internal class StateMachineBuilder private constructor(initial: Any) {
    private val root = State<Any, Any>(null, initial)

    fun transitions(vararg nodes: State<Any, Any>): StateMachineBuilder {
        root.with(*nodes)
        return this
    }

    fun withTransitions(vararg nodes: State<Any, Any>): StateMachineBuilder = transitions(*nodes)

    fun build(vararg nodes: State<Any, Any>): StateMachineBuilder = transitions(*nodes)

    fun on(event: Any): State.On<Any, Any> = State.On(event)

    /** The machine, with [handler] told of every state reached. */
    fun <T : ResettableState> build(handler: StateCallback<T>): StateObserver<T> =
        StateObserver<T>(root, null).also { it.onAnyState(handler) }

    fun <T : ResettableState> build(listener: TransitionListener): StateObserver<T> = StateObserver(root, listener)

    fun <T : ResettableState> listener(listener: TransitionListener): StateObserver<T> = StateObserver(root, listener)

    fun <T : ResettableState> observe(listener: TransitionListener): StateObserver<T> = StateObserver(root, listener)

    companion object {
        fun from(initial: Any): StateMachineBuilder = StateMachineBuilder(initial)

        fun startAt(initial: Any): StateMachineBuilder = from(initial)

        fun on(event: Any): State.On<Any, Any> = State.On(event)
    }
}

internal typealias StateGraphBuilder = StateMachineBuilder
