package com.oblevex.justinmobile.obscured

/**
 * A state of one of the SDK's state machines. The key names the state in logs.
 */
interface StateType {
    fun key(): String = toString()

    fun label(): String = key()

    val description: String
        get() = label()
}
