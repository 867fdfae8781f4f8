/*
 * Shows a list of layout options, each with its name, its capacity, a "view" link that opens the
 * layout image full screen, and a checkbox. Tapping a row's content calls back into the adapter's
 * onItemClick. That method edits the shared dataList and lastItemClicked so at most one item stays
 * selected. It then redraws the changed rows and reports the tapped position and its new state to
 * itemClickListener.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAmenityCustomLayoutBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class AmenityCustomLayoutAdapter(var dataList: ArrayList<LayoutResponse>, private val supportFragmentManager: FragmentManager,
                                 private val itemClickListener : (position: Int, isChecked:Boolean) ->Unit) : RecyclerView.Adapter<AmenityCustomLayoutAdapter.ViewHolder>() {

    /**
     * Position of the selected item, or null when nothing is selected; only onItemClick changes
     * it.
     */
    var lastItemClicked: Int? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // The adapter itself is passed so the row's click listener can reach the private
        // onItemClick.
        holder.bind(item, holder.itemView.context,this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAmenityCustomLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), supportFragmentManager)
    }

    // Keeps at most one layout selected: clears the previous selection and toggles the clicked item
    private fun onItemClick(position: Int) {
        lastItemClicked?.let {
            // The stored index is range-checked because the public dataList may be replaced with a
            // shorter list. It is skipped when equal to the tapped position so the toggle below
            // handles that item alone.
            if (it != position && it >= 0 && it < dataList.size) {
                val previouslySelectedItem = dataList[it]
                previouslySelectedItem.isSelected = false  // Unselect the previously selected item
                dataList[it] = previouslySelectedItem
                notifyItemChanged(it)
            }
        }

        if (position >= 0 && position < dataList.size) {
            val item = dataList[position]
            item.isSelected = !item.isSelected // Toggle the selection state of the clicked item
            dataList[position] = item
            notifyItemChanged(position)
            // The listener runs after the model is updated, so it receives the new state.
            itemClickListener(position, item.isSelected)

            // Example: tap 2 with nothing selected, and item 2 becomes selected with
            // lastItemClicked = 2. Tap 2 again, and it is deselected and the field becomes null.
            // Tap 4 while 2 is selected, and 2 is cleared first, then 4 is selected.
            lastItemClicked = if (item.isSelected) position else null
        }
    }

    class ViewHolder(private val listItemAmenityBinding: ItemAmenityCustomLayoutBinding,
                     val supportFragmentManager: FragmentManager) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            item: LayoutResponse,
            context: Context,
            adapter: AmenityCustomLayoutAdapter,
            position: Int
        ) {
            listItemAmenityBinding.apply {
                executePendingBindings()

                tvTitle.visible()
                tvTitle.text = item.name

                tvView.text = Utils.getUnderlineString(context.resources.getString(R.string.common_view))

                tvPeopleCount.visible()
                // A null capacity is shown as 0 people.
                tvPeopleCount.text = "${item.capacity ?: 0 } ${tvPeopleCount.context.resources.getString(R.string.reservation_people)}"

                tvView.setOnClickListener {
                    // Falls back to the amenity's image when the layout has none.
                    Utils.viewImageInFullScreenMode(item.name, item.image ?: item.amenityImage, supportFragmentManager)
                }

                // Set on every bind so a recycled row never keeps another item's check state.
                cbCustomLayout.isChecked = item.isSelected

                clContent.setOnClickListener {
                    // Uses the position this row was bound with.
                    adapter.onItemClick(position)
                }
            }
        }
    }
}
