/*
 * Second click handler sharing the classId scheme of StaffHostClickListener, with each value tied
 * to a different target type. It forwards toolbar send clicks and asks the key sheet to
 * regenerate. It also closes the heat map, confirms a guest and opens activity search. The else
 * branch opens the status filter. Each branch casts target to its expected type, so a mismatch
 * throws ClassCastException.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyOptionBottomSheetFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StatusFilterFragment
import java.util.ArrayList

class StaffHostSecondaryClickListener (val target: Any?, private val classId: Int ): View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                // Only a BaseFragment receives the send icon event; anything else makes the click
                // a no-op.
                val currentVisibleFragment = (target as StaffHostActivity).getCurrentVisibleFragment()
                if (currentVisibleFragment is BaseFragment) {
                    currentVisibleFragment.toolbarSendIconClickEvent()
                }
            }
            1 -> {
                val fragment = target as MkaKeyOptionBottomSheetFragment
                // Unlike the delete action, regenerate runs without a connection check.
                fragment.dismiss()
                fragment.onActionClickListener.invoke("ACTION_REGENERATE")
            }
            2 -> {
                (target as MindbodyInformationFragment).viewModel.closeHeatMapView()
            }
            3 -> {
                val activity = target as ConfirmGuestDetailsActivity
                // Without e-mail and phone number the guest is only added after confirmation
                if (activity.binding.etEmailName.text.toString().trim().isEmpty()
                    && activity.binding.etPhoneNumber.text.toString().trim().isEmpty()) {
                    // The positive Back button only closes the prompt, while the negative Continue
                    // button adds the guest anyway.
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(activity.resources.getString(R.string.visitor_note_message))
                    builder.setPositiveButton(activity.resources.getString(R.string.common_back)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(activity.resources.getString(R.string.common_continue)) { _, _ ->
                        activity.addGuest(activity.binding.etFirstName.text.toString(), activity.binding.etLastName.text.toString())
                    }
                    // A non-cancelable dialog forces a choice between Back and Continue.
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    builder.show()
                    // Returning here means the guest is added only from the Continue button.
                    return
                }
                // With an email or phone present, the guest is added at once, using the untrimmed
                // first and last names.
                activity.addGuest(activity.binding.etFirstName.text.toString(), activity.binding.etLastName.text.toString())
            }
            4 -> {
                val activity = target as ActivitiesListActivity
                // Skipped while the search fragment is already added, so a repeat tap does not
                // open a second search dialog.
                if (!activity.searchFragment.isAdded) {
                    activity.showSearchCriteriaDialog()
                }
            }
            else -> {
                // Mirrors the amenity filter branch but clones selectedStatusList and opens
                // StatusFilterFragment.
                val fragment = target as StaffReservationFilterFragment
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putBoolean("hide_nav_bar", false)
                bundle.putSerializable("selected_items", fragment.selectedStatusList.clone() as ArrayList<String>)
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, StatusFilterFragment.newInstance(bundle))
            }
        }
    }
}
