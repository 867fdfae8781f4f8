/*
 * Fetches discover links, category details and link details from the server, and returns each
 * result through a new MutableLiveData that is returned at once and filled later by the callback.
 * Each fetch goes through ApiHelper.enqueueWithRetry. On success it prepares each
 * DiscoverLinkResult's profile image and PDF title, or the detail's dynamic links, before
 * publishing. On failure, or when the data field is missing, it publishes an empty response that
 * holds only an errorMessage, so callers tell the two apart by that field.
 * generateDynamicLinkRequest sends a POST, PUT or DELETE to a given URL and reports back only a
 * localized sent or failed string.
 */
package com.garlero.riseliving.ui.resident.discover.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DynamicLink
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

open class DiscoverRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager
) {
    /**
     * The arguments go to the server call in a different order: page, limit, uncategorized count,
     * categories count, then the property id read from dataManager at call time, then displayLink.
     */
    open fun getDiscoverLinks(
        pageNumber: Int,
        unCategorizedLinksCount: Int?,
        categoriesCount: Int?,
        displayLink: Int?,
        discoverLimit: Int?
    ): MutableLiveData<DiscoverLinksResponse> {
        // Holds no value until the callback runs, so observers get nothing before then.
        val data: MutableLiveData<DiscoverLinksResponse> = MutableLiveData()
        val call = serverAPI.getDiscoverLinkList(
            pageNumber, discoverLimit, unCategorizedLinksCount, categoriesCount, dataManager.propertyId,
            displayLink
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DiscoverLinksResponse?> {
            override fun onFailure(call: Call<DiscoverLinksResponse?>?, errorModel: ErrorModel?,isRetryOption: Boolean) {
                // The errorModel is ignored, so the server's message never reaches the caller; the
                // generic unexpected-error string is shown instead.
                setDiscoverErrorDataValue(data)
            }

            override fun onResponse(response: DiscoverLinksResponse?) {
                // A successful call whose body has no link list is still treated as an error.
                if (response?.discoverLinkList != null) {
                    response.discoverLinkList?.let { discoverLinkList ->
                        for (discoverLinkResult in discoverLinkList) {
                            discoverLinkResult.setDiscoverProfileImage()
                            discoverLinkResult.setDiscoverPdfTitle()
                        }
                    }
                    // Items are prepared before this assignment, so observers never see raw items;
                    // setting value requires the callback to run on the main thread.
                    data.value = response
                } else {
                    setDiscoverErrorDataValue(data)
                }
            }
        })
        return data
    }


    open fun getDiscoverCategoryDetail(
        categoryId: String?,
        displayLink: Int?,
    ): MutableLiveData<DiscoverCategoryDetailResponse> {
        val data: MutableLiveData<DiscoverCategoryDetailResponse> = MutableLiveData()
        val call = serverAPI.getDiscoverCategoryDetail(categoryId, displayLink)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DiscoverCategoryDetailResponse?> {
            override fun onFailure(call: Call<DiscoverCategoryDetailResponse?>?, errorModel: ErrorModel?,isRetryOption: Boolean) {
                setDiscoverCategoryDetailErrorDataValue(data)
            }

            override fun onResponse(response: DiscoverCategoryDetailResponse?) {
                // Only the outer data object decides success; a null category or a null link list
                // inside it is skipped, and the response is still published.
                if (response?.discoverCategoryDetailData != null) {
                    response.discoverCategoryDetailData?.let { discoverLinkResponseData ->
                        discoverLinkResponseData.categoryDetail?.let { categoryDetail ->
                            categoryDetail.setDiscoverProfileImage()
                            categoryDetail.setDiscoverPdfTitle()
                        }
                    }

                    response.discoverCategoryDetailData?.let { discoverLinkResponseData ->
                        discoverLinkResponseData.discoverLinkList?.let { discoverLinkList ->
                            for (discoverLinkResult in discoverLinkList) {
                                discoverLinkResult.setDiscoverProfileImage()
                                discoverLinkResult.setDiscoverPdfTitle()
                            }
                        }
                    }

                    data.value = response
                } else {
                    setDiscoverCategoryDetailErrorDataValue(data)
                }
            }
        })
        return data
    }


    open fun getDiscoverDetail(
        discoverId: String?,
    ): MutableLiveData<DiscoverLinkDetailResponse> {
        val data: MutableLiveData<DiscoverLinkDetailResponse> = MutableLiveData()
        val call = serverAPI.getDiscoverLinkDetail(discoverId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DiscoverLinkDetailResponse?> {
            override fun onFailure(call: Call<DiscoverLinkDetailResponse?>?, errorModel: ErrorModel?,isRetryOption: Boolean) {
                setDiscoverLinkDetailErrorDataValue(data)
            }

            override fun onResponse(response: DiscoverLinkDetailResponse?) {
                // The dynamic links are set up on the detail data before it is published.
                if (response?.discoverDynamicLinkData != null) {
                    response.discoverDynamicLinkData?.let { discoverDynamicLinks -> discoverDynamicLinks.setDynamicLinks() }
                    data.value = response
                } else {
                    setDiscoverLinkDetailErrorDataValue(data)
                }
            }
        })
        return data
    }


    open fun generateDynamicLinkRequest(
        url: String?, methodType: String?, dynamicLink: DynamicLink?
    ): MutableLiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData()
        val header = HashMap<String, String>()

        // Headers are copied only when the link's header element is a JSON object; any other shape
        // sends the request with no headers.
        if ((dynamicLink?.dynamicLinkHeaders != null) && dynamicLink.dynamicLinkHeaders!!.isJsonObject) {
            (dynamicLink.dynamicLinkHeaders as? JsonObject)?.let { jsonObject ->
                try {
                    for ((key, value) in jsonObject.entrySet()) {
                        // A value that Gson can't read as a string throws, and the catch ends the
                        // loop there. For {"A":"1","B":{},"C":"3"}, only A is sent.
                        val fieldValue: String = value.asString
                        header[key] = fieldValue
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The method match is exact and case-sensitive, so any other value, including null, "post"
        // or "GET", sends a DELETE.
        val call = if (methodType == "POST") {
            serverAPI.makePostRequest(
                url, dynamicLink?.dynamicLinkBody,
                header
            )
        } else if (methodType == "PUT") {
            serverAPI.makePutRequest(
                url, dynamicLink?.dynamicLinkBody,
                header
            )
        } else {
            serverAPI.makeDeleteRequest(
                url, dynamicLink?.dynamicLinkBody,
                header
            )
        }
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>?, errorModel: ErrorModel?,isRetryOption: Boolean) {
                // postValue is used, so this may run on any thread; the errorModel is dropped and
                // only the generic failed string is published.
                data.postValue(context.getString(R.string.common_request_failed))
            }

            override fun onResponse(response: JsonElement?) {
                // Any response, including a null body, is reported as sent; the body itself is
                // never passed on.
                data.postValue(context.getString(R.string.common_request_sent))
            }
        })
        return data
    }


    /**
     * When msg is null, the localized unexpected-error string is used. Setting value requires the
     * main thread, like the callbacks that call this.
     */
    fun setDiscoverErrorDataValue(
        data: MutableLiveData<DiscoverLinksResponse>, msg: String? = null
    ) {
        val discoverLinkResponse = DiscoverLinksResponse()
        discoverLinkResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverLinkResponse
    }

    fun setDiscoverCategoryDetailErrorDataValue(
        data: MutableLiveData<DiscoverCategoryDetailResponse>, msg: String? = null
    ) {
        val discoverCategoryDetailResponse = DiscoverCategoryDetailResponse()
        discoverCategoryDetailResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_unexpected_error)
        data.value = discoverCategoryDetailResponse
    }

    fun setDiscoverLinkDetailErrorDataValue(
        data: MutableLiveData<DiscoverLinkDetailResponse>, msg: String? = null
    ) {
        val discoverLinkDetailResponse = DiscoverLinkDetailResponse()
        discoverLinkDetailResponse.errorMessage = msg
            ?: context.resources.getString(R.string.common_something_went_wrong)
        data.value = discoverLinkDetailResponse
    }
}
