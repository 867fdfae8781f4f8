/*
 * Singleton entry point that must get init before its lateinit config or interactor are read. init
 * stores the Application and config, logs the config with its tokens masked, and saves its fields
 * into KSOfflineAppPreference. It then initializes DormakabaRegistration, creates the
 * CommonUseCase interactor and builds the crash-logging logger. Finally it either creates a user
 * token, when none was saved, or starts registration. fetchOFSInteractor returns a new
 * KSOfflineInteractorImp on every call.
 */
package com.dallanex.dormakabaSDK

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.dallanex.dormakabaSDK.api.model.KSOfflineInitializationConfig
import com.dallanex.dormakabaSDK.interactors.KSOfflineInteractor
import com.dallanex.dormakabaSDK.interactors.KSOfflineInteractorImp
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.logger.OFSLoggerBuilder
import com.dallanex.dormakabaSDK.repository.interactor.CommonUseCase
import com.dallanex.dormakabaSDK.repository.interactor.CommonUseCaseImpl
import com.dallanex.dormakabaSDK.utility.KSOfflineAppPreference
import com.dallanex.dormakabaSDK.utility.Utils

object OfflineLockManager {

    private var mApplication: Application? = null
    /**
     * Set during init; reading it before init has run throws because it is lateinit.
     */
    internal lateinit var dormakabaInteractor: CommonUseCase
    lateinit var dormakabaRegistrationSetup: KSOfflineInitializationConfig
    val TAG = OfflineLockManager::class.java.simpleName

    fun init(
        application: Application,
        dormakabaRegistrationSetup: KSOfflineInitializationConfig
    ) {
        this.mApplication = application
        application.baseContext
        this.dormakabaRegistrationSetup = dormakabaRegistrationSetup

        // Tokens are masked so that they do not end up in the logs
        OFSLogger.i(
            TAG,
            " Dormakaba init Data: ${
                Gson().toJson(dormakabaRegistrationSetup.copy(dormakabaToken = null, securityToken = "***"))
            }"
        )

        // apply returns KSOfflineAppPreference itself, so preference is that same object. A null
        // keyId or dormakabaToken is saved as an empty string, and enterpriseType 1 is saved as
        // true while any other value is saved as false.
        val preference = KSOfflineAppPreference.apply {
            saveSecurityToken(dormakabaRegistrationSetup.securityToken)
            saveUniqueUserId(dormakabaRegistrationSetup.dormakabaUniqueUserId)
            saveKeyId(dormakabaRegistrationSetup.keyId ?: "")
            saveToken(dormakabaRegistrationSetup.dormakabaToken ?: "")
            saveEnterpriseResidential(dormakabaRegistrationSetup.enterpriseType == 1)
        }
        /**
         * This will start the process for SDK initialization
         */
        OFSLogger.i(TAG, " init : Initializing Dormakaba Registration instance")
        DormakabaRegistration.init()


        dormakabaInteractor = CommonUseCaseImpl()

        // mApplication was assigned a non-null application at the start of init, so this logger
        // setup always runs.
        if (mApplication != null) mApplication?.let { application ->
            OFSLoggerBuilder()
                .setApplication(application)
                .setCrashLogsEnabled(true)
                .build()
        }
        // This reads the token saved a few lines above. For example, a config with dormakabaToken
        // = null saves "" and so goes to Utils.createUserToken() instead of registration.
        if (preference.getToken().isNullOrEmpty()) {
            Utils.createUserToken()
        } else {
            DormakabaRegistration.startRegistrationProcess()
        }

    }

    /**
     * Null until init has stored the Application.
     */
    val applicationContext: Context?
        get() = mApplication?.applicationContext

    internal val applicationInstance: Application?
        get() = mApplication

    fun fetchOFSInteractor(): KSOfflineInteractor {
        return KSOfflineInteractorImp()
    }
}
