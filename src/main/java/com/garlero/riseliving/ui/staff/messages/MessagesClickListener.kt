/*
 * Handles one click by casting objectRef to the screen type that matches clickType, so a type that
 * doesn't match throws ClassCastException when the view is clicked. Each branch either closes the
 * current screen or opens a sheet on it. Nothing in the listener changes after construction.
 */
package com.garlero.riseliving.ui.staff.messages

import android.view.View
import com.garlero.riseliving.ui.common.events.detail.view.RecurringRsvpBottomSheetDialog
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.BottomSheetSollarixThermostatFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.ThermostatModeListener
import com.garlero.riseliving.utils.BaseUtil

// clickType selects which screen objectRef is and what the click does there
class MessagesClickListener(
    private val objectRef: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            1 -> {
                with(objectRef as RecurringRsvpBottomSheetDialog) {
                    // With no connection the click does nothing: the sheet stays open and the
                    // listener is not told.
                    if (BaseUtil.checkConnection(context)) {
                        dismiss()
                        bottomSheetActionListener?.onBottomSheetActionClick(
                            actionId = "RSVP_DATE"
                        )
                    }
                }
            }

            2 -> {
                with(objectRef as ReservationsBookingDetailsFragment) {
                    // Bundle.getBoolean returns false for a missing key. So if
                    // NON_CALENDAR_AMENITY is true and IS_COMING_FROM_RESERVATION_LIST is absent,
                    // callObserver still runs. The back press below happens in every case.
                    if (arguments?.containsKey("NON_CALENDAR_AMENITY") == true) {
                        if (arguments?.getBoolean("NON_CALENDAR_AMENITY") == true
                            && arguments?.getBoolean("IS_COMING_FROM_RESERVATION_LIST") == false
                        ) {
                            callObserver()
                        }
                    }
                    activity?.onBackPressed()
                }
            }

            3 -> {
                with(objectRef as VisitorCategoryFragment) {
                    // Only the first selected category is used; if none is selected the click is
                    // ignored and the screen stays open.
                    val visitorCategory = visitorCategoryList.find { it.isSelected }
                    if (visitorCategory != null) {
                        visitorViewModel.setSelectedVisitorCategory(visitorCategory = visitorCategory)
                        activity?.onBackPressed()
                    }
                }
            }

            else -> {
                // Any clickType other than 1 to 3 lands here. If the room, device or mode list is
                // null, no sheet is shown.
                with(objectRef as SollarixThermostatManageFragment) {
                    sollarixRoom?.sollarixSmartDevice?.thermostatModeList?.let { thermostatModeList ->
                        BottomSheetSollarixThermostatFragment(thermostatModeList).apply {
                            // The sheet is shown on the manage fragment's own child manager, and
                            // its listener wraps that same fragment.
                            show(this@with.childFragmentManager, SollarixThermostatManageFragment::class.java.name)
                            setListener(listener = ThermostatModeListener(sollarixThermostatManageFragment = this@with))
                        }
                    }
                }
            }
        }
    }
}
