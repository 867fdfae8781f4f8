/*
 * Dispatches clicks for many unrelated screens through one listener; classId picks both the cast
 * applied to target and the action run. Some branches only go back through the host activity.
 * Others show a dialog, send a visitor invite mail, close the visitor search bar or push a
 * fragment on the back stack. Any classId outside 0 to 7 falls to the StaffReservationListFragment
 * branch.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.community.filter.CategoryTypeFragment
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.packageDetail.PackageLocationListener
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

/**
 * target must match the type its classId casts to, otherwise the click throws ClassCastException.
 */
class MixedClickListener(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                (target as NewEventActivity).run {
                    // The current repeatType seeds the picker, and its listener is built around
                    // this activity.
                    val repeatFragment = PickerRepeatFragment(repeatType, false, NewEventActivityRepeatFragmentListener(this@run))
                    repeatFragment.show(supportFragmentManager, "PickerRepeatFragment")
                }
            }
            // Does nothing when the fragment is no longer attached to an activity.
            1 -> {
                (target as CategoryTypeFragment).activity?.onBackPressed()
            }
            2 -> {
                with(target as PackageDetailFragment) {
                    // If the location picker is already visible, added or showing its dialog, the
                    // click only hides the chat layout, so a second tap does not show it again.
                    if (packageLocationByFragment?.isVisible == true || packageLocationByFragment?.isAdded == true || (packageLocationByFragment?.dialog != null && packageLocationByFragment?.dialog?.isShowing == true)) {
                        hideChatLayout()
                    } else {
                        // An existing picker instance is reused; a new one is only created while
                        // the field is null.
                        packageLocationByFragment = packageLocationByFragment ?: PackageLocationByFragment()
                        packageLocationByFragment?.setListener(analyticsNames, PackageLocationListener(this@with), packageRoomId)
                        // Shown through childFragmentManager, so the dialog is owned by this
                        // fragment rather than its activity.
                        packageLocationByFragment?.show(childFragmentManager, "RESIDENT_FRAGMENT")
                        hideChatLayout()
                    }
                }
            }
            3 -> {
                (target as WorkOrderFragment).addNewEntry()
            }
            4 -> {
                (target as ResidentHostActivity).redirectOnUserProfile()
            }
            5 -> {
                (target as ResidentsReservationListFragment).activity?.onBackPressed()
            }
            6 -> {
                with(target as GuestDetailsActivity) {
                    // The address is read from the displayed email text; the pass messages and
                    // visits are passed as null when no guest details response is loaded.
                    BaseUtil.sendVisitorInviteMail(
                        this,
                        binding.tvEmail.text.toString(),
                        firstName,
                        profileLink,
                        guestDetailsResponse?.results?.propertyVisitorPassMessage,
                        guestDetailsResponse?.results?.unitVisitorPassMessage,
                        guestDetailsResponse?.results?.visits,
                    )
                }
            }
            7 -> {
                with(target as VisitorsPagerActivity) {
                    // The flag is set before the query is cleared and the empty search below is
                    // run.
                    isSearchCall = true
                    with(binding) {
                        // Text is only reset when something was typed.
                        if (etSearchQuery.text.isNotEmpty()) {
                            etSearchQuery.setText("")
                        }
                        hideKeyboard()
                        clSearch.gone()
                        ivSearch.visible()
                        visitorsHistoryTabs.visible()
                        ivCloseSearch.gone()
                        // Swiping between pages is re-enabled together with the restored tabs and
                        // search icon.
                        vpPager.setSwipeLocked(false)
                    }
                    // The guest list is searched with an empty query once the search bar is
                    // hidden.
                    guestListFragment.search("")
                }
            }
            else -> {
                (target as StaffReservationListFragment).run {
                    // The bundle asks AmenityListFragment for a toolbar with a back icon, no
                    // default toolbar and no bottom tabs, with hide_nav_bar passed as false.
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    bundle.putBoolean("hide_nav_bar", false)
                    // The fragment is pushed onto the back stack for HandleBackStack.activeMenu,
                    // not through this fragment's own manager.
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        AmenityListFragment.newInstance(bundle),
                    )
                }
            }
        }
    }
}
