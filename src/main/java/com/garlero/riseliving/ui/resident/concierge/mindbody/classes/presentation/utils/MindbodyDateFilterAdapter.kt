/*
 * Shows selectable date-filter chips in a RecyclerView backed by the adapter's own mutable list.
 * setData diffs the current list against a new one with DateFilterDiffUtil, swaps the contents,
 * then dispatches the computed updates so that only changed chips rebind. Binding resolves each
 * chip's title from its resource id, colours the chip by selection, and sends taps to the state's
 * fetchClassesListByDateFilter callback with the chip's tag.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewMindbodyClassesListFilterBinding
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState

class MindbodyDateFilterAdapter : RecyclerView.Adapter<MindbodyDateFilterAdapter.MindbodyDateViewHolder>() {

    /**
     * Changing this list anywhere other than setData skips the diff and sends no change
     * notifications.
     */
    val data: ArrayList<DateFilterUiState> = arrayListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MindbodyDateViewHolder {
        val binding = ViewMindbodyClassesListFilterBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return MindbodyDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MindbodyDateViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MindbodyDateViewHolder(val binding: ViewMindbodyClassesListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val uiState = data[position]
            // This writes into the state object itself, so the resolved title is also the dayTitle
            // that DateFilterDiffUtil later compares for this item.
            uiState.dayTitle = binding.root.context.resources.getString(uiState.dayTitleId)
            binding.dateUiState = uiState
            binding.layout.setOnClickListener {
                uiState.fetchClassesListByDateFilter(uiState.tag)
            }
            // Both branches set the text colour and the tint, because a recycled holder would
            // otherwise keep the colours of the chip it showed before.
            if (uiState.isSelected) {
                binding.tvDateFilter.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.listItemBackground
                    )
                )
                binding.tvDateFilter.backgroundTintList = AppCompatResources.getColorStateList(
                    binding.root.context, R.color.secondarySelectedColor
                )
            } else {
                binding.tvDateFilter.backgroundTintList = AppCompatResources.getColorStateList(
                    binding.root.context, R.color.inactiveTabColor
                )
                binding.tvDateFilter.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.textColorSecondary
                    )
                )
            }
        }
    }

    fun setData(newList: List<DateFilterUiState>) {
        // The diff has to run before data is cleared, because the callback keeps a reference to
        // this same list as its old list. Dispatching after the swap makes RecyclerView rebind
        // against the new contents.
        val diffUtil = DateFilterDiffUtil(data, newList)
        val result = DiffUtil.calculateDiff(diffUtil)
        data.clear()
        data.addAll(newList)
        result.dispatchUpdatesTo(this)
    }
}
