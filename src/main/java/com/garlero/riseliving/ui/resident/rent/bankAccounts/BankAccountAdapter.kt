/*
 * A RecyclerView adapter that shows bank accounts as swipeable rows, with the account number
 * masked to its last four digits and the bank, currency, routing number and status shown. Each
 * bind picks how the default-account section looks from the gateway name, the account's default
 * flag and the adapter's choice mode. Taps on the row, the revealed delete action and the
 * set-as-default button go to the Listener with the bound position. ViewHolder caches the views
 * and the title's original top padding so a recycled row can be restored.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.utils.SwipeRevealLayout
import com.garlero.riseliving.visible

/**
 * When isChoice is true, non-default accounts get no set-as-default button and a shorter default
 * section.
 */
class BankAccountAdapter(var data: List<BankAccount>,
                         val context: Context,
                         private val isChoice: Boolean
) : RecyclerView.Adapter<BankAccountAdapter.ViewHolder>() {
    /**
     * While null, every click handler is a no-op.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onClickItem(position: Int)
        fun onClickDelete(position: Int)
        fun onClickDefault(position: Int)
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvAccountNumber?.let {
            // For example, last four "1234" shows as "********1234".
            it.text = "********" + item.accountLastFourNumber
        }

        holder.tvBankName?.text = item.bankName
        holder.tvCurrency?.text = item.currency

        holder.tvRouting?.text = item.routingNumber
        holder.tvStatus?.text = item.status
        // The match is case-sensitive, so "Dwolla" takes the else branch and gets the default
        // section.
        if (item.gatewayName.equals("dwolla", ignoreCase = false)) {

            // This replaces all four paddings, so the else branch must put back the cached top
            // padding when this holder is reused for another gateway.
            holder.titleView?.setPadding(0, context.resources.getDimension(R.dimen.dimen_10dp).toInt(), 0, 0)
            holder.tvDefault?.gone()
            holder.btnDefault?.gone()
            holder.layoutDefault?.gone()
        } else {
            holder.titleView?.let { it.setPadding(it.paddingLeft, holder.titleTopPadding, it.paddingRight, it.paddingBottom) }
            holder.layoutDefault?.visible()
            if (item.isDefaultSource == true) {
                holder.tvDefault?.visible()

                holder.btnDefault?.gone()
                // A default account shows its label instead of the button, at full section height.
                holder.layoutDefault?.layoutParams?.height = context.resources?.getDimensionPixelSize(R.dimen.height_item_default50)!!
            } else {
                if (isChoice) {
                    // In choice mode a non-default account keeps only a small strip with no
                    // button.
                    holder.layoutDefault?.layoutParams?.height = context.resources?.getDimensionPixelSize(R.dimen.padding16)!!
                    holder.btnDefault?.gone()
                } else {
                    holder.layoutDefault?.layoutParams?.height = context.resources?.getDimensionPixelSize(R.dimen.height_item_default50)!!
                    holder.btnDefault?.visible()
                }
                holder.tvDefault?.gone()
            }

            // The listener is set again on each bind, so it reports the position from this bind,
            // not the row's current one.
            holder.btnDefault?.setOnClickListener {
                mListener?.onClickDefault(position)
            }
        }
        // Closes the reveal so a recycled row does not keep another account's delete action open.
        holder.swipeLayout?.close(true)
        holder.tvDelete?.setOnClickListener {
            // Delete fires only while the row is swiped open.
            if (holder.swipeLayout?.isOpened == true) {
                mListener?.onClickDelete(position)
            }
        }
        holder.layout?.setOnClickListener {
            mListener?.onClickItem(position)
        }

        // The 500 ms fade-in replays on every bind, including rebinds of rows already on screen.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        holder.itemView.startAnimation(anim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bank_account, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts make a missing or differently typed view null, which is why binding uses
         * ?. throughout.
         */
        val tvAccountNumber: TextView? = itemView.findViewById<View>(R.id.tvAccountNumber) as? TextView
        val titleView: LinearLayout? = itemView.findViewById<View>(R.id.titleView) as? LinearLayout
        /**
         * Read once at creation, before any bind changes the padding, so it holds the layout's own
         * value.
         */
        val titleTopPadding: Int = titleView?.paddingTop ?: 0
        val tvBankName: TextView? = itemView.findViewById<View>(R.id.tvBankName) as? TextView
        val tvCurrency: TextView? = itemView.findViewById<View>(R.id.tvCurrency) as? TextView
        val tvRouting: TextView? = itemView.findViewById<View>(R.id.tvRouting) as? TextView
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
        val tvDelete: TextView? = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val swipeLayout: SwipeRevealLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeRevealLayout
        val layout: FrameLayout? = itemView.findViewById<View>(R.id.layout) as? FrameLayout
        val tvDefault: TextView? = itemView.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault: TextView? = itemView.findViewById<View>(R.id.btnSetAsDefault) as? TextView
        val layoutDefault: LinearLayout? = itemView.findViewById<View>(R.id.layoutDefault) as? LinearLayout
    }
}
