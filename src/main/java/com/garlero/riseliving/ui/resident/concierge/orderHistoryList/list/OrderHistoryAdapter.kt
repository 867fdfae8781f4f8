/*
 * Binds order-history records to rows of item_order_history, showing the vendor name, a logo and
 * three dollar amounts. ViewHolder looks up its views once and sets the fixed colon-suffixed
 * labels when the row is created. onBindViewHolder fills in the values that change per item. The
 * adapter is also the image loader's reload listener, so a successful token refresh rebinds every
 * row, which calls loadAndResizeImage again.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models.OrderHistory
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.RoundedImageView
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class OrderHistoryAdapter(
    var data: List<OrderHistory>,
    val context: Context
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>(), OnAssetsReloadListener {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every view is fetched with a safe cast, so a missing or differently typed view is left null
     * and binding silently skips it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: RoundedImageView? = itemView.findViewById<View>(R.id.ivImage) as? RoundedImageView
        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvSubTotal: TextView? = itemView.findViewById<View>(R.id.tvSubTotal) as? TextView
        val tvTax: TextView? = itemView.findViewById<View>(R.id.tvTax) as? TextView
        val tvTotal: TextView? = itemView.findViewById<View>(R.id.tvTotal) as? TextView

        init {
            val tvTotalLabel = itemView.findViewById<View>(R.id.tvTotalLabel) as? TextView
            val tvSubTotalLabel = itemView.findViewById<View>(R.id.tvSubTotalLabel) as? TextView
            val tvFeesAndTax = itemView.findViewById<View>(R.id.tvFeesAndTax) as? TextView
            tvSubTotalLabel?.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_subtotal)
            tvFeesAndTax?.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_order_fee_and_taxes)
            tvTotalLabel?.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_total)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_order_history, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { item ->
            holder.tvTitle?.text = item.name
            // Width and height both come from dimen_400dp, so each logo is requested as a square.
            ViewUtil.loadAndResizeImage(
                url = item.logoUrl,
                imageView = holder.ivImage,
                context = context,
                width = context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                height = context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                isLoadOnList = true,
                onAssetsReloadListener = this
            )
            // Rows are recycled, so all three amounts are reset first; otherwise a null amount
            // would leave the previous item's figure showing.
            holder.tvSubTotal?.text = "$0"
            holder.tvTax?.text = "$0"
            holder.tvTotal?.text = "$0"
            // A null amount keeps the "$0" default; otherwise the value is converted to Float,
            // rounded to two places by MathUtil and prefixed with "$".
            item.amountWithoutFees?.toFloat()?.let { cost ->
                holder.tvSubTotal?.text = "$${MathUtil.roundAndShowDouble(cost, 2)}"
            }
            item.processingFees?.toFloat()?.let { cost ->
                holder.tvTax?.text = "$${MathUtil.roundAndShowDouble(cost, 2)}"
            }
            item.chargeAmount?.toFloat()?.let { cost ->
                holder.tvTotal?.text = "$${MathUtil.roundAndShowDouble(cost, 2)}"
            }
        }
    }

    /**
     * Rebinding only on success avoids redrawing the list when the token refresh failed.
     */
    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess)
            notifyDataSetChanged()
    }
}
