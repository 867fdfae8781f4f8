package com.oblevex.justinmobile.obscured

/**
 * An event that moves one of the SDK's state machines from one state to the next.
 */
interface FeatureFlag {
    fun key(): String = toString()

    fun getName(): String = key()
}
