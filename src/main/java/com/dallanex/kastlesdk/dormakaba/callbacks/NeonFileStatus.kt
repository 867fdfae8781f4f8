/*
 * Single-method listener that receives status messages, which may be null.
 */
package com.dallanex.kastlesdk.dormakaba.callbacks

interface NeonFileStatus {
    fun showStatus(message: String?)
}
