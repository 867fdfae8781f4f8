/*
 * Handles one save-card-code response by marking the card saved when a HID property got code 200
 * or a subscription property got a non-empty message. It then removes itself in either case.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse

class SaveHidCardCodeObserver(private val helper: HidHelper) :
    Observer<SaveHidCardCodeToAccessControlResponse> {
    override fun onChanged(saveHidCardCodeResponse: SaveHidCardCodeToAccessControlResponse) {
        // Either condition alone is enough; a null dbHelper makes both false.
        if ((helper.dbHelper?.isHidProperty() == true && saveHidCardCodeResponse.code == 200) || (helper.dbHelper?.isHidSubscriptionProperty() == true && !saveHidCardCodeResponse.message.isNullOrEmpty())) {
            helper.dataManager?.setHidCardSaved(isHidCardSaved = true)
            helper.mutableHidSaveCardData.removeObserver(helper.hidSaveCardCodeDataObserver)
        } else {
            helper.mutableHidSaveCardData.removeObserver(helper.hidSaveCardCodeDataObserver)
        }
    }
}
