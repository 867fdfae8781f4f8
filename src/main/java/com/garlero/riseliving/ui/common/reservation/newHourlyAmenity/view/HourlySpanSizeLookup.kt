/*
 * Sets cell widths in the hourly slot grid from the owner fragment's adapter view types:
 * date-header rows span 4 columns, and every other type spans 1.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.recyclerview.widget.GridLayoutManager

internal class HourlySpanSizeLookup(
    private val owner: HourlyAmenityBookingFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (owner.hourlySlotAdapter?.getItemViewType(position)) {
            owner.hourlySlotAdapter?.viewTypeSlotDateHeader -> {
                4
            }
            else -> {
                1
            }
        }
    }
}
