/*
 * Lets the user pick staff, and neighbors where allowed, to add as admins of a group chat, then
 * sends the merged admin list. onCreate starts any contact load not yet begun, then either builds
 * the pager at once or waits on the event bus until both resident and staff contacts are loaded.
 * initAdapter passes the intent's participant and admin ids to each ParticipantFragment, and their
 * selection callbacks toggle the submit button. addAdmins merges the new picks with the current
 * admins and asks GroupDetailViewModel to add them; the response observer then hands off to
 * AddGroupAdminDismissListener.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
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
import com.garlero.riseliving.databinding.ActivityNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantPagerAdapter
import com.garlero.riseliving.ui.resident.messages.participants.participant.ParticipantFragment
import com.garlero.riseliving.visible

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashSet

/**
 * Same key as the literal used for the admin-selection flag in the initAdapter bundles.
 */
const val IS_SELECT_ADMINS = "is_selected_admins"

class AddAdminsActivity : BaseActivity() {

    /**
     * Set by the search field's focus listener; onSupportNavigateUp reads it to choose between
     * closing the search and going back.
     */
    var searchViewIsExpanded = false
    private var searchView: SearchView? = null
    lateinit var activityNeighborsBinding: ActivityNeighborsBinding
    /**
     * Event-bus subscription that waits for contact loading; it is disposed once both lists are
     * loaded, or when the activity is destroyed.
     */
    private var disposable: Disposable? = null
    private val neighborsAdapter = ParticipantPagerAdapter(supportFragmentManager, this)
    /**
     * Both fragments exist from construction, so search and addAdmins can read them even when the
     * neighbor page is never added.
     */
    val neighborsFragment = ParticipantFragment()
    val staffFragment = ParticipantFragment()
    /**
     * Read from the service_id extra in onCreate, so it can be null; the dismiss listener sends it
     * in the chat update event.
     */
    var chatId:String? = ""
    private var groupDetailViewModel: GroupDetailViewModel? = null
    /**
     * A null response only hides the progress and leaves the screen open; a non-null one calls the
     * dismiss listener directly, with no snackbar shown.
     */
    private val addGroupAdminObserver = Observer<AddGroupChatMemberResponse?> { addGroupChatAdminsResponse ->
        hideProgress()
        if (addGroupChatAdminsResponse != null) {
            AddGroupAdminDismissListener(addGroupChatAdminsResponse, this).onSnackbarDismissed()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNeighborsBinding = ActivityNeighborsBinding.inflate(layoutInflater)
        setContentView(activityNeighborsBinding.root)
        chatId = intent.getStringExtra("service_id")

        setSupportActionBar(activityNeighborsBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)

        activityNeighborsBinding.fabSubmit.setOnClickListener {
            addAdmins()
        }

        activityNeighborsBinding.fabSubmit.gone()

        // Each fetch starts only if it is neither running nor finished, so a load already under
        // way is not started again.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper
                .getAllResidentsContacts(null, dataManager.getResidentLoadingCurrentPage())
        }

        if (!dataManager.isStaffUsersLoading && !dataManager.isStaffUsersLoaded) {
            App.baseServerDataHelper
                .getAllStaffsContacts(dataManager.getStaffLoadingCurrentPage())
        }

        // If both lists are already loaded, the pager is built at once; otherwise progress is
        // shown and every bus event re-runs the check in initUiView.
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
                hideProgress()
                initAdapter()
            }
        } else {
            showProgress()
            disposable = EventBus.getEvents().subscribe {
                initUiView()
            }
        }
    }

    /**
     * Runs on each bus event and does nothing until both flags are true, then disposes the
     * subscription so it calls initAdapter only once.
     */
    private fun initUiView() {
        if (dataManager.isResidentUsersLoaded && dataManager.isStaffUsersLoaded) {
            hideProgress()
            disposable?.dispose()
            initAdapter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchMenuItem != null) {
            searchView = searchMenuItem.actionView as SearchView
        }
        // Looks up the field by its AppCompat id to recolor text and hint; the as? cast yields
        // null if the view is absent, which skips the recolor.
        val searchEt =
            searchView?.findViewById(androidx.appcompat.R.id.search_src_text) as? EditText
        searchEt?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        searchEt?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchViewIsExpanded = hasFocus
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Each keystroke filters both lists, so submitting the query needs no further action.
            override fun onQueryTextChange(newText: String): Boolean {
                neighborsFragment.search(newText)
                staffFragment.search(newText)
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The done item stays hidden, so submitting goes through the floating button, although
        // onOptionsItemSelected still routes action_done to addAdmins.
        menu.findItem(R.id.action_done)?.let {
            it.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first closes a focused search and acts as back only when the search is not focused.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {

            R.id.action_done -> {
                addAdmins()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAddAdminsActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAddAdminsActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus subscription if the activity closes before both contact lists finish
        // loading.
        disposable?.let { it.dispose() }
    }

    fun addAdmins() {
        hideKeyboard()
        // Collects the ids picked in both tabs and skips contacts whose id is null.
        val selectedMembersList: ArrayList<String> = ArrayList()

        for (user in staffFragment.selectedItem) {
            user.id?.let { selectedMembersList.add(it) }
        }
        for (user in neighborsFragment.selectedItem) {
            user.id?.let { selectedMembersList.add(it) }
        }
        var newSelectedMemberList = intent.getStringArrayListExtra("currentAdminsId")

        if (newSelectedMemberList == null) newSelectedMemberList = ArrayList()

        // add new admins to previous admins
        newSelectedMemberList.addAll(selectedMembersList)

        // removing duplicate values
        val hashSet = HashSet(newSelectedMemberList)
        // Example: current admins [a, b] plus picks [b, c] give [a, b, b, c], and the set keeps a,
        // b and c once each; a HashSet does not keep their order.
        val selectedMembersListWithoutDuplicates: ArrayList<String> = ArrayList(hashSet)
        // require add chat member request
        showProgress()
        val addGroupChatMemberRequest = AddGroupChatMemberRequest()
        addGroupChatMemberRequest.chatMembersList = selectedMembersListWithoutDuplicates
        // The request body carries the merged, deduplicated list, while the new picks alone are
        // passed separately, along with the chat id read again from the intent.
        val responseObserver =
            groupDetailViewModel?.addGroupAdmin(intent.getStringExtra("service_id"), selectedMembersList,
                addGroupChatMemberRequest)
        responseObserver?.observe(this,addGroupAdminObserver)
    }


    fun initAdapter() {
        val fragmentPagerAdapter: ParticipantPagerAdapter = neighborsAdapter

        // show All chat members list in staff only while neighbor allowed is deactivated for resident
        val isResident = dataManager.isResident

        // Neighbor settings are read only for residents; for staff the value stays null and the
        // check below never uses it.
        val validateSettingPropertyData =
            if (isResident) dbHelper.getValidateSettingPropertyData() else null

        // The neighbor tab shows unless the user is a resident whose settings are missing or do
        // not set isNeighborsChatAllowed to true. Example: a staff user sees both tabs, and a
        // resident whose flag is null sees staff only.
        if (!(isResident &&
                    (validateSettingPropertyData == null ||
                            validateSettingPropertyData.isNeighborsChatAllowed != true))
        ) {
            activityNeighborsBinding.tlTabs.visible()
            // The neighbor page gets contacts_type 4 and the chat type, participant ids and admin
            // ids passed through from the intent.
            val bundle = Bundle()
            bundle.putInt("contacts_type", 4)
            bundle.putInt("chatType", intent.getIntExtra("chatType", 0))
            bundle.putStringArrayList(
                "currentParticipantsId",
                intent.getStringArrayListExtra("currentParticipantsId")
            )
            bundle.putStringArrayList(
                "currentAdminsId",
                intent.getStringArrayListExtra("currentAdminsId")
            )

            bundle.putBoolean(
                "is_selected_admins",
                intent.getBooleanExtra("is_selected_admins", false)
            )

            neighborsFragment.arguments = bundle
            // Added before the staff page, so neighbors is the first tab when it is present.
            fragmentPagerAdapter.addFragment(neighborsFragment)

            neighborsFragment.setListener(object : ParticipantFragment.Listener {
                override fun onSelectContact() {
                    setFabButtonVisibility()
                }

                override fun onClickContact(contactsId: String?, residentContact: UserContact?) {

                }
            })
        } else {
            activityNeighborsBinding.tlTabs.gone()
            // With a single staff list the tab strip is hidden and the title names staff instead: the
            // activity's title, not the toolbar's own, as the action bar puts the activity's title back.
            title = getString(R.string.common_staff_label)
        }
        val bundle = Bundle()
        // The staff page gets the same arguments with contacts_type 3 and is always added, whether
        // or not the neighbor page was.
        bundle.putInt("contacts_type", 3)
        bundle.putInt("chatType", intent.getIntExtra("chatType", 0))
        bundle.putStringArrayList(
            "currentParticipantsId",
            intent.getStringArrayListExtra("currentParticipantsId")
        )
        bundle.putStringArrayList(
            "currentAdminsId",
            intent.getStringArrayListExtra("currentAdminsId")
        )
        bundle.putBoolean(
            "is_selected_admins",
            intent.getBooleanExtra("is_selected_admins", false)
        )
        staffFragment.arguments = bundle
        fragmentPagerAdapter.addFragment(staffFragment)

        staffFragment.setListener(object : ParticipantFragment.Listener {
            override fun onSelectContact() {
                setFabButtonVisibility()
            }

            override fun onClickContact(contactsId: String?, residentContact: UserContact?) {

            }
        })

        // The adapter is set only after all pages are added, and the tab strip is bound to the
        // pager even when it is hidden.
        activityNeighborsBinding.vpPager.adapter = fragmentPagerAdapter
        activityNeighborsBinding.tlTabs.setupWithViewPager(activityNeighborsBinding.vpPager)
    }

    /**
     * The submit button shows while at least one contact is selected in either tab; for example,
     * one staff pick and no neighbors makes it visible.
     */
    private fun setFabButtonVisibility() {
        val selectedResidentIds = neighborsFragment.selectedItem
        val selectedStaffIds = staffFragment.selectedItem
        activityNeighborsBinding.fabSubmit.setVisible(selectedStaffIds.isNotEmpty() || selectedResidentIds.isNotEmpty())
    }
}
