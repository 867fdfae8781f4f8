/*
 * Lets the user pick chat participants from two tabs, neighbors and staff, each backed by its own
 * ParticipantFragment. onCreate reads the intent extras and builds the tabs. It asks
 * App.baseServerDataHelper to fetch each contact set that is neither loading nor loaded, then
 * fills each fragment once its set is ready, either at once or when EventBus reports it. A contact
 * reported through onClickContact starts a one-to-one chat through AddChatViewModel and opens
 * ChatActivity. Selected contacts go through addParticipants, which either returns their ids to
 * the caller or adds them to an existing group through GroupDetailViewModel. The search box
 * filters both fragments with the same query.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.reactivex.disposables.Disposable

class ParticipantActivity : BaseActivity() {

    private lateinit var activityNeighborsBinding: ActivityNeighborsBinding
    /**
     * Copied from the isNewChat extra in onCreate and passed to both fragments. addParticipants
     * reads the extra again itself.
     */
    private var isNewChat: Boolean = false
    private var addChatViewModel: AddChatViewModel? = null
    /**
     * Built with the activity's supportFragmentManager. initAdapter fills it with zero or one
     * neighbors page followed by the staff page.
     */
    private val neighborsAdapter =
        ParticipantPagerAdapter(supportFragmentManager, this)
    /**
     * Both fragments are created with the activity, so they already exist when initAdapter sets
     * their arguments and when loadContacts or search is called on them.
     */
    val neighborsFragment = ParticipantFragment()
    val staffFragment = ParticipantFragment()

    private var searchView: SearchView? = null
    /**
     * True while the search field has focus. It makes the up button collapse the search instead of
     * leaving the screen.
     */
    private var searchViewIsExpanded: Boolean = false

    /**
     * EventBus subscription for contact-loaded events. It is set only when a contact set was still
     * missing in onCreate, and it is released in onDestroy.
     */
    private var disposable: Disposable? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater)
        setContentView(activityNeighborsBinding.root)
        setSupportActionBar(activityNeighborsBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        isNewChat = intent.getBooleanExtra("isNewChat", false)
        addChatViewModel = ViewModelProvider(this)[AddChatViewModel::class.java]
        groupDetailViewModel = ViewModelProvider(this)[GroupDetailViewModel::class.java]

        // Only chatType 2 gives the FAB a click handler, which calls addParticipants. The FAB
        // starts hidden in both branches.
        if (intent.getIntExtra("chatType", 0) == 2){
            // stays hidden until a contact is selected
            activityNeighborsBinding.fabSubmit.gone()

            activityNeighborsBinding.fabSubmit.setOnClickListener {
                addParticipants()
            }
        }else{
            activityNeighborsBinding.fabSubmit.gone()
        }

        // Runs before the loads below, so both fragments already have their arguments and
        // listeners by the time initUiView may call loadContacts on them.
        initAdapter()

        // Starts a resident fetch only when none is running and none has finished, resuming from
        // the page dataManager records. Staff uses the same guard below. Reopening the screen
        // therefore starts no duplicate load.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded){
            App.baseServerDataHelper.getAllResidentsContacts(
                page = dataManager.residentLoadingCurrentPage)
        }

        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded){
            App.baseServerDataHelper.getAllStaffsContacts(
                dataManager.staffLoadingCurrentPage)
        }

        // If both sets are loaded, both fragments are filled at once. Otherwise a progress
        // indicator shows, any set already loaded is filled now, and the rest waits for its event.
        // Example: residents loaded but staff not yet means the neighbors list fills now and the
        // staff list fills on staff_contact_loaded.
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded){
            initUiView("staff_resident_contact_loaded")
        }else{
            showProgress()
            if (dataManager.isResidentUsersLoaded) initUiView("resident_contact_loaded")
            if (dataManager.isStaffUsersLoaded) initUiView("staff_contact_loaded")
            val eventBusObservable = EventBus.getEvents()
            // Event names other than the two below are ignored. The subscription stays active
            // until onDestroy.
            disposable = eventBusObservable.subscribe { busEvent ->
                when (busEvent.event) {
                    "resident_contact_loaded" -> {
                        initUiView("resident_contact_loaded")
                    }
                    "staff_contact_loaded" -> {
                        initUiView("staff_contact_loaded")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.groupChatParticipants)
    }

    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, up collapses it and the screen stays open; otherwise
        // up acts as back. Returning true marks the event as handled in both cases.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * Hides the progress indicator and tells the fragment or fragments named by the event to load
     * their contacts. An unknown name only hides the progress.
     */
    private fun initUiView(event: String){
        hideProgress()
        when (event) {
            "resident_contact_loaded" -> {
                neighborsFragment.loadContacts()
            }
            "staff_contact_loaded" -> {
                staffFragment.loadContacts()
            }
            "staff_resident_contact_loaded" -> {
                neighborsFragment.loadContacts()
                staffFragment.loadContacts()
            }
        }
    }

    /**
     * Each fragment gets a Bundle holding contacts_type (4 for neighbors, 3 for staff), the
     * new-chat flag, chatType, and three id lists copied from the intent. Each list is null if the
     * caller did not send it.
     */
    private fun initAdapter() {
        var contactsArguments = Bundle()
        contactsArguments.putInt("contacts_type", 4)
        contactsArguments.putBoolean("isNewChat", isNewChat)
        contactsArguments.putInt("chatType",
            intent.getIntExtra("chatType", 0))
        contactsArguments.putStringArrayList(
            "currentAdminsId",
            intent.getStringArrayListExtra("currentAdminsId"))
        contactsArguments.putStringArrayList(
            "currentParticipantsId",
            intent.getStringArrayListExtra("currentParticipantsId"))
        contactsArguments.putStringArrayList(
            "selectedIds",
            intent.getStringArrayListExtra("selectedIds"))
        neighborsFragment.arguments = contactsArguments
        // Both fragments get the same listener behavior. A clicked contact opens a direct chat,
        // and any selection change shows the FAB while either fragment has at least one selected
        // item.
        neighborsFragment.setListener(object : ParticipantFragment.Listener {
            override fun onClickContact(userId: String?, userContact: UserContact?) {
                addChat(userContact)
            }

            override fun onSelectContact() {
                activityNeighborsBinding.fabSubmit.setVisible(
                    staffFragment.selectedItem.isNotEmpty() ||
                            neighborsFragment.selectedItem.isNotEmpty()
                )
            }
        })

        // A resident sees the neighbors tab only when the stored property settings allow neighbor
        // chat; otherwise the tab strip is hidden and the toolbar shows the staff title. Other
        // users always get both tabs. The neighbors fragment still gets arguments, loadContacts
        // and search calls when it is left out of the pager.
        if (dataManager.isResident){
            val validateProperty = dbHelper.getValidateSettingPropertyData()
            if (validateProperty != null && validateProperty.isNeighborsChatAllowed == true){
                activityNeighborsBinding.tlTabs.visible()
                neighborsAdapter.addFragment(neighborsFragment)
            }else{
                activityNeighborsBinding.tlTabs.gone()
                activityNeighborsBinding.toolbar.title = resources.getString(R.string.common_staff_label)
            }
        }else{
            activityNeighborsBinding.tlTabs.visible()
            neighborsAdapter.addFragment(neighborsFragment)
        }

        // A fresh Bundle, so the staff fragment does not share an arguments object with the
        // neighbors fragment.
        contactsArguments = Bundle()
        contactsArguments.putInt("contacts_type", 3)
        contactsArguments.putBoolean("isNewChat", isNewChat)
        contactsArguments.putInt("chatType",
            intent.getIntExtra("chatType", 0))
        contactsArguments.putStringArrayList(
            "currentAdminsId",
            intent.getStringArrayListExtra("currentAdminsId"))
        contactsArguments.putStringArrayList(
            "currentParticipantsId",
            intent.getStringArrayListExtra("currentParticipantsId"))
        contactsArguments.putStringArrayList(
            "selectedIds",
            intent.getStringArrayListExtra("selectedIds"))
        staffFragment.arguments = contactsArguments
        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onClickContact(userId: String?, userContact: UserContact?) {
                addChat(userContact)
            }

            override fun onSelectContact() {
                activityNeighborsBinding.fabSubmit.setVisible(
                    staffFragment.selectedItem.isNotEmpty() ||
                            neighborsFragment.selectedItem.isNotEmpty()
                )
            }
        })
        // Staff is always added last, so it sits at index 1, which carries the staff title, when
        // the neighbors page is present.
        neighborsAdapter.addFragment(staffFragment)
        activityNeighborsBinding.vpPager.adapter = neighborsAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so it comes after the
        // adapter is set.
        activityNeighborsBinding.tlTabs.setupWithViewPager(activityNeighborsBinding.vpPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val menuItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // searchView stays null when the menu has no action_search item, and the null checks below
        // then skip every setup step.
        if (menuItem != null){
            searchView = menuItem.actionView as SearchView
        }
        if (searchView != null){
            // search_src_text is the EditText inside the AppCompat SearchView. Its text and hint
            // colors are set here.
            val searchTextView = searchView!!.findViewById(R.id.search_src_text) as EditText
            searchTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            searchTextView.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, queryTextFocused -> searchViewIsExpanded = queryTextFocused }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
            // Every change to the text filters both lists with the same query, whether or not the
            // neighbors page is shown. Submit only consumes the event.
            override fun onQueryTextChange(newText: String): Boolean {
                neighborsFragment.search(newText)
                staffFragment.search(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemDone = menu.findItem(R.id.action_done)
        // action_done is always hidden, so in practice addParticipants is reached through the FAB.
        itemDone?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_done -> {
                addParticipants()
            }
        }
        // Done still passes the item to super, and super's result is returned.
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Asks for a one-to-one chat with the given contact. A null contact or id sends an empty
     * toUsersId list. The reply opens ChatActivity with the returned chat id, which is null if the
     * reply or its chatData is null, then leaves this screen, unless the activity is already
     * finishing.
     */
    private fun addChat(selectedPerson: UserContact?) {
        showProgress()
        hideKeyboard()

        val chatRequest = AddChatRequest()
        chatRequest.propertyId = dataManager.propertyId
        chatRequest.chatType = 1  // chat type 1 single user
        chatRequest.toUsersId = ArrayList()
        if (selectedPerson?.id != null) {
            chatRequest.toUsersId?.add(selectedPerson.id!!)
        }

        // Each call attaches a new observer, bound to this activity's lifecycle.
        val addChatObserver = addChatViewModel?.observeOnAddChat(chatRequest)
        addChatObserver?.observe(this, { addChatResponse: AddChatResponse? ->
            if (!isFinishing) {
                hideProgress()
                val reDirectFragment = Intent(this, ChatActivity::class.java)
                reDirectFragment.putExtra("chatType", 1)
                reDirectFragment.putExtra("service_id", addChatResponse?.chatData?.chatId)
                startActivity(reDirectFragment)
                onBackPressed()
            }
        })
    }

    /**
     * The isNewChat extra picks one of two paths. For a new chat, the selected ids go back to the
     * caller as RESULT_OK under itemList, along with the chatType, name_chat and description_chat
     * extras. For an existing chat, the ids are sent to the group given by service_id, and the
     * screen closes after the reply.
     */
    private fun addParticipants() {
        hideKeyboard()
        val isNewChatFlag = intent.getBooleanExtra("isNewChat", false)
        if (isNewChatFlag) {
            // Staff ids come first, then neighbors, and contacts with a null id are skipped.
            // Example: staff A and neighbor B give [A, B].
            val usersIdsList: MutableList<String> = ArrayList()
            for (contact in staffFragment.selectedItem) {
                contact.id?.let { usersIdsList.add(it) }
            }
            for (contact in neighborsFragment.selectedItem) {
                contact.id?.let { usersIdsList.add(it) }
            }
            val tmpBundle = Bundle()
            tmpBundle.putStringArrayList("itemList", (usersIdsList as java.util.ArrayList<String>?))
            tmpBundle.putInt("chatType",intent.getIntExtra("chatType", 0))
            tmpBundle.putString("description_chat",intent.getStringExtra("description_chat"))
            tmpBundle.putString("name_chat",intent.getStringExtra("name_chat"))
            val resultIntent = Intent()
            resultIntent.putExtras(tmpBundle)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            showProgress()
            val addGroupMemberRequest = AddGroupChatMemberRequest()
            val selectedContactsIds: ArrayList<String> = ArrayList()
            val currentParticipantsIds = intent.getStringArrayListExtra("currentParticipantsId") as ArrayList<String?>
            if (currentParticipantsIds.isNotEmpty()){
                intent.getStringArrayListExtra("currentParticipantsId") as ArrayList<String>
            }

            // listMembers holds only the selected ids, while chatMembersList also gets the current
            // user's id appended. Here neighbors come before staff. Example: neighbor B, staff A
            // and user U give listMembers [B, A] and chatMembersList [B, A, U].
            val listMembers = java.util.ArrayList<String>()

            for (contact in neighborsFragment.selectedItem) {
                if (contact.id != null) {
                    selectedContactsIds.add(contact.id!!)
                    listMembers.add(contact.id!!)
                }
            }

            for (contact in staffFragment.selectedItem) {
                if (contact.id != null) {
                    selectedContactsIds.add(contact.id!!)
                    listMembers.add(contact.id!!)
                }
            }

            addGroupMemberRequest.chatMembersList = selectedContactsIds

            // add our id
            if (dataManager.userId != null) {
                addGroupMemberRequest.chatMembersList?.add(dataManager.userId!!)
            }

            val addGroupMemberLiveData = groupDetailViewModel?.addGroupMember(
                intent.getStringExtra("service_id"), listMembers, addGroupMemberRequest)
            // The reply is handled by the addGroupMemberObserver field below.
            addGroupMemberLiveData?.observe(this, addGroupMemberObserver)
        }
    }

    /**
     * Hides the progress indicator. For a non-null reply, it shows the server message, or a
     * default success text when the message is null, and on dismissal returns RESULT_OK with
     * selectedMember under ADDED_MEMBERS. A null reply only hides the progress and leaves the
     * screen open.
     */
    private val addGroupMemberObserver = Observer { updateGroupChatMembersResponse: AddGroupChatMemberResponse? ->
        if (!isFinishing) {
            hideProgress()

            // the screen is closed with the added members once the snackbar is dismissed
            updateGroupChatMembersResponse?.let { response ->
                SnackbarUtil.error(activityNeighborsBinding.coordLayout, response.message
                    ?: getString(R.string.add_member_success), SnackbarUtil.LENGTH_TOP,
                    object : SnackbarUtil.OnSnackbarDismissListener {
                        override fun onSnackbarDismissed() {
                            // This local intent shadows the activity's intent property inside the
                            // callback.
                            val intent = Intent()
                            intent.putStringArrayListExtra("ADDED_MEMBERS", response.selectedMember)
                            setResult(Activity.RESULT_OK, intent)

                            // Checked again because the activity may have started finishing while
                            // the snackbar was showing.
                            if (!isFinishing) {
                                finish()
                            }
                        }
                    }
                )?.show()
            }
        }
    }
}


/**
 * Same strings as the literal keys used above for extras and fragment arguments.
 */
const val IS_NEW_CHAT = "isNewChat"
const val NAME_CHAT = "name_chat"
const val CONTACTS_TYPE = "contacts_type"
const val DESCRIPTION_CHAT = "description_chat"
