package com.oblevex.justinmobile.obscured

/**
 * Runs a state machine built from its transition graph over the state holders attached to it:
 * an event fired on a holder runs the event's handlers while the holder is still in the old
 * state, moves it to the new state, tells the listener, then runs the new state's handlers.
 */
internal class StateObserver<T : ResettableState>(root: State<*, *>, private val listener: TransitionListener?) {
    private val initial: Any? = root.target
    private val transitions = HashMap<Any?, HashMap<Any?, Any?>>()
    private val stateHandlers = HashMap<Any?, MutableList<(T) -> Unit>>()
    private val eventHandlers = HashMap<Any?, MutableList<(T) -> Unit>>()
    private val anyStateHandlers = mutableListOf<(T) -> Unit>()

    init {
        addTransitions(root)
    }

    private fun addTransitions(node: State<*, *>) {
        for (child in node.next) {
            transitions.getOrPut(node.target) { HashMap() }[child.event] = child.target
            addTransitions(child)
        }
    }

    /**
     * Attaches [holder] to this machine; a holder without a state starts in the initial state.
     * With [notify], the handlers of the holder's state run.
     */
    @Suppress("UNCHECKED_CAST")
    fun attach(notify: Boolean, holder: ResettableState) {
        holder.machine = this
        if (holder.state == null) {
            holder.state = initial as StateType?
        }
        if (notify) {
            runStateHandlers(holder)
        }
    }

    fun trigger(notify: Boolean, holder: T) = attach(notify, holder)

    fun update(notify: Boolean, holder: T) = attach(notify, holder)

    fun start(holder: T) = attach(false, holder)

    fun register(holder: T) = attach(false, holder)

    /** Attaches [holder] and fires [event] on it. */
    fun register(event: Any, holder: T) {
        attach(false, holder)
        dispatch(event, holder)
    }

    /**
     * Fires [event] on [holder]; throws [InvalidEventException] when its state has no transition
     * for it.
     */
    fun dispatch(event: Any, holder: T) {
        if (holder.machine !== this) {
            attach(false, holder)
        }
        if (!fire(holder, event)) {
            throw InvalidEventException("No transition on $event from ${holder.state}")
        }
    }

    fun onEvent(event: Any, holder: T) = dispatch(event, holder)

    fun onState(state: Any, handler: StateCallback<T>): StateObserver<T> = onState(state) { handler.onState(it) }

    fun onState(state: Any, handler: (T) -> Unit): StateObserver<T> {
        stateHandlers.getOrPut(state) { mutableListOf() }.add(handler)
        return this
    }

    fun onEnter(state: Any, handler: StateCallback<T>): StateObserver<T> = onState(state, handler)

    fun onEntry(state: Any, handler: (T) -> Unit): StateObserver<T> = onState(state, handler)

    fun onAction(event: Any, handler: StateCallback<T>): StateObserver<T> = onAction(event) { handler.onState(it) }

    fun onAction(event: Any, handler: (T) -> Unit): StateObserver<T> {
        eventHandlers.getOrPut(event) { mutableListOf() }.add(handler)
        return this
    }

    fun onEvent(event: Any, handler: (T) -> Unit): StateObserver<T> = onAction(event, handler)

    fun onAnyState(handler: StateCallback<T>) {
        anyStateHandlers.add { handler.onState(it) }
    }

    /**
     * Fires [event] on [holder]; false when the holder's state has no transition for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun fire(holder: ResettableState, event: Any): Boolean {
        val from = holder.state
        val fromTransitions = transitions[from] ?: return false
        if (!fromTransitions.containsKey(event)) {
            return false
        }
        val to = fromTransitions[event]
        eventHandlers[event]?.toList()?.forEach { it(holder as T) }
        holder.state = to as StateType?
        listener?.onTransition(from, event, to!!)
        runStateHandlers(holder)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun runStateHandlers(holder: ResettableState) {
        anyStateHandlers.forEach { it(holder as T) }
        stateHandlers[holder.state]?.toList()?.forEach { it(holder as T) }
    }
}
