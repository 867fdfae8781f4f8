package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle

/**
 * The status filter of the staff reservation list, in a dialog.
 */
class ReservationSelectStatusFilterDialog : ReservationSelectFilterDialog() {

    override fun createFilterFragment() = StatusFilterFragment.newInstance(Bundle())
}
