/*
 * Pages through the staff that work orders can be assigned to. Each response goes to
 * saveWoStaffUsersToDBAsync, and while more remain, getAllWorkOrderStaffContacts is called for the
 * next page with the same StaffUsersDataListener. The last page alone sets the timestamp, the
 * loaded flag, clears loading, posts woStaffContactLoaded and passes that page's result to the
 * listener. A failure clears the loading flag.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import retrofit2.Call

/**
 * Saves a page of the staff that work orders can be assigned to, and asks for the next one while
 * the server has more.
 */
class WorkOrderStaffContactsCallback(
    private val page: Int,
    private val serverDataHelper: BaseServerDataHelper,
    private val listener: BaseServerDataHelper.StaffUsersDataListener?
) : OnCallbackListener<AllWOStaffUserContactsResponse> {

    override fun onResponse(response: AllWOStaffUserContactsResponse?) {
        val result = response?.result
        // Nothing continues while the data manager is not active; the response is neither saved
        // nor paged on.
        if (App.dataManager.isActive() != true) return
        BaseServerDataHelper.dbHelper?.saveWoStaffUsersToDBAsync(result)
        // A full page may be followed by more.
        if ((result?.size ?: 0) == RequestHelper.QUERY_LIMIT_COUNT && response!!.count > page * RequestHelper.QUERY_LIMIT_COUNT) {
            serverDataHelper.getAllWorkOrderStaffContacts(page + 1, listener)
            return
        }
        // Reached only on the final page; earlier pages return above without touching the flags or
        // the listener.
        response?.timestamp?.let { App.dataManager.setWOStaffAPITimestamp(it) }
        App.dataManager.setWOStaffUsersLoaded(true)
        App.dataManager.setWOStaffUsersLoading(false)
        EventBus.passEvent(Event().woStaffContactLoaded)
        listener?.onUsersLoaded(result)
    }

    override fun onFailure(call: Call<AllWOStaffUserContactsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        App.dataManager.setWOStaffUsersLoading(false)
        listener?.onUserDataFailed()
    }
}
