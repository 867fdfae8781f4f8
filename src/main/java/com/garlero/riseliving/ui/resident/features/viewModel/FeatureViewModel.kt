/*
 * Exposes feature category responses from FeatureRepository to the UI through two getters, one for
 * the cached home check and one for the home check response. Each getter stores the LiveData it
 * gets from the repository in the same field, so that field always holds whichever of the two was
 * read last.
 */
package com.garlero.riseliving.ui.resident.features.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.feature.FeatureServiceCategoryResponse
import com.garlero.riseliving.ui.resident.features.repository.FeatureRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeatureViewModel @Inject constructor(private val featureRepository: FeatureRepository) :
    ViewModel() {

    /**
     * Stays null until either getter is read; after that, it is overwritten on every read.
     */
    var mutableFeatureServiceCategoryLiveData: MutableLiveData<FeatureServiceCategoryResponse>? = null

    val homeCheckCache: MutableLiveData<FeatureServiceCategoryResponse>?
        get() {
            // The repository is called again on every access, so reading the property twice can
            // give two different LiveData objects.
            mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckCacheResponse()
            return mutableFeatureServiceCategoryLiveData
        }

    val homeCheckResponse: MutableLiveData<FeatureServiceCategoryResponse>?
        get() {
            mutableFeatureServiceCategoryLiveData = featureRepository.getHomeCheckResponse()
            return mutableFeatureServiceCategoryLiveData
        }
}
