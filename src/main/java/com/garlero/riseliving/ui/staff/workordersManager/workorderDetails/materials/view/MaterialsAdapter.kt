/*
 * Shows a Realm-backed list of materials as data-bound rows. onCreateViewHolder inflates a row
 * binding. onBindViewHolder hands that row's Material to the ViewHolder and sets a long-press
 * handler; the handler's Boolean result tells Android whether the press was consumed.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMaterialBinding
import com.garlero.riseliving.models.common.workorders.Material

import io.realm.RealmList

// Lists materials; a long press on an item passes its view and position to clickListener
class MaterialsAdapter(
    val context: Context,
    val data: RealmList<Material>,
    private val clickListener: (View, Int) -> Boolean
) : RecyclerView.Adapter<MaterialsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemMaterialBinding =
            ItemMaterialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null entry is not bound, so the holder keeps whatever material it showed before.
        data[position]?.let { holder.bind(it)}

        holder.itemView.setOnLongClickListener {
            // The position is read when the press happens, not when the row is bound, so it
            // reflects later insertions or removals.
            clickListener(holder.itemView, holder.absoluteAdapterPosition)
        }
    }

    class ViewHolder(val binding: ItemMaterialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Material) {
            binding.materialItem = item
            // Applies the new material right away, so the row's content is correct before its next
            // layout pass.
            binding.executePendingBindings()
        }

    }
}
