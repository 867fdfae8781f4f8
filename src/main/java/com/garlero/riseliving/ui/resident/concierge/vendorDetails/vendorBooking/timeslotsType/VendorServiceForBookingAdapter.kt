/*
 * Binds a list of vendor services to expandable rows and decides what a tap on a row's title does.
 * Each row shows the service name and a nested vertical list, handled by
 * DaysWithTimePickerAdapter, that receives seven copies of the same service. A title tap either
 * opens VendorServiceBookingDetailsStep1 with the service id, or expands and collapses the row's
 * content section. Expanding first fetches the service's reservations and replaces every
 * VendorServiceReservation stored through dbHelper with the result. Each service's isViewContent
 * flag records whether its row is expanded, so the state survives when rows are recycled and
 * rebound.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerLambda9
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import retrofit2.Call

/**
 * Context, activity and dbHelper are passed on to every nested DaysWithTimePickerAdapter. The
 * activity also shows and hides progress and handles errors during the reservation fetch.
 */
class VendorServiceForBookingAdapter(
    var data: ArrayList<VendorService>,
    val context: Context,
    val compositeDisposable: CompositeDisposable,
    val activity: BaseActivity,
    val listener:Listener,
    val dbHelper: DBHelper
) : RecyclerView.Adapter<VendorServiceForBookingAdapter.ViewHolder>() {

    /**
     * Called with the tapped service's id only on the expandable branch, before the row expands or
     * collapses.
     */
    interface Listener{
        fun onTitleClickListener(id: String?)
    }

    /**
     * Each view is looked up with a safe cast, so a missing or mismatched id gives null instead of
     * a crash, and every use below goes through ?. calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clTitle: ConstraintLayout? = itemView.findViewById<View>(R.id.clTitle) as? ConstraintLayout
        val clContent: ConstraintLayout? = itemView.findViewById<View>(R.id.clContent) as? ConstraintLayout
        val ivArrow: ImageView? = itemView.findViewById<View>(R.id.ivArrow) as? ImageView
        val layout: LinearLayout? = itemView.findViewById<View>(R.id.layout) as? LinearLayout
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val rvData: RecyclerView? = itemView.findViewById<View>(R.id.rvData) as? RecyclerView
        val btnSowBookedServices: Button? = itemView.findViewById<View>(R.id.btnSowBookedServices) as? Button
        val tvServiceTimezone: TextView? = itemView.findViewById<View>(R.id.tvServiceTimezone) as? TextView
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent:
                                    ViewGroup, viewType: Int): VendorServiceForBookingAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_service_vendor_for_booking, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle?.text = item.name
        // The range 0..6 is inclusive, so the nested adapter gets seven entries, all the same
        // service object.
        val rv = ArrayList<VendorService>()
        for (i in 0..6) rv.add(item)
        val rvDataAdapter = DaysWithTimePickerAdapter(rv, context, activity, dbHelper)
        val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.rvData?.adapter = rvDataAdapter
        holder.rvData?.layoutManager = linearLayoutManager
        // The row is expandable only when both limits are non-null and equal. For example, min 30
        // and max 30 shows the timezone, while 30 and 60 hides it. If both are null they compare
        // equal, but the null checks reject that case.
        if (item.minTimeAllowed == item.maxTimeAllowed && item.minTimeAllowed != null && item.maxTimeAllowed != null) {
            holder.tvServiceTimezone?.text = "(Service Timezone - ${item.timezone?.name})"
            holder.tvServiceTimezone?.visible()
        } else {
            holder.tvServiceTimezone?.gone()
        }
        // The id is re-read from data at holder.adapterPosition when the tap happens. The
        // priceType and time limits come from the item captured at bind time.
        holder.clTitle?.setOnClickListener {
            Timber.d("VendorServiceForBookingAdapter: titleOnClick: serviceId:: ${data[holder.adapterPosition].id} : serviceName:: ${data[holder.adapterPosition].name}")
            // PRICE_PER_DAY is checked first, so such a service opens the details screen even if
            // its min and max are equal. A null or empty id skips this branch.
            if (item.priceType == "PRICE_PER_DAY" && data[holder.adapterPosition].id.isNullOrEmpty().not()) {
                val bundle = Bundle()
                bundle.putString("service_id", data[holder.adapterPosition].id)
                BaseUtil.startActivity(context, VendorServiceBookingDetailsStep1::class.java, bundle)
            } else if (item.minTimeAllowed == item.maxTimeAllowed && item.minTimeAllowed != null && item.maxTimeAllowed != null) {
                val serviceID = data[holder.adapterPosition].id
                listener.onTitleClickListener(serviceID)
                val clContent = holder.clContent
                // Collapsing makes no network call. It only reverses the arrow, hides the content
                // and clears the flag.
                if (clContent != null && clContent.isVisible) {
                    holder.ivArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_minus_180))
                    clContent.gone()
                    item.isViewContent = false
                } else {
                    activity.showProgress()
                    // The fetch window runs from today to five years ahead, with both ends
                    // formatted as yyyy-MM-dd to match the query parameters.
                    val fromDate = TimeUtil.getTodayByFormat("yyyy-MM-dd")
                    val endDate = DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))
                    val endpoint = "/api/concierges/${item.conciergeVendorId}/${data[holder.adapterPosition].id}/reservations?time_from=${fromDate}&time_to=${endDate}"
                    // The auth token is read from App.dataManager at tap time. If dataManager is
                    // null, the string interpolates as null.
                    ApiHelper.enqueueWithRetry(
                        App.serverResidentAPI.getConciergeReservations("Bearer ${App.dataManager?.getAuthToken()}", endpoint),
                        object : OnCallbackListener<ArrayList<VendorServiceReservation>> {
                            // On failure the row stays collapsed and isViewContent is left
                            // unchanged, so a later tap tries the fetch again.
                            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                                Timber.d("getVendorServices ${errorModel?.msg}")
                                activity.handleError()
                                activity.hideProgress()
                            }

                            override fun onResponse(response: java.util.ArrayList<VendorServiceReservation>?) {
                                activity.hideProgress()
                                holder.ivArrow?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate180))
                                holder.clContent?.visible()
                                item.isViewContent = true
                                // All stored reservations are cleared before the response is
                                // saved, so the store holds only the most recently expanded
                                // service's reservations.
                                dbHelper.removeAllObjectsByClass(VendorServiceReservation())
                                dbHelper.saveArrayToDB(response)
                            }
                        })
                }
            } else {
                // This fallback covers services whose limits differ or are null. These go to the
                // details screen, or show a not-found toast when there is no id.
                if (data[holder.adapterPosition].id.isNullOrEmpty().not()) {
                    val bundle = Bundle()
                    bundle.putString("service_id", data[holder.adapterPosition].id)
                    BaseUtil.startActivity(context, VendorServiceBookingDetailsStep1::class.java, bundle)
                } else {
                    BaseUtil.showContentNotFoundToast(context)
                }
            }
        }
        // When isViewContent is null, neither branch runs and clContent keeps whatever visibility
        // the recycled view last had.
        if (item.isViewContent != null && item.isViewContent == false) holder.clContent?.gone()
        else if (item.isViewContent == true) holder.clContent?.visible()
        // The handler is built from the bound item, this adapter and the constant 1.
        holder.btnSowBookedServices?.setOnClickListener(CommentsControllerLambda9(item, this, 1))
    }
}
