/*
 * Handles a newly obtained Firebase messaging token. When an update is forced or the token differs
 * from the one stored in DataManager, it passes the token to DallanexHelper and sends it to the
 * resident server with the device model, UUID and app type. The stored token changes only later,
 * in UpdateTokenCallback, after the server answers with code 200. A failed upload therefore keeps
 * the old value, and a later call with the same token sends it again.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.os.Build

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.util.data.DataManager

import timber.log.Timber

class FirebaseTokenUpdateListener(private val dataManager: DataManager ,private val isUpdateRequired:Boolean,private val context: Context): (String) -> Unit {
    override fun invoke(instanceIdResult: String) {
        val newToken: String = instanceIdResult
        Timber.d("addOnSuccessListener instanceIdResult.token: $newToken")
        Timber.d("addOnSuccessListener dataManager.firebaseToken: ${dataManager.firebaseToken}")
        // A stored "abc" against a new "abc" skips everything unless isUpdateRequired is true.
        if (isUpdateRequired || dataManager.firebaseToken == null || dataManager.firebaseToken?.isEmpty() == true || dataManager.firebaseToken != newToken) {

            // Dallanex Token Update
            val dallanexHelper = DallanexHelper.getInstance(context)
            // Dallanex receives the new token before the server call, whatever that call's outcome.
            dallanexHelper.updateFirebaseToken(newToken)

            val serverResidentAPI = App.appResidentComponent.serverResidentAPI
            val updateTokenRequest = UpdateTokenRequest()
            try {
                updateTokenRequest.deviceInfo.deviceToken = newToken
                updateTokenRequest.deviceInfo.model = Build.MODEL
                // A missing UUID or app type leaves the request's default value in place.
                dataManager.deviceUUID?.let { deviceUuId ->
                    updateTokenRequest.deviceInfo.uuid = deviceUuId
                }
                dataManager.appType?.let { appType ->
                    updateTokenRequest.appType = appType
                }

            } catch (ex: java.lang.Exception) {
                Timber.d(" error ${ex.message}")
            }
            val updateTokenResponseCall = serverResidentAPI.updateToken(updateTokenRequest)
            ApiHelper.enqueueWithRetry(updateTokenResponseCall,UpdateTokenCallback(dataManager,updateTokenRequest ))

        }

    }
}
