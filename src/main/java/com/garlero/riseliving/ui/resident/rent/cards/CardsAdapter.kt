/*
 * Binds a list of SavedCard items into swipeable rows, each showing the card type and last four
 * digits, a default badge or a set-as-default button, and delete and edit actions. Each tap is
 * passed by row position to the Listener given through setListener or mListener, and with no
 * listener set a tap does nothing. The adapter remembers in currentHolder the row whose swipe last
 * reached its clamp, so only one row stays open at a time and resetViewHolder can close that row
 * from outside. The adapter reads data directly, so its owner must call a notify method after
 * changing that list.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.garlero.riseliving.visible

/**
 * When isChoice is true, rows that are not the default get no set-as-default button, because the
 * screen is only picking a card.
 */
class CardsAdapter(var data: List<SavedCard>, val context: Activity, private val isChoice: Boolean) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    /**
     * Holder of the row most recently swiped to its clamp; it stays null until the first such
     * swipe.
     */
    private var currentHolder: ViewHolder? = null
    var mListener: Listener? = null

    override fun getItemCount(): Int = data.size

    interface Listener {
        fun onClickDelete(position: Int)
        fun onClickEdit(position: Int)
        fun onClickItem(position: Int)
        fun onClickDefault(position: Int)
    }

    /**
     * Closes the row last swiped open and does nothing if no row has been swiped yet.
     */
    fun resetViewHolder(){
        currentHolder?.swipeLayout?.reset()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The label is the type, a space and the last four digits, for example "Visa 4242".
        holder.tvCartNumber?.text = "${item.type} ${item.lastFour}"

        // Comparing with == true treats a null isDefaultSource as not default. Each branch sets
        // both views because holders are recycled, so a view hidden for one card must be shown
        // again for another.
        if (item.isDefaultSource == true) {
            holder.tvDefault?.visible()
            holder.btnDefault?.gone()
        } else {
            if (!isChoice) {
                holder.btnDefault?.visible()
            } else {
                holder.btnDefault?.gone()
            }
            holder.tvDefault?.gone()
        }

        // Each bind replaces these click listeners, and each new listener uses the position of
        // this bind.
        holder.btnDefault?.setOnClickListener {
            mListener?.onClickDefault(position)
        }

        holder.tvDelete?.setOnClickListener {
            mListener?.onClickDelete(position)
        }

        holder.tvEdit?.setOnClickListener {
            mListener?.onClickEdit(position)
        }

        holder.mainLayout?.setOnClickListener {
            mListener?.onClickItem(position)
        }

        holder.swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
            }

            override fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
            }

            override fun onSwipeClampReached(
                swipeLayout: SwipeLayout?,
                moveToRight: Boolean
            ) {
                // If a different row reaches its clamp, the open row is animated closed before the
                // new row is remembered.
                if (holder != currentHolder)
                    currentHolder?.swipeLayout?.animateReset()
                currentHolder = holder
            }
        })

        // Every bind, including the rebind of a recycled row, fades the row in from fully
        // transparent over 500 ms.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        holder.itemView.startAnimation(anim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_cards, false))

    /**
     * Each view is looked up once per holder, and the as? casts give null if an id is missing or
     * has another view type, which is why every use above goes through ?.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val tvCartNumber: TextView? = view.findViewById<View>(R.id.tvCartNumber) as? TextView
        val mainLayout: LinearLayout? = view.findViewById<View>(R.id.mainLayout) as? LinearLayout
        val tvDelete: TextView? = view.findViewById<View>(R.id.tvDelete) as? TextView
        val tvEdit: TextView? = view.findViewById<View>(R.id.tvEdit) as? TextView
        val swipeLayout: SwipeLayout? = view.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val tvDefault: TextView? = view.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault: TextView? = view.findViewById<View>(R.id.btnSetAsDefault) as? TextView
    }
}
