package com.garlero.riseliving.ui.staff.homeNavigation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.staff.notification.NotificationCountResponse

class NotificationCountViewModel : ViewModel() {
    /**
     * Starts null, and getNotificationCount returns it unchanged, so callers must handle a null
     * result.
     */
    var mutableTaskCountLiveData: MutableLiveData<NotificationCountResponse>? = null
    var mutableIsActiveTask: MutableLiveData<Boolean> = MutableLiveData()
    fun getNotificationCount() = mutableTaskCountLiveData
    fun observeOnActiveTaskCount(): MutableLiveData<Boolean>? = mutableIsActiveTask
}
