/*
 * Builds the resident's feature tiles from service categories, taken either from the cached user
 * data in `dbHelper` or from a fresh home-check request. `getHomeCheckCacheResponse` reads only
 * the cache. `getHomeCheckResponse` starts `BaseServerDataHelper.getHomeCheckAndSave` and fills
 * its LiveData from the listener: the server's list on load, the cached list when the server sends
 * none, and an error response on failure. Both paths end in
 * `checkHomeCheckResponseForServiceCategory`, which gives each known slug an icon, a sort index, a
 * target class and a Bundle of screen arguments. It then merges alias slugs, adds locally decided
 * entries, sorts by index and posts the result. Every string lookup goes through the `context`
 * field, which `init` may replace.
 */
package com.garlero.riseliving.ui.resident.features.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmList
import javax.inject.Inject

/**
 * The class and its two fetch methods are open, so a subclass can replace how the LiveData is
 * produced while still reusing the list builder below.
 */
open class FeatureRepository @Inject constructor(@ApplicationContext context: Context, val dataManager: DataManager,val dbHelper: DBHelper) {

   /**
    * Mutable so `init` can swap it. It holds the injected application context until then, and
    * every `getString` call in this class reads it.
    */
   var context: Context = context

    init {
        // The context is replaced by the result of `LocaleHelper.onAttach` only when resources are
        // non-null; otherwise the injected context is used unchanged.
        if (context.resources != null)
            this.context = LocaleHelper.onAttach(context)
    }

