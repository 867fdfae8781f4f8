package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Handler for states that need no work of their own: it only logs the state reached.
 */
class DefaultStateHandler<T> : StateCallback<T> {
    private val logger = LoggerFactory.getLogger(DefaultStateHandler::class.java)

    override fun onState(state: T?) {
        logger.debug("State reached: $state")
    }
}
