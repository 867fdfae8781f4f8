/*
 * Holds the LiveData that VingCard rows observe: a state string stream and a key list, both
 * created with the view model. It also holds invitation-code and save-card results, which are
 * fetched through VingCardRepository only when asked for.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.ui.resident.automation.vingcard.repository.VingCardRepository

open class VingCardViewModel : ViewModel() {

    val vingCardRepository: VingCardRepository = VingCardRepository()

    var mutableInvitationCodeLiveData: MutableLiveData<VingCardInvitationCodeResponse>? = null
    var mutableSaveCardCodeLiveData: MutableLiveData<SaveVingCardCredentialVisionLineResponse>? = null
    var mutableVingcardKeysListLiveData: MutableLiveData<MutableList<OrigoMobileKey>> = MutableLiveData()
    var mutableVingcardStateLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Returns the mutable field itself, so a caller can both observe it and post to it.
     */
    fun observeOnVingcardState(): MutableLiveData<String> {
        return mutableVingcardStateLiveData
    }
    fun observeOnVingcardKeysList(): MutableLiveData<MutableList<OrigoMobileKey>>? {
        return mutableVingcardKeysListLiveData
    }
    /**
     * Each call replaces the field with whatever the repository's getVingCardInvitationCode
     * returns and hands that back; observeOnVingcardSaveCardCode does the same with
     * saveVingCardCode.
     */
    fun observeOnInvitationCode(): MutableLiveData<VingCardInvitationCodeResponse>? {
        mutableInvitationCodeLiveData = vingCardRepository.getVingCardInvitationCode()
        return mutableInvitationCodeLiveData
    }
    fun observeOnVingcardSaveCardCode(): MutableLiveData<SaveVingCardCredentialVisionLineResponse>? {
        mutableSaveCardCodeLiveData = vingCardRepository.saveVingCardCode()
        return mutableSaveCardCodeLiveData
    }
}
