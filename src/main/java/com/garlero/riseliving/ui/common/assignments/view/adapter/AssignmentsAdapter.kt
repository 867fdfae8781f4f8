/*
 * Shows a list of assignments in a RecyclerView, using one row layout for real assignments and a
 * progress-loader row for entries flagged showLoading. The view type is worked out from each item,
 * and both onCreateViewHolder and onBindViewHolder depend on it. onCreateViewHolder inflates the
 * matching binding. onBindViewHolder casts the holder back by that same type, fills it and wires
 * taps to the click listener by adapter position.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAssignmentsBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AssignmentsAdapter(
        val context: Context,
        private val dataList: List<Assignments>,
        private val clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder treats any code other than
     * viewTypeEventList as a loader row.
     */
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An item with showLoading = true becomes a loader row, whatever its other fields hold. The
     * type must not change between create and bind for the same position, or the holder casts in
     * onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return if (item.showLoading){
            viewTypeLoader
        } else{
            viewTypeEventList
        }
    }

    class ViewHolder(
        val binding: ItemAssignmentsBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

         /**
          * Calling executePendingBindings applies the item at once rather than on the next frame,
          * so a recycled row never briefly shows the previous assignment. A null or empty image
          * falls back to the bundled icon drawable instead of calling the loader.
          */
         fun bind(item: Assignments) {
            binding.assignmentItem = item
            binding.executePendingBindings()
            if (item.assignmentImage.isNullOrEmpty()) {
                binding.ivAvatar.setImageResource(R.drawable.icon)
            } else {
                ViewUtil.loadImage(
                    item.assignmentImage,
                    binding.ivAvatar,
                    binding.root.context,
                    isResize = true,
                    progressBar = binding.progressBarAvatar,
                    isLoadOnList = true,
                    onAssetsReloadListener = onAssetsReloadListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        // The type is computed again from the item, so it matches the one onCreateViewHolder was
        // given for this holder.
        val viewType = getItemViewType(position)
        if (viewType == viewTypeEventList) {
            val viewHolder = holder as ViewHolder
            viewHolder.bind(item)
            viewHolder.itemView.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows later moves of the row.
                clickListener.onItemClick(viewHolder.adapterPosition)
            }
        }else if (viewType == viewTypeLoader) {
            val viewHolder = holder as ViewHolderLoaderItem
            viewHolder.bind()
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeEventList) {
            val binding = ItemAssignmentsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            // The adapter itself is handed over as the OnAssetsReloadListener for image loading.
            ViewHolder(binding,this)
        } else{
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolderLoaderItem(binding)
        }
    }

    class ViewHolderLoaderItem(
        val binding: ItemProgressLoaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader =  true
            binding.executePendingBindings()
        }
    }
}
