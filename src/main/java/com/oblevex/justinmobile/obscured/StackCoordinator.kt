package com.oblevex.justinmobile.obscured

/**
 * Owner of a protocol stack, told when the exchange with the lock is over.
 */
interface StackCoordinator {
    /** Reports the result held in the key to the caller. */
    fun notifyResult()
}
