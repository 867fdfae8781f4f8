/*
 * Pages through resident contacts for the given property and unit. Each response is saved, and the
 * next page is requested with a new call to getAllResidentsContacts while more remain. Only the
 * last page records the timestamp, sets loaded and clears loading, posts the event and calls the
 * listener, which therefore gets just that final page's result. A failure on any page clears the
 * loading flag.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import retrofit2.Call

/**
 * Saves a page of resident contacts and asks for the next one while the server has more.
 */
class ResidentContactsCallback(
    private val page: Int,
    private val unitId: String?,
    private val propertyId: String?,
    private val serverDataHelper: BaseServerDataHelper,
    private val listener: BaseServerDataHelper.UsersDataListener?
) : OnCallbackListener<AllUserContactsResponse> {

    override fun onResponse(response: AllUserContactsResponse?) {
        val result = response?.result
        // A response that arrives while the data manager is not active is dropped: nothing is
        // saved and no further page is asked for.
        if (App.dataManager.isActive() != true) return
        BaseServerDataHelper.dbHelper?.saveUsersArrayToDBAsync(result)
        // A full page may be followed by more.
        if ((result?.size ?: 0) == RequestHelper.QUERY_LIMIT_COUNT && response!!.count > page * RequestHelper.QUERY_LIMIT_COUNT) {
            serverDataHelper.getAllResidentsContacts(propertyId, page + 1, unitId, listener)
            return
        }
        // The timestamp is set only once paging ends, so a run that fails midway records none.
        response?.timestamp?.let { App.dataManager.setResidentAPITimestamp(it) }
        App.dataManager.setResidentUsersLoaded(true)
        App.dataManager.setResidentUsersLoading(false)
        EventBus.passEvent(Event().residentContactLoaded)
        listener?.onUsersLoaded(result)
    }

    override fun onFailure(call: Call<AllUserContactsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        App.dataManager.setResidentUsersLoading(false)
        listener?.onUserDataFailed()
    }
}
