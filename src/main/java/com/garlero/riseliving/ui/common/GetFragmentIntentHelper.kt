/*
 * Maps the extras of an incoming intent to a detail fragment, choosing the fragment by the
 * "category" string. Each branch builds a fresh Bundle that hides the bottom tabs, copies the item
 * id and adds the flags its fragment reads, then hands the bundle to that fragment's newInstance.
 * An unknown or missing category, or null intentData, yields null, so callers must handle that
 * case.
 */
package com.garlero.riseliving.ui.common

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

class GetFragmentIntentHelper {
    companion object {

        fun getFragment(intentData: Bundle?): Fragment? {
            val bundle = Bundle()
            // This is set before the category is examined, so every returned fragment starts with
            // the bottom tabs hidden.
            bundle.putBoolean("isVisibleBottomTabs", false)
            val category: String? = intentData?.getString("category")
            if(category == "Events"){
                bundle.putBoolean("isDefaultToolbarVisible",false)
                // Events is the only branch that passes the id under "CONTENT_ID" instead of
                // "service_id".
                bundle.putString("CONTENT_ID",intentData?.getString("service_id"))
                return EventDetailsFragment.newInstance(bundle)
            }else if(category == "Valet"){
                var title: String? = null
                // If ResourceProvider has no context, the title stays null and null is stored
                // under "title".
                ResourceProvider.context?.resources?.let {
                    title =  it.getString(R.string.valet_request)
                }
                bundle.putString("title",title)
                bundle.putString("toolbarType","toolbarWithBackIcon")
                // Valet is the only branch that leaves isDefaultToolbarVisible unset.
                bundle.putString("service_id",intentData?.getString("service_id"))
                return ValetDetailsFragment.newInstance(bundle)
            }else if(category == "Assignments"){
                bundle.putBoolean("isDefaultToolbarVisible",false)
                bundle.putString("service_id",intentData?.getString("service_id"))
                return AssignmentsDetailsFragment.newInstance(bundle)
            } else if(category == "News"){
                bundle.putBoolean("isDefaultToolbarVisible",false)
                bundle.putString("service_id",intentData?.getString("service_id"))
                return NewsFeedDetailFragment.newInstance(bundle)
            } else if(category == "Marketplace") {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))

                var fragment : BaseFragment ?= null
                // Any "comment_id" key, whatever its value, opens the seller chat instead of the
                // listing detail and marks the bundle with is_details_from_push.
                fragment = if(intentData!= null && intentData.containsKey("comment_id")) {
                    bundle.putBoolean("is_details_from_push",true)
                    MarketPlaceChatSellerFragment.newInstance(bundle)
                } else {
                    MarketPlaceDetailFragment.newInstance(bundle)
                }
                return fragment
            } else if(category == "Tasks") {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                // Tasks also carries the property id; a missing key stores null.
                bundle.putString("property_id", intentData?.getString("property_id"))
                return TaskDetailFragment.newInstance(bundle)
            } else if(category == "Normal Work Order" || category == "Emergency Work Order") {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                bundle.putString("property_id", intentData?.getString("property_id"))
                // IS_RESIDENT must be present and true to open the resident view. A missing flag
                // defaults to false and opens the staff view.
                return if(intentData?.getBoolean("IS_RESIDENT") == true){
                    WorkOrderResidentDetailFragment.newInstance(bundle)
                } else {
                    WorkOrderStaffDetailFragment.newInstance(bundle)
                }
            } else if(category == "Polls") {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                return PollDetailFragment.newInstance(bundle)
            } else if(category == "Reservations") {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                return ReservationsBookingDetailsFragment.newInstance(bundle)
            } else if(category == "User" || category == "User".lowercase()) {
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                bundle.putString("toolbarType","toolbarWithBackIcon")
                bundle.putBoolean("IS_OPEN_QR_CODE", true)
                return UserProfileFragment.newInstance(bundle)
            } else if(category == "Packages") {
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putString("service_id", intentData?.getString("service_id"))
                // The flag is copied only when the key exists; otherwise it is absent from the new
                // bundle rather than stored as false.
                if(intentData != null && intentData.containsKey("is_add_comment")){
                    bundle.putBoolean("is_add_comment",intentData.getBoolean("is_add_comment",false))
                }
                return PackageDetailFragment.newInstance(bundle)
            }
            // Reached for any unmatched category, including a null one.
            return null
        }
    }
}
