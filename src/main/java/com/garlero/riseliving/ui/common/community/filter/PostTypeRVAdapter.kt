/*
 * Binds each post-type filter to a row with a checkbox. Tapping a row flips the item's isChecked
 * flag, syncs the checkbox, and redraws that row. It then passes the whole list to the view model.
 * The adapter keeps the list reference it was given, so toggles change the same objects the
 * fragment holds.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeRVAdapter(
    val list: ArrayList<NewsFeedFilterPostTypeFilter>,
    val viewModel: NewsFeedFilterViewModel
) : RecyclerView.Adapter<PostTypeRVAdapter.PostTypeRVHolder>() {

    override fun onBindViewHolder(holder: PostTypeRVHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTypeRVHolder {
        val binding = ViewPostTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostTypeRVHolder(binding)
    }

    inner class PostTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, postTypeFilter: NewsFeedFilterPostTypeFilter) {
            binding.postType = postTypeFilter
            binding.clPostCheck.setOnClickListener {
                binding.postType?.let {
                    // The flag is changed on the model object itself, so the choice survives row
                    // recycling and rebinding.
                    it.isChecked = !it.isChecked
                    binding.cbPostCheck.isChecked = it.isChecked
                }
                notifyItemChanged(position)
                // The full list is sent rather than the one item, so the view model always sees
                // every current selection.
                viewModel.updatePostTypeFilter(list)
            }
        }

    }
}
