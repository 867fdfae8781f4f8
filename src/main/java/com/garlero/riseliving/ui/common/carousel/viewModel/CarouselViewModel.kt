/*
 * Holds the carousel's image list and selected position as LiveData shared through this ViewModel.
 */
package com.garlero.riseliving.ui.common.carousel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage

class CarouselViewModel : ViewModel() {

    var mutableCarouselImage = MutableLiveData<ArrayList<CarouselImage>>()

    var mutableCarouselSelectedImage = MutableLiveData<Int>()

    /**
     * Swaps in new holders, so observers still attached to the old ones stop getting updates.
     */
    fun resetPreviousInstance() {
        mutableCarouselImage = MutableLiveData()
        mutableCarouselSelectedImage = MutableLiveData()
    }

}
