/*
 * Handles the property-manager contacts API result. On success it records the response timestamp,
 * if there is one, and saves the list asynchronously. PmContactsDbListener takes over once saving
 * finishes, so this class itself never calls the listener on success. A failure goes straight to
 * onUserDataFailed.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

/**
 * Saves the property managers; once they are stored the listener gets the cached staff.
 */
class PmContactsCallback(
    private val listener: BaseServerDataHelper.UsersDataListener,
    private val serverDataHelper: BaseServerDataHelper
) : OnCallbackListener<AllUserContactsResponse> {

    override fun onResponse(response: AllUserContactsResponse?) {
        response?.timestamp?.let { App.dataManager.setPmAPITimestamp(it) }
        // A missing result is saved as an empty list, so the save and its database listener still
        // run.
        BaseServerDataHelper.dbHelper?.saveUsersArrayToDBAsync(
            response?.result ?: ArrayList(),
            PmContactsDbListener(listener, serverDataHelper)
        )
    }

    override fun onFailure(call: Call<AllUserContactsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        listener.onUserDataFailed()
    }
}
