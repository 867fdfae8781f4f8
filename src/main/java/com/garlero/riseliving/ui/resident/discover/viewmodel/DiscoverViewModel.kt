package com.garlero.riseliving.ui.resident.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.models.resident.discover.GenerateDiscoverLinkResponse
import com.garlero.riseliving.network.apiHelper.Resource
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

    /**
     * The link to open for a dynamic discover item: status true with the link, or false with the
     * error message.
     */
    fun getDiscoverDynamicLink(linkId: String?): LiveData<Resource<GenerateDiscoverLinkResponse?>>? {
        mutableDiscoverLinkDetailLiveData = discoveryRepository.getDiscoverDetail(linkId)
        return mutableDiscoverLinkDetailLiveData?.map<DiscoverLinkDetailResponse, Resource<GenerateDiscoverLinkResponse?>> { response ->
            val link = response.discoverDynamicLinkData?.let { it.dynamicUrl ?: it.linkUrl }
            Resource.Success(GenerateDiscoverLinkResponse().apply {
                status = response.errorMessage.isNullOrEmpty() && !link.isNullOrEmpty()
                DynamicLink = link
                message = response.errorMessage ?: response.msg
            })
        }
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
    ): LiveData<Resource<DiscoverLinkResponse?>>? {
        mutableDiscoverLinkLiveData = discoveryRepository.getDiscoverLinks(
            page,
            unCategorizedLinksCount,
            categoriesCount,
            displayLink,
            discoverLimit
        )
        // A failed call is a page with status false and the error message.
        return mutableDiscoverLinkLiveData?.map<DiscoverLinksResponse, Resource<DiscoverLinkResponse?>> { response ->
            Resource.Success(DiscoverLinkResponse().apply {
                status = response.errorMessage.isNullOrEmpty()
                this.response = response.discoverLinkList
                message = response.errorMessage
                UncategorizedLinks = response.documentCount?.unCategorizedLinksCount
                Categories = response.documentCount?.categoriesCount
            })
        }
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
