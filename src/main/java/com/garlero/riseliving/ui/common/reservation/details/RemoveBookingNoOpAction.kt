/*
 * Remove action whose invoke does nothing, for use wherever a remove callback is required.
 */
package com.garlero.riseliving.ui.common.reservation.details

object RemoveBookingNoOpAction : (() -> Unit) {
    override fun invoke() {
        // No-op
    }
}
