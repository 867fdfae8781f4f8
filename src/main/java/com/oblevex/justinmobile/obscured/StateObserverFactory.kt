package com.oblevex.justinmobile.obscured

/** Transition listener of the protocol layer's state machine. */
class StateObserverFactory : TransitionListener()
