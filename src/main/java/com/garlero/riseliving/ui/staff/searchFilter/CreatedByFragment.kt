/*
 * Shows a searchable dialog list of staff contacts for a created-by filter. On view creation it
 * fetches all PM contacts with a progress bar shown, and when they arrive while the dialog is
 * visible, initStaffList keeps the contacts tied to the signed-in user's properties and binds
 * them. Each keystroke re-filters staffList into searchResult and binds a fresh adapter. The
 * listener hears onClickDone from the OK button or a row tap, and onDismissFragment whenever the
 * dialog closes.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCreatedByBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

open class CreatedByFragment : BaseDialogFragment() {

    open lateinit var binding: FragmentCreatedByBinding

    var mListener: Listener? = null

    /**
     * Full set built by initStaffList; search reads it but never changes it.
     */
    val staffList = arrayListOf<Staff>()

    /**
     * Visible subset holding the same Staff objects as staffList, so a change to an item shows in
     * both.
     */
    var searchResult = arrayListOf<Staff>()

    var adapter: StaffListAdapter? = null

    /**
     * The current adapter wraps searchResult, so notifying it shows the emptied list.
     */
    fun clearList() {
        staffList.clear()
        searchResult.clear()
        adapter?.notifyDataSetChanged()
    }

    open fun initStaffList(list: ArrayList<UserContact>) {
        val propertyIds = arrayListOf<String>()
        // Gathers the non-null property ids of the signed-in user's associated properties; with no
        // user data this stays empty and every contact is filtered out.
        dbHelper.getUserData()?.associatedProperties?.let { associatedProperties ->
            associatedProperties.forEach { associatedProperty ->
                associatedProperty.propertyId?.let { propertyId ->
                    propertyIds.add(propertyId)
                }
            }
        }

        val user = list.filter { propertyIds.contains(it.propertyId) }

        staffList.clear()
        searchResult.clear()
        user.forEach {
            // Contacts without an id are dropped; each kept one starts unchecked and the same
            // object goes into both lists.
            if (it.id != null) {
                val item = Staff(it.userDisplayName, it.id!!, false)
                staffList.add(item)
                searchResult.add(item)
            }
        }
        adapter = StaffListAdapter(searchResult)

        val mLayoutManager = WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvStaffList.layoutManager = mLayoutManager
        binding.rvStaffList.adapter = adapter

        // Tapping any row reports done and closes the dialog.
        RvItemClickSupport.addTo(binding.rvStaffList).setOnItemClickListener { _, _, _ ->
            mListener?.onClickDone()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreatedByBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding.root
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base dismiss handling runs.
        mListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.common_created_by)
        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // The whole current text is searched on every change rather than only the
                    // edited part.
                    search(binding.etSearchQuery.text.toString())
                } catch (e: NullPointerException) {
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivOk.setOnClickListener {
            mListener?.onClickDone()
            dismiss()
        }
        // Without a context no request is made and the progress bar stays hidden.
        context?.let { ctx ->
            binding.pbCreatedBy.visible()
            BaseServerDataHelper(ctx).getAllPmContacts(object :
                BaseServerDataHelper.UsersDataListener {
                override fun onUserDataFailed() {
                    binding.pbCreatedBy.gone()
                }

                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    // Results that arrive after the dialog is no longer visible are ignored.
                    if (isVisible) {
                        binding.pbCreatedBy.gone()
                        result?.let { initStaffList(it) }
                    }
                }
            })
        }
    }

    /**
     * Case-insensitive substring match, with both sides lowercased in the app locale: the query
     * "an" keeps "Dana" and "ANNE", and an empty query keeps every name.
     */
    fun search(query: String) {
        searchResult.clear()
        staffList.forEach {
            if (it.name.lowercase(LocaleHelper.getLocale()).contains(query.lowercase(LocaleHelper.getLocale()))) {
                searchResult.add(it)
            }
        }
        // A new adapter is attached on each search rather than notifying the old one.
        adapter = StaffListAdapter(searchResult)
        binding.rvStaffList.adapter = adapter
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    companion object {
        const val TAG = "search_criteria_search"
    }

    interface Listener {
        fun onClickDone()
        /**
         * Has an empty default, so implementers only need to supply onClickDone.
         */
        fun onDismissFragment() {}
    }
}
