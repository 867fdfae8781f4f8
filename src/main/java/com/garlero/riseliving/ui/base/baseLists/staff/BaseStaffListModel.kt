/*
 * Loads one page of a staff list for a category id, from the local Realm cache where allowed and
 * then from the server, and reports through OnLoadListListener. The override builds a request from
 * search data, or passes null for a plain load. The five-argument getList then fills defaults,
 * sets the page and serves cached copies on the cache page. It sends the two activity ids to
 * getActivitiesList and four other ids to getServices. Server items get unread counts and parsed
 * times and are written to the cache. The isAlreadyLoadFromDb flag, captured by the callbacks,
 * decides whether the server reply carries items or only the count.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmResults

import retrofit2.Call

import timber.log.Timber

class BaseStaffListModel(
    val dbHelper: DBHelper,
    val mRealm: Realm,
    val dataManager: DataManager
) : BaseStaffListContract.Model {

    /**
     * A null request is replaced by category defaults; a passed request is changed in place, so
     * the caller's object also gets the page fields.
     */
    fun getList(categoryId: String, withSearch: Boolean, request: GetServicesStaffRequest?, pageNumber: Int, listener: OnLoadListListener) {
        // Set only by a non-empty cache hit and read later inside the network callbacks.
        var isAlreadyLoadFromDb = false
        var myRequest: GetServicesStaffRequest? = request
        if (myRequest == null) myRequest = initBaseInfoForRequest(categoryId)

        myRequest.currentPage = pageNumber
        myRequest.pageNumber = pageNumber.toString()

        // Searches and the excluded category id never read the cache and go straight to the
        // request below.
        if (!withSearch && categoryId != "5629c3cc3949c780667d5c5a") {
            // Activity lists show the cached data on page 1, the other lists on page 0
            val loadLocalDataOnPage = when (categoryId) {
                "598043eaba0297a60a765647", "59968018535167e485f8b12c" -> 1
                else -> 0
            }
            // Example: an activity id reads the cache only when pageNumber is 1, and a service id
            // only when it is 0; every other page skips this block.
            if (pageNumber == loadLocalDataOnPage) {

                var cachedObjects: RealmResults<*>? = null
                when (categoryId) {
                    // Requests Tab Load from local DB
                    "5629c38a3949c780667d5c59",
                    "5629c5583949c780667d5c5f",
                    "5629c4de3949c780667d5c5e" -> cachedObjects = dbHelper.getObjectListByClassForCacheList(
                        NotificationsStaffItem(), "servicesCategoryId", categoryId)

                    //Packages
                    "5629c3cc3949c780667d5c5a" ->
                        cachedObjects = dbHelper.getObjectListByClassForCacheList(NotificationsStaffItem(),
                            "servicesCategoryId", categoryId, "isSigned", false)

                    // Activity Tab Load from local DB
                    "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> cachedObjects = dbHelper.getObjectListByClassForCacheList(ActivityItem())
                }

                if (null != cachedObjects) {
                    when (categoryId) {
                        "5629c38a3949c780667d5c59",
                        "5629c5583949c780667d5c5f",
                        "5629c3cc3949c780667d5c5a",
                        "5629c4de3949c780667d5c5e" -> {
                            // copyFromRealm detaches the cached rows into plain objects that are
                            // not tied to this Realm instance.
                            val listStaffItem = mRealm.copyFromRealm(cachedObjects as RealmResults<NotificationsStaffItem>) as ArrayList<NotificationsStaffItem>
                            // An empty cache counts as a miss and leaves the flag false; -1 is the
                            // count sent with cached data.
                            if (listStaffItem.size > 0) {
                                isAlreadyLoadFromDb = true
                                listener.onLoadNotificationsStaffItemListSuccess(listStaffItem, -1)
                            }
                        }

                        "59968018535167e485f8b12c",
                        "598043eaba0297a60a765647" -> {
                            val listActivityItem = mRealm.copyFromRealm(cachedObjects as RealmResults<ActivityItem>) as ArrayList<ActivityItem>
                            if (listActivityItem.size > 0) {
                                isAlreadyLoadFromDb = true
                                listener.onLoadActivityListSuccess(listActivityItem, -1)
                            }
                        }
                    }
                }
            }
        }

            // The request runs whether or not the cache was shown, so a cache hit is followed by a
            // second callback. An id outside both branches sends nothing and calls no listener
            // method.
            when (categoryId) {
                "59968018535167e485f8b12c", "598043eaba0297a60a765647" -> {
                    val callback = App.appComponent.getServerAPI().getActivitiesList(myRequest)

                    ApiHelper.enqueueWithRetry(callback, object : OnCallbackListener<ActivitiesListResponse> {
                        override fun onFailure(call: Call<ActivitiesListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                            Timber.d("getList error ${errorModel?.msg}")
                            // Activity failures call handleError, so the listener gets no message
                            // text.
                            listener.handleError()
                        }

                        override fun onResponse(response: ActivitiesListResponse?) {
                            // A non-200 reply is reported only when it carries a message; a null
                            // response calls no listener method.
                            if (null != response && response.code == 200) {

                                // Each item takes its unread count from the countData entry with
                                // the same id, if there is one. It is then given a parsed
                                // createdMs and saved.
                                response.result?.forEach { activityItem ->
                                    response.countData?.find { it.id == activityItem.id }?.let { activityItem.countUnreadNotifications = it.count }
                                    activityItem.createdMs = TimeUtil.getTimeMsFromServerTime(activityItem.created)
                                    dbHelper.saveObjectToDBAsync(activityItem)
                                }
                                try {
                                    // After a cache hit, the list is null and only listCount is
                                    // sent, so the cached rows stay shown; otherwise the fresh
                                    // items and count are delivered.
                                    if (!isAlreadyLoadFromDb) listener.onLoadActivityListSuccess(response.result, response.listCount)
                                    else listener.onLoadActivityListSuccess(null, response.listCount)
                                } catch (exception: Exception) {
                                    // An exception thrown from the listener is reported as an
                                    // error with no message.
                                    listener.onLoadListError(null)
                                }
                            } else response?.message?.let { listener.onLoadListError(it)}
                        }

                    })
                }

                "5629c38a3949c780667d5c59",
                "5629c5583949c780667d5c5f",
                "5629c3cc3949c780667d5c5a",
                "5629c4de3949c780667d5c5e" -> {
                    // The request already holds the category, page and any search filters.
                    val callback = App.appComponent.getServerAPI().getServices(myRequest)
                    ApiHelper.enqueueWithRetry(callback, object : OnCallbackListener<GetServicesStaffResponse> {
                        override fun onFailure(call: Call<GetServicesStaffResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                            // Only a failure with a message reaches the listener; a null
                            // errorModel or msg calls nothing.
                            errorModel?.msg?.let { listener.onLoadListError(it) }
                        }

                        override fun onResponse(response: GetServicesStaffResponse?) {
                            if (null != response && response.code == 200) {
                                response.results?.forEach { notificationStaffItem ->
                                    response.countData?.find { it.id == notificationStaffItem.id }?.let { notificationStaffItem.countUnreadNotifications = it.count }
                                    // Unlike activities, createdMs is set only when created is
                                    // non-null.
                                    notificationStaffItem.created?.let { notificationStaffItem.createdMs = TimeUtil.getTimeMsFromServerTime(it) }

                                    // Each item is passed to saveObjectToDB before the listener
                                    // below is called.
                                    dbHelper.saveObjectToDB(notificationStaffItem)
                                }
                                try {
                                    // Same rule as the activity branch: a cache hit sends a null
                                    // list with the server count.
                                    if (!isAlreadyLoadFromDb) {
                                        listener.onLoadNotificationsStaffItemListSuccess(response.results, response.listCount)
                                    } else {
                                        listener.onLoadNotificationsStaffItemListSuccess(null, response.listCount)
                                    }
                                } catch (exception: Exception) { }
                            } else response?.message?.let { listener.onLoadListError(it)}
                        }

                    })
                }
        }
    }

    /**
     * Ids from the data manager are copied only when present. Example: the id checked next gets
     * packageStatus 1, which a plain load keeps and a search overwrites.
     */
    fun initBaseInfoForRequest(serviceCategoryId: String): GetServicesStaffRequest {
        val request = GetServicesStaffRequest()
        dataManager.propertyId?.let { request.propertyId = it }
        dataManager.userId?.let { request.usersId = it }
        dataManager.staffRoleId?.let { request.staffRolesId = it }
        if (serviceCategoryId == "5629c3cc3949c780667d5c5a") request.packageStatus = 1
        // A search for this id replaces this list with searchData.reservationStatus.
        if (serviceCategoryId == "5629c5583949c780667d5c5f") request.reservationStatus = arrayListOf(1, 2, 10, 4)
        request.servicesCategoryId = serviceCategoryId
        return request
    }

    /**
     * A search builds a filled request here; a plain load passes null so the five-argument getList
     * builds the defaults.
     */
    override fun getList(
        isRequestWithSearch: Boolean, serviceCategoryId: String, numberOfPages: Int,
        searchData: SearchData, compositeDisposable: CompositeDisposable,
        listener: OnLoadListListener
    ) {
        if (isRequestWithSearch) {
            val request: GetServicesStaffRequest = initBaseInfoForRequest(serviceCategoryId)
            // unitsId and unitId both get the same search unit id.
            request.unitsId = searchData.unitId
            request.unitId = searchData.unitId
            request.startdate = searchData.startDate
            request.enddate = searchData.endDate
            request.serviceNumber = searchData.serviceId
            // Only activityType 1 or 2 sets type, as the string "1" or "2"; any other value leaves
            // type unset.
            when (searchData.activityType) {
                1 -> request.type = "1"
                2 -> request.type = "2"
            }
            if (serviceCategoryId == "5629c3cc3949c780667d5c5a") request.packageStatus = searchData.packageStatus
            // For this id getCancelValet wins; packageStatus is copied only when getCancelValet is
            // null and packageStatus is not -1.
            if (serviceCategoryId == "5629c4de3949c780667d5c5e") {
                if (searchData.getCancelValet != null) {
                    request.getCancelValet = searchData.getCancelValet
                } else if (searchData.packageStatus != -1) request.packageStatus = searchData.packageStatus
            }
            if (serviceCategoryId == "5629c5583949c780667d5c5f") request.reservationStatus = searchData.reservationStatus
            // title is set only for the two activity ids, while createdBy below is set for every
            // category.
            if (serviceCategoryId == "59968018535167e485f8b12c" || serviceCategoryId == "598043eaba0297a60a765647") request.title = searchData.title
            request.createdBy = searchData.createdBy
            // isRequestWithSearch is true here, so the cache block in the other getList is
            // skipped.
            getList(serviceCategoryId, isRequestWithSearch, request, numberOfPages, listener)
        } else {
            getList(serviceCategoryId, isRequestWithSearch, null, numberOfPages, listener)
        }
    }

    /**
     * After a cache hit, a page gets two calls: cached items with count -1, then a null list with
     * the server count.
     */
    interface OnLoadListListener {
        fun onLoadNotificationsStaffItemListSuccess(list: ArrayList<NotificationsStaffItem>?, count: Int?)
        fun onLoadActivityListSuccess(list: ArrayList<ActivityItem>?, count: Int?)
        fun onLoadListError(error: String?)
        fun handleError()
    }
}
