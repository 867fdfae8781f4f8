/*
 * Shows a paged list of chats of one type (1 or 2, taken from the fragment arguments), first
 * filled from cached Chat rows in the local database and then replaced by pages from the server.
 * onViewCreated starts both loads at once: the database path ends in onDBDataLoaded, and the
 * server path runs onContentLoadStart, getListData, chatListObserver and setChatListData. chatList
 * is the shared state behind ChatAdapter, so every change to it is followed by an adapter notify
 * call. Single-chat updates from the view model, chat ids sent as String events on EventBus, and
 * the exit-chat confirmation each edit chatList in place and save it back to the database.
 * selectedPosition tracks the row that was long-pressed or opened, and onResume clears it.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPeopleBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnItemDeleteListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.models.common.DynamicTranslation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Combines the paging hooks of the base scroll fragment with swipe-to-refresh and the async
 * database callback. Type 1 rows take their title from the other participant, and type 2 rows take
 * it from the group fields.
 */
class ChatFragment : BaseFragmentWithScrollRecyclerView(), SwipeRefreshLayout.OnRefreshListener,
        OnDBDataLoadedListener {

    /**
     * Nullable binding, so every view access below goes through safe calls.
     */
    private var fragmentPeopleBinding: FragmentPeopleBinding? = null

    /**
     * The same list instance is handed to ChatAdapter in initAdapter, so the list and the adapter
     * must change in the same step.
     */
    var chatList = ArrayList<Chat>()
    /**
     * One shared placeholder row, flagged showLoading in onViewCreated, that is appended while the
     * next page loads.
     */
    private val loadingItem = Chat()
    /**
     * Chat type sent to the server and used to filter cached rows. It defaults to 1 when the
     * argument is absent.
     */
    var type = 1
    /**
     * Index of the selected or last opened row, or -1 when there is none.
     */
    var selectedPosition = -1
    private var chatListViewModel: ChatListViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    /**
     * Set once a server page arrives without an error. After that, cached rows are ignored and
     * setMenuVisibility no longer starts a load.
     */
    private var isServerDataLoaded = false
    /**
     * Set when a load starts and cleared only on an error response, so it stops setMenuVisibility
     * from starting a second load.
     */
    private var isAPIExecuting = false
    var disposable: Disposable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentPeopleBinding = FragmentPeopleBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentPeopleBinding?.root
        }
        return fragmentPeopleBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, so they live as long as it does rather
        // than the host activity.
        chatListViewModel = ViewModelProvider(this)[ChatListViewModel::class.java]
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        arguments?.let {
            type = it.getInt("type", 1)
        }

        loadingItem.showLoading = true
        shimmerViewContainer?.visible()
        // Starts the server request before the database read, and the two race: if the server page
        // is handled first, onDBDataLoaded skips the cache.
        onContentLoadStart()

        // Asynchronously reads the cached Chat rows whose "type" field equals this type. The
        // result arrives in onDBDataLoaded.
        dbHelper.getObjectListByClassAndFieldsAsync("type", type, Chat(), this)

        // Only type 1 lists get the delete listener and long-press selection.
        if (type == 1) {
            (recyclerViewAdapter as ChatAdapter).setListener(object : OnItemDeleteListener {
                override fun onDelete(position: Int) {
                    displayExitChatAlert(position)
                }
            })
            // Long press moves the single selection. For example, with row 2 selected, pressing
            // row 5 clears row 2, marks row 5 and redraws both. Out-of-range positions are
            // ignored.
            RvItemClickSupport.addTo(fragmentPeopleBinding?.rvData)
                    .setOnItemLongClickListener { _, position, _ ->
                        // Long press marks the chat as selected
                        if (position >= 0 && position < chatList.size) {
                            if (selectedPosition != -1 && selectedPosition != position && selectedPosition < chatList.size) {
                                chatList[selectedPosition].isItemSelected = false
                                recyclerViewAdapter?.notifyItemChanged(selectedPosition)
                            }
                            chatList[position].isItemSelected = true
                            selectedPosition = position
                            recyclerViewAdapter?.notifyItemChanged(position)
                        }
                        // Returning true consumes the long press so no click follows it.
                        true
                    }
        }
        // Receives one chat from the server and merges it into the list. Results other than
        // Success are ignored.
        chatListViewModel?.singleChatEvent?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {

                    val response: ChatListResponse = result.data

                    val count = response.chatListData?.count?.toInt() ?: 0
                    val list = response.chatListData?.results

                    var foundPosition = -1
                    var isFound = false

                    // A non-empty result replaces any row with the same id and is inserted at the
                    // top.
                    if (count > 0 && list != null && list.isNotEmpty()) {
                        chatList.forEachIndexed { index, element ->
                            if (element.id == response.chatListData?.results?.get(0)?.id) {
                                foundPosition = index
                                isFound = true
                            }
                        }

                        val item = response.chatListData?.results?.get(0)
                        val data = createSingleChatObject(item)

                        // The old row is removed before the new one is added, so the chat is never
                        // listed twice.
                        if (isFound) {
                            chatList.removeAt(foundPosition)
                            recyclerViewAdapter?.notifyItemRemoved(foundPosition)
                            chatList.add(0, data)

                        } else {
                            chatList.add(0, data)
                        }
                        // Sorts newest first by the raw server timestamp, so the inserted row ends
                        // up in its date position rather than always at the top.
                        if (chatList.size > 1) {
                            chatList.sortByDescending {
                                TimeUtil.getDateWithServerTimeStamp(it.rawDate.toString())
                            }
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                    } else {
                        // An empty result, together with a pending push-notification request for
                        // this same chat type, means that chat is dropped from the list. A null
                        // request compares type with null and so skips this branch.
                        val pushNotificationChatRequest =
                            chatListViewModel?.getPushNotificationChatRequest()
                        if (pushNotificationChatRequest?.chatType.let { type == it }) {
                            chatList.forEachIndexed { index, element ->
                                if (element.id == chatListViewModel?.getPushNotificationChatRequest()?.chatId) {
                                    foundPosition = index
                                    isFound = true
                                }
                            }
                            if (isFound) {
                                chatList.removeAt(foundPosition)
                                recyclerViewAdapter?.notifyItemRemoved(foundPosition)
                            }
                            if (chatList.size > 1) {
                                chatList.sortByDescending {
                                    TimeUtil.getDateWithServerTimeStamp(it.rawDate.toString())
                                }
                            }
                            // Clears the request so a later empty result does not remove the chat
                            // again.
                            chatListViewModel?.setPushNotificationChatRequest(null)
                        }


                    }
                    // Saves the whole list after every Success, including when nothing changed.
                    dbHelper.saveArrayToDBAsync(chatList)
                }

                else -> {}
            }
        }

        // Disposes any earlier subscription first, because onViewCreated runs again whenever the
        // view is recreated while the fragment lives.
        disposable?.dispose()
        // Any String event is treated as the id of a chat to remove, and other event types are
        // ignored. Removal is posted to the main thread because chatList backs the adapter.
        disposable = EventBus.events.subscribe({ event ->
            if (event is String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    deletePushNotificationChat(event)
                }
            }
        }, {
            Timber.e("ChatFragment - addEventObservable - Exception at Chat List, errMessage : $it")
        })
    }

    /**
     * Maps one server result to a Chat, using the same rules as setChatListData but without adding
     * it to the list. A null item yields a default Chat whose type is not set.
     */
    private fun createSingleChatObject(item: ChatListResponse.ChatListData.AllResult?): Chat {
        val data = Chat()

        if (item != null) {
            data.type = type

            try {
                when (type) {
                    1 -> {

                        if (item.chatUsersArr != null) {
                            var chatUsersArr: ChatListResponse.ChatListData.AllResult.ChatUsersArr? =
                                    null
                            // Picks the first participant whose id differs from the current user's
                            // id. If every participant matches, no name is set and the fallback
                            // below applies.
                            for (element in item.chatUsersArr.orEmpty()) {
                                if (element?.id != dbHelper.getUserData()?.id) {
                                    chatUsersArr = element
                                    break
                                }
                            }
                            if (chatUsersArr != null) {
                                data.userName = chatUsersArr.userDisplayName ?: ""
                                data.symbolsName = chatUsersArr.symbolName ?: ""
                                if (chatUsersArr.profileImg != null) {
                                    data.avatar = chatUsersArr.profileImg ?: ""
                                }
                            }
                        }
                    }
                    2 -> {
                        if (item.chatGroupName != null) {
                            data.userName = item.chatGroupName ?: ""
                            // The symbol is the first character of the group name, for example
                            // "Pool" gives "P", or an empty string when the name is empty.
                            data.symbolsName = data.userName.take(1)
                        }
                        if (!item.chatGroupImage.isNullOrEmpty() && item.chatGroupImage?.get(0)?.imageUrl != null) {
                            data.avatar = item.chatGroupImage?.get(0)?.imageUrl ?: ""
                        }
                    }
                }
            } catch (ignored: Exception) {
            }

            // When a message key is present, lastMessage on the response item itself is
            // overwritten with text localized from the key and its dynamic parts.
            if (!(item.messageKey.isNullOrEmpty())) {

                item.lastMessage = LocalizationUtil.getChatListItemMessage(
                    context, item.messageKey, item.lastMessage,
                    item.messageDynamicChars as RealmList<String>?,
                    item.messageDynamicTranslationList as RealmList<DynamicTranslation>?
                )

            }

            if (item.lastMessage != null) {
                data.comment = item.lastMessage ?: ""
            }
            if (item.isUnread != null) {
                data.isHaveUnread = item.isUnread == true
            }
            if (item.lastUpdated != null) {
                // time holds the display string, and rawDate keeps the server value that the sorts
                // above parse.
                data.time = TimeUtil.getDateFromLists(item.lastUpdated)
                data.rawDate = item.lastUpdated
            }
            if (item.id != null) {
                data.id = item.id ?: ""
            }

            // When no name was resolved, type 1 falls back to the stored user name and symbol, and
            // type 2 falls back to the generic group-chat string and its first letter.
            if (data.userName.isEmpty()) {
                when (type) {
                    1 -> {
                        data.userName = dataManager.getUserName() ?: ""
                        data.symbolsName = dataManager.getSymbolName() ?: ""
                    }
                    2 -> {
                        data.userName =
                            context?.resources?.getString(R.string.user_settings_group_chat)
                                ?: ""
                        data.symbolsName = data.userName.take(1)
                    }
                }
            }
        }
        return data
    }

    /**
     * Removes the chat with this id and saves the list. If the id occurs more than once, only the
     * last match is removed, and an unknown id changes nothing.
     */
    private fun deletePushNotificationChat(chatId: String) {
        var indexToBeRemoved = -1
        chatList.forEachIndexed { index, element ->
            if (element.id == chatId) {
                indexToBeRemoved = index
            }
        }
        if (indexToBeRemoved >= 0) {
            chatList.removeAt(indexToBeRemoved)
            // Called on the main thread, so the adapter is told in the same step as the list
            // changes.
            recyclerViewAdapter?.notifyItemRemoved(indexToBeRemoved)
            dbHelper.saveArrayToDBAsync(chatList)
        }
    }

    /**
     * Asks for confirmation before leaving the chat at this position. Cancel does nothing, and no
     * dialog is shown when the fragment has no context.
     */
    private fun displayExitChatAlert(position: Int) {
        val deleteMessage =
            "${context?.resources?.getString(R.string.messages_delete_chat_confirmation)}"
        context?.let { ctx ->
            Utils.showAlertDialog(
                ctx,
                ctx.resources?.getString(R.string.common_alert),
                deleteMessage,
                ctx.resources.getString(R.string.common_yes),
                ctx.resources.getString(R.string.common_cancel), {
                    exitChat(position)
                }, {})
        }
    }

    /**
     * Shows the progress bar and asks the group view model to exit the chat for the current user.
     * The position must still be a valid index when Yes is tapped.
     */
    private fun exitChat(position: Int) {
        fragmentPeopleBinding?.progressBar?.visible()
        val data = groupDetailViewModel?.exitChat(
            false,
            chatList[position].id, dataManager.userId
        )
        // Each call attaches the same observer to a new LiveData returned by the view model.
        data?.observe(viewLifecycleOwner, exitChatObserver)
    }

    /**
     * Handles one page of chats from the server.
     */
    private val chatListObserver = Observer<ChatListResponse> { response ->
        onContentLoadEnd()
        fragmentPeopleBinding?.progressBar?.gone()

        // Removes the trailing loader row before new rows are appended.
        if (chatList.isNotEmpty() && chatList[chatList.size - 1].showLoading) {
            chatList.removeAt(chatList.size - 1)
            recyclerViewAdapter?.notifyDataSetChanged()
        }

        onContentLoadEnd()

        // An empty error message counts as success. Otherwise the message is shown and the load
        // flag is cleared so a later visibility change can retry.
        if (response.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            // Page 1 clears the list, so cached rows are replaced rather than merged with server
            // rows.
            if (numberOfPages == 1) {
                chatList.clear()
            }
            when (response.chatListData) {
                null -> {
                }
                else -> {
                    response.chatListData?.let { chatListData ->
                        chatListData.count?.let { setNoResult(it.toInt()) }
                        chatListData.results?.let { results ->
                            if (results.isEmpty() || results.size < 10) {
                                lastPage = true
                            }
                            setChatListData(results.filterNotNull())
                        }
                    }
                }
            }
        } else {
            response.message?.let { displayError(it) }
            isAPIExecuting = false
        }
    }

    /**
     * Maps each server result to a Chat, applying the same name, avatar, message, time and
     * fallback rules as createSingleChatObject, and appends it to chatList.
     */
    fun setChatListData(list: List<ChatListResponse.ChatListData.AllResult>) {

        val localList = ArrayList<Chat?>()

        for (result in list) {
            val data = Chat()
            data.type = type

            try {
                when (type) {
                    1 -> {
                        var objChatUsersArr: ChatListResponse.ChatListData.AllResult.ChatUsersArr? =
                                null

                        if (result.chatUsersArr != null) {
                            for (element in result.chatUsersArr.orEmpty()) {
                                if (element?.id != dbHelper.getUserData()?.id) {
                                    objChatUsersArr = element
                                    break
                                }
                            }
                            if (objChatUsersArr != null) {
                                data.userName = objChatUsersArr.userDisplayName ?: ""
                                data.symbolsName = objChatUsersArr.symbolName ?: ""
                                if (objChatUsersArr.profileImg != null) {
                                    data.avatar = objChatUsersArr.profileImg ?: ""
                                }
                            }
                        }
                    }
                    2 -> {
                        if (result.chatGroupName != null) {
                            data.userName = result.chatGroupName ?: ""
                            data.symbolsName = data.userName.take(1)
                        }
                        if (!result.chatGroupImage.isNullOrEmpty() && result.chatGroupImage?.get(0)?.imageUrl != null) {
                            data.avatar = result.chatGroupImage?.get(0)?.imageUrl ?: ""
                        }

                    }
                }
            } catch (e: Exception) {
                // A mapping failure only logs, and the row is still added with whatever fields
                // were set.
                e.printStackTrace()
                Timber.e("ChatFragment - setChatListData - errMessage : ${e.message}")
            }

            if (!(result.messageKey.isNullOrEmpty())) {
                result.lastMessage = LocalizationUtil.getChatListItemMessage(
                    context, result.messageKey, result.lastMessage,
                    result.messageDynamicChars as RealmList<String>?,
                    result.messageDynamicTranslationList as RealmList<DynamicTranslation>?
                )

            }
            if (result.lastMessage != null) {
                data.comment = result.lastMessage ?: ""
            }
            if (result.isUnread != null) {
                data.isHaveUnread = result.isUnread == true
            }
            if (result.lastUpdated != null) {
                data.time = TimeUtil.getDateFromLists(result.lastUpdated)
                data.rawDate = result.lastUpdated
            }
            if (result.id != null) {
                data.id = result.id ?: ""
            }

            if (data.userName.isEmpty()) {
                when (type) {
                    1 -> {
                        data.userName = dataManager.getUserName()
                        data.symbolsName = dataManager.getSymbolName()
                    }
                    2 -> {

                        data.userName = context?.resources?.getString(R.string.user_settings_group_chat)
                                ?: ""
                        data.symbolsName = data.userName.take(1)
                    }
                }
            }

            chatList.add(data)
            // localList holds only this page's rows, which is all that gets saved.
            localList.add(data)
        }


        // Only the first page is cached, so the database holds the newest rows without the older
        // pages.
        if (numberOfPages == 1) {
            dbHelper.saveArrayToDBAsync(localList)
        }
        // Advances the page counter that getListData sends with the next request.
        numberOfPages++

        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * With a count above zero the list is shown, and with zero or less the no-results text is
     * shown instead.
     */
    private fun setNoResult(i: Int) {
        if (i > 0) {
            fragmentPeopleBinding?.rvData?.visible()
            fragmentPeopleBinding?.tvNoResults?.gone()
        } else {
            fragmentPeopleBinding?.rvData?.gone()
            fragmentPeopleBinding?.tvNoResults?.visible()
        }
    }

    /**
     * Removes the exited chat by the id in the response rather than the tapped position, so rows
     * that moved in the meantime are not hit. It then clears the selection and updates the empty
     * state.
     */
    private val exitChatObserver = Observer<ExitChatResponse> { response ->
        fragmentPeopleBinding?.progressBar?.invisible()
        if (response.errorMessage.isNullOrEmpty()) {
            val position = chatList.indexOfFirst {
                it.id == response.chatId
            }
            if (position >= 0) {
                chatList.removeAt(position)
                recyclerViewAdapter?.notifyItemRemoved(position)
                selectedPosition = -1
                setNoResult(chatList.size)
            }
        }else{
            displayError(response.message)
        }

    }

    companion object {
        /**
         * Passes the chat type as the "type" argument that onViewCreated reads.
         */
        fun newInstance(chatType: Int): ChatFragment {
            val args = Bundle()
            args.putInt("type", chatType)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Creates the adapter over chatList. No adapter is created while the fragment has no context.
     */
    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = ChatAdapter(it, chatList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position >= 0 && position < chatList.size) {
                        val data = chatList[position]
                        // In type 1, tapping the selected row only deselects it, and tapping
                        // another row first clears any selection and then opens that row.
                        if(type == 1){
                            if(data.isItemSelected){
                                data.isItemSelected = false
                                recyclerViewAdapter?.notifyItemChanged(position)
                                selectedPosition = -1
                                return
                            }else{
                                if(selectedPosition != -1 && selectedPosition < chatList.size){
                                    chatList[selectedPosition].isItemSelected = false
                                    recyclerViewAdapter?.notifyItemChanged(selectedPosition)
                                    selectedPosition = -1
                                }
                            }
                        }

                        val intent = Intent(it, ChatActivity::class.java)
                        // Records the opened row so onResume can clear its unread flag on return.
                        selectedPosition = position
                        intent.putExtra("chatType", type)
                        intent.putExtra("isFromListScreen", true)
                        intent.putExtra("chatIcon", data.avatar)
                        intent.putExtra("chatTitle", data.userName)
                        intent.putExtra("symbolName", data.symbolsName)
                        intent.putExtra("service_id", chatList[position].id)
                        // Opens the conversation with its type, title, icon, symbol and id as
                        // extras, under request code 1007.
                        startActivityForResult(intent, 1007)
                    }
                }
            })
        }

        fragmentPeopleBinding?.refreshLayout?.isRefreshing = false
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * Resets paging to page 1 and fetches. Offline, it only ends the loading state and hides the
     * progress bar.
     */
    override fun onContentLoadStart() {
        if (checkConnection(context)) {
            snackbar?.dismiss()
            numberOfPages = 1
            selectedPosition = -1
            isAPIExecuting = true
            lastPage = false
            isPageRefreshing = true
            getListData(numberOfPages)
        } else {
            onContentLoadEnd()
            fragmentPeopleBinding?.progressBar?.gone()
        }
    }

    /**
     * Keeps at most one loader row, always at the end of the list.
     */
    override fun addLoaderInList() {
        chatList.removeAll {
            it.showLoading
        }
        chatList.add(loadingItem)
    }

    /**
     * A load is treated as in progress while the last row is the loader.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return chatList.isNotEmpty() && chatList[chatList.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return chatList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    /**
     * The request uses the numberOfPages field rather than the page argument, with 10 rows per
     * page. skipRecords is 0 on a refresh and otherwise the current list size.
     */
    override fun getListData(page: Int) {
        val chatListRequest = ChatListRequest()
        chatListRequest.pageNumber = numberOfPages
        chatListRequest.perPage = 10
        chatListRequest.chatType = type
        chatListRequest.skipRecords =
                if (isPageRefreshing) 0 else chatList.size

        // Asks the server to clear notifications only when the signed-in user is a resident.
        chatListRequest.clearNotification = dataManager.isResident
        val chatListData = chatListViewModel?.getChatList(chatListRequest)
        chatListData?.observe(viewLifecycleOwner, chatListObserver)
    }

    /**
     * Loads when the fragment becomes the visible page, unless data has already arrived or a load
     * is running.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && isServerDataLoaded.not() && isAPIExecuting.not()) {
            onContentLoadStart()
        }
    }

    /**
     * Fills the list from the cache only while no server page has arrived.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            try {

                val cachedChats: ArrayList<Chat> =
                    realmObject.filterIsInstance<Chat>().toCollection(ArrayList())

                // Cached rows are used only when every returned row is a Chat. They are copied out
                // of Realm so later edits to chatList do not touch managed objects.
                if (cachedChats.size == realmObject.size) {
                    chatList.addAll(mRealm.copyFromRealm(cachedChats))
                    recyclerViewAdapter?.notifyDataSetChanged()

                    if (chatList.size > 0) {
                        shimmerViewContainer?.gone()
                        // With cached rows on screen the shimmer is hidden, and the refresh
                        // spinner is shown while online because the server load is still running.
                        if (checkConnection(context)) {
                            fragmentPeopleBinding?.refreshLayout?.isRefreshing = true
                        }
                    }
                }

            } catch (e: Exception) {
                Timber.e("ChatFragment - onDBDataLoaded - errMessage : ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in onViewCreated.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (selectedPosition >= 0 && chatList.size>0){
            // On return from a chat, its unread flag is cleared locally, and the selection resets
            // whether or not a chat was opened.
            if(selectedPosition in 0 until chatList.size && chatList[selectedPosition].isHaveUnread){
                chatList[selectedPosition].isHaveUnread=false
                recyclerViewAdapter?.notifyItemChanged(selectedPosition)
            }
        }
        selectedPosition = -1

    }
}
