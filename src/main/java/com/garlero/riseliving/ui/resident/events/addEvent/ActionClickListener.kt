/*
 * Routes a click to one of several screens, chosen by an integer code, so one View.OnClickListener
 * type serves them all. The code picks both the cast applied to target and the action: a repeat
 * date picker, a full-day booking, a mobile key, a product web link, a single-booking choice or
 * guest editing.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.view.View
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.resident.automation.vingcard.view.VingCardViewHolder
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable.BookingTypePickerFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.utils.BaseUtil

/**
 * target must be the type its classId branch casts to, or the click throws ClassCastException; any
 * classId other than 0 to 4 is treated as GuestDetailsActivity.
 */
class ActionClickListener(private val target: Any, private val classId: Int) :
  View.OnClickListener {
  override fun onClick(v: View) {
    when (classId) {
      0 -> {
        (target as NewEventActivity).timeDatePickerController?.showRepeatDatePicker()
      }

      1 -> {
        (target as FullDayAmenityBookingFragment).handleReservationBooking("FullDayDaily")
      }

      2 -> {
        (target as VingCardViewHolder).run {
          // The click is ignored when no mobile key is loaded.
          if (mobileAccessKey?.mobileKey != null) {
            mkaViewModel.onMkaKeyClick()
          }
        }
      }

      3 -> {
        with (target as ProductDetailsActivity) {
          // Nothing opens when the product or its link is null.
          product?.link?.let { BaseUtil.showWebPage(it, applicationContext) }
        }
      }

      4 -> {
        with(target as BookingTypePickerFragment) {
          dismiss()
          mListener?.onClickSingle()
        }
      }

      else -> {
        with(target as GuestDetailsActivity) {
          EditGuestFragment(isEditedOnce).apply {
            // this@with is the GuestDetailsActivity, not the new fragment that apply rebinds this
            // to.
            setListener(EditGuestListener(this@with))
            show(supportFragmentManager, "edit_guest")
          }
        }
      }
    }
  }
}
