/*
 * Wraps one SollarixCore instance for SDK setup, token authorization and logout. The constructor
 * is private, so instances come only through the companion SingletonHolder. Both authorizeUser and
 * logout go through the core's authRepository.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sollarix.core.external.SollarixCore
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.auth.AuthRepository
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

class SollarixHelper private constructor(val context: Context) {

    // SollaRix Core SDK instance
    val sollarixCore = SollarixCore()

    companion object : SingletonHolder<SollarixHelper, Context>(::SollarixHelper)

    fun initializeSDK(app: App) {
        Timber.d("SollarixHelper - initializeSDK - Initialization started")
        // When no client id is stored, the literal "SOLLARIX_CLIENT_ID" is passed instead.
        sollarixCore.initialize(app, DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE)).sollarixClientId ?: "SOLLARIX_CLIENT_ID",  SollarixCore.Platform.UNKNOWN,
            object : AuthRepository.OnLogoutListener {
                // The SDK's logout notification is only logged, and no app state is cleared here.
                override fun onLogoutProcessed() {
                    Timber.d("SollarixHelper - initializeSDK - onLogoutProcessed")
                }
            })
    }

    fun authorizeUser(
        authCode: String?,
        dataManager: DataManager?,
        lifecycleOwner: LifecycleOwner,
        authLoginCallback: (Resource<Boolean>) -> Unit
    ) {
        // With a null dataManager nothing is requested and the callback is never called.
        dataManager?.let { data ->
            val clientId = data.sollarixClientId ?: ""
            val clientSecret = data.sollarixClientSecret ?: ""
            val authRepository: AuthRepository = sollarixCore.authRepository
            Timber.d("SollarixHelper - authorizeUser - clientId: $clientId, authCode Exist: ${!authCode.isNullOrEmpty()}, oAuthRedirectUri: com.example.livingapp://app.example/iotasoauth2redirect")
            // A null authCode or a missing client id or secret is sent as an empty string, so the
            // request is still made.
            authRepository.authWithToken(
                authCode ?: "",
                clientId,
                "com.example.livingapp://app.example/iotasoauth2redirect",
                clientSecret
            ).observe(lifecycleOwner) {
                Timber.d("SollarixHelper - authorizeUser - authLoginResponseResource: $it")
                // Runs on each emission while lifecycleOwner is active, so the callback can fire
                // more than once per call.
                authLoginCallback(it)
            }
        }
    }

    fun logout() {
        // Failures are only printed, so the caller gets no sign that logout failed.
        try {
            sollarixCore.authRepository.logout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
