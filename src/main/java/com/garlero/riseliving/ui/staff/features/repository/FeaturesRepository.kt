/*
 * Builds the staff home screen's feature tiles and their badge counts. getHomeCheckCacheResponse
 * reads the service categories stored in dbHelper's user data. getHomeCheckResponse fetches the
 * home check through BaseServerDataHelper and falls back to those stored categories when the
 * response carries none. Both feed checkHomeCheckResponseForServiceCategory, which posts the
 * finished tile list into the LiveData they return. getNotificationCountFeatures fetches the
 * counts separately, and getFeatureListWithNotificationCount then writes them into a tile list
 * that is already built. The tasks tile depends on isActiveTaskExist, so updateActiveTaskExist
 * must be called before the tiles are built for the flag to count.
 */
package com.garlero.riseliving.ui.staff.features.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.community.CommunityStaffFragment
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmList
import retrofit2.Call
import javax.inject.Inject

/**
 * The staff home grid: turns the feature slugs of the home check into tiles, each naming the
 * screen it opens (a Fragment pushed on the home tab when classLoader is set, otherwise an
 * Activity), and merges the per-feature counts into them.
 */
open class FeaturesRepository @Inject constructor(@ApplicationContext context: Context, val serverAPI: ServerAPI,
    val dataManager: DataManager, val dbHelper: DBHelper) {

    /**
     * Replaced in init with the context returned by LocaleHelper.onAttach; every getString in this
     * class reads tile names and titles from it.
     */
    var context: Context = context
    /**
     * Read only while the tile list is built; it stays false until updateActiveTaskExist is
     * called, so by default the tasks tile is left out.
     */
    private var isActiveTaskExist = false

    init {
        // The injected context is kept as it is when it has no resources.
        if (context.resources != null)
            this.context = LocaleHelper.onAttach(context)
    }

    fun updateActiveTaskExist(activeTaskExist: Boolean) {
        isActiveTaskExist = activeTaskExist
    }

    /**
     * Builds the tiles from the locally stored categories without a network call; with no stored
     * user data the category list is null and an empty tile list is posted.
     */
    open fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val response: MutableLiveData<FeatureServiceCategoryResponse> = MutableLiveData()
        // The result arrives through postValue, so observers get it on the main thread after this
        // method has returned, not during the call.
        checkHomeCheckResponseForServiceCategory(dbHelper.userData?.serviceCategoryDataList, response)
        return response
    }

    /**
     * On success the server's categories are used; on failure the LiveData receives a response
     * carrying only the error message.
     */
    open fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val featureServiceCategoryResponse: MutableLiveData<FeatureServiceCategoryResponse> = MutableLiveData()
        val listener = object : BaseServerDataHelper.Listener {
            override fun onUserDataFailed(errorMessage: String) {
                setErrorDataValue(featureServiceCategoryResponse, errorMessage)
            }

            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                // Either a null response or null user data falls back to the categories already
                // stored in dbHelper, so a thin response doesn't empty the grid.
                checkHomeCheckResponseForServiceCategory(homeCheckResponse?.usersData?.serviceCategoryDataList
                    ?: dbHelper.userData?.serviceCategoryDataList, featureServiceCategoryResponse)
            }
        }
        // The LiveData is returned before the request completes; it gets its value only when one
        // of the listener callbacks runs.
        BaseServerDataHelper.getHomeCheckAndSave(context, false, listener, dataManager)
        return featureServiceCategoryResponse
    }

    /**
     * Counts per feature (open work orders, pending packages and reservations, unread items) and the
     * staff member's open tasks; a failure is handed on as errorMessage.
     */
    open fun getNotificationCountFeatures(): MutableLiveData<NotificationCountResponse> {
        val data = MutableLiveData<NotificationCountResponse>()
        // Both callbacks assign with setValue, which LiveData allows only on the main thread.
        ApiHelper.enqueueWithRetry(serverAPI.notificationsCountFeatures(), object : OnCallbackListener<NotificationCountResponse> {
            override fun onResponse(response: NotificationCountResponse?) {
                // A null body still yields a response object with the generic error message, so
                // observers always receive a non-null value and check errorMessage.
                data.value = response ?: NotificationCountResponse().apply {
                    errorMessage = context.getString(R.string.common_unexpected_error)
                }
            }

            override fun onFailure(call: Call<NotificationCountResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                data.value = NotificationCountResponse().apply {
                    // The server's message is preferred; without an error model or message the
                    // generic unexpected-error string is used.
                    errorMessage = errorModel?.msg ?: context.getString(R.string.common_unexpected_error)
                }
            }
        })
        return data
    }

    /**
     * Sets each tile's unreadCount from the count of its service category (the tasks tile from the
     * staff member's open tasks) and posts true once the list is updated.
     */
    open fun getFeatureListWithNotificationCount(featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
                                                 notificationCountResponse: NotificationCountResponse): MutableLiveData<Boolean> {
        // The passed list is updated in place; the returned LiveData only signals completion and
        // holds true before this method returns.
        val data = MutableLiveData<Boolean>()
        for (feature in featureServiceCategoryList) {
            // The tasks tile takes myTaskCount; any other tile sums every result whose
            // servicesCategoryId equals its id. For example, results counting 2 and 3 for that id
            // give 5, and no match or null results give 0.
            feature.unreadCount = if (feature.slug == "tasks") notificationCountResponse.myTaskCount
            else notificationCountResponse.results?.filter { it.servicesCategoryId == feature.id }?.sumOf { it.count } ?: 0
        }
        data.value = true
        return data
    }

    /**
     * Uses setValue, so it must be called on the main thread; a null msg gives the generic
     * unexpected-error string.
     */
    fun setErrorDataValue(data: MutableLiveData<FeatureServiceCategoryResponse>, msg: String? = null) {
        val errorResponse = FeatureServiceCategoryResponse()
        errorResponse.errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Arguments shared by every fragment tile: the screen title, bottom tabs hidden and a toolbar
     * with a back icon; callers add their screen-specific flags afterwards.
     */
    private fun fragmentArguments(title: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        return bundle
    }

    /**
     * Fills in the icon, sort index, arguments and the fragment's class name and loader, then
     * appends the tile without checking for duplicates.
     */
    private fun addFragment(list: ArrayList<FeatureServiceCategory>, feature: FeatureServiceCategory, resId: Int,
                            index: Int, fragmentClass: Class<*>, bundle: Bundle) {
        feature.resId = resId
        feature.index = index
        feature.argument = bundle
        feature.classLoader = fragmentClass.classLoader
        feature.redirectionClass = fragmentClass.name
        list.add(feature)
    }

    /**
     * Activity tiles get no arguments or class loader; a null class leaves redirectionClass null.
     */
    private fun addActivity(list: ArrayList<FeatureServiceCategory>, feature: FeatureServiceCategory, resId: Int,
                            index: Int, activityClass: Class<*>?) {
        feature.resId = resId
        feature.index = index
        feature.redirectionClass = activityClass?.name
        list.add(feature)
    }

    /**
     * Builds, sorts by index and posts the staff tiles. Aliases of one feature (work orders,
     * management updates, community, contacts) give one tile, the first in server order; slugs
     * without a staff screen are left out.
     */
    fun checkHomeCheckResponseForServiceCategory(serviceCategoryDataList: RealmList<ServiceCategoryData>?,
                                                 response: MutableLiveData<FeatureServiceCategoryResponse>?) {
        // A fresh list on each call, so tiles from earlier calls are never carried over.
        val list = ArrayList<FeatureServiceCategory>()
        var feature: FeatureServiceCategory
        // With a null list only the optional tasks tile can appear, otherwise the posted list is
        // empty.
        if (serviceCategoryDataList != null) {
            for (serviceCategoryData in serviceCategoryDataList) {
                feature = FeatureServiceCategory(serviceCategoryData)
                // The index given in each branch decides the tile's place after sorting, not the
                // server's order.
                when (serviceCategoryData.slug) {
                    "actl" -> addActivity(list, feature, R.drawable.qab_forms, 1, ActivitiesListActivity::class.java)
                    "actm" -> addActivity(list, feature, R.drawable.qab_forms, 2, ActivitiesListActivity::class.java)
                    "wom", "ewo", "nwo", "pmwo" -> {
                        // The merged tile's slug is rewritten to "wo" just below, so this check
                        // sees the first alias and skips the rest. For example, "ewo" followed by
                        // "pmwo" gives one tile, built from the "ewo" entry.
                        if (list.any { it.slug == "wo" }) continue
                        feature.slug = "wo"
                        feature.name = context.getString(R.string.workorders)
                        val bundle = fragmentArguments(context.getString(R.string.workorders))
                        bundle.putInt("type_wo", 1)
                        addFragment(list, feature, R.drawable.qab_workorders, 3, WorkOrderFragment::class.java, bundle)
                    }
                    "pckg" -> {
                        val bundle = fragmentArguments(context.getString(R.string.packages))
                        bundle.putBoolean("isTBBackgroundColor", true)
                        addFragment(list, feature, R.drawable.qab_packages, 5, PackageHomeFragment::class.java, bundle)
                    }
                    "rsvt" -> {
                        // The title comes from BaseUtil.getReservationTitle together with the
                        // reservation title stored in dataManager, not from a fixed string.
                        val bundle = fragmentArguments(BaseUtil.getReservationTitle(context, dataManager.reservationTitle))
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        addFragment(list, feature, R.drawable.qab_reservations, 6, StaffReservationListFragment::class.java, bundle)
                    }
                    "bgfd" -> addActivity(list, feature, R.drawable.qab_visitors, 7, VisitorsPreauthorizedListActivity::class.java)
                    "cl" -> addActivity(list, feature, R.drawable.qab_valet, 8, ValetListActivity::class.java)
                    "property_contacts", "cmng" -> {
                        // Same merge rule: whichever of "property_contacts" and "cmng" comes first
                        // becomes the "cmng" tile, and the other is skipped.
                        if (list.any { it.slug == "cmng" }) continue
                        feature.slug = "cmng"
                        feature.name = FlavorUtil.getPropertyContacts(context)
                        addActivity(list, feature, R.drawable.qab_contacts, 9, ContactListActivity::class.java)
                    }
                    "chat" -> addActivity(list, feature, R.drawable.qab_chat, 10, MessagesActivity::class.java)
                    "news", "emrgncy", "poll" -> {
                        // "news", "emrgncy" and "poll" collapse into one "mgmt_updt" tile, built
                        // from the first of them in server order.
                        if (list.any { it.slug == "mgmt_updt" }) continue
                        feature.slug = "mgmt_updt"
                        feature.name = context.getString(R.string.news_management_updates)
                        val bundle = fragmentArguments(context.getString(R.string.news_management_updates))
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        addFragment(list, feature, R.drawable.qab_updates, 11, ManagementUpdatesFragment::class.java, bundle)
                    }
                    "gnrl", "mrktplc", "events" -> {
                        // "gnrl", "mrktplc" and "events" collapse into one "community" tile the
                        // same way.
                        if (list.any { it.slug == "community" }) continue
                        feature.slug = "community"
                        feature.name = context.getString(R.string.common_community)
                        val bundle = fragmentArguments(context.getString(R.string.common_community))
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        addFragment(list, feature, R.drawable.qab_chat, 12, CommunityStaffFragment::class.java, bundle)
                    }
                    "assignments" -> {
                        // The header's search icon opens the list's search form.
                        val bundle = fragmentArguments(context.getString(R.string.assignments))
                        bundle.putBoolean("isDisplaySearchIcon", true)
                        addFragment(list, feature, R.drawable.qab_assignments, 13, AssignmentsListFragment::class.java, bundle)
                    }
                    "form" -> addActivity(list, feature, R.drawable.qab_forms, 14, FormsListActivity::class.java)
                    "door_access" -> addActivity(list, feature, R.drawable.qab_key_door_access, 15, DoorAccessActivity::class.java)
                    "mob_access_key" -> {
                        // The server's name is replaced by the localized mobile-access string.
                        feature.name = context.getString(R.string.common_mobile_access)
                        addActivity(list, feature, R.drawable.qab_door_access, 16, StaffMkaListActivity::class.java)
                    }
                }
            }
        }

        // The tasks tile stands for the staff member's open tasks, so it is shown only while one exists.
        if (isActiveTaskExist && dbHelper.validateSettingPropertyData?.enableTasks == true) {
            feature = FeatureServiceCategory("", "tasks", context.getString(R.string.workorder_tasks_my), 4,
                R.drawable.qab_workorders)
            val bundle = fragmentArguments(context.getString(R.string.workorder_tasks_my))
            bundle.putBoolean("isMyTasks", true)
            feature.argument = bundle
            // Set directly here, so this tile opens TasksFragment as a fragment with isMyTasks in
            // its arguments.
            feature.classLoader = TasksFragment::class.java.classLoader
            feature.redirectionClass = TasksFragment::class.java.name
            list.add(feature)
        }

        // Tiles end up in the fixed index order above. For example, packages (5) come before
        // reservations (6) whatever order the server sent them in.
        if (list.size > 1) list.sortBy { it.index }
        val featureServiceCategoryResponse = FeatureServiceCategoryResponse()
        featureServiceCategoryResponse.featureServiceCategory = list
        // postValue may be called from any thread; a null response LiveData simply drops the list.
        response?.postValue(featureServiceCategoryResponse)
    }
}
