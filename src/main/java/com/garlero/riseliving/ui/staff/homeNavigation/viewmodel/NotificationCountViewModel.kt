package com.garlero.riseliving.ui.staff.homeNavigation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.garlero.riseliving.models.staff.notification.NotificationCountResponse

class NotificationCountViewModel : ViewModel() {
    /**
     * The features screen posts the latest counts here; getNotificationCount hands the host the
     * staff member's open task count from them.
     */
    private val mutableTaskCountLiveData: MutableLiveData<NotificationCountResponse> = MutableLiveData()
    var mutableIsActiveTask: MutableLiveData<Boolean> = MutableLiveData()
    fun getMutableTaskCountLiveData() = mutableTaskCountLiveData
    fun getNotificationCount() = mutableTaskCountLiveData.map { it.myTaskCount }
    fun observeOnActiveTaskCount(): MutableLiveData<Boolean>? = mutableIsActiveTask
}
