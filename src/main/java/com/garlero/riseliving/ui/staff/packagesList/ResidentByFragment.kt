/*
 * Shows a dialog that lists residents fetched through dbHelper, lets staff filter them by name or
 * unit number, and reports one tap back through a Listener. setListener should be called before
 * the view is created, so its unit id reaches the getAllResidents query and the listener is in
 * place for callbacks. Loaded users fill residentList. search copies matching entries into
 * searchResult, which is the list the adapter draws. A tap marks one entry, checks whether its
 * unit keeps packages in-unit, tells the listener and closes the dialog.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

@SuppressLint("SetTextI18n")
class ResidentByFragment(val enumType: String = "OTHER") : BaseDialogFragment() {

    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }

    var fragmentResidentListBinding: FragmentResidentListBinding? = null
    private var recipientAdapter: PackageResidentOrUnitAdapter? = null
    private var mListener: Listener? = null

    /**
     * Maps a unit id to its isUnitEnable flag. It is filled only for residents whose unit has an
     * id, a number and a non-null flag, and it is read on each tap to set
     * isSetInUnitPackageLocation.
     */
    private val isUnitPackageEnableHashMap = HashMap<String, Boolean>()

    /**
     * residents, residentsId and residentNameList are filled in the same loop, so one index refers
     * to the same user in all three.
     */
    private val residents = ArrayList<String>()
    private val residentsId = ArrayList<String>()
    private val residentNameList = ArrayList<String>()

    /**
     * The adapter is built from this list, and every clear or add to it is followed by
     * notifyDataSetChanged.
     */
    private val searchResult = ArrayList<UserContact>()
    /**
     * Holds the id of the resident picked on the last tap. It is set back to "" when that same
     * resident is tapped again.
     */
    private var lastSelectedResidentId = ""

    private var unitId = ""
    var analyticsNames = AnalyticsNames()

    var residentList = ArrayList<UserContact>()
    /**
     * Recomputed on every tap. It is true only when dataManager has in-unit packages enabled and
     * the tapped resident's unit maps to true.
     */
    var isSetInUnitPackageLocation = false

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        residentList.clear()
        residents.clear()
        lastSelectedResidentId = ""
        residentsId.clear()
        residentNameList.clear()
        searchResult.clear()
        recipientAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        context ?: return fragmentResidentListBinding?.root
        return fragmentResidentListBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener hears about the dismissal before the base class handles it.
        mListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            sendFirebaseAnalyticsScreenNameView(analyticsNames.staffPackageSelectResident)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refine-result mode removes the top padding, swaps the title and shows the close button.
        // Other modes keep the layout defaults.
        if (enumType == "RESIDENT_PACKAGE_SEARCH") {
            fragmentResidentListBinding?.clTopLayout?.setPadding(0, 0, 0, 0)
            fragmentResidentListBinding?.tvTitle?.text = context?.resources?.getString(R.string.common_refine_result)
            fragmentResidentListBinding?.ivClose?.visible()
        }
        fragmentResidentListBinding?.editResidentSearch?.hint = context?.resources?.getString(R.string.common_resident_s_name)?.let { String.format(it, BaseUtil.getResidentString(context)) }
        Timber.d("initRecipientAdapter")
        recipientAdapter = context?.let { PackageResidentOrUnitAdapter(it, searchResult, ArrayList(), enumType) }
        val layoutManage = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentResidentListBinding?.rvRecipient?.adapter = recipientAdapter
        fragmentResidentListBinding?.rvRecipient?.layoutManager = layoutManage
        // Listener on item click
        RvItemClickSupport.addTo(fragmentResidentListBinding?.rvRecipient).setOnItemClickListener { _, position, _ ->
            for (user in searchResult) {
                user.isSelected = false
            }
            for (user in residentList) {
                user.isSelected = false
            }
            isSetInUnitPackageLocation = false
            // A position outside searchResult, such as -1, ends the handler with every flag
            // already cleared and without dismissing.
            if (position < 0 || position >= searchResult.size) {
                return@setOnItemClickListener
            }
            // The flags were just cleared, so the outcome depends on lastSelectedResidentId.
            // Tapping a different resident selects it. Tapping the resident picked last time goes
            // to the else branch and forgets that pick.
            if (!searchResult[position].isSelected && lastSelectedResidentId != searchResult[position].id) {
                searchResult[position].isSelected = !searchResult[position].isSelected
                val unitId = searchResult[position].unit?.id
                unitId?.let {
                    // A unit that is absent from the map, or that maps to false, leaves
                    // isSetInUnitPackageLocation false.
                    if (isUnitPackageEnableHashMap.size > 0 && dataManager.isInUnitPackageEnable == true) {
                        if (isUnitPackageEnableHashMap.containsKey(it) && isUnitPackageEnableHashMap[it] == true) {
                            isSetInUnitPackageLocation = true
                        }
                    }
                }
                searchResult[position].id?.let {
                    lastSelectedResidentId = it
                }
            }else {
                lastSelectedResidentId = ""
            }
            // Notify adapter
            recipientAdapter?.notifyDataSetChanged()
            // Emptying the text fires onTextChanged, which runs search("") and restores the full
            // list before the dialog closes.
            fragmentResidentListBinding?.editResidentSearch?.setText("")
            mListener?.onResidentSelect()
            dismiss()
        }

        // Requests users with userTypeId "4" for the unit id given to setListener. The result
        // arrives in onUsersLoaded or onUserDataFailed.
        dbHelper.getAllResidents("userTypeId", "4", "unit.id", unitId, "unit.unitNumber", UserContact(), object : BaseServerDataHelper.UsersDataListener {
            override fun onUsersLoaded(users: ArrayList<UserContact>?) {
                // A null list leaves the current lists untouched. An empty list clears both lists
                // and shows the no-results view.
                users?.let {
                    residentList.clear()
                    searchResult.clear()
                    if (it.isNotEmpty()) {
                        // Sorts by display name uppercased in the app locale, so "bob" comes
                        // before "Carl".
                        residentList.addAll(users.sortedBy { it.userDisplayName.uppercase(LocaleHelper.appLocale) })
                        searchResult.addAll(residentList)
                        recipientAdapter?.notifyDataSetChanged()
                    }
                    if (residentList.isEmpty()) {
                        fragmentResidentListBinding?.tvNoResults?.visible()
                        fragmentResidentListBinding?.rvRecipient?.gone()
                    } else {
                        fragmentResidentListBinding?.tvNoResults?.gone()
                        fragmentResidentListBinding?.rvRecipient?.visible()
                    }
                    // Builds labels such as "12B - Resident". Users without a unit id or number
                    // are skipped, and so are users whose unit has a null isUnitEnable.
                    for (user in residentList) {
                        val unitId = user.unit?.id
                        val unitNumber = user.unit?.unitNumber
                        if (unitId == null || unitNumber == null) {
                            continue
                        }
                        val isUnitEnable = user.unit?.isUnitEnable
                        if (isUnitEnable != null) {
                            residents.add(unitNumber.plus(" - ").plus(user.userDisplayName))
                            residentsId.add(user.id.toString())
                            residentNameList.add(user.userDisplayName)
                            user.unit?.id?.let { isUnitPackageEnableHashMap.put(it, isUnitEnable) }
                        }
                    }
                }
            }

            override fun onUserDataFailed() {
                fragmentResidentListBinding?.tvNoResults?.visible()
                fragmentResidentListBinding?.rvRecipient?.gone()
            }
        })
        fragmentResidentListBinding?.editResidentSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every text change refilters the list. The clear button is shown only while the text
            // is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.toString().isEmpty()) {
                        fragmentResidentListBinding?.ivClear?.gone()
                    } else {
                        fragmentResidentListBinding?.ivClear?.visible()
                    }
                    search(s.toString())
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }


        })
        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            fragmentResidentListBinding?.editResidentSearch?.setText("")
        }
        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(searchText: String) {
        searchResult.clear()
        for (residents in residentList) {
            if (residents.userDisplayName.lowercase(LocaleHelper.appLocale).contains(searchText.lowercase(LocaleHelper.appLocale))
                || residents.unit?.unitNumber?.lowercase(LocaleHelper.appLocale)?.contains(searchText.lowercase(LocaleHelper.appLocale)) == true
            ) {
                searchResult.add(residents)
            }
        }
        // Notify adapter
        recipientAdapter?.notifyDataSetChanged()
    }

    /**
     * Omitting unitId keeps the current value. The value only affects the query if this is called
     * before onViewCreated.
     */
    fun setListener(listener: Listener, unitId: String = this.unitId) {
        this.unitId = unitId
        this.mListener = listener
    }

    interface Listener {
        fun onResidentSelect()
        fun onDismissFragment()
    }
}
