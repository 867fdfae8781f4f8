/*
 * ViewModel that exposes the home page feed LiveData taken from the resident home repository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HomePageFeedViewModel @Inject constructor(
    private val residentHomeRepository: IResidentHomeRepository
) : ViewModel() {
    /**
     * This is a custom getter, so every read calls getHomePageFeed() again rather than storing a
     * value.
     */
    val socialPostFeed: MutableLiveData<HomeNewsListResponse>?
        get() = residentHomeRepository.getHomePageFeed()
}
