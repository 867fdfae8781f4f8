package com.garlero.riseliving.ui.common.events.detail.view

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment
import com.garlero.riseliving.utils.Utils

/**
 * The taps of the event detail screen, bound to its views through the binding's clickListener:
 * the call-to-action link, add to calendar, the edit/delete sheet, RSVP, the guest list and the
 * comment shortcut.
 */
class EventDetailsClickListener(private val fragment: EventDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCTA -> fragment.context?.let { Utils.openLinkInBrowser(it, fragment.eventDetail?.ctaButtonLink) }
            R.id.ivAddEventToCalendar -> fragment.addEventInCalendar()
            R.id.ivOptionMenu -> (fragment.bottomSheetOption ?: BottomSheetOptionsFragment()).let {
                fragment.bottomSheetOption = it
                it.setActionListener(fragment)
                it.setFragmentDismissListener(BottomSheetDismissListener(fragment))
                it.show(fragment.childFragmentManager, "BottomSheetOptionsFragment")
            }
            R.id.tvEventRSVP -> onRsvpClick()
            R.id.tvGuestAttending -> {
                val guestList = fragment.eventGuestListFragment ?: EventAttendingUserFragment.newInstance(fragment.eventId)
                fragment.eventGuestListFragment = guestList
                guestList.setListener(GuestListDismissListener(fragment))
                guestList.show(fragment.childFragmentManager, "EventAttendingUserFragment")
            }
            R.id.tvNewComment -> {
                // The keyboard opens for the box that scrollToCommentBlock shows with the cursor in it.
                fragment.openKeyBoardAndScroll()
                fragment.scrollToCommentBlock()
            }
        }
    }

    /**
     * A recurring event asks which occurrences the answer is for; a one-off event is joined at once
     * and left after a confirmation.
     */
    private fun onRsvpClick() {
        val event = fragment.eventDetail ?: return
        if (event.isRecurringEvent) {
            val occurrence = fragment.currentSelectedOccurrence
            RecurringRsvpBottomSheetDialog.newInstance(occurrence?.isRsvp != true, fragment.binding?.tvEventDate?.text?.toString())
                .apply { setActionListener(fragment.recurringBottomSheetActionListener) }
                .show(fragment.childFragmentManager, RecurringRsvpBottomSheetDialog.FRAGMENT_TAG)
        } else {
            val isAttending = event.rsvpUsers?.firstOrNull { it.rsvpUserId == fragment.dataManager.userId }?.isAttending == 1
            if (isAttending) {
                fragment.actionAlertDialog?.show(RsvpUpdateActionListener(fragment))
            } else {
                fragment.updateEventAttendanceStatus(true)
            }
        }
    }
}
