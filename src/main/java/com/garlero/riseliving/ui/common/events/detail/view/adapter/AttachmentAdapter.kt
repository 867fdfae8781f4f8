/*
 * Binds a list of documents to attachment rows and passes row taps and delete taps to one click
 * listener by position. For work-order attachments it also picks, for each row, between the
 * attachment icon and the delete icon from the resident flag and the status, and it sets tighter
 * block margins and title padding. Other lists get only a left margin on the icon.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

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

class AttachmentAdapter(
    val context: Context?,
    val data: ArrayList<Document>,
    val isWorkOrderAttachment : Boolean? = false,
    val isResident : Boolean = false,
    var workOrderStatus : Int? = null,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, position, clickListener)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it follows later moves of the row; the
            // delete tap instead uses the position captured when the row was bound.
            clickListener.onItemClick(holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ListItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Document, position: Int, clickListener: OnRecyclerItemClickListener) {
            binding.documentItem = item

            // Runs the pending data binding at once instead of on the next frame, so a recycled
            // row does not briefly show the previous document.
            binding.executePendingBindings()

            if (isWorkOrderAttachment == true) {
                // Residents may delete attachments only while the status is neither 3 nor 4
                binding.ivAttachment.setVisible(isResident == false || workOrderStatus == 3 || workOrderStatus == 4)
                // The two conditions are exact opposites, so each row shows one icon; for example,
                // a resident with a null status gets the delete icon.
                binding.ivDelete.setVisible(isResident == true && workOrderStatus != 3 && workOrderStatus != 4)
                binding.clAttachmentBlock.setMargins(0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_2dp), 0, 0)
                context?.resources?.let {
                    binding.tvAttachmentTitle.setPadding(
                        it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp),
                        it.getDimensionPixelSize(R.dimen.dimen_10dp)
                    )
                }
            } else {
                binding.ivAttachment.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
            }

            binding.ivDelete.setOnClickListener {
                clickListener.onDeleteItemClick(position)
            }
        }
    }
}
