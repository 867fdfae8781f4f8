package com.garlero.riseliving.ui.resident.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each getter asks the repository for a new LiveData and stores it in the matching field,
 * replacing the previous one. Observers attached to an older instance get no later results.
 */
@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val discoveryRepository: DiscoverRepository
) : ViewModel() {

    private val mutableDiscoverLinkListingLiveData = MutableLiveData<ArrayList<DiscoverLinkResult>>()

    /**
     * Stays null until getDiscoverLinkList runs. The detail and category fields below likewise
     * stay null until their getters are first called.
     */
    var mutableDiscoverLinkLiveData: MutableLiveData<DiscoverLinksResponse>? = null

    var mutableDiscoverLinkDetailLiveData: MutableLiveData<DiscoverLinkDetailResponse>? = null

    var mutableDiscoverCategoryDetailLiveData: MutableLiveData<DiscoverCategoryDetailResponse>? = null

    var mutableDiscoverLinks = MutableLiveData<Int>()
    var mutableDiscoverLinksRefresh = MutableLiveData<Boolean>()

    fun getDiscoverDynamicLink(linkId: String?): MutableLiveData<DiscoverLinkDetailResponse>? {
        mutableDiscoverLinkDetailLiveData = discoveryRepository.getDiscoverDetail(linkId)
        return mutableDiscoverLinkDetailLiveData
    }

    fun getDiscoverCategoryDetail(categoryId: String?, displayLink: Int?): MutableLiveData<DiscoverCategoryDetailResponse>? {
        mutableDiscoverCategoryDetailLiveData = discoveryRepository.getDiscoverCategoryDetail(categoryId, displayLink)
        return mutableDiscoverCategoryDetailLiveData
    }

    fun getDiscoverLinkList(
        page: Int,
        unCategorizedLinksCount: Int?,
        categoriesCount: Int?,
        displayLink: Int?,
        discoverLimit: Int?
    ): MutableLiveData<DiscoverLinksResponse>? {
        mutableDiscoverLinkLiveData = discoveryRepository.getDiscoverLinks(
            page,
            unCategorizedLinksCount,
            categoriesCount,
            displayLink,
            discoverLimit
        )
        return mutableDiscoverLinkLiveData
    }

    /**
     * Passes the repository's LiveData straight through without keeping it in any field.
     */
    fun generateDynamicLinkRequest(
        url: String?,
        methodType: String?,
        dynamicLink: DynamicLink?
    ): MutableLiveData<String>? = discoveryRepository.generateDynamicLinkRequest(url, methodType, dynamicLink)

    /**
     * Returns the same private instance on every call, unlike the per-request fields above.
     */
    fun observeOnDiscoverLinkList(): MutableLiveData<ArrayList<DiscoverLinkResult>> {
        return mutableDiscoverLinkListingLiveData
    }


}
