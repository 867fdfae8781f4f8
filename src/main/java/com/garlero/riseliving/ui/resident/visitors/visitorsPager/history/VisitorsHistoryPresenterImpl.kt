/*
 * Loads a paged list of visitor notifications from the resident server API into one in-memory list
 * that the view's adapter displays, and shows database-cached items until the first server page
 * arrives. viewIsReady takes the API and request objects from the app component, binds the list to
 * the adapter and calls onRefresh. onRefresh resets paging and fetches page zero, and onLoadMore
 * fetches further pages. Each successful response localizes messages, attaches unread counts and
 * creation times, then appends the items. The alreadyLoaded flag is shared by the network callback
 * and the async database callback, so cached items are dropped once server data has arrived.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.content.Intent

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

import retrofit2.Call

class VisitorsHistoryPresenterImpl(
    val dbHelper: DBHelper
) : PresenterBaseNew<VisitorsPagerContract.HistoryView>(),
    VisitorsPagerContract.HistoryPresenter, OnDBDataLoadedListener {

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    @Inject
    lateinit var notificationsRequest: NotificationsRequest

    /**
     * Counts the pages received so far and doubles as the page number sent next: after the first
     * successful response it goes from 0 to 1, so the next getList asks for page "1".
     */
    private var numberOfPages = 0

    /**
     * This same instance is handed to initAdapter, so it is only ever cleared and appended to,
     * never reassigned.
     */
    private val visitorsItems = arrayListOf<NotificationsResidentItem>()

    /**
     * Becomes true after the first page with results and is never reset, even by onRefresh; later
     * database callbacks and shimmer requests are then ignored.
     */
    private var alreadyLoaded = false

    override fun viewIsReady() {
        // The lateinit fields are filled here, so any getList call before viewIsReady would throw
        // UninitializedPropertyAccessException.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        notificationsRequest = App.appResidentComponent.notificationsRequest
        view?.initAdapter(visitorsItems)
        onRefresh()
    }

    override fun onRefresh() {
        // Without an activity nothing happens, not even the cache query.
        view?.getActivity()?.let { it ->
            if (BaseUtil.checkConnection(it)) {
                view?.hideSnack()
                visitorsItems.clear()
                // Resetting the counter makes the response handler treat the next page as the
                // first, so it clears the list again and saves that page to the database.
                numberOfPages = 0
                view?.clearPage()
                getList(numberOfPages)
            } else {
                // The retry action simply re-runs onRefresh. Loading indicators are stopped right
                // away because no request is sent.
                view?.showConnectionErrorSnackbar { onRefresh() }
                onContentLoadEnd()
            }
            // The cache query runs whether or not there is a connection, so offline users still
            // see stored items through onDBDataLoaded.
            val property = NotificationsResidentItem()
            dbHelper.getObjectListByClassAndFieldAsync("catSlug", "bgfd", property, this)
        }
    }

    override fun onLoadMore(page: Int) {
        // With two pages loaded, numberOfPages is 2: onLoadMore(2) fetches page 2, while
        // onLoadMore(3) does nothing.
        if (page <= numberOfPages) {
            getList(numberOfPages)
        }
    }

    override fun onVisitorClick(adapterPosition: Int) {
        // Stale or negative adapter positions are ignored rather than indexing out of range.
        if (adapterPosition < 0 || adapterPosition >= visitorsItems.size) return
        view?.getActivity()?.let {
            val intent = Intent(it, VisitorsDetailsActivity::class.java)
            intent.putExtra("service_id", visitorsItems[adapterPosition].id)
            view?.startActivity(intent)
        }
    }

    private fun getList(pageNum: Int) {
        view?.setRefreshLayout(true)
        // The request is sent only if both the application context and its localized context are
        // available.
        view?.getApplicationContext()?.let {
            LocaleHelper.onAttach(it)?.let { context ->
                if (!alreadyLoaded) {
                    view?.getActivity()?.runOnUiThread { view?.showShimmer() }
                }
                notificationsRequest.servicesCategoryId = "5629c38a3949c780667d5c59"
                // The injected request object is shared and mutated before every call, with the
                // page number sent as a string.
                notificationsRequest.pageNumber = pageNum.toString()

                val item = NotificationsResidentItem()
                dbHelper.getObjectListByClassAndFieldAsync("catSlug", "bgfd", item, this)

                ApiHelper.enqueueWithRetry(
                    serverAPIResident.getServices("Bearer ${App.dataManager?.authToken}", notificationsRequest),
                    object : OnCallbackListener<NotificationsResponse> {
                        override fun onResponse(response: NotificationsResponse?) {
                            // Indicators stop on every response, including non-200 ones and null
                            // bodies.
                            onContentLoadEnd()

                            val retrievedResultResidentModel: NotificationsResponse? = response
                            if (retrievedResultResidentModel != null) {
                                if (
                                    retrievedResultResidentModel.code != null &&
                                    retrievedResultResidentModel.code == 200
                                ) {
                                    if (numberOfPages == 0) {
                                        // Clearing here on the first page replaces any cached
                                        // items that onDBDataLoaded put in the list, instead of
                                        // appending server items after them.
                                        visitorsItems.clear()
                                    }

                                    if (retrievedResultResidentModel.results != null) {
                                        for (notification in retrievedResultResidentModel.results!!) {
                                            // Messages are rebuilt only when a key and at least
                                            // one dynamic key exist. The key is matched
                                            // case-insensitively and the first dynamic key is
                                            // substituted into the localized string. Any other key
                                            // keeps the server's message.
                                            if (!notification.messageKey.isNullOrEmpty() &&
                                                notification.messageDynamicKeys != null &&
                                                notification.messageDynamicKeys!!.isNotEmpty()
                                            ) {
                                                when (notification.messageKey?.lowercase()) {
                                                    "visitors_allow_entry_full_name_message" -> {
                                                        notification.messageDynamicKeys?.get(0)?.let {
                                                            notification.message = context?.resources?.getString(R.string.visitors_allow_entry_full_name_message, it)
                                                        }
                                                    }
                                                    "visitors_checked_in_full_name_message" -> {
                                                        notification.messageDynamicKeys?.get(0)?.let {
                                                            notification.message = context?.resources?.getString(R.string.visitors_checked_in_full_name_message, it)
                                                        }
                                                    }
                                                }
                                            }

                                            // The unread count is copied from the countData entry
                                            // with the same id. Without a match, the value is left
                                            // as it is.
                                            retrievedResultResidentModel.countData?.let { countData ->
                                                countData.find { it.id == notification.id }?.let { data ->
                                                    notification.countUnreadNotifications = data.count
                                                }
                                            }

                                            notification.created?.let {
                                                notification.createdMs = TimeUtil.getTimeMsFromServerTime(it)
                                            }
                                            visitorsItems.add(notification)
                                        }
                                        if (numberOfPages == 0) {
                                            // Only the first page is persisted, so the cache holds
                                            // the newest page.
                                            dbHelper.saveArrayToDBAsync(retrievedResultResidentModel.results!!)
                                        }
                                        // The counter advances only when results are non-null. A
                                        // 200 response with no results leaves paging and
                                        // alreadyLoaded unchanged.
                                        numberOfPages++
                                        view?.updateAdapter()
                                        alreadyLoaded = true
                                    }
                                } else {
                                    // A null body skips this branch and the empty-state check
                                    // below.
                                    view?.handleError()
                                }
                                // The empty state is checked after both the success path and the
                                // error path, based on everything accumulated so far.
                                if (visitorsItems.isEmpty()) {
                                    view?.showNoResults()
                                } else {
                                    view?.hideNoResults()
                                }
                            }
                        }

                        // Failures leave the list and the empty-state view untouched.
                        override fun onFailure(call: Call<NotificationsResponse>?, error: ErrorModel?, isRetryOption: Boolean) {
                            onContentLoadEnd()

                            view?.handleError()
                        }
                    }
                )
            }
        }
    }

    private fun onContentLoadEnd() {
        // Only hiding the shimmer is posted to the UI thread; the other view calls run on the
        // caller's thread.
        view?.getActivity()?.runOnUiThread { view?.hideShimmer() }
        view?.onContentLoadEnd()
        view?.setRefreshLayout(false)
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cached items are shown only until the first page has come from the server
        if (!alreadyLoaded) {
            val servicesDbItems = realmObject.filter { it is NotificationsResidentItem } as List<NotificationsResidentItem>
            // Cached items replace the list only if every result is a NotificationsResidentItem.
            // For example, if 4 of 5 results match, the list is kept, but the shimmer is still
            // hidden and the adapter refreshed.
            if (servicesDbItems.size == realmObject.size) {
                visitorsItems.clear()
                visitorsItems.addAll(servicesDbItems)
            }
            view?.hideShimmer()
            view?.updateAdapter()
        }
    }
}
