/*
 * Binds concierge reservations to grid cells: a status label and colour dot, the service name and
 * thumbnail, and the price. The service name and image are not on the reservation. They are read
 * from the local DB by conciergeServiceId, so a service missing from the DB leaves the title empty
 * and shows a placeholder image. The status first comes from the reservation's status and is then
 * overridden to paid when nothing is due. As the image loader's OnAssetsReloadListener, the
 * adapter rebinds every row after a successful token refresh.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.ScaleImageView
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.CompositeDisposable

class BookedServicesAdapter(
    val context: Context,
    var data: List<VendorServiceReservation>,
    val dbHelper: DBHelper,
    val compositeDisposable: CompositeDisposable,
) : RecyclerView.Adapter<BookedServicesAdapter.ViewHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Views are looked up with safe casts, so a layout missing one of them gives null and binding
     * skips that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val ivImage: ScaleImageView? = itemView.findViewById<View>(R.id.ivImage) as? ScaleImageView
        val tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val ivIsActive: ImageView? = itemView.findViewById<View>(R.id.ivIsActive) as? ImageView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            parent.inflate(R.layout.item_booked_services,
                attachToRoot = false
            )
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The capitalized raw status is a fallback. It is replaced below for the four known
        // statuses, and any other status shows this text.
        holder.tvStatus?.text = item.status?.capitalize()

        // Null when the service is not cached or is not a VendorService.
        holder.tvTitle?.text = dbHelper.getObjectById(item.conciergeServiceId, VendorService()).let {
            (it as? VendorService)?.name
        }
        val amount = item.cost
        // The price is shown only when a cost exists, with a dollar sign and rounded to 2
        // decimals.
        if (amount != null) {
            val converted: Double = amount.toDouble()
            val amountRounded = MathUtil.roundAndShowDouble(converted, 2)
            val firstServicePrice = "$${amountRounded}"
            holder.tvPrice?.text = firstServicePrice
        } else {
            holder.tvPrice?.text = ""
        }


        // The first media entry's thumbnail. It is "" when the service is not cached or has no
        // media, and null when that thumbnail is null.
        val imageUrl =
            dbHelper.getObjectById(item.conciergeServiceId, VendorService()).let {
                if (it is VendorService) {
                    if (!it.media.isNullOrEmpty()) {
                        it.media?.get(0)?.media?.thumbnail
                    }else{
                        ""
                    }
                } else {
                    ""
                }
            }

        // A null or empty URL falls back to the placeholder background and hides the image's
        // progress bar.
        if (imageUrl?.isNotEmpty() == true){
            ViewUtil.loadImage(imageUrl,
                holder.ivImage,
                context,
                false,
                holder.progressBarImage,
                isLoadOnList = true,
                onAssetsReloadListener = this
            )
        }else{
            holder.ivImage?.background = ContextCompat.getDrawable(context, R.drawable.noimagefound)
            holder.progressBarImage?.gone()
        }

        // Maps each known status to a localized label and a dot colour: pending is yellow,
        // declined is red, cancelled is orange and confirmed is green.
        when (item.status) {
            "pending" -> {
                holder.tvStatus?.text = context.getString(R.string.common_pending)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.yellow))
            }

            "declined" -> {
                holder.tvStatus?.text = context.getString(R.string.common_declined)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.red))
            }

            "cancelled" -> {
                holder.tvStatus?.text = context.getString(R.string.common_canceled)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.orange))
            }

            "confirmed" -> {
                holder.tvStatus?.text = context.getString(R.string.common_confirmed)
                holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.green))
            }

        }
        // Runs after the status mapping, so a zero amountDue shows "paid" in green whatever the
        // status. For example, a cancelled reservation with amountDue 0 reads as paid. A null
        // amountDue changes nothing.
        if (item.amountDue?.toDouble() == 0.0) {
            holder.tvStatus?.text = context.getString(R.string.common_paid)
            holder.ivIsActive?.setColorFilter(ContextCompat.getColor(context, R.color.green))
        }

    }

    /**
     * Called by the image loader. After a successful token refresh every row is rebound, so images
     * that failed load again. On failure nothing is redrawn.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess){
            notifyDataSetChanged()
        }
    }

}
