package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.BaseUtil

/**
 * The status filter of the staff reservation list, in a dialog. Its Apply sends the chosen ids as a
 * fragment result; the dialog hands them to the filter screen and closes.
 */
class ReservationSelectStatusFilterDialog : ReservationSelectFilterDialog() {

    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()

    override fun createFilterFragment() = StatusFilterFragment.newInstance(Bundle())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener(BaseUtil.FRAG_REQ_SELECT_USER_RESERVATION, this) { _, result ->
            reservationSharedViewModel.applyStatusFilterLiveData.postValue(result.getStringArrayList(USERS))
            dismiss()
        }
    }
}
