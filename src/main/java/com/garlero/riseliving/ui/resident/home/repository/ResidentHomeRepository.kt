/*
 * Fetches the resident's home feed, social posts, weather and quick actions from the server API,
 * using the user ID, property ID and role preference held by the data manager. Each LiveData
 * method creates a fresh holder, enqueues its call through ApiHelper and returns at once. The
 * callback later posts either the response or a placeholder response whose errorMessage is set.
 * The quick-action method instead suspends and returns a Result. Weather responses, and
 * quick-action responses with code 200, are also passed to the database helper.
 */
package com.garlero.riseliving.ui.resident.home.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

import retrofit2.Call

class ResidentHomeRepository @Inject constructor(
        val context: Context,
        val dbHelper: DBHelper,
        val dataManager: DataManager,
        val serverResidentAPI: ServerResidentAPI
        ) : IResidentHomeRepository {

    /**
     * Each call returns a new holder, so observers of an earlier holder never see a later refresh.
     */
    override fun getHomePageFeed(): MutableLiveData<HomeNewsListResponse> {
        val data = MutableLiveData<HomeNewsListResponse>()
        val call = serverResidentAPI.getHomePageFeeds(dataManager.userId,dataManager.propertyId,
            dataManager.getPreferenceValueByKey("resident_roles_id"))

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomeNewsListResponse> {
            override fun onFailure(call: Call<HomeNewsListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // The ErrorModel passed to the failure callback is discarded, so observers get
                // only the generic message.
                setErrorDataValue(data)
            }

            override fun onResponse(response: HomeNewsListResponse?) {
                if (response != null && response.code == 200) {
                    data.value = response
                }
                else {
                    // A non-200 body is still posted, with its own errorMessage overwritten by the
                    // generic text. A null body makes the safe call do nothing, so null is posted.
                    response?.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                }
            }
        })
        return data
    }

    override suspend fun getQuickActionList(): Result<HomePageResponse> {
        return try {
            val response = serverResidentAPI.getQuickActionList(dataManager.userId,dataManager.propertyId,
                dataManager.getPreferenceValueByKey("resident_roles_id"))
            // An exception thrown here or by the API call falls into the catch below. Its message
            // becomes the failure text, or the generic string if the message is null.
            val result = processNetworkCall(context, response)
            if (result.code == 200) {
                // Only a 200 result is stored. Any other code returns a Failure with the generic
                // text and saves nothing.
                dbHelper.updateObjectToDBAsync(result)
                Result.Success(result)
            }
            else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (exception: Exception) {
            Result.Failure(
                    Exception(
                            exception.message ?: context.getString(R.string.common_something_went_wrong)
                    )
            )
        }
    }

    override fun getSocialPost(): MutableLiveData<SocialFeedResponse> {
        val data = MutableLiveData<SocialFeedResponse>()
        val call = serverResidentAPI.getSocialFeeds(dataManager.userId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SocialFeedResponse> {
            override fun onFailure(call: Call<SocialFeedResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setSocialPostErrorDataValue(data)
            }

            override fun onResponse(response: SocialFeedResponse?) {
                // The error model is posted on three paths: a null body, a non-200 code, or a 200
                // with a null result. So a real response is posted only with code 200 and a
                // non-null result.
                response?.apply {
                    if (code == 200 && result != null) {
                        data.value = response
                    } else setSocialPostErrorDataValue(data)
                } ?: setSocialPostErrorDataValue(data)
            }
        })
        return data
    }

    override fun getWeatherDetail(): MutableLiveData<WeatherAPIResponse> {
        val data = MutableLiveData<WeatherAPIResponse>()
        val call = serverResidentAPI.getCurrentWeather(dataManager.userId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<WeatherAPIResponse> {
            override fun onFailure(call: Call<WeatherAPIResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setWeatherErrorDataValue(data)
            }

            override fun onResponse(response: WeatherAPIResponse?) {
                // Every non-null body is stored and posted whatever its code. A null body skips
                // the store and is posted as null, not as an error model.
                response?.apply {
                    dbHelper.updateObjectToDBAsync(response)
                }
                data.value = response
            }
        })
        return data
    }

    /**
     * Builds an empty response that carries only the message, defaulting to the generic
     * unexpected-error text. Because it uses setValue, it must be called on the main thread.
     */
    fun setErrorDataValue(
        data: MutableLiveData<HomeNewsListResponse>,
        msg: String? = null
    ) {
        val errorModel = HomeNewsListResponse()
        errorModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorModel
    }

    /**
     * Follows the same pattern for quick-action responses, with the same default message.
     */
    fun setQuickActionErrorDataValue(
        data: MutableLiveData<HomePageResponse>,
        msg: String? = null
    ) {
        val errorModel = HomePageResponse()
        errorModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorModel
    }

    /**
     * Used for every social-feed failure path, so social observers tell errors apart only by
     * errorMessage.
     */
    fun setSocialPostErrorDataValue(
        data: MutableLiveData<SocialFeedResponse>,
        msg: String? = null
    ) {
        val errorModel = SocialFeedResponse()
        errorModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorModel
    }

    /**
     * Called only from the weather failure callback, since null or non-200 weather bodies are
     * posted unchanged.
     */
    fun setWeatherErrorDataValue(
            data: MutableLiveData<WeatherAPIResponse>, msg: String? = null
    ) {
        val errorModel = WeatherAPIResponse()
        errorModel.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorModel
    }
}
