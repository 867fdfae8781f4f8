package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEstimateLaborBinding
import com.garlero.riseliving.models.common.workorders.Labor

class EstimateLaborAdapter(val context: Context?, val data: List<Labor>, private val clickListener: ((View, Int, Boolean) -> Boolean)) :
    RecyclerView.Adapter<EstimateLaborAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position], holder, clickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemEstimateLaborBinding =
            ItemEstimateLaborBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemEstimateLaborBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Labor, viewHolder: ViewHolder, clickListener: ((View, Int, Boolean) -> Boolean)) {
            binding.apply {
                laborItem = item
                // Applies laborItem now so a recycled row never shows the previous item for a
                // frame.
                executePendingBindings()
                // Position is read at click time, not bind time, so a moved row reports its
                // current index; it can be NO_POSITION (-1) while a removal is pending. The third
                // argument marks the row a labor and the listener's Boolean result is unused.
                this.clickListener = View.OnClickListener { view ->
                    clickListener.invoke(view, viewHolder.adapterPosition, true)
                    true
                }
            }
        }
    }
}
