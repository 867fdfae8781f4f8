/*
 * Shows a dialog with a searchable list for picking staff members, and optionally assignment
 * groups, either one at a time or several. initStaffList fills the rows from staff contacts stored
 * in the database, right away if they are already loaded or else once the EventBus reports
 * GET_WO_STAFF_USERS_SUCCESS. setListData builds the staff rows and setAssignmentGroups puts group
 * rows in front of them. staffList holds every row and searchResult holds the filtered rows the
 * adapter shows; both hold the same Staff objects, so a selection made through one list shows in
 * the other. When Done is tapped, the selected rows become selectedStaffOrGroupList before the
 * listener runs.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.databinding.FragmentCreatedByBinding
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Collections

@SuppressLint("NotifyDataSetChanged")
open class AssignedToFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "AssignedToFragment"

        const val TYPE_SINGLE = 1
        const val TYPE_MULTIPLY = 2

        /**
         * The "type_wo" key is written only when typeWO is non-null, so reads of it return the
         * Bundle default of 0 when it is absent. isShowAssignmentGroup is set both on the field
         * and in the bundle, but only the field is read here.
         */
        fun newInstance(type: Int, typeWO: Int?, isShowAssignmentGroup: Boolean = false): AssignedToFragment {
            val fragment = AssignedToFragment()

            val bundle = Bundle()
            bundle.putInt("type", type)
            typeWO?.let { bundle.putInt("type_wo", it) }
            bundle.putBoolean("isShowAssignmentGroup", isShowAssignmentGroup)
            fragment.arguments = bundle

            fragment.isShowAssignmentGroup = isShowAssignmentGroup

            return fragment
        }
    }

    private var binding: FragmentCreatedByBinding? = null

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    /**
     * On Done, hands the first selected staff member or group to the caller.
     */
    fun setListener(onSelect: (Staff) -> Unit) {
        setListener(object : Listener {
            override fun onClickDone() {
                staffList.firstOrNull { it.isSelected }?.let(onSelect)
            }
        })
    }

    var isShowAssignmentGroup: Boolean = false

    var mListener: Listener? = null

    val staffList = ArrayList<Staff>()

    var adapter: StaffListAdapter? = null

    private var isAssignmentGroupsExist: Boolean = false

    var selectedStaffOrGroupList: List<Staff>? = null

    var woStaffList: List<WOStaffUserContact>? = null

    private var disposable: Disposable? = null

    /**
     * Set by setAssignedToPropertyId and cleared after initStaffList rebuilds the rows for the new
     * property filter.
     */
    private var isListUpdateRequired = false

    fun clearList() {
        staffList.clear()
        searchResult.clear()
        selectedStaffOrGroupList = null
        adapter?.notifyDataSetChanged()
    }

    fun setListData() {
        if (view?.context == null) return
        // In this branch every contact becomes a row, and only the logged-in user starts selected;
        // selectedStaffOrGroupList is ignored. If there is no user data or no id, no rows are
        // added.
        if (arguments?.getInt("type_wo") == 1) {
            Timber.d("Inside IS MY WO")
            val userData = dbHelper.userData
            userData?.id?.let { loggingUserId ->
                woStaffList?.forEach { staff ->
                    if (staff.id == loggingUserId) {
                        staffList.add(Staff(staff.userDisplayName, staff.id.toString(), true))
                    } else {
                        staffList.add(Staff(
                            staff.userDisplayName,
                            staff.id.toString(),
                            false
                        ))
                    }
                    searchResult.add(staffList.last())
                }
            }
        } else {
            Timber.d("Inside Else")
            // The property ids are wrapped as AssociatedProperty objects so Collections.disjoint
            // can compare them, through their equals, with each contact's associatedProperties.
            val assignedToProperties = ArrayList<AssociatedProperty>()
            selectedPropertyIdList.forEach { propertyId ->
                val associatedProperty = AssociatedProperty()
                associatedProperty.propertyId = propertyId
                assignedToProperties.add(associatedProperty)
            }

            woStaffList?.forEach {
                // Adding All Staff with its isSelected from Selected Staff List
                if (it.associatedProperties != null && (isNullOrEmpty(selectedPropertyIdList) || !Collections.disjoint(
                        it.associatedProperties, assignedToProperties
                    ))
                ) {
                    val staff = Staff(it.userDisplayName, it.id.toString(), false)
                    // The preselection is matched through Staff equality against the list the
                    // caller supplied.
                    staff.isSelected = selectedStaffOrGroupList?.contains(staff) == true
                    staffList.add(staff)
                    searchResult.add(staff)
                }
            }
        }
    }

    private fun loadContacts() {
        hideProgress()
        loadWOStaffContactsFromDB()
    }

    private fun loadWOStaffContactsFromDB() {
        dbHelper.getWOStaffContactList(object : BaseServerDataHelper.StaffUsersDataListener {
            override fun onUsersLoaded(woStaffList: ArrayList<WOStaffUserContact>?) {
                // Sorted by display name, uppercased in the app locale, so the order ignores case.
                // A null result leaves woStaffList null and setListData adds nothing.
                this@AssignedToFragment.woStaffList =
                    woStaffList?.sortedBy { it.userDisplayName.uppercase(LocaleHelper.getAppLocale()) }

                // Both lists are cleared before they are rebuilt, so a repeated callback does not
                // add the rows twice.
                staffList.clear()
                searchResult.clear()
                setListData()
                setAssignmentGroups()

                // The adapter refresh is posted to the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onUserDataFailed() {

            }
        })
    }

    open fun initStaffList() {
        if (staffList.isEmpty()) {
            if (view?.context != null) {
                staffList.clear()
                searchResult.clear()

                // A fetch starts only when staff users are neither loading nor loaded, so opening
                // the dialog again does not start a second request.
                if (!dataManager.isWOStaffUsersLoading && !dataManager.isWOStaffUsersLoaded) {
                    App.baseServerDataHelper.getAllWorkOrderStaffContacts(dataManager.wOSStaffLoadingCurrentPage)
                }

                if (dataManager.isWOStaffUsersLoaded) {
                    loadContacts()
                } else {
                    // The subscription is kept so onDestroy can dispose of it. Only a success
                    // event triggers loading, and a later call replaces the stored reference.
                    disposable = EventBus.events.subscribe {
                        when (it?.code) {
                            EventBus.GET_WO_STAFF_USERS_SUCCESS -> {
                                loadContacts()
                            }
                        }
                    }
                }
                setAssignmentGroups()
            }
        } else {
            // Rows are rebuilt only when the property filter has changed and contacts are already
            // present. Otherwise the existing rows only have their selection flags resynced with
            // selectedStaffOrGroupList, and the search result is reset to the full list.
            if (dialog != null && isListUpdateRequired && !isNullOrEmpty(woStaffList)) {
                staffList.clear()
                searchResult.clear()
                setListData()
                setAssignmentGroups()
                isListUpdateRequired = false
            } else {
                staffList.forEach { staff ->
                    staff.isSelected = selectedStaffOrGroupList?.contains(staff) == true
                }

                searchResult.clear()
                searchResult.addAll(staffList)
            }
        }

        // The adapter is bound to searchResult, so the click positions below refer to filtered
        // rows.
        adapter = StaffListAdapter(searchResult).apply { setAssignmentGroupExist(isAssignmentGroupsExist) }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvStaffList?.layoutManager = layoutManager
        binding?.rvStaffList?.adapter = adapter

        Timber.d("arguments?.getInt(\"type\"): ${arguments?.getInt("type")}")
        when (arguments?.getInt("type")) {
            // Single mode clears the flags in both lists, then selects the tapped row. For
            // example, if a filter shows 3 of 10 rows, tapping position 1 selects the second of
            // those 3, and all others are deselected, including hidden ones.
            TYPE_SINGLE -> {
                RvItemClickSupport.addTo(binding?.rvStaffList).setOnItemClickListener { _, position, _ ->
                    Timber.d("Inside on TYPE_SINGLE click handler")

                    staffList.forEach { staff ->
                        staff.isSelected = false
                    }
                    searchResult.forEach { staff ->
                        staff.isSelected = false
                    }
                    searchResult[position].isSelected = true
                    adapter?.notifyDataSetChanged()
                }
            }

            // Multiple mode flips only the tapped row, leaving the other selections as they are.
            TYPE_MULTIPLY -> {
                RvItemClickSupport.addTo(binding?.rvStaffList).setOnItemClickListener { _, position, _ ->
                    searchResult[position].isSelected = !searchResult[position].isSelected
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreatedByBinding.inflate(inflater, parent, false)
        context ?: return binding?.getRoot()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.etSearchQuery?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textChanged: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Runs on every keystroke and rebuilds the adapter over the new matches.
                    search(binding?.etSearchQuery?.text.toString())
                } catch (e: NullPointerException) {}
            }
        })

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        binding?.ivOk?.setOnClickListener {
            // Without a listener, Done does nothing, and the dialog stays open.
            mListener?.let {
                // The rows picked become the selection the callers read on Done.
                selectedStaffOrGroupList = staffList.filter { staff -> staff.isSelected }
                it.onClickDone()
                dismiss()
            }
        }

        initStaffList()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Clearing the search text fires the TextWatcher, which calls search with an empty query and
     * so restores the full list for the next display.
     */
    override fun dismiss() {
        super.dismiss()
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.etSearchQuery?.windowToken, 0)
        binding?.etSearchQuery?.setText("")
    }

    var searchResult = ArrayList<Staff>()

    /**
     * Matches names as case-insensitive substrings in the app locale. An empty query matches every
     * row, because every string contains "".
     */
    fun search(query: String) {
        searchResult.clear()
        staffList.forEach {
            if (it.name.lowercase(LocaleHelper.getAppLocale()).contains(query.lowercase(LocaleHelper.getAppLocale()))) {
                searchResult.add(it)
            }
        }
        // A new adapter is set in place of the old one, and it keeps the assignment-group flag.
        adapter = StaffListAdapter(searchResult).apply { setAssignmentGroupExist(isAssignmentGroupsExist) }
        binding?.rvStaffList?.adapter = adapter
    }

    /**
     * Replaces any earlier preselection with just this one entry; it is applied the next time rows
     * are built or resynced.
     */
    fun setSelectedStaffId(selectedStaffOrGroup: Staff) {
        selectedStaffOrGroupList = arrayListOf(selectedStaffOrGroup)
    }

    private val selectedPropertyIdList = ArrayList<String>()

    /**
     * The ids are copied, so later changes to the caller's list have no effect here.
     */
    fun setAssignedToPropertyId(selectedPropertyIdList: ArrayList<String>) {
        this.selectedPropertyIdList.clear()
        this.selectedPropertyIdList.addAll(selectedPropertyIdList)
        isListUpdateRequired = true
    }

    /**
     * Does nothing unless groups were requested. A group is kept when there is no property filter
     * or when its propertyId is one of the filter ids.
     */
    fun setAssignmentGroups() {
        if (view?.context == null) return

        if (isShowAssignmentGroup) {
            dbHelper.getObjectListByClass(AssignmentGroups())?.let { workOrdersDBList ->
                try {
                    // Go on only when every stored object is an AssignmentGroups
                    val assignmentGroupsDBList = workOrdersDBList.filterIsInstance<AssignmentGroups>()
                        .takeIf { it.size == workOrdersDBList.size } ?: return
                    // copyFromRealm gives detached copies, so the group fields can be read without
                    // the Realm instance.
                    val assignmentGroupList = mRealm.copyFromRealm(assignmentGroupsDBList)
                    val assignmentGroupsList = ArrayList<Staff>()
                    assignmentGroupList?.forEach { assignmentGroup ->
                        if (isNullOrEmpty(selectedPropertyIdList) || selectedPropertyIdList.contains(assignmentGroup.propertyId)) {
                            val staff = Staff(
                                assignmentGroup.assignmentGroupName ?: "",
                                assignmentGroup.assignmentGroupId ?: "",
                                false,
                                false,
                                true
                            )
                            // A group row takes its selection from the caller's list in the same
                            // way as a staff row.
                            staff.isSelected = selectedStaffOrGroupList?.contains(staff) == true
                            assignmentGroupsList.add(staff)
                        }
                    }

                    // isAssignmentGroupsExist is only ever set to true here. The groups are sorted
                    // by uppercased name and inserted at index 0 of both lists, so they come
                    // before the staff rows, and firstOrNull in setListener picks a selected group
                    // ahead of a selected staff member.
                    if (assignmentGroupsList.isNotEmpty()) {
                        isAssignmentGroupsExist = true
                        assignmentGroupsList.sortedBy { it.name.uppercase(LocaleHelper.getAppLocale()) }.let {
                            staffList.addAll(0, it)
                            searchResult.addAll(0, it)
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure is logged and dropped; rows that were already added stay in the
                    // lists.
                    Timber.e("AssignmentToFragment - setAssignmentGroups - errMessage: ${ex.message}")
                }
            }
        }
    }

    /**
     * onClickDone is called after selectedStaffOrGroupList has been updated and before the dialog
     * is dismissed.
     */
    interface Listener {
        fun onClickDone()
    }
}
