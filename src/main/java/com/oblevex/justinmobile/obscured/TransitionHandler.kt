package com.oblevex.justinmobile.obscured

/** Transition listener of the ISO-7816-4 layer's state machine. */
class TransitionHandler : TransitionListener()
