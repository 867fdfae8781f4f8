/*
 * A click listener whose action depends on classId. Case 1 opens a layout's first image full size,
 * case 2 passes the holder's position to the adapter's item listener, and every other value reads
 * the priority picker, reports the choice and dismisses the fragment. Both captured values are
 * cast to the types each case expects, so they must match that classId.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.view.View
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AmenityNonCalendarAdapter
import com.garlero.riseliving.utils.ViewUtil

class CommentsControllerLambda11(
    private val firstCapture: Any,
    private val secondCapture: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            1 -> {
            val item =
            firstCapture as com.garlero.riseliving.models.resident.reservations.LayoutResponse
            val holder =
            secondCapture as com.garlero.riseliving.ui.common.reservation.createreservation.AmenityCustomLayoutAdapter.ViewHolder
        // Nothing opens when there are no images, no first image, or no url.
        item.images?.let { listImages ->
                    listImages.getOrNull(0)?.let { image ->
                        image.url?.let { url ->
                    val images = arrayListOf(url)
                    ViewUtil.showBigPhotoListFragment(
                    images,
                    0,
                    holder.supportFragmentManager
                    )
                    }
                    }
                    }
                    }
            2 -> {
            val adapter =
            firstCapture as AmenityNonCalendarAdapter
            val holder = secondCapture as AmenityNonCalendarAdapter.ViewHolder
            // absoluteAdapterPosition is read at click time, so it reflects the item's current
            // position.
            adapter.clickListener.onItemClick(holder.absoluteAdapterPosition)
            }
            else -> {
            val fragment =
            firstCapture as com.garlero.riseliving.ui.staff.taskManager.addTask.view.PickerPriorityFragment
            @Suppress("UNCHECKED_CAST")
            val priorities = secondCapture as ArrayList<String?>
            // The picker value indexes priorities and is reported one higher, so value 0 is sent
            // as 1. A null entry skips the callback, but the fragment is still dismissed.
            fragment.binding?.picker?.let { picker ->
                    val value = picker.value
                    priorities[value]?.let {
                    fragment.fragmentListener?.onSetValue(it, value + 1)
                    }
                    }
            fragment.dismiss()
            }
        }
    }
}
