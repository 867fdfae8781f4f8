/*
 * For classId 0 it tells the repository's logout listener that logout processing has finished;
 * this is the last step, queued by LogoutCleanupLambda on the network executor. Any other id
 * appends a loading item to a booking activity's service list and refreshes its adapter.
 */
package repository

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity

// classId selects which of the bundled actions this runnable performs
class VendorServiceLambda(val target: Any, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val repository: AuthRepositoryImpl = target as AuthRepositoryImpl
                repository.onLogoutListener.onLogoutProcessed()
            }
            else -> {
                (target as VendorServiceForBookingActivity).apply {
                    // The item is added before notifyDataSetChanged so the adapter redraws with
                    // it; a null adapter is skipped.
                    serviceList.add(loadingServiceItem)
                    servicesAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
