/*
 * A click listener with four actions chosen by classId. Case 1 opens booked services for a vendor
 * service, case 2 selects a payment card, case 3 reports a guest deletion, and every other value
 * sends a guest invite email. The captured values are cast per case, so they must match that
 * classId.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.view.View
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.CardPaymentAdapter
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.InvalidGuestsAdapter
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestAdapter

class CommentsControllerLambda9(
    private val firstCapture: Any,
    private val secondCapture: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            1 -> {
            val service = firstCapture as com.garlero.riseliving.models.resident.concierge.VendorService
            val adapter = secondCapture as com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType.VendorServiceForBookingAdapter
            val bundle = android.os.Bundle()
            // The service id is passed under the "service_id" key, and the adapter's context
            // starts the activity.
            bundle.putString("service_id", service.id)
            com.garlero.riseliving.utils.BaseUtil.startActivity(
            adapter.context,
            com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity::class.java,
            bundle
            )
            }
            2 -> {
            val item =
            firstCapture as com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
            val holder = secondCapture as CardPaymentAdapter.CardPaymentViewHolder
            // The card is chosen by the holder's bindingAdapterPosition at click time.
            item.setCardForPayment(holder.bindingAdapterPosition)
            }
            3 -> {
            val invalidGuestsAdapter =
            firstCapture as InvalidGuestsAdapter
            val holder = secondCapture as InvalidGuestsAdapter.ViewHolder
            // Does nothing if no delete listener is set.
            invalidGuestsAdapter.onDeleteClickListener?.onDeleteClick(holder.adapterPosition)
            }
            else -> {
            val holder = firstCapture as GuestAdapter.GuestHolder
            @Suppress("UNCHECKED_CAST")
            val guests = secondCapture as List<Nothing>
            val context = holder.itemView.context
            // The invite is sent for the guest at the holder's current position in the captured
            // list.
            GuestAdapter.GuestHolder.sendInviteEmail(context, holder.adapterPosition, guests)
            }
        }
    }
}
