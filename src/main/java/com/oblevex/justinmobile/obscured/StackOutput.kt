package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Where the JustIN protocol layer gets the key it serves to the lock.
 */
interface StackOutput {
    /** The key known before the exchange starts. */
    fun retrieveKey(): DigitalKey?

    /**
     * The key named by the lock's OPEN command, and whether the lock may write to it.
     */
    fun openKey(data: ByteArray): Pair<DigitalKey, Boolean>
}
