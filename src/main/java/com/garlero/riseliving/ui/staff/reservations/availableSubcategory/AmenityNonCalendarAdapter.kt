/*
 * Binds a list of non-calendar amenity items into RecyclerView rows, each showing its data-bound
 * fields and an image. The adapter reads straight from the ArrayList it was given, so the owner
 * changes that list in place and then notifies the adapter. Clicks go to the supplied listener as
 * adapter positions. The adapter passes itself to each ViewHolder as the listener for image
 * reloads.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAvailableBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil
import java.util.ArrayList

class AmenityNonCalendarAdapter(
    var context: Context?,
    var dataList: ArrayList<AmenityNonCalendarItem>,
    var clickListener: OnRecyclerItemClickListener
) : BaseListAdapter() {

    // Return the size of dataList
    override fun getItemCount(): Int {
        return dataList.size
    }

    // Inflate the item binding and create its ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAvailableBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing this type-checks only because BaseListAdapter implements OnAssetsReloadListener,
        // and the holder forwards it to the image loader.
        return ViewHolder(binding, this)
    }

    // Set onBindViewHolder for assigning values using bind method
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        (viewHolder as ViewHolder).bind(context, item)
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so it
            // follows later moves. It can be RecyclerView.NO_POSITION (-1), which the listener
            // must reject.
            clickListener.onItemClick(viewHolder.bindingAdapterPosition)
        }
    }

    // ViewHolder bind view item list
    class ViewHolder(
        val binding: ItemAvailableBookingBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context?,
            item: AmenityNonCalendarItem
        ) {
            binding.amenityNonCalendarItem = item
            // The bindings are applied now rather than on the next frame, so a recycled row
            // doesn't briefly show the previous item's values.
            binding.executePendingBindings()

            // Without a context neither branch runs, and the image view keeps whatever it showed
            // before.
            context?.let {
                if (!item.image.isNullOrEmpty()) {
                    ViewUtil.loadImage(
                        item.image,
                        binding.ivImage,
                        it, true, binding.progressBarImage,
                        isLoadOnList = true, onAssetsReloadListener = onAssetsReloadListener
                    )
                } else {
                    binding.ivImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.no_image))
                    binding.progressBarImage.gone()
                }
            }
        }
    }
}
