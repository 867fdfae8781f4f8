/*
 * Lets the user pick residents from the full resident contact list, narrowed by a name search, and
 * returns the chosen ids to the caller. If resident users are already loaded, contacts are read
 * from the local database at once. Otherwise the activity starts or awaits the server fetch and
 * reloads when EventBus reports completion, showing a loader row meanwhile. residentList holds
 * every contact, sorted, and searchResult is the adapter's filtered view rebuilt from it. Both
 * lists share the same contact objects, so selections made under one search persist across
 * searches.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ActivityAllowedResidentsBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.rxBus.EventObject
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.Disposable
import timber.log.Timber

class AllowedResidentsActivity : BaseActivity() {

    private lateinit var binding: ActivityAllowedResidentsBinding
    var adapter: AllowedResidentsAdapter? = null
    /**
     * Placeholder row flagged showLoading, appended to searchResult only while residents are still
     * loading.
     */
    private val loadingItem = UserContact()
    var residentList = arrayListOf<UserContact>()
    /**
     * This exact instance is given to the adapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    var searchResult = arrayListOf<UserContact>()
    private var selectedResidentList = arrayListOf<String>()
    private var disposable: Disposable? = null
    /**
     * Kept so loadContacts can reapply the current query after a reload.
     */
    var searchText = ""

    override fun initUi() {
        with(binding) {
            tvTitle.text = capitalizeFirstCharacter(
                String.format(
                    getString(R.string.common_allowed_resident),
                    BaseUtil.getResidentsString(this@AllowedResidentsActivity)))

            etSearchQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke re-filters the whole list.
                    searchText = s.toString()
                    search(searchText)
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            adapter = AllowedResidentsAdapter(searchResult, applicationContext)
            val mLayoutManager = WrapContentLinearLayoutManager(this@AllowedResidentsActivity, RecyclerView.VERTICAL, false)
            rvData.adapter = adapter
            rvData.layoutManager = mLayoutManager
            RvItemClickSupport.addTo(rvData).setOnItemClickListener { recyclerView, position, _ ->
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is AllowedResidentsAdapter.UserContactViewHolder) {
                    // The position indexes the filtered searchResult, but toggling the shared
                    // object also changes residentList, so the choice survives later searches.
                    searchResult.getOrNull(position)?.let {
                        it.isSelected = !it.isSelected
                        viewHolder.updateFavouriteStatus(it.isSelected)
                    }
                }
            }

            tvDone.setOnClickListener {
                val response = arrayListOf<String?>()
                // Selected ids from residentList go back under the same "list" key that supplied
                // the pre-selection.
                residentList.filter { it.isSelected }.mapTo(response) { it.id }
                val returnIntent = Intent().putStringArrayListExtra("list", response)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            tvCancel.setOnClickListener { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAllowedResidentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingItem.showLoading = true
        initUi()

        // The fetch starts only when no load is running or finished, so a fetch already started by
        // another screen is not repeated.
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)
        }

        if (dataManager.isResidentUsersLoaded) {
            loadContacts()
        } else {
            showProgress()
            // Each page delivered by GotAllResidentUsers is stored as it arrives; only completion
            // triggers the reload from the database.
            disposable = EventBus.events.subscribe { event ->
                when (event) {
                    is EventObject.GotAllResidentUsers -> {
                        App.baseServerDataHelper.addUserContactsInList(event.data)
                    }

                    is EventObject.AllResidentUserLoadingCompleted -> {
                        hideProgress()
                        loadContacts()
                    }
                }
            }
        }
    }

    fun loadContacts() {
        hideProgress()
        // Clearing both lists first makes repeated calls replace the contents rather than append
        // to them.
        residentList.clear()
        searchResult.clear()
        try {
            val mResidentList = dbHelper.allResidents
            mResidentList?.let { mResident ->
                (mRealm.copyFromRealm(mResident) as? ArrayList<UserContact>)?.let { residents ->
                    if (residents.size > 1) {
                        residents.apply {
                            // The sort ignores case by uppercasing with the app locale, so "bob"
                            // sorts before "Carl".
                            sortBy { it.userDisplayName.uppercase(LocaleHelper.getAppLocale()) }
                        }
                    }
                    residentList.addAll(residents)
                    searchResult.addAll(residents)
                    // Runs while searchResult still holds every contact, so every pre-selected id
                    // can be matched.
                    checkSelectedResidents()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("AllowedResidentsActivity - addItemsInList - errMessage: ${ex.message}")
        }
        addRemoveLoader()

        // With an active query, search refilters and notifies; otherwise the full list is simply
        // redrawn.
        if (searchText.isEmpty()) adapter?.notifyDataSetChanged() else search(searchText)
    }

    private fun addRemoveLoader() {
        // The loader row shows only while a load is in progress and not yet finished; otherwise
        // any loader row is removed.
        val shouldAddLoader = !dataManager.isResidentUsersLoaded && dataManager.isResidentUsersLoading
        if (shouldAddLoader) searchResult.add(loadingItem)
        else searchResult.removeAll { it.showLoading }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkSelectedResidents() {
        // Ids come from the caller's "list" extra; ids with no matching contact are ignored, and
        // nothing happens without the extra.
        intent.getStringArrayListExtra("list")?.let {
            selectedResidentList = it
            it.forEach { id ->
                val contact = searchResult.firstOrNull { contact -> contact.id == id }
                contact?.isSelected = true
            }
            adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(query: String) {
        searchResult.clear()
        // Case-insensitive substring match in the app locale; an empty query matches every
        // resident.
        residentList.filterTo(searchResult) {
            it.userDisplayName.lowercase(LocaleHelper.getAppLocale())
                .contains(query.lowercase(LocaleHelper.getAppLocale()))
        }
        addRemoveLoader()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription; it is null when contacts were already loaded on entry.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAllowedResidents)
    }
}
