/*
 * Cancel action whose invoke does nothing, for use wherever a cancel callback is required.
 */
package com.garlero.riseliving.ui.common.reservation.details

object CancelBookingNoOpAction : (() -> Unit) {
    override fun invoke() {
        // No-op
    }
}
