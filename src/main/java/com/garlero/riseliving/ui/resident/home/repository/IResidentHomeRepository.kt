/*
 * Declares the resident home data source: three feeds come back through returned LiveData holders,
 * while the quick-action list is fetched by a suspending call.
 */
package com.garlero.riseliving.ui.resident.home.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse

interface IResidentHomeRepository {
    fun getHomePageFeed(): MutableLiveData<HomeNewsListResponse>
    fun getWeatherDetail(): MutableLiveData<WeatherAPIResponse>
    fun getSocialPost(): MutableLiveData<SocialFeedResponse>
    /**
     * Unlike the others, this returns a Result directly, so callers must invoke it from a
     * coroutine.
     */
    suspend fun getQuickActionList(): Result<HomePageResponse>
}
