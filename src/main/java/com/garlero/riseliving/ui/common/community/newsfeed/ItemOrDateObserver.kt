/*
 * Sends one LiveData value to one of two fragments, chosen by the classId given at construction.
 * An id of 0 treats the value as an edited news feed item for the detail screen. Any other id
 * treats it as a date range chosen for the staff reservation filter.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.DateChooserResultModel
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment

import kotlin.jvm.functions.Function1

class ItemOrDateObserver(private val owner: BaseFragment, private val classId: Int) : Function1<Any?, Unit> {
 override operator fun invoke(value: Any?) {
  when (classId) {
   0 -> {
    // These casts throw ClassCastException when the value or the owner does not match classId.
    value as NewsFeedItem
    // An item with an empty id is ignored and leaves the screen unchanged.
    if (value.id.isNotEmpty()) {
     val me = owner as NewsFeedDetailFragment
     me.isNewsFeedEdited = true
     me.newsFeedDetailResponse = value.run { clone() }
     me.setNewsFeedDetail()
    }
   }
   else -> {
    value as DateChooserResultModel
    val resultStartDate = value.startDate
    // The owner's fields are set before setStatusDate, which is passed the stored dates.
    val me = owner as StaffReservationFilterFragment
    me.startDate = resultStartDate
    me.endDate = value.endDate
    me.isMultipleDateSelected = value.isMultipleDate
    me.setStatusDate(me.startDate, me.endDate, value.isMultipleDate)
   }
  }
 }
}
