/*
 * Shows a mutable list of UserContact entries as one of two row kinds, picked by each entry's own
 * viewType field. A viewType of 1 inflates and binds an admin row, which binds no contact data.
 * Any other value inflates a participant row, which binds the contact and loads its avatar. The
 * adapter passes itself to every participant row as the reload listener for the avatar loader. The
 * backing list is held by reference, so removeItem changes the caller's list as well.
 */
package com.garlero.riseliving.ui.resident.messages.addChat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemAddAdminsBinding
import com.garlero.riseliving.databinding.ItemParticipantsBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.ViewUtil

class ParticipantsAdapter(val context: Context, var data: ArrayList<UserContact>) : BaseListAdapter() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row layout comes straight from the data, so the value must match a branch in
        // onCreateViewHolder; with 2, a participant row is created but never bound.
        return data[position].viewType
    }

    /**
     * The item is read before the switch, but only participant rows use it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userListItem = data[position]
        // 0 = participant row, 1 = admin row
        when (getItemViewType(position)) {
            0 -> (holder as ViewHolderParticipant).bind(userListItem)
            1 -> (holder as ViewHolderAdmin).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1 selects the admin layout; 0 and every other value fall through to the participant
        // layout.
        if (viewType == 1) {
            val binding: ItemAddAdminsBinding =
                ItemAddAdminsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return ViewHolderAdmin(context, binding)
        } else {
            val binding: ItemParticipantsBinding =
                ItemParticipantsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            // The adapter is handed over as the OnAssetsReloadListener the avatar loader calls
            // back.
            return ViewHolderParticipant(context, binding, this)
        }
    }

    /**
     * The list is changed before the notify call so getItemCount already returns the new size. For
     * example, with 3 items removeItem(1) leaves 2, and the old index 2 moves to 1. An index
     * outside 0 until size makes removeAt throw.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolderParticipant(
        val context: Context,
        val binding: ItemParticipantsBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserContact) {
            binding.userContactItem = item
            // This applies the binding at once rather than on the next frame, so a recycled row
            // never shows the previous contact.
            binding.executePendingBindings()
            ViewUtil.loadAvatarImage(
                item.profileImg, item.symbolName, binding.ivAvatar, context,
                binding.progressBarAvatar, null, false, 0, 0, true,
                onAssetsReloadListener
            )
        }
    }

    class ViewHolderAdmin(val context: Context, val binding: ItemAddAdminsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.executePendingBindings()
        }
    }
}
