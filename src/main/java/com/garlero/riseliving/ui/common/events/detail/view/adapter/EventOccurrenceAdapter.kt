/*
 * Shows event occurrences as selectable rows and marks one of them as selected. The selection is
 * kept in two places that must agree: each EventOccurrence's isOccurrenceSelected flag and
 * selectedOccurrenceIndex. Taps, updateSelectedOccurrence and updateAllDayEvent each rewrite both
 * and then notify the RecyclerView. The all-day flag is pushed into every bound row, so a change
 * made through updateAllDayEvent also reaches rows that were created earlier.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventOccurrenceBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

import timber.log.Timber

@Suppress("DEPRECATION")
class EventOccurrenceAdapter(
    val context: Context?,
    val data: ArrayList<EventOccurrence>,
    var clickListener: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<EventOccurrenceAdapter.ViewHolder>() {

    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2
    /**
     * Position in data of the selected row. The tap handler writes data at this index, so it must
     * stay within data's bounds.
     */
    var selectedOccurrenceIndex = 0
    var isAllDayEvent: Boolean = false

    /**
     * A position outside data throws here and is caught, so that row is reported as a loader.
     * Because onCreateViewHolder ignores the type, its only effect is that loader rows get no
     * click listener.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when(data[position].showLoading) {
                true -> viewTypeLoader
                false -> viewTypeEventOccurrenceList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("EventOccurrenceAdapter - getItemViewType - errMessage: ${e.message}")
            viewTypeLoader
        }
    }

    /**
     * The view type is ignored, so every row uses the occurrence layout. The all-day flag is
     * copied into each holder here, and onBindViewHolder applies the current one over it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemEventOccurrenceList = ItemEventOccurrenceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemEventOccurrenceList, isAllDayEvent)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Marks the given occurrence as the selected row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedOccurrence(eventOccurrence: EventOccurrence) {
        // Selection compares by identity, but indexOf below compares with equals. An occurrence
        // that is not in the list clears every flag, and indexOf's -1 is coerced to 0.
        data.forEach { it.isOccurrenceSelected = it === eventOccurrence }
        selectedOccurrenceIndex = data.indexOf(eventOccurrence).coerceAtLeast(0)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAllDayEvent(isAllDayEvent: Boolean) {
        // Resets the selection to the first row and redraws every row.
        data.forEachIndexed { index, occurrence -> occurrence.isOccurrenceSelected = index == 0 }
        this.selectedOccurrenceIndex = 0
        this.isAllDayEvent = isAllDayEvent
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        DataBindingUtil.getBinding<ItemEventOccurrenceBinding>(holder.itemView)?.apply {
            // Overrides the value the holder captured at creation, so rows built before
            // updateAllDayEvent show the current flag.
            this.isAllDayEvent = this@EventOccurrenceAdapter.isAllDayEvent
            executePendingBindings()
        }

        if (getItemViewType(position) == viewTypeEventOccurrenceList) {
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens rather than captured at bind
                // time, so the handler follows rows that have moved. Example: with row 0 selected,
                // tapping row 2 gives the listener 2, clears data[0], sets data[2], redraws rows 0
                // and 2, and stores 2 as the index.
                if (selectedOccurrenceIndex != holder.bindingAdapterPosition) {  //if same index selected that we do not update it
                    val size = data.size
                    // bindingAdapterPosition is -1 while the row has no adapter position, and this
                    // check skips such taps and any position past the end.
                    if (holder.bindingAdapterPosition >= 0 && holder.bindingAdapterPosition < size) {
                        clickListener.onItemClick(holder.bindingAdapterPosition)

                        data[selectedOccurrenceIndex].isOccurrenceSelected = false
                        data[holder.bindingAdapterPosition].isOccurrenceSelected = true

                        notifyItemChanged(selectedOccurrenceIndex)
                        notifyItemChanged(holder.bindingAdapterPosition)

                        selectedOccurrenceIndex = holder.bindingAdapterPosition
                    }
                }
            }
        }
    }

    /**
     * Keeps the all-day flag from creation time. onBindViewHolder applies the adapter's current
     * flag after bind runs.
     */
    class ViewHolder(
        private val itemEventOccurrenceBinding: ItemEventOccurrenceBinding,
        private val allDayEvent: Boolean
    ) : RecyclerView.ViewHolder(itemEventOccurrenceBinding.root) {
        fun bind(eventOccurrence: EventOccurrence) {
            itemEventOccurrenceBinding.apply {
                this.eventOccurrence = eventOccurrence
                this.isAllDayEvent = allDayEvent
                executePendingBindings()
            }
        }
    }
}
