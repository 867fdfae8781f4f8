package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App

/**
 * Reloads the resident and staff contacts from the server into the local database.
 */
class ContactsDBSyncViewModel : ViewModel() {

    fun syncAllUserContactData() {
        App.baseServerDataHelper.getAllResidentsContacts()
        App.baseServerDataHelper.getAllStaffsContacts()
    }
}

val ChatDetailActivity.contactsDBSyncViewModel: ContactsDBSyncViewModel
    get() = ViewModelProvider(this)[ContactsDBSyncViewModel::class.java]
