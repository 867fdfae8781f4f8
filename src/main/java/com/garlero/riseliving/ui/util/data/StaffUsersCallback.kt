package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact

/**
 * Hands the staff read from the database on to the caller's listener.
 */
class StaffUsersCallback(
    private val callback: BaseServerDataHelper.UsersDataListener
) : BaseServerDataHelper.UsersDataListener {

    override fun onUserDataFailed() {
        callback.onUserDataFailed()
    }

    override fun onUsersLoaded(result: ArrayList<UserContact>?) {
        callback.onUsersLoaded(result)
    }
}
