package com.oblevex.justinmobile.obscured

/**
 * Thrown when an event is dispatched in a state that has no transition for it.
 */
class InvalidEventException(message: String) : Exception(message)
