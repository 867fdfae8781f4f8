/*
 * Shows a list of Document attachments in a RecyclerView and sends both row taps and edit-icon
 * taps to one shared OnRecyclerItemClickListener. onCreateViewHolder inflates a
 * ListItemAttachmentBinding row, and onBindViewHolder passes the item to the inner ViewHolder. The
 * ViewHolder sets the binding variable, picks which icon to show from isResident and
 * workOrderStatus, and applies spacing from the context's resources.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.estimation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemAttachmentBinding
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import java.util.ArrayList

class EstimateAttachmentAdapter(
    val context: Context?,
    val data: ArrayList<Document>,
    val isResident: Boolean = false,
    var workOrderStatus: Int? = null,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<EstimateAttachmentAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = data[position]
        holder.bind(listItem, position, clickListener)
        // Reads adapterPosition when the tap happens rather than the position from binding, so the
        // reported index follows later moves of the row.
        holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAttachmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ListItemAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Document, position: Int, clickListener: OnRecyclerItemClickListener) {
            binding.documentItem = item
            binding.executePendingBindings()
            // The two icons never show together, because edit needs a non-resident with status 2,
            // which hides this one. With a null status, only residents see this icon.
            binding.ivAttachment.setVisible(isResident || workOrderStatus == 4 || workOrderStatus == 3)
            binding.ivEdit.setVisible(!isResident && workOrderStatus == 2)

            binding.clAttachmentBlock.setMargins(
                0,
                context?.resources?.getDimensionPixelSize(R.dimen.dimen_2dp),
                0,
                0
            )

            // Padding is set only when a context was given; without one, the layout's own padding
            // stays.
            context?.resources?.let {
                binding.tvAttachmentTitle.setPadding(
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp),
                    it.getDimensionPixelSize(R.dimen.dimen_10dp)
                )
            }
            // Unlike the row click, this reports the position captured when the row was bound.
            binding.ivEdit.setOnClickListener { clickListener.onEditItemClick(position) }
        }
    }
}
