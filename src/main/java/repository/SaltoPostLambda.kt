/*
 * Runs one of three actions chosen by classId: 0 refreshes repository auth, 1 adds the Salto lock
 * listener to a view holder, and any other id appends a loading item to a booking activity's
 * product list. The target must have the type its classId expects.
 */
package repository

import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity

// classId selects which of the bundled actions this runnable performs
class SaltoPostLambda(val target: Any, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                (target as AuthRepositoryImpl).refreshAuth()
            }
            1 -> {
                (target as SaltoViewHolder).addSaltoLockListener()
            }
            else -> {
                (target as VendorServiceForBookingActivity).apply {
                    // The loading item is added before notifyDataSetChanged so the adapter redraws
                    // with it; a null adapter is skipped.
                    productList.add(loadingProductItem)
                    productsAdapter?.notifyDataSetChanged()
                }

            }
        };
    }
}
