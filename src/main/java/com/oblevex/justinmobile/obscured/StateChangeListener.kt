package com.oblevex.justinmobile.obscured

/** Transition listener of the BLE connection flows. */
class StateChangeListener : TransitionListener()
