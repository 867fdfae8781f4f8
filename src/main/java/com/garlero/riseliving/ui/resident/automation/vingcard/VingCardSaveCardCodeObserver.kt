/*
 * Handles the save-credentials response for VingCardHelper. On success it goes on to
 * updateEndpoint; on an error it shows a snackbar and moves the state back to END_POINT_SETUP. In
 * both cases the observer detaches after one response.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse

/**
 * A response without an error marks the credentials as saved, so the save runs only once.
 */
class VingCardSaveCardCodeObserver(private val helper: VingCardHelper) : Observer<SaveVingCardCredentialVisionLineResponse> {
    override fun onChanged(saveCardCodeResponse: SaveVingCardCredentialVisionLineResponse) {
        if (saveCardCodeResponse.err.isNullOrEmpty()) {
            helper.dataManager?.setVingCardCredentialsSaved(true)
            helper.vingcardState = "SAVE_CARD_CODE_SETUP"
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_SAVE_CARD_CODE_SUCCESS)
            // updateEndpoint runs only after the saved flag and the new state are set.
            helper.updateEndpoint()
        } else {
            helper.activityInstance?.showSnackBarMessage(saveCardCodeResponse.err)
            // An error sets END_POINT_SETUP here, not IDEAL as the other VingCard observers do.
            helper.vingcardState = "END_POINT_SETUP"
            helper.vingCardViewModel?.observeOnVingcardState()?.postValue(VINGCARD_SAVE_CARD_CODE_ERROR)
        }
        helper.mutableVingCardSaveCardData.removeObserver(this)
    }
}
