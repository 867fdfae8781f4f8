/*
 * Hands feature data from the repository to the UI as LiveData. Each query asks the repository for
 * a new LiveData, stores it in a public field and returns it. The fields start null and are set
 * only by the matching call, so a screen must call the method before reading the field. Recording
 * whether an active task exists goes straight to the repository and returns nothing.
 */
package com.garlero.riseliving.ui.staff.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.staff.features.repository.FeaturesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FeatureViewModel @Inject constructor(private val featureRepository: FeaturesRepository): ViewModel() {

    /**
     * Shared by the network and cache lookups, so this field holds whichever of the two ran last.
     */
    var mutableFeatureServiceCategoryLiveData: MutableLiveData<FeatureServiceCategoryResponse>? = null
    var notificationCountResponseLiveData: MutableLiveData<NotificationCountResponse>? = null
    var mutableNotifyListUpdateLiveData: MutableLiveData<Boolean>? = null

    fun getHomeCheckResponse(): MutableLiveData<FeatureServiceCategoryResponse>? {
        mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckResponse()
        return mutableFeatureServiceCategoryLiveData
    }

    fun getHomeCheckCache(): MutableLiveData<FeatureServiceCategoryResponse>? {
        mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckCacheResponse()
        return mutableFeatureServiceCategoryLiveData
    }

    /**
     * Unlike a plain property, every read calls the repository again and replaces the stored
     * LiveData, so two reads may return different objects.
     */
    val notificationCountFeatures: MutableLiveData<NotificationCountResponse>? get() {
        notificationCountResponseLiveData = featureRepository.getNotificationCountFeatures()
        return notificationCountResponseLiveData
    }

    /**
     * The repository receives both inputs as they are; the returned LiveData is kept in the update
     * field below.
     */
    fun getFeatureListWithNotificationCount(featureServiceCategoryList: ArrayList<FeatureServiceCategory>,
                                                   notificationCountResponse: NotificationCountResponse): MutableLiveData<Boolean>? {
        mutableNotifyListUpdateLiveData = featureRepository.getFeatureListWithNotificationCount(featureServiceCategoryList,
            notificationCountResponse)
        return mutableNotifyListUpdateLiveData
    }

    fun updateActiveTaskExist(activeTaskExist: Boolean) {
        featureRepository.updateActiveTaskExist(activeTaskExist)
    }
}
