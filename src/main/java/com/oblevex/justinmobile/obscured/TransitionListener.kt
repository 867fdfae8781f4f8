package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Told of every transition a state machine makes; this one logs it.
 */
open class TransitionListener {
    private val logger = LoggerFactory.getLogger(TransitionListener::class.java)

    open fun onTransition(from: Any?, event: Any, to: Any) {
        logger.debug("Transition $from --$event--> $to")
    }
}
