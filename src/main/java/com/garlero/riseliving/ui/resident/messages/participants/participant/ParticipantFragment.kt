/*
 * Shows a contact list for picking chat participants and reports the picks through Listener.
 * onViewCreated reads the arguments, collects already-chosen ids into selectedIdList, builds the
 * adapter over searchResult and calls loadContacts. That asks dbHelper for users of the
 * "contacts_type" argument. displayUsersList then filters them into participantList and
 * searchResult, and search filters participantList again by name. searchResult is the list the
 * adapter shows, so every change to it must be followed by a notify call. With chatType 1 a tap is
 * passed straight on; with chatType 2 taps toggle a multi-selection kept in selectedItem.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNeighborsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ParticipantFragment : BaseFragment() {

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    private var isNewChat = false
    var chatType = 0
    private var participantAdapter: ParticipantAdapter? = null
    private val participantList = arrayListOf<UserContact>()
    var searchResult = arrayListOf<UserContact>()
    var selectedItem = arrayListOf<UserContact>()
    /**
     * Ids of users already chosen. In group mode for an existing chat these users are hidden; for
     * a new chat they are marked as selected.
     */
    private var selectedIdList = arrayListOf<String>()
    /**
     * Placeholder row whose showLoading flag is set in onViewCreated; addOrRemoveLoader appends it
     * or strips it by that flag.
     */
    private val loadingItem = UserContact()
    var mListener: Listener? = null
    private var searchText = ""

    private var binding: FragmentNeighborsBinding? = null

    /**
     * onClickContact fires on a tap when chatType is 1; onSelectContact fires when the group
     * selection changes or when preselected users are found.
     */
    interface Listener {
        fun onClickContact(id: String? = null, userContact: UserContact? = null)
        fun onSelectContact()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNeighborsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingItem.showLoading = true
        serverAPIResident = App.appResidentComponent.getServerResidentAPI()
        isNewChat = arguments?.getBoolean("isNewChat", false)?:false
        chatType = arguments?.getInt("chatType", 0)?:0

        // Admin ids are read in both branches; participant ids are added only when not picking
        // admins, so both arrays end up in the same selectedIdList.
        if (chatType == 2) {
            if (this.arguments?.containsKey("is_selected_admins") == true && this.arguments?.getBoolean("is_selected_admins") == true){
                //Admins
                getSelectedItemList(this.arguments?.getStringArrayList("currentAdminsId"))
            } else {
                //Participants
                getSelectedItemList(this.arguments?.getStringArrayList("currentAdminsId"))
                getSelectedItemList(this.arguments?.getStringArrayList("currentParticipantsId"))
            }
        }

        initAdapter()
        loadContacts()
    }

    fun setListener(mListener: Listener) {
        this.mListener = mListener
    }

    /**
     * Matches names as lowercase substrings using Locale.ROOT, so an empty query keeps every user.
     * In group mode it also re-marks matches that are already in selectedItem, or whose id is
     * preselected for a new chat, and adds each one to selectedItem only once. The loader row is
     * re-checked afterwards because searchResult was just cleared.
     */
    fun search(query: String) {
        searchText = query
        searchResult.clear()
        val locale = Locale.ROOT
        for (item in participantList) {
            if (item.userDisplayName.lowercase(locale).contains(query.lowercase(locale))) {
                if (chatType == 2) {
                    if (selectedItem.contains(item) || (isNewChat && selectedIdList.contains(item.id))) {
                        item.isSelected = true
                        if (!selectedItem.contains(item))
                            selectedItem.add(item)
                    }
                }
                searchResult.add(item)
            }
        }
        addOrRemoveLoader()
        participantAdapter?.notifyDataSetChanged()
    }

    fun loadContacts() {
        (if(isFragmentInitialized) dbHelper else (activity as? BaseActivity)?.dbHelper)?.run {
            getUsersByTypeId(arguments?.getInt("contacts_type").toString(),
                object : BaseServerDataHelper.UsersDataListener {
                    override fun onUsersLoaded(list: ArrayList<UserContact>?) {
                        list?.let {
                            displayUsersList(it)
                        }
                    }

                    override fun onUserDataFailed() {
                    }

                })
        }

        // This pass marks only users already present in participantList when it runs. Calling
        // loadContacts again appends the "selectedIds" to selectedIdList a second time, but the
        // contains check keeps selectedItem free of duplicates.
        if (isNewChat && (chatType == 2)) {
            getSelectedItemList(arguments?.getStringArrayList("selectedIds"))
            selectedIdList.forEach {id ->
                val index = participantList.indexOfFirst { it.id == id }
                if (index != -1) {
                    participantList[index].isSelected = true
                    val position = searchResult.indexOf(participantList[index])
                    if (position != -1)
                        participantAdapter?.notifyItemChanged(position)
                    if (!selectedItem.contains(participantList[index]))
                        selectedItem.add(participantList[index])
                }
            }
            if (selectedItem.isNotEmpty())
                mListener?.onSelectContact()
        }
    }

    private fun displayUsersList(list: ArrayList<UserContact>) {
        participantList.clear()
        searchResult.clear()

        // Sorted by uppercased display name in the app locale, so "bob" comes before "Carl".
        if (list.size > 1) {
            list.sortBy { it.userDisplayName.uppercase(LocaleHelper.getAppLocale()) }
        }
        try {
            for (u in list) {
                // The signed-in user is never listed.
                if (u.id != dataManager.userId) {
                    if (chatType == 1) {
                        if (u.availableForChat == true) {
                            participantList.add(u)
                            searchResult.add(u)
                        }
                    } else if (chatType == 2) {
                        if (!isNewChat) {
                            // Users already chosen are left out
                            if (u.userTypeId?.toInt() == 3) {
                                if (u.availableForChat == true && !selectedIdList.contains(u.id)) {
                                    participantList.add(u)
                                    searchResult.add(u)
                                }
                            }
                            else if (u.availableForGroupChat == true && !selectedIdList.contains(u.id)){
                                participantList.add(u)
                                searchResult.add(u)
                            }
                        } else {
                            if (u.userTypeId?.toInt() == 3) {
                                if (u.availableForChat == true) {
                                    participantList.add(u)
                                    searchResult.add(u)
                                }
                            }
                            else if (u.availableForGroupChat == true ){
                                participantList.add(u)
                                searchResult.add(u)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("ParticipantFragment - displayUsersList - errMessage: ${e.message}")
        }

        addOrRemoveLoader()

        // While a search is active, search rebuilds searchResult and notifies the adapter itself.
        // The empty-state toggle runs only without a search, and a loader row counts as content,
        // so it keeps the list visible.
        if (searchText.isEmpty()) {
            participantAdapter?.notifyDataSetChanged()
            if (searchResult.size == 0) {
                binding?.rvData?.gone()
                binding?.tvNoResults?.visible()
            } else {
                binding?.rvData?.visible()
                binding?.tvNoResults?.gone()
            }
        } else
            search(searchText)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initAdapter() {
        context?.let {
            participantAdapter = ParticipantAdapter(searchResult, it)
        }
        binding?.rvData?.layoutManager =
            WrapContentLinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        binding?.rvData?.adapter = participantAdapter
        when (chatType) {
            1 -> {
                RvItemClickSupport.addTo(binding?.rvData)
                    .setOnItemClickListener(RvItemClickSupport.OnItemClickListener { recyclerView, position, _ ->
                        mListener?.onClickContact(
                            searchResult[position].id,
                            searchResult[position]
                        )
                    })

            }
            2 -> {
                RvItemClickSupport.addTo(binding?.rvData)
                    .setOnItemClickListener(RvItemClickSupport.OnItemClickListener { _, position, v ->
                        val itemSelected = selectedItem.firstOrNull()

                        // The rule applies only when the first selected user has a type. If that
                        // user is not type 3, tapping the same user again or tapping any type 3
                        // user is refused. For example, with a type 1 user "A" selected first,
                        // tapping "A" or a type 3 user shows the forbidden dialog.
                        if (!itemSelected?.userTypeId.isNullOrEmpty()){
                            if ((searchResult[position].id == itemSelected?.id && (itemSelected?.userTypeId?.toInt() != 3)) ||
                                (searchResult[position].userTypeId?.toInt() == 3 && (itemSelected?.userTypeId?.toInt() != 3))){
                                Utils.showAlertDialog(
                                    requireContext(),
                                    resources.getString(R.string.common_alert),
                                    resources.getString(R.string.message_is_forbidden_participant),
                                    resources.getString(R.string.common_ok),
                                    null,
                                    {

                                    },
                                    null,
                                    false,
                                    false
                                )
                                return@OnItemClickListener }
                        }
                        // Users who are unavailable for their kind of chat cannot be toggled; the
                        // same split by type 3 is used as in displayUsersList.
                        if (searchResult[position].userTypeId?.toInt() == 3 && searchResult[position].availableForChat == false) {
                            showDialogAlert(resources.getString(R.string.cannot_add_to_chat))
                            return@OnItemClickListener
                        }
                        if ((searchResult[position].userTypeId?.toInt() != 3) && searchResult[position].availableForGroupChat == false) {
                            showDialogAlert(resources.getString(R.string.cannot_add_to_chat))
                            return@OnItemClickListener
                        }
                        // isSelected must be set on every listed user, otherwise the !! throws
                        // here.
                        val isSelected = searchResult[position].isSelected!!
                        searchResult[position].isSelected = !isSelected

                        if (isSelected)
                            selectedItem.remove(searchResult[position])
                        else
                            selectedItem.add(searchResult[position])

                        // Clearing the last selection closes the host activity unless the
                        // "isNewGroup" argument is true.
                        if (selectedItem.isEmpty() && this.arguments?.getBoolean("isNewGroup", false) != true) {
                            activity?.finish()

                        }else {
                            mListener?.onSelectContact()
                        }
                        participantAdapter?.notifyItemChanged(position)
                    })
            }
        }
    }

    /**
     * While the matching contact type is still loading and not yet loaded, one loader row is
     * appended and the method returns without stripping any loader. Callers clear searchResult
     * first, so only one loader appears. In every other case all rows with showLoading are
     * removed.
     */
    fun addOrRemoveLoader() {
        if (isDataManagerInitialized()) {
            if (arguments?.getInt("contacts_type") == 4 && !dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading) {
                searchResult.add(loadingItem)
                return
            }
            if (arguments?.getInt("contacts_type") == 3 && !dataManager.isStaffUsersLoaded && dataManager.isStaffUsersLoading) {
                searchResult.add(loadingItem)
                return
            }
        }

        searchResult.removeAll{it.showLoading == true}
    }

    fun showDialogAlert(
        alertText: String
    ){
        // Skips the dialog when the fragment is not attached.
        if (isAdded){
            context?.run {
                Utils.showAlertDialog(
                    this, resources.getString(R.string.common_alert),
                    alertText,
                    resources.getString(R.string.common_ok),
                    null,
                    {},
                    null,
                    false,
                    false)
            }
        }
    }

    /**
     * A null list is ignored. When selectedIdList is empty, the given list itself becomes
     * selectedIdList and later calls append to it; duplicate ids are kept.
     */
    fun getSelectedItemList(list: ArrayList<String>?) {
        if (list != null) {
            if (selectedIdList.isNotEmpty()) {
                selectedIdList.addAll(list)
            } else {
                selectedIdList = list
            }
        }
    }
}
