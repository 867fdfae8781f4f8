/*
 * Shows a group chat's details (name, image, admins and other participants) and lets admins rename
 * the group, change its photo, add or remove members and admins, and delete the group, while
 * members can leave. onCreate binds the two lists to their adapters and calls getChatDetails. The
 * observed result is rendered by setChatDetails, which rebuilds the lists and id lists and toggles
 * the admin-only controls by checking whether the current user's id is among the admin ids. Edits
 * go either through child screens started with request codes 1, 1004 and 1005 or through
 * view-model calls whose observers patch the local lists. Edits set isGroupDetailsUpdate, and the
 * back press, delete and leave paths return it to the caller with RESULT_OK.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityGroupInfoBinding
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.CheckUser
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.messages.groupInfo.AddAdminsActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.ChangeGroupNameActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.model.AddGroupAdmin
import com.garlero.riseliving.ui.common.messages.groupInfo.model.AddGroupMail
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.model.LeaveGroup
import com.garlero.riseliving.ui.common.messages.groupInfo.model.RemoveAdminUser
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.resident.messages.addChat.ParticipantsAdapter
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import java.io.File

/**
 * sendImages, initUi, onContentLoadStart and onBackPressed override hooks of
 * BaseActivityWithComment, so the base class decides when they run.
 */
class ChatDetailActivity : BaseActivityWithComment() {

    /**
     * setChatDetails filters admins out of this list, so each admin is shown only once, in
     * adminsList. The adapters hold this list itself, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    val participantsList = ArrayList<UserContact>()
    /**
     * Unlike participantsList, this holds every member id from the server, admins included. It is
     * passed to the picker screens in both redirect methods.
     */
    private val currentParticipantsIdList = ArrayList<String>()
    val adminsList = ArrayList<UserContact>()
    /**
     * Admin status is decided here: setChatDetails and onCreateOptionsMenu check whether it
     * contains dataManager.userId.
     */
    val currentAdminsIdList = ArrayList<String>()

    // Adapters
    private var participantsAdapter: ParticipantsAdapter? = null
    var adminsAdapter: ParticipantsAdapter? = null

    // Bindings
    lateinit var activityGroupInfoBinding: ActivityGroupInfoBinding

    //Data Variables
    var chatId = ""

    /**
     * Only setChatDetails sets this. The row click handlers check it, so only admins get the
     * remove dialog.
     */
    var isCurrentUserAdmin: Boolean = false
    /**
     * Once true, a back press returns RESULT_OK with this flag. Nothing in this class sets it back
     * to false.
     */
    var isGroupDetailsUpdate: Boolean = false
    /**
     * initUi builds this once with cancelling disabled. Each action shows it with its own message,
     * and the matching observer dismisses it.
     */
    var progressAlertDialog: ProgressAlertDialog? = null

