/*
 * Shows one editable row for each email in emailList. A text watcher is attached once, when a
 * holder is created, and writes each edit back into the list at the holder's current position. The
 * delete icon passes the bound position to clickListener, and the caller removes the entry and
 * updates the adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemEditTextWithDeleteIconBinding

import java.util.ArrayList

class AddEmailRVAdapter(
    val context: Context, val emailList: ArrayList<String>,
    private val clickListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<AddEmailRVAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return emailList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's own absolute position is passed instead of the position argument.
        holder.bind(emailList, holder.absoluteAdapterPosition, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.item_edit_text_with_delete_icon,
            parent,
            false
        )
        // The cast holds because this layout's generated binding class is
        // ItemEditTextWithDeleteIconBinding.
        val holder = ViewHolder(binding as ItemEditTextWithDeleteIconBinding)
        // The watcher is added here and not in bind, so rebinding a recycled holder does not stack
        // more watchers on the same field.
        holder.setTextWatcher()
        return holder
    }

    inner class ViewHolder(val binding: ItemEditTextWithDeleteIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            emailList: ArrayList<String>,
            position: Int,
            clickListener: (position: Int) -> Unit
        ) {
            // The guard skips setText when the position falls outside the list, for example -1
            // (RecyclerView.NO_POSITION).
            if (position in emailList.indices) binding.editText.setText(emailList[position])
            binding.deleteIcon.setOnClickListener {
                clickListener.invoke(position)
            }
        }

        fun setTextWatcher() {
            binding.editText.onTextChanged { s ->
                emailList[absoluteAdapterPosition] = s
            }
        }

    }
}
