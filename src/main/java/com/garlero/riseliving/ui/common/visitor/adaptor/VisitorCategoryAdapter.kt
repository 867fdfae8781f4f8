/*
 * Binds each visitor category to a row that shows its key as the label and a check mark when
 * isSelected is set. A tap only reports the row's position to the listener, which decides the
 * selection.
 */
package com.garlero.riseliving.ui.common.visitor.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemVisitorCategoryBinding
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * The visitor categories by their label, the selected one marked with a check.
 */
class VisitorCategoryAdapter(
    val context: Context?,
    private val dataList: ArrayList<VisitorCategoryData>,
    private val listener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<VisitorCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVisitorCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVisitorCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.tvVisitorCategory.text = item.key
        // INVISIBLE rather than GONE keeps the check mark's space in the layout, so selected and
        // unselected rows line up.
        holder.binding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // The position is read at tap time, not captured at bind time, so it follows moved rows.
        // It can be -1 while the holder is detached from the adapter.
        holder.binding.clVisitorCategory.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }
}
