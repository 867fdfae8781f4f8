/*
 * Lists residents sorted by unit number and filters them by unit-and-name text. getUsers starts a
 * paged resident fetch if none is running or finished. It then loads from the local database at
 * once, or shows progress and reloads on each event-bus emission. loadContacts copies residents
 * out of Realm into residentList and searchResult, reapplies the last query and appends a loading
 * row while fetching continues. onDestroy disposes the bus subscription.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.annotation.SuppressLint
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.LocaleHelper
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

open class SelectResidentAtUnitActivity: SelectResidentActivity() {
    /**
     * Placeholder row; addOrRemoveLoader removes rows by their showLoading flag, so this flag
     * marks it as the loader.
     */
    private val loadingItem = UserContact()
    /**
     * Kept so loadContacts can reapply the filter after each reload.
     */
    private var searchText = ""
    private var disposable: Disposable? = null

    private fun addOrRemoveLoader() {
        // The loader row is appended after the results only while fetching has started and not
        // finished.
        if (dataManager.isResidentUsersLoaded.not() && dataManager.isResidentUsersLoading) {
            searchResult.add(loadingItem)
        } else {
            searchResult.removeAll{ it.showLoading }
        }
    }

    override fun getAdapterInstance() {
        adapter = ResidentsAdapter(searchResult, this@SelectResidentAtUnitActivity)
    }

    override fun getUsers() {
        loadingItem.showLoading = true

        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded)
            App.baseServerDataHelper.getAllResidentsContacts(page = dataManager.residentLoadingCurrentPage)

        if (dataManager.isResidentUsersLoaded) loadContacts()
        else {
            showProgress()
            // wait for the resident contacts to finish loading
            disposable = EventBus.getEvents().subscribe {
                loadContacts()
            }
        }
    }

    private fun loadContacts() {
        hideProgress()
        residentList.clear()
        searchResult.clear()

        try {
            //getting all residents
            val list = dbHelper.allResidents
            if (list != null) {
                // copyFromRealm gives detached objects that can be sorted and held outside the
                // Realm.
                val copiedResidents = mRealm.copyFromRealm(list).filterNotNull().toMutableList()
                if (copiedResidents is MutableList<UserContact>) {
                    // A resident with no unit gets the key "NULL", because toString on a null unit
                    // number yields "null".
                    if (copiedResidents.size > 1) copiedResidents.sortBy { it.unit?.unitNumber.toString().uppercase(Locale.ROOT) }
                    residentList.addAll(copiedResidents)
                    searchResult.addAll(copiedResidents)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("SelectResidentAtUnitActivity - addItemsInList - errMessage: ${e.message}")
        }
        addOrRemoveLoader()
        //if there is text in search box- perform search
        if (searchText.isNotEmpty()) search(searchText)
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun search(query: String) {
        searchText = query
        searchResult.clear()
        residentList.forEach { allUserContacts ->
            val name = "${allUserContacts.unit?.unitNumber} ${allUserContacts.userDisplayName}"
            // Example: unit "12B" with name "Ann Lee" becomes "12b ann lee", so the query "B Ann"
            // matches.
            if (name.lowercase(LocaleHelper.getLocale()).contains(query.lowercase(LocaleHelper.getLocale()))) searchResult.add(allUserContacts)
        }
        addOrRemoveLoader()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