    // ViewModels
    var groupDetailViewModel: GroupDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi, the adapters or any observer touch its views.
        activityGroupInfoBinding = ActivityGroupInfoBinding.inflate(layoutInflater)
        setContentView(activityGroupInfoBinding.root)

        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]
        // If the extra is missing, chatId stays empty and getChatDetails makes no request.
        chatId = intent.getStringExtra("service_id") ?: ""

        setToolbar(activityGroupInfoBinding.toolbar)
        // initUi runs before the adapters are attached, so the layout managers and dividers are
        // already in place.
        initUi()

        // Adapters
        participantsAdapter = ParticipantsAdapter(this, participantsList)
        activityGroupInfoBinding.rvParticipants.adapter = participantsAdapter
        // The click position indexes participantsList directly. It matches the row only while the
        // adapter has been notified of every change to that list.
        RvItemClickSupport.addTo(activityGroupInfoBinding.rvParticipants).setOnItemClickListener { _, position, _ ->
            if (isCurrentUserAdmin) {
                showRemoveParticipantsAlert(false, participantsList[position])
            }
        }
        adminsAdapter = ParticipantsAdapter(this, adminsList)
        activityGroupInfoBinding.rvAdmins.adapter = adminsAdapter
        RvItemClickSupport.addTo(activityGroupInfoBinding.rvAdmins).setOnItemClickListener { _, position, _ ->
            if (isCurrentUserAdmin) {
                showRemoveParticipantsAlert(true, adminsList[position])
            }
        }

        // This is the first load. Later reloads come from onContentLoadStart and from a successful
        // photo upload.
        getChatDetails()
    }

    /**
     * Each call fetches the details again, and setChatDetails rebuilds both lists from scratch.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getChatDetails()
    }

    override fun sendImages() {
        // Nothing happens when no photo path has been set.
        singlePhotoFilePath?.let {
            activityGroupInfoBinding.pbImageLoader.bringToFront()
            activityGroupInfoBinding.pbImageLoader.visible()
            // The local file is shown as a preview at once, before the upload result arrives.
            activityGroupInfoBinding.ivImage.setImageURI(Uri.fromFile(File(it)))

            // The spinner is hidden on any result, but the details are reloaded only for a
            // non-null ChatDetail, so a failed upload leaves the local preview on screen.
            groupDetailViewModel?.updateGroupProfilePhoto(chatId, it)
                    ?.observe(this) { chatDetail ->
                        activityGroupInfoBinding.pbImageLoader.gone()

                        // Reload Chat Details
                        if (chatDetail != null) {
                            getChatDetails()
                        }
                    }
        }
    }

    override fun initUi() {
        // RecyclerView
        val linearLayoutManager = WrapContentLinearLayoutManager(this)
        // The same decoration instance is added to both lists. If the divider drawable cannot be
        // found, the decoration keeps its default divider.
        val dividerItemDecoration =
                DividerItemDecoration(this, linearLayoutManager.orientation)
        val drawable = ContextCompat.getDrawable(this, R.drawable.grey_theme_divider)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        activityGroupInfoBinding.rvParticipants.addItemDecoration(dividerItemDecoration)
        activityGroupInfoBinding.rvParticipants.layoutManager = linearLayoutManager
        // Nested scrolling is off for both lists, so they scroll with their container instead of
        // on their own.
        activityGroupInfoBinding.rvParticipants.isNestedScrollingEnabled = false

        val layoutManager = WrapContentLinearLayoutManager(this)
        activityGroupInfoBinding.rvAdmins.addItemDecoration(dividerItemDecoration)
        activityGroupInfoBinding.rvAdmins.layoutManager = layoutManager
        activityGroupInfoBinding.rvAdmins.isNestedScrollingEnabled = false

        // Listeners
        activityGroupInfoBinding.setClickListener { view ->
            when (view) {
                // An icon and its label open the same screen. Views not listed here are ignored.
                activityGroupInfoBinding.ivAddAdminIcon, activityGroupInfoBinding.tvAddMoreAdmin -> redirectOnAddAdmins()
                activityGroupInfoBinding.ivAddParticipantsIcon, activityGroupInfoBinding.tvAddParticipants -> redirectOnAddParticipants()
                activityGroupInfoBinding.btnDeleteGroup -> deleteGroup()
                activityGroupInfoBinding.btnLeaveGroup -> leaveGroup()
            }
        }

        // Progress Dialog
        progressAlertDialog = ProgressAlertDialog.Builder(this)
                .setMessage(Utils.getStringWithEllipsize(this, R.string.messages_removing))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
    }

    // region ****************************************************** API CALLS ***********************************
    /**
     * To get chat details by chat Id
     */
    private fun getChatDetails() {
        // With an empty chatId no request is made and the progress bar stays hidden.
        if (chatId.isNotEmpty()) {
            activityGroupInfoBinding.progressBar.bringToFront()
            activityGroupInfoBinding.progressBar.visible()

            // The observer is tied to this activity's lifecycle, so results stop arriving once the
            // activity is destroyed.
            groupDetailViewModel?.getChatDetails(chatId)?.observe(this, ChatDetailActivityLambda5(this))
        }
    }
    // endregion ****************************************************** API CALLS ***********************************

    fun setChatDetails(chatDetail: ChatDetail) {
        // Rebuilds the whole screen from one ChatDetail. Every list is cleared before it is
        // refilled, so repeated calls never duplicate rows.
        activityGroupInfoBinding.toolbar.title = chatDetail.chatGroupName

        if (!chatDetail.chatGroupImage.isNullOrEmpty()) {
            // Only the first image's URL is used. The image is sized to the screen width and the
            // 180dp dimension, with no_image as the fallback.
            chatDetail.chatGroupImage?.get(0)?.imageUrl?.let { imageUrl ->
                ImageLoader.loadResizedImage(
                        activityGroupInfoBinding.ivImage,
                        BaseUtil.getResourceUrl(this, imageUrl),
                        getScreenWidthPixel(this),
                        resources.getDimensionPixelSize(R.dimen.dimen_180dp),
                        R.drawable.no_image
                )
            }
        }

        /**
         * @ChatDetails - Set Admins List View
         */
        currentAdminsIdList.clear()
        // Ids and rows for admins are cleared together, so both come from the same response.
        adminsList.clear()

        if (chatDetail.chatUserAdminIdsList !== null)
            currentAdminsIdList.addAll(chatDetail.chatUserAdminIdsList!!)
        // The sort key is last name, a space, then first name, upper-cased in the app locale and
        // trimmed. For example, lastname Lee with firstname amy gives LEE AMY, which sorts before
        // LEE BOB.
        chatDetail.chatUsersAdminList?.sortedBy { (it.lastname + " " + it.firstname).uppercase(LocaleHelper.getAppLocale()).trim() }?.let {
            adminsList.addAll(
                    it
            )
        }

        // The empty branch hides the add-admin controls. The admin check further down shows them
        // again when the current user's id is in chatUserAdminIdsList.
        chatDetail.chatUsersAdminList.apply {
            if (this != null && this.isNotEmpty()) {
                activityGroupInfoBinding.rvAdmins.visible()
                activityGroupInfoBinding.tvChatAdmins.visible()
                activityGroupInfoBinding.viewAdminSeparator.visible()
                adminsAdapter?.notifyDataSetChanged()
            } else {
                activityGroupInfoBinding.rvAdmins.gone()
                activityGroupInfoBinding.tvChatAdmins.gone()
                activityGroupInfoBinding.ivAddAdminIcon.gone()
                activityGroupInfoBinding.tvAddMoreAdmin.gone()
                activityGroupInfoBinding.viewAdminSeparator.gone()
            }
        }

        /**
         * @ChatDetails - Set Participants List View
         */
        currentParticipantsIdList.clear()
        participantsList.clear()

        if (chatDetail.chatUserIdsList !== null)
            currentParticipantsIdList.addAll(chatDetail.chatUserIdsList!!)
        chatDetail.chatUsersList?.sortedBy { (it.lastname + " " + it.firstname).uppercase(LocaleHelper.getAppLocale()).trim() }?.let {
            // Admins are dropped from the displayed participants. With user ids a, b, c and admin
            // id b, the list holds a and c, while currentParticipantsIdList keeps all three.
            participantsList.addAll(
                    it.filter { item -> !currentAdminsIdList.contains(item.id) }
            )
        }

        // The participants list stays visible even when empty; only its header is hidden, and the
        // admin branch below shows that header again.
        activityGroupInfoBinding.rvParticipants.visible()
        if (participantsList.isNotEmpty()) {
            activityGroupInfoBinding.tvParticipant.visible()
            activityGroupInfoBinding.viewParticipantsSeparator.visible()
            participantsAdapter?.notifyDataSetChanged()
        } else {
            activityGroupInfoBinding.tvParticipant.gone()
            participantsAdapter?.notifyDataSetChanged()
        }

        // Admin rights follow the admin id list, not the admin contacts list.
        if (currentAdminsIdList.contains(dataManager.userId)) {
            isCurrentUserAdmin = true
            activityGroupInfoBinding.ivAddAdminIcon.visible()
            activityGroupInfoBinding.tvAddMoreAdmin.visible()
            activityGroupInfoBinding.ivAddParticipantsIcon.visible()
            activityGroupInfoBinding.tvAddParticipants.visible()
            activityGroupInfoBinding.tvParticipant.visible()
            activityGroupInfoBinding.ivEditProfileImage.visible()
            activityGroupInfoBinding.viewParticipantsSeparator.visible()
            activityGroupInfoBinding.btnDeleteGroup.visible()
            // An admin sees Leave only while another admin remains; checkGroupLeaveOption decides
            // this from adminsList.
            checkGroupLeaveOption()
        } else {
            isCurrentUserAdmin = false
            activityGroupInfoBinding.ivAddAdminIcon.gone()
            activityGroupInfoBinding.tvAddMoreAdmin.gone()
            activityGroupInfoBinding.ivAddParticipantsIcon.gone()
            activityGroupInfoBinding.tvAddParticipants.gone()
            activityGroupInfoBinding.ivEditProfileImage.gone()
            activityGroupInfoBinding.btnDeleteGroup.gone()
            // Non-admins always get the Leave button.
            activityGroupInfoBinding.btnLeaveGroup.visible()
        }

        // Update OptionsMenu
        invalidateOptionsMenu()

        // Re-set on every load so the click opens the latest image: a photo picked here, else the
        // group's first image.
        activityGroupInfoBinding.ivImage.setOnClickListener(ChatDetailActivityLambda11(this, chatDetail, 0))
    }

    /**
     * Request code 1004 is matched in onActivityResult, which reads ADDED_MEMBERS from the result.
     * Both id lists are passed as they stand when the button is pressed.
     */
    private fun redirectOnAddParticipants() {
        val intent =
            Intent(applicationContext, ParticipantActivity::class.java)
        val bundle = Bundle().apply {
            putString("service_id", chatId)
            putStringArrayList("currentAdminsId", currentAdminsIdList)
            putStringArrayList("currentParticipantsId", currentParticipantsIdList)
            putInt("chatType", 2)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1004)
    }

    /**
     * This sends the same extras as redirectOnAddParticipants plus is_selected_admins. Request
     * code 1005 leads to the admin branch of onActivityResult.
     */
    private fun redirectOnAddAdmins() {
        val bundle = Bundle().apply {
            putString("service_id", chatId)
            putStringArrayList("currentAdminsId", currentAdminsIdList)
            putStringArrayList("currentParticipantsId", currentParticipantsIdList)
            putInt("chatType", 2)
            putBoolean("is_selected_admins", true)
        }
        val intent = Intent(applicationContext, AddAdminsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1005)
    }

    override fun onBackPressed() {
        // With no recorded change, the default back behaviour runs and the caller gets no result
        // data.
        if (isGroupDetailsUpdate) {
            val intent = Intent().apply {
                putExtra("isGroupDetailsUpdate", isGroupDetailsUpdate)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // region ****************************************************** ONACTIVITY RESULT ***********************************

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any cancelled or failed child result is ignored before the request code is read.
            resultCode != Activity.RESULT_OK -> {
                return
            }
        }

        // Code 1 comes from the editName menu item.
        if (requestCode == 1) {
            // The typed title is shown at once. It is replaced with the server's name only when
            // the update succeeds; otherwise the typed title stays shown.
            activityGroupInfoBinding.toolbar.title = data?.getStringExtra("NEW_TITLE")

            data?.getStringExtra("NEW_TITLE")?.let { updateTitle ->
                groupDetailViewModel?.updateGroupName(chatId, updateTitle)
                    ?.observe(this) { updateGroupName ->
                        // Update group name api @response
                        updateGroupName?.let { response ->
                            if (response.status == Constants.SUCCESS) {
                                activityGroupInfoBinding.toolbar.title = response.chatGroupDetail?.chatGroupName
                                this.isGroupDetailsUpdate = true
                            }
                        }
                    }
            }
        } else if (requestCode == 1004) {
            // Ids already known are not added again. For example, with current ids a and b and
            // returned ids b and c, only c is appended.
            data?.getStringArrayListExtra("ADDED_MEMBERS")?.let { usersId ->

                val pantNewAddedUserIds =
                        usersId.filter { !currentParticipantsIdList.contains(it) }
                currentParticipantsIdList.addAll(pantNewAddedUserIds)

                activityGroupInfoBinding.progressBar.bringToFront()
                activityGroupInfoBinding.progressBar.visible()

                // Contacts for every returned id are read from the local cache. The callback
                // passes them to addNewGroupMembers, which hides the progress bar.
                dbHelper.getDataListByParameter("id", usersId,
                    object : OnCacheLoadListener<UserContact> {
                        override fun onResponse(
                            response: List<UserContact>
                        ) {
                            addNewGroupMembers(response)
                        }
                    })
            }
            // This is set for every OK result, even one that carries no ids.
            isGroupDetailsUpdate = true
        } else if (requestCode == 1005) {
            data?.getStringArrayListExtra("ADDED_MEMBERS")?.let { usersId ->

                activityGroupInfoBinding.progressBar.bringToFront()
                activityGroupInfoBinding.progressBar.visible()

                // New admins are also recorded as participants, because currentParticipantsIdList
                // holds every member.
                val newParticipantIds =
                        usersId.filter { !currentParticipantsIdList.contains(it) }
                currentParticipantsIdList.addAll(newParticipantIds)

                val pantNewAddedUserIds =
                        usersId.filter { !currentAdminsIdList.contains(it) }
                currentAdminsIdList.addAll(pantNewAddedUserIds)

                // Cached contacts go to addNewGroupAdmins, which also takes equal contacts out of
                // participantsList.
                dbHelper.getDataListByParameter("id", usersId,
                    object : OnCacheLoadListener<UserContact> {
                        override fun onResponse(
                            response: List<UserContact>
                        ) {
                            addNewGroupAdmins(response)
                        }
                    })
            }
            isGroupDetailsUpdate = true
        }
    }

    // endregion ****************************************************** ONACTIVITY RESULT ***********************************

    // region ****************************************************** ACTIONS FUNCTION ***********************************

    fun addParticipantUser(contact: UserContact) {
        // The check uses UserContact equality, so a contact already listed is neither added again
        // nor counted again in the id list.
        if (!participantsList.contains(contact)) {
            participantsList.add(contact)
            // Sorting uses the same last-then-first key as setChatDetails, so rows keep the order
            // a reload would give. A single row needs no sort.
            if (participantsList.size > 1)
                participantsList.sortBy { (it.lastname + " " + it.firstname).uppercase(LocaleHelper.getAppLocale()).trim() }
            contact.id?.let {
                if (!currentParticipantsIdList.contains(it)) {
                    currentParticipantsIdList.add(it)
                }
            }
            participantsAdapter?.notifyDataSetChanged()
        }
    }

    private fun removeParticipantUser(contact: UserContact?) {
        // Rows are matched by id rather than by object. If none matches, the index is -1 and
        // nothing changes.
        val itemIndex = participantsList.indexOfFirst { it.id == contact?.id }
        if (itemIndex >= 0) {
            participantsList.removeAt(itemIndex)
            participantsAdapter?.notifyDataSetChanged()
        }
    }

    private fun removeAdminUser(contact: UserContact?) {
        val itemIndex = adminsList.indexOfFirst { it.id == contact?.id }
        if (itemIndex >= 0) {
            adminsList.removeAt(itemIndex)
            adminsAdapter?.notifyDataSetChanged()
            // The removed admin is moved back among the participants: its id leaves
            // currentAdminsIdList, and addParticipantUser inserts the row in sorted order.
            contact?.let { adminUser ->
                adminUser.id?.let { id -> currentAdminsIdList.remove(id) }
                addParticipantUser(adminUser)
            }
        }
    }

    fun deleteGroup() {
        // On success the screen closes and returns isGroupDetailsUpdate as true. For any other
        // status only the dialog is dismissed and the screen stays open.
        progressAlertDialog?.show(Utils.getStringWithEllipsize(this, R.string.messages_deleting_group))
        groupDetailViewModel?.deleteGroup(chatId)?.observe(this) { deleteGroup ->
            progressAlertDialog?.dismiss()
            if (deleteGroup?.status == Constants.SUCCESS) {
                val intent = Intent()
                intent.putExtra("isGroupDetailsUpdate", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun leaveGroup() {
        progressAlertDialog?.show(Utils.getStringWithEllipsize(this, R.string.messages_leaving_group))
        groupDetailViewModel?.let { viewModel ->
            val userId = dataManager.userId
            // The current user's contact, looked up among the admins first, then among the participants
            val contact = adminsList.firstOrNull { it.id == dataManager.userId }
                ?: participantsList.firstOrNull { it.id == dataManager.userId }
            // The contact is null when the user is in neither list. leaveGroupObserver handles the
            // result.
            viewModel.exitChat(true, chatId, userId, contact)?.observe(this, leaveGroupObserver)
        }
    }

    // Added List of Admins
    private fun addNewGroupAdmins(list: List<UserContact>) {
        // Called from the cache lookup for request code 1005 and from addGroupAdminObserver.
        activityGroupInfoBinding.progressBar.gone()

        adminsList.addAll(list)
        if (adminsList.size > 1)
            adminsList.sortBy { (it.lastname + " " + it.firstname).uppercase(LocaleHelper.getAppLocale()).trim() }
        adminsAdapter?.notifyDataSetChanged()

        // removeAll uses UserContact equality, so only participants equal to the new admins are
        // taken out.
        participantsList.removeAll(list)
        participantsAdapter?.notifyDataSetChanged()

        // New admins can make Leave available to an admin who was the only one before.
        checkGroupLeaveOption()
    }

    // Add List of users
    private fun addNewGroupMembers(list: List<UserContact>) {
        // Hides the progress bar shown in onActivityResult once the cache returns.
        activityGroupInfoBinding.progressBar.gone()

        participantsList.addAll(list)
        if (participantsList.size > 1)
            participantsList.sortBy { (it.lastname + " " + it.firstname).uppercase(LocaleHelper.getAppLocale()).trim() }
        participantsAdapter?.notifyDataSetChanged()
    }

    fun checkGroupLeaveOption() {
        val size = adminsList.size
        // With one admin, for example only the current user, Leave is hidden; with two or more it
        // is shown.
        if (size > 1) {
            activityGroupInfoBinding.btnLeaveGroup.visible()
        } else {
            activityGroupInfoBinding.btnLeaveGroup.gone()
        }
    }

    // Confirmation alert for removing a single user
    fun showRemoveParticipantsAlert(adminUser: Boolean, contact: UserContact) {
        // The message is filled with the contact's display name and the toolbar title, using an
        // empty string when the title is null.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
            String.format(
                LocaleHelper.getAppLocale(),
                resources.getString(R.string.messages_remove_member_from_group),
                contact.userDisplayName,
                activityGroupInfoBinding.toolbar.title ?: ""
            )
        )
        // Yes removes the row locally through removeAdminUser or removeParticipantUser; Cancel
        // only closes the dialog.
        builder.setPositiveButton(R.string.common_yes) { _, _ ->
            if (adminUser) {
                removeAdminUser(contact)
            } else {
                removeParticipantUser(contact)
            }
        }

        builder.setNegativeButton(R.string.common_cancel) { _, _ -> }
        builder.show()
    }

    // endregion ****************************************************** ACTIONS FUNCTION ***********************************

    // region ****************************************************** MENU ***********************************
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.group_info_menu, menu)

        val editName = menu.findItem(R.id.editName)
        val addUser = menu.findItem(R.id.addUser)

        // mutate gives each icon its own drawable state, so the tint does not spread to other
        // users of the same drawable resource.
        editName.icon?.mutate()?.setTint(
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )

        addUser.icon?.mutate()?.setTint(
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )

        // This runs again after each invalidateOptionsMenu in setChatDetails, so the menu follows
        // the latest admin ids.
        if (currentAdminsIdList.contains(dataManager.userId)) {
            editName.isVisible = true
            addUser.isVisible = true
        } else {
            editName.isVisible = false
            addUser.isVisible = false
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Request code 1 is read back in onActivityResult from the NEW_TITLE extra.
            R.id.editName -> {
                val intent = Intent(this, ChangeGroupNameActivity::class.java)
                intent.putExtra("title", activityGroupInfoBinding.toolbar.title ?: "")
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.enter_anim_a, R.anim.exit_anim_a)
            }

            R.id.addUser -> {
                // This uses the same request code 1004 flow as the add-participants icon.
                redirectOnAddParticipants()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion ****************************************************** MENU ***********************************

    // region ****************************************************** OBSERVERS ***************************************************

    /**
     * To check user and get the platform's user id
     * from the response
     */
    val existUserObserver = Observer<CheckUser> { checkUser ->

        when (checkUser?.status) {

            // On success the contacts cache is synced. On failure the progress bar is hidden and
            // the server message is shown. Any other status is ignored.
            Constants.SUCCESS -> {
                contactsDBSyncViewModel.syncAllUserContactData()
            }

            Constants.FAILED -> {
                activityGroupInfoBinding.progressBar.gone()
                val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
                builder.setMessage(checkUser.message)
                builder.setPositiveButton(R.string.common_ok) { dialog, _ -> dialog?.dismiss() }
                builder.show()
            }
        }
    }

    /**
     * To remove admin user from group api@response
     */
    val removeAdminUserObserver = Observer<RemoveAdminUser> { removeAdminUser ->
        progressAlertDialog?.dismiss()
        // The dialog is dismissed for every result, whether or not it succeeded.
        removeAdminUser?.let {
            if (it.status == Constants.SUCCESS) {
                // On success the admin from the response is moved to the participants, as in a
                // local removal.
                removeAdminUser(it.adminUser)
                this.isGroupDetailsUpdate = true
            }
        }
    }

    private val addGroupMemberObserver = Observer<AddGroupMail> { addGroupMember ->
        progressAlertDialog?.dismiss()
        addGroupMember?.let {
            if (it.status == Constants.SUCCESS) {
                it.allUser?.let { users ->
                    if (!adminsList.containsAll(users)) {
                        adminsList.addAll(users)
                        adminsAdapter?.notifyDataSetChanged()
                    }
                }
                this.isGroupDetailsUpdate = true
            }
        }
    }

    val addGroupAdminObserver = Observer<AddGroupAdmin> { addGroupAdmin ->
        progressAlertDialog?.dismiss()
        addGroupAdmin?.let {
            if (it.status == Constants.SUCCESS) {
                // Success reuses addNewGroupAdmins, so the users move from the participants to the
                // admins and the Leave check reruns.
                it.allUser?.let { users -> addNewGroupAdmins(users) }
                this.isGroupDetailsUpdate = true
            }
        }
    }

    private val leaveGroupObserver = Observer<LeaveGroup> { leaveGroup ->
        progressAlertDialog?.dismiss()
        leaveGroup?.let {
            // This exits the same way as deleteGroup: the caller receives isGroupDetailsUpdate as
            // true.
            if (it.status == Constants.SUCCESS) {
                val intent = Intent()
                intent.putExtra("isGroupDetailsUpdate", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // endregion ****************************************************** OBSERVERS ***************************************************

    override fun onResume() {
        super.onResume()

        // The analytics screen name depends on dataManager.isResident; otherwise the staff name is
        // sent. This runs on every resume, not only the first.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChatGroupInfo)

        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChatGroupInfo)
        }
    }
}
