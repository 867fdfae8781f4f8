/*
 * Shows a list of class states in a RecyclerView and picks one of two row layouts for each item:
 * one with a date header and one without. getItemViewType decides the layout, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back to that type and binds
 * it by position. Every bound row gives its data binding the state object and sends a tap to that
 * state's launchClassDetail callback with the row position.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMindbodyBinding
import com.garlero.riseliving.databinding.ItemMindbodyIncludingHeaderBinding
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState

class MindbodyClassesListAdapter(
    val mindbodyClassList: List<MindbodyClassUiState>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        const val VIEW_TYPE_HEADER_WITH_DATA = 1
        const val VIEW_TYPE_DATA = 2
    }

    override fun getItemCount(): Int {
        return mindbodyClassList.size
    }

    override fun getItemViewType(position: Int): Int {
        val mindbodyClass = mindbodyClassList[position]
        // The header layout is used only when the date header is non-empty and the row is not
        // loading, so a loading row that carries a header still gets the plain layout.
        return if (mindbodyClass.dateHeader.isNullOrEmpty() || mindbodyClass.showLoading) {
            VIEW_TYPE_DATA
        } else {
            VIEW_TYPE_HEADER_WITH_DATA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER_WITH_DATA) {
            val binding =
                ItemMindbodyIncludingHeaderBinding.inflate(LayoutInflater.from(parent.context))
            MindbodyClassWithDateHeaderViewHolder(binding)
        } else {
            val binding = ItemMindbodyBinding.inflate(LayoutInflater.from(parent.context))
            MindbodyClassViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView only reuses a holder for the view type it was created with, so each cast
        // matches the holder class that onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER_WITH_DATA -> {
                (holder as MindbodyClassWithDateHeaderViewHolder).bind(position)
            }

            VIEW_TYPE_DATA -> {
                (holder as MindbodyClassViewHolder).bind(position)
            }
        }
    }

    inner class MindbodyClassWithDateHeaderViewHolder(
        val binding: ItemMindbodyIncludingHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val mindbodyClasses = mindbodyClassList[position]
            binding.uiState = mindbodyClasses
            binding.clClassListItem.setOnClickListener {
                // The callback gets the position captured at bind time, not the holder's current
                // adapter position.
                mindbodyClasses.launchClassDetail.invoke(position)
            }
        }
    }

    /**
     * Binds the ItemMindbodyBinding layout, which is used for rows without a date header and for
     * loading rows.
     */
    inner class MindbodyClassViewHolder(
        val dateHeaderBinding: ItemMindbodyBinding
    ) : RecyclerView.ViewHolder(dateHeaderBinding.root) {

        fun bind(position: Int) {
            val mindbodyClasses = mindbodyClassList[position]
            dateHeaderBinding.uiState = mindbodyClasses
            dateHeaderBinding.clClassListItem.setOnClickListener {
                mindbodyClasses.launchClassDetail.invoke(position)
            }
        }
    }
}
