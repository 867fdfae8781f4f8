/*
 * Fetches a page of recent notifications through the injected repository. It hands the caller the
 * repository's LiveData and keeps the latest one in a field.
 */
package com.garlero.riseliving.ui.resident.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.repository.NotificationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(private val notificationsRepository: NotificationsRepository) :
    ViewModel() {
    var mutableValetDetailsResponseLiveData = MutableLiveData<NotificationsRecentResponse>()
    
    fun getNotificationsList(
        page: Int,
        serviceId: String?,
        isWOCategoryRequired: Boolean = false
    ): MutableLiveData<NotificationsRecentResponse> {
    
        // Each call swaps in a new LiveData, so observers of an earlier returned instance do not
        // see this page; callers must observe the value returned.
        mutableValetDetailsResponseLiveData=notificationsRepository.getNotificationsListAll(
            page,
            serviceId,
            isWOCategoryRequired
        )
    
        return mutableValetDetailsResponseLiveData
    }
}
