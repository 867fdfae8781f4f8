/*
 * Invokes an optional Boolean callback with true; a null callback does nothing.
 */
package com.tordafen.BluIDSDK.utils

fun notifyTrueCallback(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(true)
}
