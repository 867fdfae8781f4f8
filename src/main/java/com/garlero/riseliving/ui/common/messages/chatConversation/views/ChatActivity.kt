/*
 * Shows one chat conversation and keeps its rows in messageChatList, which the adapter reads
 * directly. Index 0 is the newest message and is drawn at the bottom because the layout is
 * reversed; older pages are appended at the end as the user scrolls up. getChatData requests
 * thread page pageCount and the chat details, and setChatThreadData turns each page into rows
 * through createMessageItem, which reads the cursor fields prevDate, preUserId and preUserIdNew
 * that the loop sets before each call. sendMessage inserts a row at index 0 before the server
 * answers and matches the reply to it by a generated id. Refreshes from pushes, the detail screen
 * or events clear the list and restart at page 1.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityChatBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.network.apiHelper.Resource
import com.garlero.riseliving.network.apiHelper.Status
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatResults
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.asResource
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.AlertDialogUtils
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import java.util.UUID
import timber.log.Timber

/**
 * Keys for intent extras. initUi, onCreate and onActivityResult read the same keys as literal
 * strings, so a renamed constant has to be matched there too.
 */
const val SYMBOL_NAME = "symbolName"

const val CHAT_ICON = "chatIcon"
const val CHAT_TITLE = "chatTitle"
/**
 * Request code for the detail screen opened by openGroupDetail, checked again in onActivityResult.
 */
const val VIEW_GROUP_DETAILS = 1
const val IS_FROM_LIST_SCREEN = "isFromListScreen"
const val IS_GROUP_DETAILS_UPDATE = "isGroupDetailsUpdate"

class ChatActivity : BaseActivityWithComment() {

    private lateinit var binding: ActivityChatBinding
    private var chatAdapter: ChatAdapter? = null
    private var viewModel: ChatConversationViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    private var commentSharedViewModel: CommentSharedViewModel? = null

    /**
     * Filled in setChatDetailsData; ids are appended from each chat details response rather than
     * replaced.
     */
    private val currentParticipantsId:ArrayList<String> = ArrayList()
    private val currentAdminsId:ArrayList<String> = ArrayList()

    /**
     * 1 means a single chat and 2 a group chat. It starts from the "chatType" extra and is
     * replaced by the type in the chat details once they arrive.
     */
    private var chatType: Int = 0
    private lateinit var layoutManager: WrapContentLinearLayoutManager
    /**
     * Set when a page returns fewer than 20 results. It stops the scroll listener from asking for
     * more until a refresh resets it.
     */
    private var isLastPage = false
    /**
     * When true, leaving the screen returns RESULT_OK so the caller knows the chat list changed.
     * It comes from the "isChatUpdate" extra or is set after a reload in onActivityResult.
     */
    private var isChatListUpdate = false
    /**
     * Set by the refresh event subscribed in onCreate and consumed in onActivityResult, which then
     * reloads page 1.
     */
    private var isThreadRefresh = false
    /**
     * Total message count the server reports with each page; createMessageItem uses it to detect
     * the oldest message of the thread.
     */
    private var chatItemCount = 0
    private val messageChatList = ArrayList<MessageChat>()
    /**
     * One shared row with viewType 0 that stands for the load-more spinner. At most one copy is
     * added to the list at a time.
     */
    private val loadingItem: MessageChat = MessageChat()
    /**
     * Cursor state for createMessageItem. prevDate and preUserId hold the created time and author
     * of the next older message; preUserIdNew holds the author of the row added just before.
     */
    private var prevDate = ""
    private var preUserId = ""
    private var preUserIdNew = ""
    private var chatId = ""

    // CURRENT PAGE IS USED TO LOAD MORE DATA
    private var pageCount = 1

