/*
 * Sends a LiveData value to one of three fragments, picked by classId. An id of 0 loads a news
 * feed item into the detail screen, and 1 restarts content loading on the discover link screen
 * when the value is true. Any other id passes the value as an Int to the resident selection
 * screen's onItemClicked.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink.HomeDiscoverLinkFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment

import kotlin.jvm.functions.Function1

class MultiTypeObserver(private val owner: BaseFragment, private val classId: Int) :
 Function1<Any?, Unit> {
 override operator fun invoke(value: Any?) {
  when(classId){
   0 -> {
    value as NewsFeedItem
    // An item with an empty id is ignored.
    if(value.id.isNotEmpty()) {
     val responseItem = value.run { clone() }
     val me = owner as NewsFeedDetailFragment
     me.newsFeedDetailResponse = responseItem
     me.setNewsFeedDetail()
    }
   }
   1 -> {
    val success = value as Boolean
    if(success){
     val me = owner as HomeDiscoverLinkFragment
     // The loaded flag is reset before the reload starts.
     me.isServerDataLoaded = false
     me.onContentLoadStart()
    }
   }
   else -> {
    // Any Number is accepted and converted with toInt, so 3.0 becomes 3.
    val data = (value as Number).toInt()
    val me = owner as SelectResidentFragment
    me.onItemClicked(data)
   }
  }
 }
}
