package com.oblevex.justinmobile.obscured

/**
 * One node of a state machine's transition graph: on [event] the machine goes to [target], and
 * from there the transitions in [next] apply. The root node has no event; its target is the
 * initial state.
 */
internal open class State<S, out E>(internal val event: E?, internal val target: S) {
    internal val next: MutableList<State<S, @UnsafeVariance E>> = mutableListOf()
    internal var listener: TransitionListener? = null

    fun with(vararg nodes: State<S, @UnsafeVariance E>): State<S, E> {
        next.addAll(nodes)
        return this
    }

    fun transitions(vararg nodes: State<S, @UnsafeVariance E>): State<S, E> = with(*nodes)

    fun orElse(vararg nodes: State<S, @UnsafeVariance E>): State<S, E> = with(*nodes)

    fun or(vararg nodes: State<S, @UnsafeVariance E>): State<S, E> = with(*nodes)

    fun then(vararg nodes: State<S, @UnsafeVariance E>): State<S, E> = with(*nodes)

    fun observe(listener: TransitionHandler): State<S, E> {
        this.listener = listener
        return this
    }

    /**
     * Builds the machine of this graph and attaches [holder] to it, in its current state.
     */
    fun attach(holder: ResettableState) {
        StateObserver<ResettableState>(this, listener).attach(false, holder)
    }

    /** The first half of a transition: the event, waiting for its target state. */
    internal class On<S, E>(private val event: E) {
        fun to(target: S): State<S, E> = State(event, target)

        fun goTo(target: S): State<S, E> = to(target)

        /** A transition into a state from which nothing follows. */
        fun finish(target: S): State<S, E> = to(target)
    }
}
