package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle

/**
 * The date filter of the staff reservation list, in a dialog.
 */
class ReservationSelectDateFilterDialog : ReservationSelectFilterDialog() {

    override fun createFilterFragment() = DateFilterFragment.newInstance(Bundle())
}
