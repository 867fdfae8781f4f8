/*
 * Wraps DiscoverRepository calls for the discover screens and passes their LiveData on, either
 * unchanged or mapped into status wrappers: a MediatorLiveData that emits DataModel steps, or a
 * Resource.Success whose status flag carries the outcome. Each request method stores the
 * repository LiveData it receives in the matching nullable field, so a field holds only the result
 * of the latest call. The two list methods share one field, and so do the two dynamic-link
 * methods. A separate Boolean LiveData carries the home screen's refresh request.
 */
package com.garlero.riseliving.ui.resident.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.common.TotalEntryCount
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.models.resident.discover.DynamicUrlResponse
import com.garlero.riseliving.models.resident.discover.GenerateDiscoverLinkResponse
import com.garlero.riseliving.network.apiHelper.DataModel
import com.garlero.riseliving.network.apiHelper.Resource
import com.garlero.riseliving.network.apiHelper.Result
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.discover.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val discoveryRepository: DiscoverRepository
) : ViewModel() {

    /**
     * Created at construction and handed out as-is by observeOnDiscoverLinkList, so callers always
     * get the same non-null instance.
     */
    private val mutableDiscoverLinkListingLiveData = MutableLiveData<ArrayList<DiscoverLinkResult>>()

    /**
     * Null until the first list request; getHomeDiscoverLinkList and getDiscoverLinkList both
     * overwrite it with their newest repository LiveData.
     */
    var mutableDiscoverLinkLiveData: MutableLiveData<DiscoverLinksResponse>? = null

    /**
     * Shared by getHomeDiscoverDynamicLink and getDiscoverDynamicLink, so whichever ran last owns
     * it.
     */
    var mutableDiscoverLinkDetailLiveData: MutableLiveData<DiscoverLinkDetailResponse>? = null

    var mutableDiscoverCategoryDetailLiveData: MutableLiveData<DiscoverCategoryDetailResponse>? = null

    var mutableDiscoverLinks = MutableLiveData<Int>()
    /**
     * Backing store for discoverLinksRefresh; an unset (null) value reads as false.
     */
    var mutableDiscoverLinksRefresh = MutableLiveData<Boolean>()

    /**
     * The home screen's refresh request; its observers reset it once they have refreshed.
     */
    var discoverLinksRefresh: Boolean
        get() = mutableDiscoverLinksRefresh.value == true
        set(value) {
            // Uses setValue, so LiveData requires this to be called on the main thread.
            mutableDiscoverLinksRefresh.value = value
        }

    /**
     * The home screen's discover links, step by step: LOADING, then SUCCESS with the links and
     * SUCCESS with their TotalEntryCount (or ERROR), then COMPLETED.
     */
    fun getHomeDiscoverLinkList(
        page: Int,
        unCategorizedLinksCount: Int?,
        categoriesCount: Int?,
        displayLink: Int?,
        discoverLimit: Int?
    ): LiveData<DataModel<Any?>?> {
        val steps = MediatorLiveData<DataModel<Any?>?>()
        // Set before the source is attached, so the first observer sees LOADING before any
        // response.
        steps.value = DataModel<Any?>(Result.LOADING)
        val links = discoveryRepository.getDiscoverLinks(page, unCategorizedLinksCount, categoriesCount, displayLink, discoverLimit)
        mutableDiscoverLinkLiveData = links
        steps.addSource(links) { response ->
            if (response.errorMessage.isNullOrEmpty()) {
                val list = response.discoverLinkList ?: arrayListOf()
                // A null link list becomes empty; with 3 links, observers get SUCCESS(list) and
                // then SUCCESS(TotalEntryCount(3)), while an empty list gives a count of 0.
                steps.value = DataModel<Any?>(Result.SUCCESS, list)
                steps.value = DataModel<Any?>(Result.SUCCESS, TotalEntryCount(list.size))
            } else {
                steps.value = DataModel<Any?>(Result.ERROR)
            }
            // Sent after every response, success or error, so each emission of the source yields a
            // full step sequence ending in COMPLETED.
            steps.value = DataModel<Any?>(Result.COMPLETED)
        }
        return steps
    }

    /**
     * The home screen's dynamic link, step by step: LOADING, then SUCCESS with the URL to open
     * (or ERROR), then COMPLETED.
     */
    fun getHomeDiscoverDynamicLink(linkId: String?): LiveData<DataModel<Any?>?> {
        val steps = MediatorLiveData<DataModel<Any?>?>()
        steps.value = DataModel<Any?>(Result.LOADING)
        val detail = discoveryRepository.getDiscoverDetail(linkId)
        mutableDiscoverLinkDetailLiveData = detail
        steps.addSource(detail) { response ->
            val link = response.discoverDynamicLinkData?.let { it.dynamicUrl ?: it.linkUrl }
            steps.value = if (response.errorMessage.isNullOrEmpty() && !link.isNullOrEmpty()) {
                DataModel<Any?>(Result.SUCCESS, DynamicUrlResponse().apply { dynamicLink = link })
            } else {
                DataModel<Any?>(Result.ERROR)
            }
            steps.value = DataModel<Any?>(Result.COMPLETED)
        }
        return steps
    }

    /**
     * The link to open for a dynamic discover item: status true with the link, or false with the
     * error message.
     */
    fun getDiscoverDynamicLink(linkId: String?): LiveData<Resource<GenerateDiscoverLinkResponse?>>? {
        mutableDiscoverLinkDetailLiveData = discoveryRepository.getDiscoverDetail(linkId)
        // Always maps to Resource.Success; a failure shows up only as status false inside
        // GenerateDiscoverLinkResponse.
        return mutableDiscoverLinkDetailLiveData?.map<DiscoverLinkDetailResponse, Resource<GenerateDiscoverLinkResponse?>> { response ->
            val link = response.discoverDynamicLinkData?.let { it.dynamicUrl ?: it.linkUrl }
            Resource.Success(GenerateDiscoverLinkResponse().apply {
                status = response.errorMessage.isNullOrEmpty() && !link.isNullOrEmpty()
                DynamicLink = link
                // Falls back to msg only when errorMessage is null, so successful responses carry
                // msg here.
                message = response.errorMessage ?: response.msg
            })
        }
    }

    fun getDiscoverCategoryDetail(categoryId: String?, displayLink: Int?): MutableLiveData<DiscoverCategoryDetailResponse>? {
        // Returns the repository LiveData unchanged, with no status mapping.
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
                // Both counts are null when the response has no documentCount.
                UncategorizedLinks = response.documentCount?.unCategorizedLinksCount
                Categories = response.documentCount?.categoriesCount
            })
        }
    }

    fun generateDynamicLinkRequest(
        url: String?,
        methodType: String?,
        dynamicLink: DynamicLink?
    ): MutableLiveData<String>? = discoveryRepository.generateDynamicLinkRequest(url, methodType, dynamicLink)

    fun observeOnDiscoverLinkList(): MutableLiveData<ArrayList<DiscoverLinkResult>> {
        return mutableDiscoverLinkListingLiveData
    }


}
