package com.garlero.riseliving.ui.common.reservation.amenity

import android.os.Bundle
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment

/**
 * The "my reservations" screen opened from the amenity list: the resident's booked reservations.
 */
object ReservationFragment {
    fun newInstance(bundle: Bundle) = ResidentsReservationListFragment.newInstance(bundle)
}
