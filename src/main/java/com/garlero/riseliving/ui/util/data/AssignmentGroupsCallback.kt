/*
 * Handles the assignment-groups API result. On success it stores the list, marks the call done in
 * the data manager, then broadcasts the event and notifies the listener, in that order, so both
 * read data already saved. A failure only reaches the listener and leaves the called flag as it
 * was.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import retrofit2.Call

/**
 * Saves the assignment groups once per session; later calls are answered from the database.
 */
class AssignmentGroupsCallback(
    private val listener: BaseServerDataHelper.AssignmentGroupsListener?,
    private val dataManager: DataManager
) : OnCallbackListener<AssignmentGroupsResponse> {

    override fun onResponse(response: AssignmentGroupsResponse?) {
        // A null response hands null to saveArrayToDB, and the steps below still run.
        BaseServerDataHelper.dbHelper?.saveArrayToDB(response?.assignmentGroupsList)
        dataManager.setAssignmentApiCalled(true)
        EventBus.passEvent(Event().assignmentGroupsLoaded)
        listener?.onAssignmentGroupsLoaded()
    }

    override fun onFailure(call: Call<AssignmentGroupsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        listener?.onAssignmentGroupsFailed()
    }
}
