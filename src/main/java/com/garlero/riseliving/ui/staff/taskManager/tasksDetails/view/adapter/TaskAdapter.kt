/*
 * Displays a list of ResultTasks in a RecyclerView, where any item whose showLoading flag is set
 * appears as a progress loader row instead of a task row. getItemViewType picks the row type per
 * item, onCreateViewHolder inflates the matching binding for that type, and onBindViewHolder fills
 * the row. Only task rows get the optional click callback.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemTaskResidentBinding
import com.garlero.riseliving.models.common.tasks.ResultTasks

class TaskAdapter(
    val context: Context,
    val data: List<ResultTasks>,
    private val clickListener: ((ResultTasks, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeTaskList = 1
    private val viewTypeLoader = 2

    override fun getItemCount() = data.size
    /**
     * Loader rows are ordinary entries in data, told apart only by showLoading.
     */
    override fun getItemViewType(position: Int) = if (data[position].showLoading) viewTypeLoader else viewTypeTaskList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            viewTypeTaskList -> {
                val item = data[position]
                (holder as ViewHolder).bind(item)

                holder.itemView.apply {
                    // The listener is fixed at construction, so when it is null no task row is
                    // ever made clickable.
                    clickListener?.let {
                        // The position is read at click time, so it follows moves made after
                        // binding.
                        setOnClickListener {
                                view ->
                            it.invoke(item, (holder as ViewHolder).absoluteAdapterPosition)
                        }
                    }
                }
            }

            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeTaskList gets a loader holder.
        if (viewType == viewTypeTaskList) {
            return ViewHolder( ItemTaskResidentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        } else {
            return ViewHolderLoaderItem( ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        }
    }

    class ViewHolder(val binding: ItemTaskResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResultTasks) {
            binding.taskItem = item
            // Applies the binding at once so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }

    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
