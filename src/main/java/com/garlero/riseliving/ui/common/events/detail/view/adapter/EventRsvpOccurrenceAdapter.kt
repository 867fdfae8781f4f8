/*
 * Shows a read-only list of event occurrences for RSVP, and draws rows flagged showLoading as a
 * progress loader. getItemViewType picks the type for each position, and onCreateViewHolder and
 * onBindViewHolder both branch on that type and cast the holder to match. The all-day flag is
 * fixed when the adapter is built and is copied into every occurrence holder.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventRsvpOccurrenceBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

import timber.log.Timber

@Suppress("DEPRECATION")
class EventRsvpOccurrenceAdapter(
    val context: Context?,
    val isAllDayEvent: Boolean = false,
    val data: ArrayList<EventOccurrence>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // A position outside data throws and is caught, so that row falls back to the loader type.
        return try {
            when(data[position].showLoading) {
                true -> viewTypeLoader
                false -> viewTypeEventOccurrenceList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("EventRsvpOccurrenceAdapter - getItemViewType - errMessage: ${e.message}")
            viewTypeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the occurrence type, including the fallback, gets the loader layout.
        return if (viewType==viewTypeEventOccurrenceList) {
            val itemEventOccurrenceList = ItemEventRsvpOccurrenceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(itemEventOccurrenceList, isAllDayEvent)
        } else {
            val progressLayoutItem = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderLoaderItem(progressLayoutItem)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eventOccurrence = data[position]
        val itemViewType = getItemViewType(position)
        // The casts hold because the same view type chose the holder class in onCreateViewHolder.
        if (itemViewType==viewTypeEventOccurrenceList) {
            (holder as ViewHolder).bind(eventOccurrence)
        } else if (itemViewType==viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    /**
     * Takes the all-day flag as it was given at construction, and the flag does not change for the
     * holder's life.
     */
    class ViewHolder(
        private val itemEventOccurrenceBinding: ItemEventRsvpOccurrenceBinding,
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

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // Sets only the loader variable of the progress layout's binding. No occurrence
                // data is bound to this row.
                isLoader = true
                executePendingBindings()
            }
        }
    }
}
