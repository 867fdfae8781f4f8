/*
 * Error callback that logs the throwable at debug level through Timber under a fixed message
 * prefix, without rethrowing it.
 */
package com.garlero.riseliving.ui.common.reservation.details

import timber.log.Timber

class ReservationsEventBusErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d("ReservationDetailsActivity, throwable : $throwable")
    }
}
