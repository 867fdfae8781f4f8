/*
 * Runnable whose action depends on classId. For 1 it scrolls an EventDetailsFragment to the
 * bottom; for 0 it opens the QR code on a UserProfileFragment when asked; for any other id it
 * scrolls a ReservationsBookingDetailsFragment to the bottom. A receiver of the wrong type makes
 * the cast throw.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.view.View
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment

@Suppress("MaxLineLength", "ComplexCondition", "ReturnCount")
internal class UserProfileFragmentLambda8(private val receiver: BaseFragment, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            1 -> {
                with(receiver as EventDetailsFragment) {
                    binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
                }
            }
            0 -> with(receiver as UserProfileFragment) {
                // Only the presence of the key matters, not its value. The QR view opens by
                // reusing the expand button's own click handler.
                if (arguments?.containsKey("IS_OPEN_QR_CODE") == true) {
                    binding.ivExpandProfile.performClick()
                }
            }
            else -> with(receiver as ReservationsBookingDetailsFragment) {
                binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
