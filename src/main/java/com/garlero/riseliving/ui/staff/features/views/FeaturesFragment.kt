/*
 * Shows the staff features screen as a list of feature service categories whose tiles carry
 * notification counts, built on a scrolling list base class. The base class drives the flow
 * through initAdapter and getListData, which subscribe observers to FeatureViewModel's cached and
 * fresh category responses and to its feature notification counts. Both observers work on the
 * single featureServiceCategoryList that the adapter was given. An activity-scoped
 * NotificationCountViewModel carries the active-task flag in and the latest count response out to
 * the host activity.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.databinding.FragmentFeaturesBinding
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class FeaturesFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        fun newInstance(): FeaturesFragment {
            val args = Bundle()
            // The factory always sets this argument to true.
            args.putBoolean("isVisibleBottomTabs", true)
            val fragment = FeaturesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var binding: FragmentFeaturesBinding? = null
    private var featureViewModel: FeatureViewModel? = null
    private var notificationCountViewModel: NotificationCountViewModel? = null
    /**
     * Cleared and refilled in place rather than reassigned, so the instance handed to
     * FeaturesAdapter remains the one being filled.
     */
    var featureServiceCategoryList: ArrayList<FeatureServiceCategory> = arrayListOf()
    /**
     * The last active-task flag seen, kept so that every call to getListData can pass it to a
     * newly created view model before requesting data.
     */
    private var isActiveTaskExist = false

    // ********************************************************************************************
    //                                       Inherit functions
    // ********************************************************************************************
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getDataListSize(): Int {
        return featureServiceCategoryList.size
    }

    override fun initAdapter() {
        featureViewModel = ViewModelProvider(this).get(FeatureViewModel::class.java)

        // Registers only if onCreateView has already set the activity-scoped view model; otherwise
        // this observer is never added.
        notificationCountViewModel?.observeOnActiveTaskCount()?.observe(viewLifecycleOwner, { isActive ->
            isActiveTaskExist = isActive
            featureViewModel?.updateActiveTaskExist(isActive)
            // With an empty list there is nothing to refresh, so a flag change before the first
            // load only updates the view model.
            if (featureServiceCategoryList.isNotEmpty()) {
                // Trigger call only when data is displaying on screen.
                featureViewModel?.getHomeCheckCache()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            }
        })

        context?.let { it ->
            featureViewModel?.updateActiveTaskExist(isActiveTaskExist)

            binding?.veilRecyclerView?.recyclerView?.addItemDecoration(
                DividerItemDecorator(
                    context = it,
                    divider = ContextCompat.getDrawable(it, R.drawable.divider_line),
                    color = R.color.inactiveTabTextColor
                )
            )

            binding?.veilRecyclerView?.shimmerRecyclerView?.addItemDecoration(
                DividerItemDecorator(
                    context = it,
                    divider = ContextCompat.getDrawable(it, R.drawable.divider_line),
                    color = R.color.inactiveTabTextColor
                )
            )

            recyclerViewAdapter = FeaturesAdapter(
                context = it,
                featureServiceList = featureServiceCategoryList,
                analyticsNames = getAnalyticsNames(),
                dataManager = dataManager
            )
        }
    }

    /**
     * The page number is not used; each call reloads the whole category list.
     */
    override fun getListData(page: Int) {
        featureViewModel?.updateActiveTaskExist(isActiveTaskExist)
        // On a first load both the cache and the network response feed the same observer, so
        // cached tiles can show first and be replaced when fresh data arrives; once data exists
        // only the cache is re-read.
        if (featureServiceCategoryList.isEmpty()) {
            featureViewModel?.getHomeCheckCache()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
            featureViewModel?.getHomeCheckResponse()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)
        } else
            featureViewModel?.getHomeCheckCache()?.observe(viewLifecycleOwner, featureServiceCategoryResponseObserver)


        featureViewModel?.notificationCountFeatures?.observe(viewLifecycleOwner, notificationCountObserver)
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        // Tab switches before initialization are ignored, so no load starts without an adapter and
        // view model.
        if (isFragmentInitialized) {
            onContentLoadStart()
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeaturesBinding.inflate(inflater, container, false)
        val activity = activity
        if (activity != null) {
            // Scoped to the host activity, so the same instance is shared with anything else that
            // requests it from that activity.
            notificationCountViewModel = ViewModelProvider(activity).get(NotificationCountViewModel::class.java)
        }
        return if (context == null) {
            binding?.root
        } else binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentFeaturesActivity)

        // Counts are re-requested only when tiles are already shown and the data manager flags an
        // update; the flag is then cleared so later resumes skip this.
        if (featureServiceCategoryList.isNotEmpty() && dataManager.isFeatureListUpdateNeeded()) {
            featureViewModel?.notificationCountFeatures?.observe(viewLifecycleOwner, notificationCountObserver)
            dataManager.setFeatureListUpdateNeeded(false)
        }
    }

    private val featureServiceCategoryResponseObserver = Observer<FeatureServiceCategoryResponse> { featureServiceCategoryResponse ->
        onContentLoadEnd()
        if (featureServiceCategoryResponse.errorMessage.isNullOrEmpty()) {
            featureServiceCategoryList.clear()
            // On success the list is replaced rather than appended to, so repeated cache and
            // network emissions don't duplicate tiles.
            addAllListItem(featureServiceCategoryList, featureServiceCategoryResponse.featureServiceCategory)
            // Counts that came in before this list are merged into its new tiles.
            featureViewModel?.notificationCountResponseLiveData?.value?.takeIf { it.errorMessage.isNullOrEmpty() }?.let {
                featureViewModel?.getFeatureListWithNotificationCount(featureServiceCategoryList, it)
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        } else displayError(featureServiceCategoryResponse.errorMessage)
        // The no-results text follows the list after either branch, for example shown after a
        // successful response with zero categories.
        binding?.tvNoResults?.setVisible(featureServiceCategoryList.isEmpty())
    }

    private val notificationCountObserver = Observer { response: NotificationCountResponse ->
        if (response.errorMessage.isNullOrEmpty()) {
            // The adapter is refreshed only when the merged result's LiveData emits, not at once.
            featureViewModel?.getFeatureListWithNotificationCount(
                featureServiceCategoryList = featureServiceCategoryList,
                notificationCountResponse = response
            )?.observe(viewLifecycleOwner, { iscompare ->
                recyclerViewAdapter?.notifyDataSetChanged()
            })
            // Publishes the response to the activity-scoped view model, then passes myTaskCount to
            // the host activity when it is a StaffHostActivity; error responses reach neither.
            notificationCountViewModel?.getMutableTaskCountLiveData()?.value = response
            val taskCount = response.myTaskCount
            (activity as? StaffHostActivity)?.updateMyTaskCount(countTask = taskCount)
        }
    }
}
