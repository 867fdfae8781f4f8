/*
 * Routes an observed value to one of three targets, chosen by classId. Work order item data with a
 * non-empty id fills the detail fragment. A news feed item refreshes the marketplace list by its
 * id with false, passing the item itself. Any other classId triggers the package activity's
 * submit-button background change.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity

// classId selects the target: 0 work order fragment, 1 marketplace list, otherwise package activity.
class WorkOrderStaffDetailFragmentItemObserver(private var target: Any, private val classId: Int = 0
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        when (classId) {
            0    -> {
                val data = it as WorkOrderItemData?
                if (data?.id.isNullOrEmpty()){
                    return
                }
                val thisFragment = target as WorkOrderStaffDetailFragment
                thisFragment.setDetailsData(data!!)
            }
            1 -> {
                // This is a non-null cast, so a null emission throws here.
                val newsFeedItem = it as NewsFeedItem
                val id = newsFeedItem.id
                (target as MarketPlaceListFragment).updateMarketPlaceList(id, false, newsFeedItem)
            }
            else -> {
                val test = it as Int?
                (target as CreateNewPackageActivity).changeSubmitButtonBG()
            }
        }
    }
}
