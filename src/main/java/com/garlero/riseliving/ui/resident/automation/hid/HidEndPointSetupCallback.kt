/*
 * Reacts to the result of an Origo endpoint-setup transaction by updating shared state on the
 * given HidHelper. On success with an active data manager, it records the setup and notifies the
 * keys facade. Once the facade reports completion, it schedules an endpoint data fetch on the main
 * thread, saves the card code and posts a success state. On failure it shows the error, resets the
 * state to "IDEAL" and posts an error state.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.os.Handler
import android.os.Looper
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysCallback

class HidEndPointSetupCallback(private val helper: HidHelper) : OrigoMobileKeysCallback{
    override fun handleMobileKeysTransactionCompleted() {
        helper.logHidInfo("origoMobileKeysEndPointSetupCallback - endpointSetup, handleMobileKeysTransactionCompleted")
        if (helper.dataManager?.isActive == true) {
            helper.hidState = "END_POINT_SETUP"
            helper.dataManager?.setHidEndPointSetup(setup = true)
            // Stops here, before the card code is saved or success is posted, when a factory
            // exists but is not initialized; a null factory lets the flow continue.
            if (helper.origoMobileKeysFactory != null && !helper.origoMobileKeysFactory?.isInitialized!!) {
                return
            }
            helper.mobileKeysApiFacade?.onEndpointSetUpComplete()
            if (helper.mobileKeysApiFacade?.isEndpointSetUpComplete == true) {
                helper.dataManager?.setHidCardCodeExist(exist = true)
                Handler(Looper.getMainLooper())
                    .postDelayed({ helper.getEndPointData() }, helper.endPointFetchDelay)
            }
            helper.saveHidCardCode()
            helper.hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_SUCCESS")
        } else {
            helper.hidState = "IDEAL"
        }
    }

    override fun handleMobileKeysTransactionFailed(origoMobileKeysException: OrigoMobileKeysException?) {
        val errCode = origoMobileKeysException?.errorCode
        val errMessage = origoMobileKeysException?.message
        helper.logHidInfo("origoMobileKeysEndPointSetupCallback - endpointSetup, handleMobileKeysTransactionFailed, errCode: $errCode, errMessage: $errMessage")
        helper.activityInstance?.showSnackBarMessage(origoMobileKeysException?.message)
        helper.hidState = "IDEAL"
        helper.hidViewModel?.observeOnHidState()?.postValue("HID_END_POINT_SETUP_ERROR")
    }
}
