package com.garlero.riseliving.ui.resident.notifications

import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.NotificationsCount
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

/**
 * Asks the server for the user's unread notification count, stores it as the bell count and then
 * tells the listener. A failed call leaves the stored count as it was and tells nobody.
 */
class TotalCountUnreadNotificationsHelper(private val context: Context) {

    interface Listener {
        fun countNotifyLoaded()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getNotificationCount() {
        val call = App.appComponent.getServerAPI().getNotificationCount()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<NotificationsCount> {
            override fun onResponse(response: NotificationsCount?) {
                // A response without a count reads as no unread notifications.
                App.dataManager.setTotalUnreadNotificationsCount(response?.count ?: 0)
                listener?.countNotifyLoaded()
            }

            override fun onFailure(call: Call<NotificationsCount>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
            }
        })
    }
}