    /**
     * Event bus subscription made in onCreate and disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /* RECYCLER VIEW ADAPTER SCROLL TO LOAD MORE */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rvView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rvView, dx, dy)
            val visibleItemCount = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            // The sum reduces to the last visible position plus one. Example: with 20 rows loaded
            // and position 19 visible, lastInScreen is 20, which equals itemCount, so the oldest
            // row is on screen and the next page is requested.
            val lastInScreen = visibleItemCount + (layoutManager.findLastVisibleItemPosition() + 1 - visibleItemCount)
            // Requiring at least 20 rows keeps a short first page from triggering more loads.
            if ((lastInScreen == totalItemCount) && (lastInScreen >= 20)
                && messageChatList.size > 0) {
                // The loader row doubles as the in-flight flag, so further scroll events cannot
                // start a second request for the same page.
                if (!isLoadMoreInProgress() && !isLastPage) {
                    Timber.d("OnScrollListener Load More true")
                    addLoaderInList()
                    getChatData()
                }
            }
        }
    }

    /**
     * Adds the spinner row at the end of the list, which shows at the top because the layout is
     * reversed.
     */
    private fun addLoaderInList(){
        if(!isLoadMoreInProgress()) {
            binding.rvData.post { // AVOID CALCULATION ERROR IF LOAD MORE TRIGGERING FROM RV ADAPTER
                messageChatList.add(loadingItem)
                chatAdapter?.notifyItemInserted(messageChatList.size - 1)
            }
        }
    }


    private fun removeLoadMoreLoader(){
        // The loader is found by viewType 0; when it is absent, nothing changes.
        val loadMoreLoaderIndex = messageChatList.indexOfFirst { it.viewType == 0 }
        if(loadMoreLoaderIndex > -1){
            messageChatList.removeAt(loadMoreLoaderIndex)
            chatAdapter?.notifyItemRemoved(loadMoreLoaderIndex)
        }
    }

    private fun isLoadMoreInProgress():Boolean{
        return messageChatList.any { it.viewType == 0 }
    }


    @SuppressLint("CheckResult")
    override fun initUi() {

        // The extras prefill the title and avatar so the header shows something before the chat
        // details arrive; setChatDetailsData overwrites them.
        chatType = intent.getIntExtra("chatType", 0)
        intent.getStringExtra("chatTitle")?.let {
            binding.tvName.text = it }
        val icon = intent.getStringExtra("chatIcon")
        val symbolName = intent.getStringExtra("symbolName")
        ViewUtil.loadAvatarImage(icon, symbolName, binding.civAvatar, applicationContext, binding.progressBarAvatar)

        binding.ivAdd.setOnClickListener {
        }

        binding.ivDelete.setOnClickListener {

            // The confirm callback leaves the chat through exitChat, and the cancel callback does
            // nothing.
            AlertDialogUtils.showDeleteAlertDialog(
                this@ChatActivity,
                { exitChat() }, {}, true
            )
        }

        initAdapter()

        // The spinner stays up until the first thread or details reply hides it.
        binding.progressBar.visible()

        binding.civAvatar.setOnClickListener {
            openGroupDetail()
        }

        binding.tvName.setOnClickListener {
            openGroupDetail()
        }

    }

    // METHOD TO INIT RECYCLER VIEW ADAPTER
    fun initAdapter() {

        // Must be set before any loader is added, because isLoadMoreInProgress and
        // removeLoadMoreLoader recognise the loader only by viewType 0.
        loadingItem.viewType = 0

        chatAdapter = ChatAdapter(messageChatList, applicationContext, supportFragmentManager)
        layoutManager = WrapContentLinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)
        // With reverseLayout and stackFromEnd, position 0 sits at the bottom. The newest message
        // at index 0 is therefore shown last, and rows fill from the bottom up.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.rvData.apply {
            adapter = chatAdapter
            layoutManager = this@ChatActivity.layoutManager
        }

        chatAdapter?.setListener(object : ChatAdapter.AdapterListener {
            override fun onClickPhoto(url: String) {
                ViewUtil.showBigPhotoFragment(bitmap = null, url = url, supportFragmentManager = supportFragmentManager)
            }
        })

        // METHOD TO LOAD MORE DATA
        binding.rvData.addOnScrollListener(recyclerViewScrollListener)

    }

    /**
     * Called for a push saying this chat was deleted. The event lets other screens drop the chat,
     * and then this screen closes.
     */
    fun chatDeleted(pushNotificationChatId: String?, singleChatType: Int?){
        EventBus.passEvent(Event().deleteSingleChatEvent(pushNotificationChatId, singleChatType))
        Toast.makeText(
            applicationContext, resources.getString(R.string.messages_group_has_been_deleted_message),
            Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    fun updateChat(pushNotificationChatId: String?, singleChatType: Int?){
        EventBus.passEvent(Event().updateSingleChatEvent(pushNotificationChatId, singleChatType))
        // Other chats only get the bus event. This thread reloads page 1 only when both the chat
        // type and the id match.
        if(singleChatType != null && singleChatType == chatType
            && chatId == pushNotificationChatId){
            viewModel?.getChatThreads(chatId, 1)?.observe(this,updateChatObserver)
        }
    }

    /**
     * Unlike chatThreadObserver, a successful reply here replaces the whole list and resets paging
     * before page 1 is added.
     */
    private val updateChatObserver : Observer<Resource<ChatThreadResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> {
                binding.progressBar.visible()
            }

            Status.ERROR -> {
                binding.progressBar.gone()
                binding.chatErrorMessage.visible()
            }

            Status.SUCCESS -> {
                val responseData = response.data

                if (responseData?.status == 1) {
                    messageChatList.clear()
                    chatAdapter?.notifyDataSetChanged()
                    pageCount = 1
                    isLastPage = false
                    setChatThreadData(responseData)
                } else {
                    if (responseData?.message?.isNotEmpty() == true) {
                        binding.chatErrorMessage.text = responseData.message
                    } else {
                        binding.chatErrorMessage.text =
                            resources.getString(R.string.common_something_went_wrong)
                    }
                }
                binding.progressBar.gone()
            }

            Status.GONE -> {
            }
        }
    }

    fun openGroupDetail(){
        // 2 = group chat
        if(chatType == 2) {
            val intent = Intent(this, ChatDetailActivity::class.java)
            // The detail screen gets the same chat id that this screen received in "service_id".
            intent.putExtra("service_id", this.intent.getStringExtra("service_id"))
            startActivityForResult(intent, VIEW_GROUP_DETAILS)
        }
    }

    /**
     * Both requests run on every call, so the chat details are reloaded with each page. The
     * observers are shared fields, attached to a new LiveData each time.
     */
    fun getChatData() {
        viewModel?.getChatThreads(chatId, pageCount)?.observe(this, chatThreadObserver)
        groupDetailViewModel?.getChatDetails(chatId)?.asResource { it.errorMessage }?.observe(this, chatDetailsObserver)
    }

    // Chat Thread list observer
    private val chatThreadObserver :Observer<Resource<ChatThreadResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> {
            }

            Status.ERROR -> {
                // Removing the loader also clears the in-flight flag. pageCount is not advanced,
                // so the next scroll asks for the same page again.
                removeLoadMoreLoader()
                binding.progressBar.gone()
                binding.chatErrorMessage.visible()
            }

            Status.SUCCESS -> {
                val responseData = response.data

                removeLoadMoreLoader()
                if (responseData?.status == 1) {
                    setChatThreadData(responseData)
                } else {
                    // A null message counts as length 0, so both null and empty fall back to the
                    // generic text.
                    if ((responseData?.message?.length) ?: 0 > 0) {
                        binding.chatErrorMessage.text = responseData?.message
                    } else binding.chatErrorMessage.text = resources.getString(R.string.common_something_went_wrong)
                }
                binding.progressBar.gone()
            }
            Status.GONE -> {}
        }
    }

    /**
     * index is the position within the received page. A value of -1 instead re-evaluates the
     * avatar of the current head row against this item's author.
     */
    fun createMessageItem(item: ChatResults?, index: Int): MessageChat {
        Timber.d("createMessageItem ${"message"} ------ ${item?.message}")
        val chat = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true, ArrayList())
        // When the server sends a message key, the localized text is written into item.message on
        // the received object before it is copied into the row.
        if(!item?.messageKey.isNullOrEmpty() && item != null){
            item.message = LocalizationUtil.getChatListItemMessage(this, item.messageKey,
                item.message, item.messageDynamicChars, item.messageDynamicTranslationList)
        }
        (item?.message)?.let { chat.message = it }

        // REMOVING CAMERA EMOJI
        try { chat.message = chat.message.replace("\ud83d\udcf7", "") } catch (_:Exception){}

        // The author's display name, symbol, avatar, created time and id are copied when present;
        // missing values keep the empty defaults.
        chat.username = item?.author?.userDisplayName.toString()
        try { chat.symbolsName = item?.author?.symbolName.toString() }catch (ex:Exception){}
        item?.author?.profileImg?.let { chat.avatar = it }
        item?.created?.let { chat.time = it }
        item?.id?.let { chat.id = it }
        messageChatList.apply {
            item?.author?.id?.let {
                chat.userId = it
                // 2 = sent by the current user, 1 = received
                chat.viewType = if(dataManager.userIdEqualsCurrentUser(it)) 2 else 1
                if (chatType == 2) {
                    // A group message shows its author name when the next older message is from
                    // someone else, or when it is the oldest message in the thread. Example: with
                    // chatItemCount 45, the 45th row is built while the list holds 44, which
                    // equals 45 - 1, so its name and date are forced on.
                    chat.nameVisible = if (messageChatList.size == chatItemCount - 1){
                        true
                    } else preUserId != item.usersId
                }
                // The avatar is shown when the row added just before (the newer neighbour, drawn
                // below) has a different author, so the avatar marks the newest message of a run.
                if (index in 0..this.size && messageChatList.size > 0 ) {
                    chat.ivProfileVisible = preUserIdNew != item.usersId
                }
                if (index == -1 && messageChatList.size > 1) {
                    val chatResults = messageChatList[0]
                    chatResults.ivProfileVisible = item.usersId != (chatResults.userId)
                    this[0] = chatResults
                    chat.ivProfileVisible = true
                }
            }
        }

        // Server image paths are stored with baseUrl prefixed to each one.
        item?.images?.let { it1 ->
            chat.imageList = ArrayList()
            it1.forEach {  image ->
            chat.imageList?.add(baseUrl + image.url) }
        }

        // A date header is shown when the day differs from the next older message, with the same
        // oldest-message rule as the name.
        chat.dateVisible = if (messageChatList.size == chatItemCount - 1) true else !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, item?.created)

        return chat
    }

    // Adds a page of chat threads to the list
    fun setChatThreadData(chatThreadResponse: ChatThreadResponse?) {

        // The thread's count is reread from every page and falls back to 0.
        chatItemCount = (chatThreadResponse?.threadData?.count) ?: 0

        chatThreadResponse?.threadData?.results?.let { list ->
            if (list.isEmpty() || list.size < 20) {

                isLastPage = true
            }

            for (i in  list.indices) {
                // Before each row is built, preUserId and prevDate move to the following, older
                // item of the page. For the last item of a page they keep the values set in the
                // previous step, which are that item's own.
                if (i < list.size - 1) {
                     list[i + 1].usersId?.let { preUserId = it }
                     list[i + 1].created?.let { prevDate = it }
                }

                messageChatList.add(createMessageItem(list[i], i))
                // Recorded after the row is built, so the next item sees this one as its newer
                // neighbour.
                list[i].usersId?.let { preUserIdNew = it }
                chatAdapter?.notifyItemInserted(messageChatList.size - 1)
            }
            // Only the first page jumps to the newest message; later pages keep the user's scroll
            // position.
            if(pageCount == 1) binding.rvData.scrollToPosition(0)

            // Advanced only when results arrive, so a failed page is requested again.
            pageCount++
        }
    }

    // Chat Details observer
    private val chatDetailsObserver :Observer<Resource<ChatDetailResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> { }
            Status.ERROR -> {  }
            Status.SUCCESS -> {
                val responseData = response.data
                if (responseData?.status == 1) {
                    responseData.detail?.let { setChatDetailsData(it) }
                }
                // Hidden on any successful reply whatever its status field. An ERROR does nothing
                // here.
                binding.progressBar.gone()
            }
            Status.GONE -> {}
        }
    }

    fun setChatDetailsData(details: ChatDetail){
        // The server's type overrides the one from the intent. That affects later calls to
        // openGroupDetail and createMessageItem.
        chatType = details.chatType
        // 1 = single chat
        if(chatType == 1) {
            var singleName = ""
            // The header shows the first participant who is not the stored current user. If none
            // is found, for example when the user is alone, the user's own name and avatar are
            // used.
            details.chatUsersList?.firstOrNull { it.id != dbHelper.getUserData()?.id }?.let {
                singleName = it.userDisplayName!!
                val imageUrl = it.profileImg
                val symbolName = it.symbolName
                ViewUtil.loadAvatarImage(imageUrl, symbolName, binding.civAvatar, applicationContext, binding.progressBarAvatar)
            }
            if(singleName.isNullOrEmpty()){
                binding.tvName.text = dataManager.getUserName()
                ViewUtil.loadAvatarImage(dataManager.getAvatar(), dataManager.getSymbolName(), binding.civAvatar, applicationContext, binding.progressBarAvatar)
            } else binding.tvName.text = singleName

            /*Single Chat*/
            binding.ivDelete.visible()
        } else {
            binding.tvName.text = if(details.chatGroupName.isNullOrEmpty()) resources.getString(R.string.user_settings_group_chat) else details.chatGroupName
            try {
                details.chatGroupImage?.let { images ->
                    val icon = if(images.isEmpty()) "" else images[0].imageUrl
                    // A group avatar with no image falls back to the first character of the title
                    // just shown.
                    val symbolName = binding.tvName.text.toString().take(1)
                    ViewUtil.loadAvatarImage(icon, symbolName, binding.civAvatar, applicationContext, binding.progressBarAvatar)
                }
            }catch (ex:Exception){ ex.printStackTrace() }

            // The add button is shown only to users listed among the chat's admin ids.
            if(details.chatUserAdminIdsList?.firstOrNull { it == dataManager.getUserId()}!= null) {
                binding.ivAdd.visible()
            }
        }

        if(dataManager.isResident())details.chatUsersList?.firstOrNull {
            it.id != dataManager.getUserId() && it.userTypeId?.toInt() == 3 }

        details.chatUserAdminIdsList?.let { currentAdminsId.addAll(it) }

        // Non-empty disallowed text hides the composer and shows that text in the error view.
        // Otherwise the composer is shown, except in a single chat whose user id list has only one
        // entry.
        if(details.neighborChatDisallowedText.isNullOrEmpty()){
            binding.chatErrorMessage.gone()
            binding.commentLayout.visible()

            details.chatUserIdsList?.let { list ->
                currentParticipantsId.addAll(list)
                if(chatType == 1 && list.size == 1) {
                    binding.chatErrorMessage.visible()
                    binding.commentLayout.gone()
                }
            }
        }else{
            binding.chatErrorMessage.visible()
            binding.commentLayout.gone()
            binding.chatErrorMessage.text = details.neighborChatDisallowedText
        }
    }

    /**
     * isThreadRefresh is checked after every returned result, whatever the request code or result
     * code. A refresh event received while another screen was open is therefore applied on return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
            // VIEW_GROUP_DETAILS is the detail screen opened by openGroupDetail. An update flag
            // reloads the thread from page 1. Any other OK result closes this chat and passes
            // RESULT_OK on.
            if(requestCode == VIEW_GROUP_DETAILS) {
                if(data?.getBooleanExtra("isGroupDetailsUpdate", false) == true) {
                    messageChatList.clear()
                    chatAdapter?.notifyDataSetChanged()
                    pageCount = 1
                    isLastPage = false
                    isChatListUpdate = true
                    getChatData()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            } else if(requestCode == 1004) {
                messageChatList.clear()
                chatAdapter?.notifyDataSetChanged()
                pageCount = 1
                isLastPage = false
                isChatListUpdate = true
                getChatData()
            }
        }

        if(isThreadRefresh) {
            isThreadRefresh = false
            viewModel?.getChatThreads(chatId, 1)?.observe(this,updateChatObserver)
        }
    }

    // Add Chat observer, for the message sent with postUniqueId
    private fun addChatThreadObserver(postUniqueId: String) :Observer<Resource<AddChatThreadResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> {
                binding.progressBar.visible()
            }
            Status.ERROR -> {
                // A failure echoes no id, so the row is the one this send gave postUniqueId.
                val failedIndex = messageChatList.indexOfFirst { it.messagePostUniqueId == postUniqueId }
                messageChatList[failedIndex].messageSendFailed = true
                chatAdapter?.notifyItemChanged(failedIndex)
                binding.progressBar.gone()
            }
            Status.SUCCESS -> {
                val responseData = response.data
                // The reply echoes the unique id, which finds the row inserted by sendMessage.
                // Clearing the id there means later lookups with that id no longer match the row.
                messageChatList.first { it.messagePostUniqueId == responseData?.messagePostUniqueId }.messagePostUniqueId = null
                binding.progressBar.gone()
            }
            Status.GONE -> {}
        }
    }


    // TextMessageChat observer
    private val  textMessageObserver :Observer<String> = Observer { message ->
        sendMessage(message ?: "", arrayListOf())
    }

    // ImageMessageChat observer
    private val  imageMessageObserver :Observer<ArrayList<String?>> = Observer { data ->
        sendMessage("", ArrayList(data.filterNotNull()))
    }

    /* SEND MESSAGE */
    fun sendMessage(text: String, imagesFilePathsList: ArrayList<String>) {
        // The row is built locally as an outgoing message (viewType 2) so it appears at once,
        // before the server answers.
        val chat = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true)
        chat.message = text
        val postUniqueId = UUID.randomUUID().toString()
        chat.messagePostUniqueId = postUniqueId
        chat.username = dataManager.getUserName()
        dataManager.getUserId()?.let { chat.userId = it }
        dataManager.getAvatar()?.let { chat.avatar = it }
        chat.symbolsName = dataManager.getSymbolName()
        // The time is written in the server's format so DateUtils can compare it with the times of
        // server messages.
        chat.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
        chat.viewType = 2

        // The old head row loses its avatar when it was also sent by the current user, since the
        // avatar only marks the newest row of a run. The new row is then compared by day with that
        // head; if the head was sent on an earlier day, dateVisible is true and a date header
        // appears.
        if(messageChatList.size > 0) {
            val lastChat = messageChatList[0]
            lastChat.ivProfileVisible = lastChat.userId != (dataManager.getUserId())
            messageChatList[0] = lastChat
            chatAdapter?.notifyItemChanged(0)

            dataManager.getUserId()?.let {
                preUserId = it
                preUserIdNew = it
            }

            prevDate = messageChatList[0].time
            chat.dateVisible = !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, chat.time)
        } else chat.dateVisible = true

        // Local file paths are stored on the row so the outgoing holder can show the pictures
        // before server URLs exist.
        if(imagesFilePathsList.isNotEmpty()) chat.imagesFilePathsList = imagesFilePathsList
        messageChatList.add(0, chat)

        chatAdapter?.notifyItemInserted(0)
        binding.rvData.smoothScrollToPosition(0)

        // The same unique id goes into the request so the reply can be matched back to the row.
        val addChatRequest = AddChatThreadRequest()
        addChatRequest.serviceId = chatId
        addChatRequest.messagePostUniqueId = chat.messagePostUniqueId
        addChatRequest.chatImagesList = imagesFilePathsList
        addChatRequest.chatThreadPostData.message = text

        viewModel
            ?.addChatMessage(addChatRequest)
            ?.observe(this, addChatThreadObserver(postUniqueId))
    }

    /* LEAVE CHAT */
    private fun exitChat() {
        binding.progressBar.visible()
        // Passes true, the chat id and the current user id. On success the screen closes without
        // setting a result.
        groupDetailViewModel?.exitChat(true, chatId, dataManager.getUserId())?.asResource { it.errorMessage }?.observe(this, exitChatObserver)
    }

    // Exit Chat observer
    private val exitChatObserver : Observer<Resource<ExitChatResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> {}
            Status.ERROR -> {
                binding.progressBar.gone()
                toast(resources.getString(R.string.common_something_went_wrong))
            }
            Status.SUCCESS -> {
                binding.progressBar.gone()
                this@ChatActivity.finish()
            }
            Status.GONE -> {}
        }
    }

    override fun onBackPressed() {
        if(isChatListUpdate) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and set by hand. Then chatId and the view models are set before
        // initUi and getChatData, which depend on them.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat, null, false)
        setContentView(binding.root)

        chatId = intent.getStringExtra("service_id") ?: ""
        viewModel = ViewModelProvider(this).get(ChatConversationViewModel::class.java)
        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        commentSharedViewModel =
            ViewModelProvider(this).get(CommentSharedViewModel::class.java)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Without access to the chat service, the screen shows a message and closes at once, and
        // nothing is loaded.
        if(isServiceCategoryAccess("chat", false)) {
            isChatListUpdate = intent.getBooleanExtra("isChatUpdate", false)
            isHideKeyboard = false
            initUi()
            checkIsFromPush()
            getChatData()

            // Text and picture posts from the shared comment view model both go through
            // sendMessage; null text becomes empty, and null paths are dropped.
            commentSharedViewModel?.mutableCommentPostLiveData?.observe(this, textMessageObserver)
            commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(this, imageMessageObserver)

            Timber.d("checkIsLoadedFromListScreen")
            // When not opened from the list screen, load contacts that are not loaded yet
            if (intent?.extras?.getBoolean("isFromListScreen", false) == false) {
                Timber.d("IS_FROM_LIST_SCREEN")
                if (dataManager.isResident()) {
                    if (!dataManager.isResidentUsersLoaded()) App.baseServerDataHelper.getAllResidentsContacts()
                    if (!dataManager.isStaffUsersLoaded()) App.baseServerDataHelper.getAllStaffsContacts()
                }
            }

            // The event only sets isThreadRefresh when it names this chat's type and id; the
            // reload itself happens later, in onActivityResult.
            disposable = EventBus.getEvents().subscribe ({ event ->
                Timber.d("ChatActivity, Event : ${event.event}")
                when (event.event) {
                    "EVENT_SINGLE_CHAT_REFRESH" -> {
                        val eventChatType = event.chatType
                        isThreadRefresh = eventChatType != null && eventChatType == chatType && chatId == event.chatId
                    }
                    else -> {}
                }

            },{ throwable ->
                Timber.d("ChatActivity, throwable : $throwable")
            })
        } else {
            resources?.getString(R.string.common_no_service_access_permission)
                ?.let { toast(it) }
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) sendFirebaseAnalyticsScreenView(analyticsNames.residentChatDetails)
        else sendFirebaseAnalyticsScreenView(analyticsNames.staffChatDetails)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Position 0 is the newest message, at the bottom of the reversed list.
     */
    override fun scrollToView() {
        super.scrollToView()
        binding.rvData.scrollToPosition(0)
    }
}
