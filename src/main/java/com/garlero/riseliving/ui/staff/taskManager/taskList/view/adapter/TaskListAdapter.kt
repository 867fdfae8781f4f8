/*
 * Binds a list of ResultTasks to rows through data binding and picks the row type per item.
 * Ordinary tasks use ItemTaskBinding and pass taps to clickListener; placeholder items use the
 * progress loader layout. The adapter keeps the list reference it was given and reads it on every
 * call, so changes to that list appear once the adapter is notified.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemTaskBinding
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Rows of one task tab. The fragment appends a placeholder task with showLoading set while the
 * next page loads; that row is drawn as the loader and is not clickable.
 */
class TaskListAdapter(
    val context: Context,
    val dataManager: DataManager,
    val data: List<ResultTasks>,
    private val clickListener: (ResultTasks) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val viewTypeTaskList = 1
    private val viewTypeLoader = 2

    override fun getItemCount() = data.size

    /**
     * Decided per item, so a position changes type when a placeholder there is replaced by a real
     * task.
     */
    override fun getItemViewType(position: Int) = if (data[position].showLoading) viewTypeLoader else viewTypeTaskList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = data[position]
                holder.bind(item)
                // Set on every bind and capturing this position's item, so a recycled view never
                // reports the task it showed before.
                holder.itemView.setOnClickListener { clickListener.invoke(item) }
            }
            is ViewHolderLoaderItem -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than viewTypeTaskList gets the loader row.
        return if (viewType == viewTypeTaskList) {
            ViewHolder(ItemTaskBinding.inflate(inflater, parent, false))
        } else {
            ViewHolderLoaderItem(ItemProgressLoaderBinding.inflate(inflater, parent, false))
        }
    }

    class ViewHolder(val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ResultTasks) {
            binding.isLoader = false
            binding.taskItem = item
            // Applies the new item at once, so a recycled row doesn't briefly show the previous
            // task.
            binding.executePendingBindings()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
