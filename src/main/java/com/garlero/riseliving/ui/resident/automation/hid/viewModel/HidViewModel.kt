/*
 * Exposes HID data to the UI as LiveData. The invitation-code and save-card-code streams come from
 * HidRepository. Each observe call fetches them anew, stores the returned LiveData in a field and
 * hands it back. The keys-list and state streams are created once with the view model and always
 * returned unchanged. Nothing here posts to them, so other code must set their values through the
 * public fields.
 */
package com.garlero.riseliving.ui.resident.automation.hid.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.ui.resident.automation.hid.repository.HidRepository

open class HidViewModel : ViewModel() {
    val hidRepository = HidRepository()

    /**
     * Null until observeOnInvitationCode runs, and the save-card field below stays null until
     * observeOnHidSaveCardCode runs.
     */
    var mutableInvitationCodeLiveData: MutableLiveData<HidInvitationCodeResponse>? = null
    var mutableSaveCardCodeLiveData: MutableLiveData<SaveHidCardCodeToAccessControlResponse>? = null
    /**
     * Reassigning this var would leave observers attached to the old instance without further
     * updates.
     */
    var mutableHidKeysListLiveData = MutableLiveData<List<OrigoMobileKey>>()
    var mutableHidStateLiveData = MutableLiveData<String>()

    // Requests the invitation code from the repository, keeps the resulting
    // LiveData and returns it.
    fun observeOnInvitationCode(): MutableLiveData<HidInvitationCodeResponse>? {
        mutableInvitationCodeLiveData = hidRepository.getHidInvitationCode()
        return mutableInvitationCodeLiveData
    }

    // Invited keys list
    fun observeOnHidKeysList(): MutableLiveData<List<OrigoMobileKey>>? {
        return mutableHidKeysListLiveData
    }

    // Saves the card code through the repository, keeps the resulting
    // LiveData and returns it.
    fun observeOnHidSaveCardCode(): MutableLiveData<SaveHidCardCodeToAccessControlResponse>? {
        mutableSaveCardCodeLiveData = hidRepository.saveHidCardCode()
        return mutableSaveCardCodeLiveData
    }

    fun observeOnHidState(): MutableLiveData<String> {
        return mutableHidStateLiveData
    }
}
