/*
 * Invokes an optional Boolean callback with false; a null callback does nothing.
 */
package com.tordafen.BluIDSDK.utils

fun notifyFalseCallback(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
