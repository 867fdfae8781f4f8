/*
 * Shows lease offers in a RecyclerView with one data-bound row each, and hands the offer of a
 * tapped row to RenewalListViewModel.onItemClick.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.LeaseRenewalListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel

/**
 * The adapter reads data directly on every count and bind, so a change to the list shows only
 * after a notify call.
 */
class LeaseRenewalAdapter(
    var data: List<LeaseOffers>,
    val context: Context?,
    private val viewModel: RenewalListViewModel?
) : RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LeaseRenewalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(private val binding: LeaseRenewalListItemBinding, private val viewModel: RenewalListViewModel?) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder; it reads binding.leaseOffers when tapped, so a recycled holder
            // reports the offer it currently shows.
            binding.clickListener = View.OnClickListener {
                binding.leaseOffers?.let { viewModel?.onItemClick(it) }
            }
        }

        fun bind(item: LeaseOffers) {
            binding.apply {
                leaseOffers = item
                // Applies the new offer to the row immediately rather than on the next frame, so a
                // recycled row never briefly shows its previous offer.
                executePendingBindings()
            }
        }
    }
}
