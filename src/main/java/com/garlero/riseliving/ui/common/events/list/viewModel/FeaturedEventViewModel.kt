package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the home screen and its featured events carousel.
 */
class FeaturedEventViewModel : ViewModel() {

    /**
     * Number of featured events on the first page, posted by the carousel.
     */
    val mutableFeaturedEvent = MutableLiveData<Int>()

    /**
     * Set to true by the home screen to make the carousel reload.
     */
    val mutableFeaturedEventRefresh = MutableLiveData<Boolean>()
}
