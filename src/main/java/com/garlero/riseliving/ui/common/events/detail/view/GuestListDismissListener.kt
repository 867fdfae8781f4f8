/*
 * Clears the fragment's eventGuestListFragment reference when the guest list fragment reports
 * dismissal.
 */
package com.garlero.riseliving.ui.common.events.detail.view

class GuestListDismissListener(private val fragment: EventDetailsFragment): EventAttendingUserFragment.OnFragmentDismissListener {
    override fun onDismissFragment() {
       fragment.eventGuestListFragment = null
    }
}
