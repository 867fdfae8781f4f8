/*
 * One observer serves two screens, and classId picks how the emission is read and which fragment
 * type it is cast to. For the work order screen, it ignores data with a null or empty id. It
 * passes valid data first to the amount-due setter and then to the shared view model. For the
 * marketplace screen, it forwards the emitted string as the query with true.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment

// classId 0 handles work order item data, any other value a marketplace search query.
class WorkOrderStaffDetailFragmentDetailsObserver(private val fragment: BaseFragment, private val classId: Int = 0
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        when (classId) {
            0    -> {
                val data = it as WorkOrderItemData?
                if (data?.id.isNullOrEmpty()){
                    return
                }
                // A classId of 0 on any other fragment type throws ClassCastException here.
                val thisFragment = fragment as WorkOrderStaffDetailFragment
                thisFragment.setAmountDue(data!!)
                thisFragment.sharedWorkOrderViewModel.setWorkOrderItemData(data)
            }
            else -> {
                // A null query is passed through unchanged.
                val tempQuery = it as String?
                val marketPlaceListFragment = fragment as MarketPlaceListFragment
                marketPlaceListFragment.updateMarketPlaceList(tempQuery, true, null)
            }
        }
    }
}
