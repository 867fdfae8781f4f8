/*
 * Shows UserContact entries in a RecyclerView, picking for each position either a resident row or
 * a progress loader row. getItemViewType reads the item's showLoading flag, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder chooses the bind by holder class. Resident
 * rows get their display name and selected state through data binding.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.models.common.UserContact

/**
 * Residents to pick for a private event. The contact flagged showLoading is drawn as the loader row.
 */
class AllowedResidentsAdapter(private val data: List<UserContact>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeContact = 0
    private val viewTypeLoader = 1

    override fun getItemCount(): Int = data.size

    /**
     * Only showLoading decides the type. For example, ten contacts followed by one loader item
     * give type 1 at position 10 only.
     */
    override fun getItemViewType(position: Int): Int =
        if (data[position].showLoading) viewTypeLoader else viewTypeContact

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeLoader) {
            ViewHolderLoaderItem(ItemProgressLoaderBinding.inflate(inflater, parent, false))
        } else {
            UserContactViewHolder(ItemResidentBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the bind, not the position. A loader row never reads its item.
        when (holder) {
            is UserContactViewHolder -> holder.bind(data[position])
            is ViewHolderLoaderItem -> holder.bind()
        }
    }

    class UserContactViewHolder(val binding: ItemResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserContact) {
            binding.title = item.userDisplayName
            // The same method can be called later to refresh only the selection mark, without
            // rebinding the title.
            updateFavouriteStatus(item.isSelected)
        }

        fun updateFavouriteStatus(isSelected: Boolean) {
            binding.isSelected = isSelected
            // The binding is applied now rather than on the next frame, so a recycled row does not
            // briefly show the previous contact.
            binding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
