package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle

/**
 * The amenity filter of the staff reservation list, in a dialog.
 */
class ReservationSelectAmenityFilterDialog : ReservationSelectFilterDialog() {

    override fun createFilterFragment() = AmenityFilterFragment.newInstance(Bundle())
}
