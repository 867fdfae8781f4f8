/*
 * Routes each observed value to one of three screens, chosen by classId: 1 merges a page of
 * featured events into a FeaturedEventFragment, 0 hands additional package results to a
 * PackageDetailFragment, and any other id toggles the header add button on a ResidentHostActivity.
 * Both the value and the target are cast without checks, so a mismatched pair throws
 * ClassCastException.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import timber.log.Timber

class TargetObserver(
    private val target: Any,
    // Selects which of the observer behaviours below this instance performs.
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (classId) {
            1 -> {
                val response = value as EventsListResponse
                val mEvent = target as FeaturedEventFragment
                // Set before the error check, so the fragment counts as loaded even when the
                // response carries an error.
                mEvent.isServerDataLoaded = true
                // Remove the load next page loader if it exists.
                mEvent.removeLoadMoreLoader()

                val eventData = response.eventData
                val eventList = eventData?.eventList

                if (response.errorMessage.isNullOrEmpty() && eventList != null) {
                    // A page shorter than 10 items ends paging: 7 items sets isLastPage, while
                    // exactly 10 leaves it unchanged.
                    if (eventList.isEmpty() || eventList.size < 10) {
                        mEvent.isLastPage = true
                    }
                    // Page 1 starts a fresh list.
                    if (mEvent.numberOfPages == 1) {
                        mEvent.featureEventList.clear()
                        // Save the first page of featured events in the DB.
                        mEvent.dbHelper.updateArrayListDBAsync(
                            "isFeatured", true, EventItem(), eventList
                        )
                    }

                    mEvent.featureEventList.addAll(eventList)
                    mEvent.recyclerViewAdapter?.notifyDataSetChanged()
                    mEvent.notifyFeaturedEventObserver()
                    // Only a successful response advances the page counter, so after an error
                    // numberOfPages stays on the same page.
                    mEvent.numberOfPages += 1
                }
            }
            0 -> {
                val response = value as AdditionalPackageResponse
                val mPackage = target as PackageDetailFragment

                if (response.getErrorMessage().isNullOrEmpty()) {
                    response.getListCount().let {
                        // A null count skips the update entirely.
                        val listCount = it ?: return@let

                        // Any exception from the count conversion or the fragment update is logged
                        // here instead of propagating to the observer's caller.
                        try {
                            mPackage.setAdditionalPackageList(listCount.toInt(), response.getResults())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e("PackageDetailFragment - additionalPackageObserver - errMessage: ${e.message}")
                        }
                    }
                }
            }
            else -> {
                // Reached for every classId other than 0 and 1.
                val response = value as Boolean
                val mActivity = target as ResidentHostActivity

                // Show or hide the header add button.
                mActivity.binding?.layoutAppHeader?.ivAdd?.setVisible(response)
            }
        }
    }
}
