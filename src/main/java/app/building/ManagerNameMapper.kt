/*
 * Keeps an untyped target and a variant number, and each interface method casts target to what it
 * needs. The target can be a LiveData for the manager name, a RealmObject for a replace-all
 * transaction, one of two activities for list clicks (chosen by variant), or a CountDownLatch that
 * is counted down when a task completes. Only the methods matching the target's real type work;
 * the others throw ClassCastException.
 */
package app.building

import android.content.Intent
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import io.realm.Realm
import io.realm.RealmObject
import java.util.concurrent.CountDownLatch

class ManagerNameMapper(
    private val target: Any,
    private val variant: Int,
) : Function<Resource<Building>, LiveData<Resource<String>>>,
    RvItemClickSupport.OnItemClickListener, Realm.Transaction,
    Continuation<Any?, Void?> {

    @Override
    public override fun apply(buildingResource: Resource<Building>): LiveData<Resource<String>> {
        val managerNameLiveData = target as MutableLiveData<Resource<String>>
        val building = buildingResource.data
        if (buildingResource.status === Status.SUCCESS && building != null) {
            // First and last names are joined by one space. A null part appears as the text null,
            // because Kotlin's nullable String plus turns null into that text.
            managerNameLiveData.value = Resource.success(
                building.getManagerFirstName() + " " + building.getManagerLastName())
        } else if (buildingResource.status === Status.ERROR) {
            managerNameLiveData.value = Resource.error(
                buildingResource.message, null, buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return managerNameLiveData
    }

    // Replaces all stored objects of this type with the captured one
    override fun execute(realm: Realm) {
        val realmObject = target as RealmObject
        // findAll has no filter, so every object of the target's class is deleted. The delete must
        // come before the insert, or the new object would be removed as well. This must run inside
        // a Realm write transaction.
        realm.where(realmObject.javaClass).findAll()?.deleteAllFromRealm()
        realm.insert(realmObject)
    }

    @Override
    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        // variant 2 handles rows of a BookedServicesActivity; any other value assumes an
        // AutoPaymentActivity.
        when (variant) {
            2 -> {
                // intent to Booked Services Details Page
                val activity = target as BookedServicesActivity
                val bookingServiceIntent = Intent(activity,
                    VendorServiceDetails::class.java)
                // The details screen receives the service id, the reservation id, and the
                // activity's own all-services flag, which defaults to false when the flag is
                // absent.
                bookingServiceIntent.putExtra("vendor_service_id",
                    activity.resultList.get(position).getConciergeServiceId())
                bookingServiceIntent.putExtra("vendor_service_reservation_id",
                    activity.resultList.get(position).getId())
                bookingServiceIntent.putExtra("is_reservations_for_all_services",
                    activity.intent.getBooleanExtra("is_reservations_for_all_services", false))
                activity.startActivity(bookingServiceIntent)
            }
            else -> {
                val activity = target as AutoPaymentActivity
                val cartList = activity.cartList
                // Select card
                if (activity.binding.switchEnable.isChecked) {
                    for (card in cartList) {
                        card.setSelected(false)
                    }
                    cartList.get(position).setSelected(true)
                } else {
                    // find selected index
                    var selectedCardIndex = -1
                    for (i in cartList.indices) {
                        if (cartList.get(i).isSelected) {
                            selectedCardIndex = i
                            break
                        }
                    }
                    if (selectedCardIndex == position) {
                        // selecting the selected account again removes the selection
                        cartList.get(selectedCardIndex).setSelected(false)
                    } else if (selectedCardIndex != position) {
                        // uncheck all
                        for (card in cartList) {
                            card.setSelected(false)
                        }
                        // check only one
                        cartList.get(position).setSelected(true)
                    }
                }
                // The adapter refresh and the resets below run after either branch above. The fee
                // fields are reset before enableMakePaymentButton and getProcessingFee run.
                activity.adapterCards?.notifyDataSetChanged()
                // on update select-card always apply default
                activity.applyCustomPlaidBankVerificationFee = false
                activity.plaidBankVerificationFeeAmount = 0.0
                activity.isAccountSelected = true
                activity.enableMakePaymentButton()
                activity.getProcessingFee()
            }
        }
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Void? {
        (target as CountDownLatch).countDown()
        return null
    }
}
