/*
 * Opens the full-screen photo viewer when a layout row is tapped, listing the first image of every
 * layout that has images and starting at the tapped one.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.ViewUtil

class AmenityPhotoClickListener(
    private val finalLayouts: ArrayList<LayoutResponse>,
    private val fragment: AmenityDetailsFragment
) : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        // Positions outside the list and rows without images are ignored.
        if (position >= 0 && position < finalLayouts.size) {
            if (!finalLayouts[position].images.isNullOrEmpty()) {
                val urlList = ArrayList<String>()
                var photoIndex = 0
                for ((index, layout) in finalLayouts.withIndex()) {
                    if (!layout.images.isNullOrEmpty()) {
                        // The index is taken before the add, so for layouts [images, none, images]
                        // a tap on position 2 gives two URLs and photoIndex 1.
                        if (index == position) photoIndex = urlList.size
                        layout.images?.get(0)?.url?.let { urlList.add(it) }
                    }
                }
                ViewUtil.showBigPhotoListFragment(
                    urlList,
                    photoIndex,
                    fragment.childFragmentManager
                )
            }
        }
    }
}