    /**
     * Each call creates a new LiveData, so observers of an earlier call get no update. The value
     * arrives through `postValue`, so it appears after the main thread processes it, not at
     * return. The declared type is nullable, but this body always returns an instance.
     */
    open fun getHomeCheckCacheResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val reserveAmenityResponse: MutableLiveData<FeatureServiceCategoryResponse> = MutableLiveData()
        // If `userData` or its category list is null, only the locally decided entries can appear,
        // or an empty list is posted.
        checkHomeCheckResponseForServiceCategory(dbHelper.userData?.serviceCategoryDataList,reserveAmenityResponse)
        return reserveAmenityResponse
    }

    /**
     * Returns immediately with an empty LiveData; the value is set later by one of the listener
     * callbacks below.
     */
    open fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        val featureServiceCategoryResponse: MutableLiveData<FeatureServiceCategoryResponse> = MutableLiveData()
        val listener = object : BaseServerDataHelper.Listener {
            override fun onUserDataFailed(errorMessage: String) {
                // This path stores the value through `setErrorDataValue`, which uses `setValue`
                // (main thread only in LiveData). The load path below uses `postValue` instead.
                setErrorDataValue(featureServiceCategoryResponse, errorMessage)

            }

            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                // A loaded response without a category list is not treated as a failure: the
                // cached list is used, so the user still sees previously saved features.
                if (homeCheckResponse?.usersData?.serviceCategoryDataList != null) {
                    checkHomeCheckResponseForServiceCategory(homeCheckResponse.usersData?.serviceCategoryDataList,featureServiceCategoryResponse)
                } else {
                    checkHomeCheckResponseForServiceCategory(dbHelper.userData?.serviceCategoryDataList,featureServiceCategoryResponse)

                }
            }
        }
        // The listener is the only thing that fills `featureServiceCategoryResponse`; the `return`
        // below can run before either callback.
        BaseServerDataHelper.getHomeCheckAndSave(context, false, listener, dataManager)
        return featureServiceCategoryResponse
    }

    /**
     * Sends an error response to the UI, with the given message or a generic one
     */
    fun setErrorDataValue(
        data: MutableLiveData<FeatureServiceCategoryResponse>,
        msg: String? = null
    ) {
        val errorResponse = FeatureServiceCategoryResponse()
        // Only a null `msg` falls back to the generic string; an empty message is kept as it is.
        errorResponse.errorMessage =
            msg ?: (context.resources.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }

    /**
     * Builds the feature list from server categories, adds locally decided entries, sorts it,
     * posts it and returns it. A null category list is not an error: mobile access and lease
     * renewal can still appear, and otherwise an empty list is posted.
     */
    fun checkHomeCheckResponseForServiceCategory(serviceCategoryDataList: RealmList<ServiceCategoryData>?,reserveAmenityResponse: MutableLiveData<FeatureServiceCategoryResponse>?): ArrayList<FeatureServiceCategory> {
        // A fresh list on every call, so repeated calls never accumulate duplicates across calls.
        val list = ArrayList<FeatureServiceCategory>()
        // Reused for the server-driven entries in the loop and for the two local entries added
        // after it.
        var featureServiceCategory: FeatureServiceCategory
        if (serviceCategoryDataList != null) {
            // Server order matters for alias slugs: the first alias met creates the entry (with
            // that category's data), and later aliases are skipped.
            for (serviceCategoryData in serviceCategoryDataList) {
                featureServiceCategory = FeatureServiceCategory(serviceCategoryData)

                // There is no `else` branch, so a slug not named here gets no tile. That includes
                // `mob_access_key`, which only enters through the database check further down.
                when (serviceCategoryData.slug) {
                    "chat" -> {
                        featureServiceCategory.resId = R.drawable.qab_chat
                        // `index` is the only sort key. The values used here run rsvt 1, bgfd 2,
                        // pckg 3, cl 4, cmng 5, wom 6, mgmt_updt 7, pay 8, chat 9, assignments 10,
                        // form 11, mob_access_key 12, door_access 13, lease_renewal 16,
                        // elevator_access 17, smart_home 18.
                        featureServiceCategory.index = 9
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.common_messages_title))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = MessagesFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = MessagesFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "property_contacts", "cmng" -> {
                        // Property contacts are listed only once
                        if (list.any { it.slug == "cmng" }) continue

                        featureServiceCategory.slug = "cmng"
                        // The name comes from `FlavorUtil` rather than the server category, and
                        // the same text is used as the screen title.
                        featureServiceCategory.name = FlavorUtil.getPropertyContacts(context)
                        featureServiceCategory.resId = R.drawable.qab_contacts
                        featureServiceCategory.index = 5
                        val bundle = Bundle()
                        bundle.putString("title", FlavorUtil.getPropertyContacts(context))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = PropertyContactFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = PropertyContactFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "bgfd" -> {
                        // Visitors open an Activity by qualified name, so no Bundle or class
                        // loader is set.
                        featureServiceCategory.resId = R.drawable.qab_visitors
                        featureServiceCategory.index = 2
                        featureServiceCategory.redirectionClass = VisitorsPagerActivity::class.qualifiedName
                        list.add(featureServiceCategory)
                    }

                    "rsvt" -> {
                        featureServiceCategory.resId = R.drawable.qab_reservations
                        featureServiceCategory.index = 1
                        val bundle = Bundle()
                        // The title depends on `dataManager.reservationTitle` as processed by
                        // `BaseUtil.getReservationTitle`. The `added_from_features` flag tells the
                        // list screen it was opened from this tile.
                        bundle.putString("title", BaseUtil.getReservationTitle(context, dataManager.reservationTitle))
                        bundle.putBoolean("added_from_features", true)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("hide_nav_bar", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.redirectionClass = AmenityListFragment::class.qualifiedName
                        featureServiceCategory.classLoader = AmenityListFragment::class.java.classLoader
                        list.add(featureServiceCategory)
                    }
                    "pckg" -> {
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.packages))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isTBBackgroundColor", true)
                        featureServiceCategory.resId = R.drawable.qab_packages
                        featureServiceCategory.index = 3
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = PackageFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = PackageFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "pay" -> {
                        // Only the icon and the index are assigned here. No target class or
                        // arguments are set in this branch.
                        featureServiceCategory.resId = R.drawable.qab_payment
                        featureServiceCategory.index = 8
                        list.add(featureServiceCategory)
                    }
                    "form" -> {
                        featureServiceCategory.resId = R.drawable.qab_forms
                        featureServiceCategory.index = 11
                        // Forms open as an Activity, like visitors, with no Bundle.
                        featureServiceCategory.redirectionClass = FormsListActivity::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "assignments" -> {
                        featureServiceCategory.resId = R.drawable.qab_assignments
                        featureServiceCategory.index = 10
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.assignments))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = AssignmentsListFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = AssignmentsListFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "door_access" -> {
                        featureServiceCategory.resId = R.drawable.qab_key_door_access
                        featureServiceCategory.index = 13
                        // The icon here is `qab_key_door_access`, which differs from the
                        // `qab_door_access` icon used for the mobile access key entry below.
                        featureServiceCategory.redirectionClass = DoorAccessActivity::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "wom", "ewo", "nwo" -> {
                        // Work orders are listed only once
                        if (list.any { it.slug == "wom" }) continue

                        // All three work-order slugs collapse to `wom`, and the server name is
                        // replaced. For example, "ewo" then "nwo" yields one tile named by
                        // `R.string.workorders`.
                        featureServiceCategory.slug = "wom"
                        featureServiceCategory.name = context.resources.getString(R.string.workorders)
                        featureServiceCategory.resId = R.drawable.qab_workorders
                        featureServiceCategory.index = 6
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.workorders_my))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        // This is the only tile whose arguments ask the screen to show an
                        // emergency icon.
                        bundle.putBoolean("isDisplayEmergencyIcon", true)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = WorkOrderFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = WorkOrderFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "cl" -> {
                        featureServiceCategory.resId = R.drawable.qab_valet
                        featureServiceCategory.index = 4
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.valet))
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isVisibleBottomTabs", false)

                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = ValetFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ValetFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "news", "emrgncy", "poll" -> {
                        // Management updates are listed only once
                        if (list.any { it.slug == "mgmt_updt" }) continue

                        // News, emergency and poll slugs share one tile under `mgmt_updt`, whose
                        // name and title both come from the management updates string.
                        featureServiceCategory.slug = "mgmt_updt"
                        featureServiceCategory.name = context.resources.getString(R.string.news_management_updates)
                        featureServiceCategory.resId = R.drawable.qab_updates
                        featureServiceCategory.index = 7
                        val bundle = Bundle()
                        bundle.putString("title", context.resources.getString(R.string.news_management_updates))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.classLoader = ManagementUpdatesFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = ManagementUpdatesFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "smart_home" -> {
                        // Unlike the other fragment targets, no `toolbarType` key is put in this
                        // Bundle.
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.sollarix_smart_home))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        featureServiceCategory.resId = R.drawable.ic_smart_device_light_state_off
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.index = 18
                        featureServiceCategory.classLoader = SollarixSmartHomeFragment::class.java.classLoader
                        featureServiceCategory.redirectionClass = SollarixSmartHomeFragment::class.qualifiedName
                        list.add(featureServiceCategory)
                    }
                    "elevator_access" -> {
                        val bundle = Bundle()
                        bundle.putString("title", context.getString(R.string.common_call_elevator))
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isTBBackgroundColor", true)
                        featureServiceCategory.resId = R.drawable.qab_elevator
                        featureServiceCategory.argument = bundle
                        featureServiceCategory.index = 17
                        // The entry is added only when the Schindler elevator flag in the database
                        // is set; otherwise the prepared Bundle is discarded and the slug gets no
                        // tile.
                        if (dbHelper.isSchindlerElevatorEnabled()) {
                            featureServiceCategory.classLoader = ElevatorFragment::class.java.classLoader
                            featureServiceCategory.redirectionClass = ElevatorFragment::class.qualifiedName
                            list.add(featureServiceCategory)
                        }
                    }
                }
            }
        }

        // Mobile access depends on a feature stored locally under `mob_access_key`, not on the
        // server list, so it can appear even when `serviceCategoryDataList` is null.
        if (dbHelper.getFeatureBySlugFromDB("mob_access_key") != null) {
            featureServiceCategory =
                FeatureServiceCategory(
                    "",
                    "mob_access_key",
                    context.getString(R.string.common_mobile_access),
                    12,
                    R.drawable.qab_door_access,
                    MkaListActivity::class.qualifiedName
                )
            // Only the first server category with the same slug is used, and only to copy its
            // `profileImage`. A null list gives a null `result`, and the image stays unset.
            val result = serviceCategoryDataList?.filter { data: ServiceCategoryData -> data.slug == featureServiceCategory.slug }
            if (result != null && result.size > 0) {
                featureServiceCategory.profileImage = result[0].profileImage
            }
            list.add(featureServiceCategory)
        }

        // Comparing with `true` means both a false and a null flag skip the lease renewal tile.
        if (dataManager.isYardiLeaseProperty == true) {
            featureServiceCategory = FeatureServiceCategory(
                "",
                "lease_renewal",
                context.getString(R.string.lease_renewal),
                16,
                R.drawable.qab_lease_renewal
            )
            // No `isVisibleBottomTabs` flag is put here, unlike the other fragment Bundles.
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.lease_renewal))
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            featureServiceCategory.argument = bundle
            featureServiceCategory.classLoader = RenewalListFragment::class.java.classLoader
            featureServiceCategory.redirectionClass = RenewalListFragment::class.qualifiedName
            list.add(featureServiceCategory)
        }

        // `sortBy` is stable, so equal indexes keep insertion order. For example, server order
        // pay(8), rsvt(1), cmng(5) ends as rsvt, cmng, pay. Lists of zero or one item skip the
        // sort.
        if (list.size > 1) list.sortBy { it.index }

        val featureServiceCategoryResponse = FeatureServiceCategoryResponse()
        featureServiceCategoryResponse.featureServiceCategory = list
        // A null LiveData is allowed: nothing is posted, and the caller only uses the returned
        // list, which is the same instance placed in the response.
        reserveAmenityResponse?.postValue(featureServiceCategoryResponse)
        return list
    }
}
