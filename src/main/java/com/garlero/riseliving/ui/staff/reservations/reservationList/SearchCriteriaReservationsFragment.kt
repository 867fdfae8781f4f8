/*
 * Fits the shared search-criteria screen to reservations. It supplies five status checkboxes with
 * default checks: pending, confirmed and requested-for-cancellation on, rejected and canceled off.
 * It also relabels the service id field as a request id and logs a screen view on every resume.
 * initCheckboxes builds the list and binds it to the RecyclerView, and resetCheckBoxList restores
 * the defaults in the same list instance the adapter holds.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

open class SearchCriteriaReservationsFragment : SearchCriteriaFragment() {

    override fun initCheckboxes() {
        // Fills the list only when it is empty, so the user's selections survive when the view is
        // rebuilt.
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_pending), true))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_confirmed), true))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_rejected), false))
            checkBoxList.add(
                CheckBoxItem(
                    resources
                        .getString(R.string.reservation_requested_for_cancellation),
                    true
                )
            )
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_canceled), false))
        }
        // A new adapter is made on each call but wraps the same list object, so later changes to
        // checkBoxList show through it.
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        val mLayoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = mLayoutManager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resetCheckBoxList() {
        // Refills the list with the same five items and defaults as initCheckboxes, so changes to
        // the defaults must be made in both places. The whole data set is redrawn because every
        // item may change.
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_pending), true))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_confirmed), true))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_rejected), false))
        checkBoxList.add(
            CheckBoxItem(
                resources
                    .getString(R.string.reservation_requested_for_cancellation),
                true
            )
        )
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_canceled), false))
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFilter)
    }

    override fun initAdditionalFunc() {
        // If the fragment has no context, the safe calls set the hint to null.
        fragmentSearchCriteriaBinding?.tiServiceId?.hint =
            context?.resources?.getString(R.string.reservation_request_id)
    }
}
