package com.oblevex.justinmobile.obscured

/**
 * data may be null when an action carries no payload.
 */
internal interface ActionCallback {
    /**
     * @param action The action to perform
     * @param data The incoming data
     */
    fun onAction(action: String, data: String?)
}
