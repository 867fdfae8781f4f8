/*
 * Lists category filter entries with one checkable row each and toggles an entry's isChecked when
 * its row is tapped. After each toggle the row is redrawn and the whole list is handed to the view
 * model.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

class CategoryTypeRVAdapter(val list: ArrayList<NewsFeedFilterPostTypeFilter>, val viewModel: MarketPlaceFilterViewModel) : RecyclerView.Adapter<CategoryTypeRVAdapter.CategoryTypeRVHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CategoryTypeRVHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeRVHolder {
        val viewBinding = ViewPostTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryTypeRVHolder(viewBinding)
    }

    inner class CategoryTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, postTypeFilter: NewsFeedFilterPostTypeFilter) {
            binding.postType = postTypeFilter
            // The tap flips the flag on the bound item itself and sets the checkbox to match. It
            // then redraws the row at the position passed in when the row was bound.
            binding.clPostCheck.setOnClickListener {
                binding.postType?.let { postTypeVal ->
                    postTypeVal.isChecked = !postTypeVal.isChecked
                    binding.cbPostCheck.isChecked = postTypeVal.isChecked
                }
                notifyItemChanged(position)
                // The full list is passed, not just the changed item, so the view model receives
                // every entry's current checked state.
                viewModel.updateCategoryTypeFilter(list)

            }
        }
    }
}
