/*
 * Holds the marketplace filter screen's state: the chosen filters with their LiveData, and
 * category options kept in categoryFilterDataList and emitted through categoryFilterData. Emitted
 * category lists are copies, so the screen can toggle them without changing the kept list.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter

class MarketPlaceFilterViewModel : ViewModel() {

    var mutableMarketPlaceFilter: MutableLiveData<ArrayList<NewsFeedFilter>> = MutableLiveData()
    var marketPlaceFilterList = arrayListOf<NewsFeedFilter>()

    var categoryFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = null
    private val mutableCategoryFilterData = MutableLiveData<ArrayList<NewsFeedFilterPostTypeFilter>>()
    val categoryFilterData: LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>
        get() = mutableCategoryFilterData

    fun resetPreviousInstances() {
        mutableMarketPlaceFilter = MutableLiveData()
    }

    fun updateCategoryTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutableCategoryFilterData.value = list
    }

    fun updateCategoryTypeList() {
        // Each item is copied, so checking boxes in the emitted list leaves categoryFilterDataList
        // unchanged; a null list emits null.
        mutableCategoryFilterData.value = categoryFilterDataList?.map { it.copy() }?.toCollection(arrayListOf())
    }

    /**
     * Unchecks every category and emits the unchecked list.
     */
    fun clearCategoryFilterData() {
        categoryFilterDataList?.forEach { it.isChecked = false }
        updateCategoryTypeList()
    }

    fun clearSearchFilterData() {
        // Drops every search entry and keeps all other chosen filters; mutableMarketPlaceFilter is
        // not updated here.
        marketPlaceFilterList.removeAll { it.filterType == "SEARCH_FILTER" }
    }
}
