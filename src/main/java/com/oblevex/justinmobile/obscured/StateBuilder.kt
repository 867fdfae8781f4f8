package com.oblevex.justinmobile.obscured

/**
 * Builds the typed transition graph of a stack layer: the initial [state] and the transitions
 * [on] an event [State.On.to] a state.
 */
internal object StateBuilder {
    fun <S, E> state(initial: S): State<S, E?> = State(null, initial)

    fun <S, E> on(event: E): State.On<S, E?> = State.On(event)
}
