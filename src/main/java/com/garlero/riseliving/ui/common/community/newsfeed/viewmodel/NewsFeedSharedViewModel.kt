package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class NewsFeedSharedViewModel: ViewModel() {

    private var mutableAddNewsFeedItem : MutableLiveData<NewsFeedItem> = MutableLiveData()
    var mutableSetNewsFeedDetail: MutableLiveData<NewsFeedItem> = MutableLiveData()
    var mutableNewsFeedItemForEdit: MutableLiveData<NewsFeedItem> = MutableLiveData()
    var mutableNewsFeedDeleteId: MutableLiveData<String> = MutableLiveData()
    private var mutableNewsFeedEditItem: MutableLiveData<NewsFeedItem> = MutableLiveData()
    private var mutableNewsFeedEditedListItem: MutableLiveData<NewsFeedItem> = MutableLiveData()
    /**
     * Unlike the reset fields, this is a val and has no reset, so the last liked item stays and
     * goes to every new observer.
     */
    private val mutableLikedNewsFeedItem: MutableLiveData<String> = MutableLiveData()
    private val mutableCommentedNewsFeedItem: MutableLiveData<String> = MutableLiveData()
    var mutableSetPollDetail: MutableLiveData<NewsFeedItem> = MutableLiveData()
    var mutableVotedPollItemId: MutableLiveData<String> = MutableLiveData()

    /**
     * The getter reads the field on each call, so after a reset it returns the new instance.
     */
    val newsFeedItem: MutableLiveData<NewsFeedItem>
        get() = mutableAddNewsFeedItem

    val deletedNewsFeed: MutableLiveData<String>
        get() = mutableNewsFeedDeleteId

    val newsFeedEditedItem: MutableLiveData<NewsFeedItem>
        get() = mutableNewsFeedEditItem

    val newsFeedEditedListItem: MutableLiveData<NewsFeedItem>
        get() = mutableNewsFeedEditedListItem

    val likedNewsFeedItem: MutableLiveData<String>
        get() = mutableLikedNewsFeedItem

    val commentedNewsFeedItem: MutableLiveData<String>
        get() = mutableCommentedNewsFeedItem

    val votedPollItemId: MutableLiveData<String>
        get() = mutableVotedPollItemId

    // Set News Feed Item
    fun setNewsFeedItem(newsFeedItem: NewsFeedItem) {
        // Setting value directly must happen on the main thread, and observers receive it at once.
        mutableAddNewsFeedItem.value = newsFeedItem
    }

    // Set Deleted News Feed Item
    fun setDeletedNewsFeed(newsFeedId: String) {
        mutableNewsFeedDeleteId.value = newsFeedId
    }

    // Reset a previous instance of News Feed Item
    fun resetNewsFeedItemPreviousInstance() {
        // Swapping in a new instance, rather than clearing the value, means a later observer is
        // not handed the last item again. Observers still attached to the old instance get no
        // further updates, so they must observe through newsFeedItem again.
        mutableAddNewsFeedItem = MutableLiveData()
    }
    // Reset a previous instance of News Feed detail
    fun resetNewFeedDetailPreviousInstance() {
        mutableSetNewsFeedDetail = MutableLiveData()
    }

    // Reset a previous instance of the News Feed item for edit
    fun resetEditNewFeedDetailPreviousInstance() {
        mutableNewsFeedItemForEdit = MutableLiveData()
    }

    // set news feed edited item
    fun setNewsFeedEditedItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditItem.value = newsFeedItem
    }

    // reset all LiveData when navigating to listing screen on Successful Edit
    fun resetEditedNewsFeedItemPreviousInstance() {
        mutableNewsFeedEditItem = MutableLiveData()
    }

    // set news feed Edited  item
    fun setNewsFeedEditedListItem(newsFeedItem: NewsFeedItem) {
        mutableNewsFeedEditedListItem.value = newsFeedItem
    }

    // reset all LiveData when navigating to listing screen on Successful Edit List Screen
    fun resetEditedNewsFeedListItemPreviousInstance() {
        mutableNewsFeedEditedListItem = MutableLiveData()
    }


    // News Feed Like
    fun setLikedNewsFeedItem(newsFeedItem: NewsFeedItem){
        mutableLikedNewsFeedItem.value = newsFeedItem.id
    }

    // News Feed Comments
    fun setCommentedNewsFeedItem(newsFeedItem: NewsFeedItem){
        mutableCommentedNewsFeedItem.value = newsFeedItem.id
    }

    // Reset a previous instance of Poll detail
    fun resetPollDetailPreviousInstance(){
        mutableSetPollDetail = MutableLiveData()
    }

    // Set Poll Item
    fun setVotedPollItemId(pollId: String){
        mutableVotedPollItemId.value = pollId
    }
}
