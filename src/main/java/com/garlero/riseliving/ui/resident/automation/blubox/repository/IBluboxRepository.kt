/*
 * Contract for the BluBox data calls. Every call is a suspend function; all but startScanService
 * return a Result wrapping a login, credential, person card or device response, which the holder's
 * observers handle as Loading, Success or Failure. transferCredentials takes a discovered device
 * and hands back a device result.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse

interface IBluboxRepository {

    suspend fun bluboxLogin(email: String, password: String): Result<LoginResponse>

    suspend fun getBluBoxLoginCredentials(): Result<BluBoxLoginDetailResponse>

    suspend fun refreshLogin(): Result<LoginResponse>

    suspend fun syncPersonCard(): Result<SyncPersonCardsResponse>

    suspend fun transferCredentials(deviceInformation: BluBoxDeviceInformation): Result<BluBoxDeviceInformation>

    suspend fun startScanService(baseActivity: BaseActivity)

    suspend fun generateCredential(): Result<GenerateCredentialResponse>
}
