/*
 * Holds the news feed filter screen's state: the chosen filters with their LiveData, and post type
 * options from the repository. The options are kept in postFilterDataList and emitted as copies
 * through postFilterData. createFilterList must run before updatePostTypeList or clearFilters, or
 * those emit null.
 */
package com.garlero.riseliving.ui.common.community.filter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsFeedFilterViewModel @Inject constructor(val repo: INewsFeedFilterRepository) :
    ViewModel() {

    var mutableNewsFeedFilter: MutableLiveData<ArrayList<NewsFeedFilter>> = MutableLiveData()
    var newsFeedFilterList = arrayListOf<NewsFeedFilter>()

    var postFilterDataList: ArrayList<NewsFeedFilterPostTypeFilter>? = null
    private val mutablePostFilterData =
        MutableLiveData(arrayListOf<NewsFeedFilterPostTypeFilter>())
    val postFilterData: LiveData<ArrayList<NewsFeedFilterPostTypeFilter>>
        get() = mutablePostFilterData

    fun createFilterList(context: Context) {
        postFilterDataList = repo.provideFilterList(context)
    }

    fun resetPreviousInstances() {
        mutableNewsFeedFilter = MutableLiveData()
    }

    fun updatePostTypeFilter(list: ArrayList<NewsFeedFilterPostTypeFilter>) {
        mutablePostFilterData.value = list
    }

    fun updatePostTypeList() {
        // Copies each option so that toggles made on screen leave postFilterDataList untouched.
        mutablePostFilterData.value = postFilterDataList?.map { it.copy() }?.toCollection(arrayListOf())
    }

    /**
     * Drops the chosen filters and shows the post type options unchecked again.
     */
    fun clearFilters() {
        // The list is cleared in place, so any holder of this same reference sees it empty;
        // mutableNewsFeedFilter is not updated.
        newsFeedFilterList.clear()
        updatePostTypeList()
    }
}
