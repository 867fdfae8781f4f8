/*
 * Holds public LiveData fields through which comment screens pass counts, flags, posted text,
 * media and document lists, and marketplace comment data to one another. The reset methods replace
 * the instances instead of clearing their values. New observers therefore get no value left over
 * from earlier use, and existing observers must subscribe again to the new objects.
 */
package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData

class CommentSharedViewModel : ViewModel() {

    var mutableCommentCount = MutableLiveData<Int>()
    var mutableCommentLiveData = MutableLiveData<Boolean>()
    var mutableCommentPostLiveData = MutableLiveData<String>()
    var mutableCommentPostMediaLiveData = MutableLiveData<ArrayList<String?>>()
    var mutableCommentPostDocumentLiveData = MutableLiveData<ArrayList<String?>>()
    var mutableReloadCommentList = MutableLiveData<Boolean>()
    var mutableIsCommentListUpdate = MutableLiveData<Boolean>()
    var mutableMarketPlaceCommentData = MutableLiveData<MarketPlaceCommentData?>()

    fun observeOnCommentCount(): MutableLiveData<Int> {
        return mutableCommentCount
    }

    fun observeOnCommentData(): MutableLiveData<MarketPlaceCommentData?> {
        return mutableMarketPlaceCommentData
    }

    /**
     * Restore LiveData instances
     */
    fun resetPreviousInstances() {
        // Seven of the eight fields are replaced here; mutableMarketPlaceCommentData is left as it
        // is, and only restorePreviousCommentDataInstance renews it.
        mutableCommentCount = MutableLiveData()
        mutableCommentLiveData = MutableLiveData()
        mutableCommentPostLiveData = MutableLiveData()
        mutableCommentPostMediaLiveData = MutableLiveData()
        mutableCommentPostDocumentLiveData = MutableLiveData()
        mutableReloadCommentList = MutableLiveData()
        mutableIsCommentListUpdate = MutableLiveData()
    }

    /**
     * Restore LiveData instances
     */
    fun restorePreviousCommentDataInstance() {
        mutableMarketPlaceCommentData = MutableLiveData()
    }
}
