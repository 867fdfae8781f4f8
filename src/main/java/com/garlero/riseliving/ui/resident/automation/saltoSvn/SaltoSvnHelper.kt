/*
 * Drives Salto mobile-key unlocking over Bluetooth through the JustinBle SDK, with one shared
 * instance. initDataHelper supplies DBHelper and DataManager, and updateSaltoSvnViewModel supplies
 * the view model. registerUser and getNewMkeyData then attach forever-observers that detach on
 * their first non-null emission, record the result and call addSaltoLockListener. That method
 * checks the cached key, feature flags and state before it starts unlocking. It hands the cached
 * key to the SDK and relays found, success and failure to the current SaltoLockListener. The
 * saltoState field is shared by every path and blocks a second unlock while one runs.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn

import android.content.Context
import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import timber.log.Timber

class SaltoSvnHelper private constructor(val context: Context) {

    companion object : SingletonHolder<SaltoSvnHelper, Context>(::SaltoSvnHelper)

    private var saltoLockListener: SaltoLockListener ? = null

    private var saltoSvnViewModel: SaltoSvnViewModel? = null
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager?= null
    /**
     * Only updateState posts to the view model. The direct assignments in addSaltoLockListener and
     * its callbacks change this field alone, so state observers never see DOOR_OPEN_PROGRESS or
     * the return to IDEAL.
     */
    @SaltoSvnState.SaltoSvnStateDef
    private var saltoState: String = SaltoSvnState.IDEAL
    private var activityInstance: BaseActivity? = null

    private val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * The door observer posts this same list instance to the view model, not a copy.
     */
    val saltoSvnDoorsList = ArrayList<SaltoSvnDoor>()

    //Salto Svn Observers
    private var saltoMkeyDataObserver: Observer<SaltoSvnMKeyDataResponse> = Observer { model ->
        logSaltoSvnInfo("saltoMkeyDataObserver - invoked, ModelResult: $model, null: ${model == null}")
        model?.let {
            saltoMkeyData = model.saltoMkeyData?.mobileKey
            logSaltoSvnInfo("saltoMkeyDataObserver - mkeyData: $saltoMkeyData")
            // Because the observer removes itself on its first result, each getNewMkeyData call
            // yields one key. A later call registers it again.
            saltoSvnViewModel?.observeOnSaltoMkeyData()?.removeObserver(saltoMkeyDataObserver)
            updateState(SaltoSvnState.MKEY_SUCCESS)
            // The state stays MKEY_SUCCESS whether or not unlocking is started below.
            if (!dataManager?.isActive()!! || dbHelper?.isSaltoSvnProperty() == false){
                logSaltoSvnInfo("saltoMkeyDataObserver - NOT ACTIVE")
                return@Observer
            }
            // Passing the current listener keeps any listener set earlier.
            addSaltoLockListener(saltoLockListener)
        }?:run {
            val error = "saltoMkeyDataObserver - data is null"
            logSaltoSvnInfo(error)
            resetSaltoMkeyData(null)
            // The 401 code raised here is one that the SDK onFailure handler below filters out.
            // This call is therefore how the listener hears of a missing key.
            saltoLockListener?.onFailure(JustinException(401))
            updateState(SaltoSvnState.MKEY_FAIL)
        }
    }

    private var saltoRegisterUserObserver: Observer<SaltoSvnMKeyDataResponse> = Observer { model ->
        logSaltoSvnInfo("saltoRegisterUserObserver - invoked,  ModelResult: $model, null: ${model == null}")
        model?.let {
            // The user is marked registered before the active check, so a later registerUser call
            // is skipped even if no unlock starts here.
            dataManager?.isSaltoSvnUser = true
            logSaltoSvnInfo("saltoRegisterUserObserver - isSaltoSvnUser: ${dataManager?.isSaltoSvnUser}")
            saltoSvnViewModel?.observeOnUserRegistration()?.removeObserver(saltoRegisterUserObserver)
            updateState(SaltoSvnState.REGISTER_SUCCESS)
            if (!dataManager?.isActive()!! || dbHelper?.isSaltoSvnProperty() == false){
                logSaltoSvnInfo("saltoMkeyDataObserver - NOT ACTIVE")
                return@Observer
            }
            // Passing null drops any listener set earlier, unlike the key observer.
            addSaltoLockListener(null)
        }?:run {
            // A null emission marks the user unregistered, so registerUser can run again. As in
            // the key observer, the observer stays attached in this branch.
            dataManager?.isSaltoSvnUser = false
            val error = "saltoRegisterUserObserver - data is null"
            logSaltoSvnInfo(error)
            resetSaltoMkeyData(null)
            updateState(SaltoSvnState.REGISTER_FAIL)
        }
    }

    private var saltoSvnDoorListObserver: Observer<SaltoSvnDoorResponse> = Observer { model ->
        logSaltoSvnInfo("saltoSvnDoorListObserver - invoked,  ModelResult: $model, null: ${model == null}")
        // The observer detaches before inspecting the model, so even a null emission ends this
        // fetch. A new list needs another fetchDoorsListing call.
        saltoSvnViewModel?.observeOnSaltoDoorResponse()?.removeObserver(saltoSvnDoorListObserver)
        model?.let {
            logSaltoSvnInfo("saltoSvnDoorListObserver - model success")
            val listData = model.saltoSvnDoorList.orEmpty()
            saltoSvnDoorsList.clear()
            saltoSvnDoorsList.addAll(listData)
            saltoSvnViewModel?.mutableSaltoSvnDoorListLiveData?.value = saltoSvnDoorsList
            logSaltoSvnInfo("observeDoorResponse - response: ${saltoSvnDoorsList.size}")
        }
    }

    /**
     * Filled by the key observer, by getSaltoMkeyData from stored data, or by resetSaltoMkeyData.
     */
    private var saltoMkeyData: String?= null

    //region Salto Svn Public Methods
    fun addSaltoLockListener(listener: SaltoLockListener? = null) {
        // The listener is replaced before any check, even when unlocking does not start.
        logSaltoSvnInfo("addSaltoLockListener - invoked")
        try {
            saltoLockListener = listener
            // Returns when the cached key is empty, DataManager is missing or inactive, the
            // property is marked non-Salto, mob_access_key is absent, or an unlock is running. A
            // null dbHelper makes the feature lookup null, so it also returns. The field is read
            // directly, so the key must already be loaded.
            if (saltoMkeyData.isNullOrEmpty()||dataManager?.isActive() != true || dbHelper?.isSaltoSvnProperty() == false  || dbHelper?.getFeatureBySlugFromDB("mob_access_key")==null || saltoState == SaltoSvnState.DOOR_OPEN_PROGRESS){
                return
            }else{
                fetchDoorsListing()
                // Set before startUnlocking so a repeat call returns at the guard. Every callback
                // and the catch reset it to IDEAL.
                saltoState = SaltoSvnState.DOOR_OPEN_PROGRESS
                logSaltoSvnInfo("addSaltoLockListener - startOpening")
                JustinBle.getInstance(context).startUnlocking(object : IJustinBleDigitalKeyRetriever {
                    override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                        return DigitalKey(saltoMkeyData?:"")
                    }

                }, object : IJustinBleResultAndDiscoverCallbacks{
                    override fun onDeviceFound() {
                        saltoState = SaltoSvnState.IDEAL
                        logSaltoSvnInfo("addSaltoLockListener - onDeviceFound")
                        saltoLockListener?.onSaltoLockFound()
                    }

                    override fun onFailure(ex: JustinException) {
                        ex.printStackTrace()
                        saltoState = SaltoSvnState.IDEAL
                        logSaltoSvnInfo("addSaltoLockListener - onFailure, Exception Code: ${ex.errorCode}, Exception Message: ${ex.message}, Exception: $ex")
                        // A failure with code 401 is neither passed on nor logged. Any other code
                        // reaches the listener and is logged with status false.
                        if(ex.errorCode != 401){
                            saltoLockListener?.onFailure(ex)
                            val accessLogRequest = AccessLogRequest()
                            accessLogRequest.platformType = 6
                            accessLogRequest.status = false
                            accessLogRequest.accessType = 14
                            accessLogRepository.saveAccessLog(accessLogRequest)
                        }
                    }

                    override fun onSuccess(justinResult: JustinResult) {
                        saltoState = SaltoSvnState.IDEAL
                        val opResult = justinResult.opResult
                        val auditTrailEvents = justinResult.auditTrailEvents
                        logSaltoSvnInfo("addSaltoLockListener - onSuccess, result: $justinResult, opResult: $opResult, auditTrailEvents: $auditTrailEvents")
                        // Only the ACCEPTED group counts as opened. A rejected result still
                        // arrives here, gets no listener call and is logged with status false.
                        val isAccepted = OpResult.getGroup(justinResult.opResult) == OpResult.Group.ACCEPTED
                        if (isAccepted){
                            saltoLockListener?.onLockOpenSuccess()
                        }
                        saveAccessLog(isAccepted, justinResult)
                    }

                })
            }
        }catch (e: Exception){
            // On any error thrown during the call, the DataManager Salto data and the cached key
            // are reset and the listener receives code 402.
            e.printStackTrace()
            saltoState = SaltoSvnState.IDEAL
            logSaltoSvnInfo("addSaltoLockListener - exception: $e")
            val exception = JustinException(402)
            dataManager?.resetSaltoSvn()
            resetSaltoMkeyData(null)
            saltoLockListener?.onFailure(exception)
        }
    }

    fun checkSaltoIntegration() {
        // Only an explicit false stops the process. A null dbHelper gives null, so nothing
        // happens.
        if (dbHelper?.isSaltoSvnProperty() == false) {
            stopSaltoProcess()
        }
    }

    fun fetchDoorsListing(isRestart: Boolean = false) {
        // Needs a Salto property, a key and the remote-locks flag. The key is loaded from storage
        // if nothing is cached, and a null dbHelper fails both flag checks.
        if(dbHelper?.isSaltoSvnProperty() != true || getSaltoMkeyData().isNullOrEmpty() || dbHelper?.canShowSaltoSvnRemoteLocks() != true){
            return
        }
        if (IntegrationHelper.getInstance(context).isMKAScreen()) {
            saltoSvnViewModel?.let {
                // Registers only while the door response LiveData has no active observer, and only
                // on a restart or when no doors are held. This way an already loaded list is not
                // fetched again.
                if(it.mutableSaltoSvnDoorResponseLiveData?.hasActiveObservers() == false && (isRestart || saltoSvnDoorsList.isEmpty())){
                    saltoSvnViewModel?.observeOnSaltoDoorResponse()?.observeForever(saltoSvnDoorListObserver)
                }
            }
        }
    }

    fun getNewMkeyData() {
        logSaltoSvnInfo("getNewMkeyData - invoked")
        // A null dbHelper or dataManager skips the request and leaves the state unchanged.
        if (dbHelper?.isSaltoSvnProperty() == true && dataManager?.isSaltoSvnUser() == true) {
            updateState(SaltoSvnState.MKEY_PROGRESS)
            saltoSvnViewModel?.observeOnSaltoMkeyData()?.observeForever(saltoMkeyDataObserver)
        }
    }

    @SaltoSvnState.SaltoSvnStateDef
    fun getSaltoCurrentState(): String {
        return saltoState
    }

    // Loads the stored Mkey data once when nothing is cached yet
    fun getSaltoMkeyData(): String? {
        logSaltoSvnInfo("getSaltoMkeyData - invoked")
        // Stored data is decrypted only when nothing is cached. After that the cache is returned
        // until resetSaltoMkeyData or stopSaltoProcess clears it.
        if (saltoMkeyData == null && dataManager?.saltoSvnMKeyData != null && dataManager?.saltoSvnMKeyData?.isNotEmpty() == true){
            saltoMkeyData = TokenHelper.decryptMkeyData(false)
        }
        return saltoMkeyData
    }

    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun logSaltoSvnInfo(message: String, tag: String? = null) {
        // Every log line queries the feature table and IntegrationHelper to record a full state
        // snapshot.
        Timber.d("${tag ?: "SaltoSvnHelper"} - $message, saltoState: $saltoState, isSaltoSvnUser: ${dataManager?.isSaltoSvnUser()}, Mobile Key Access enabled: ${(dbHelper?.getFeatureBySlugFromDB("mob_access_key")) != null}, Salto MKey Data Exist: ${dataManager?.saltoSvnMKeyData?.isNotEmpty() == true}, saltoSvnMkeySavedDate: ${dataManager?.saltoSvnMkeySavedDate}, SaltoSvnMkeyExpiration: ${dataManager?.saltoSvnMkeyExpiration}, isSaltoSvnProperty: ${dbHelper?.isSaltoSvnProperty()}, ${IntegrationHelper.getInstance(context).getPermissionInformation()}")
    }

    fun registerUser() {
        logSaltoSvnInfo("registerUser - invoked")
        // Runs only when isSaltoSvnUser is exactly false, so a null dataManager skips
        // registration.
        if (dbHelper?.isSaltoSvnProperty() == true && dataManager?.isSaltoSvnUser() == false) {
            updateState(SaltoSvnState.REGISTER_PROGRESS)
            saltoSvnViewModel?.observeOnUserRegistration()?.observeForever(saltoRegisterUserObserver)
        }
    }

    /**
     * With the view model detached, observer registrations and state posts become no-ops until it
     * is set again. The cached key and saltoState are kept.
     */
    fun removeMkaComponent(){
        updateSaltoSvnViewModel(null)
        activityInstance = null
        saltoSvnDoorsList.clear()
        saltoSvnDoorsList.addAll(ArrayList())
        removeSaltoLockListener()
    }

    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    /**
     * Null or empty only clears the cache and leaves DataManager's stored key data untouched, so
     * getSaltoMkeyData can reload from it.
     */
    fun resetSaltoMkeyData(saltoMkeyData: String?) {
        this.saltoMkeyData = saltoMkeyData
        if(!saltoMkeyData.isNullOrEmpty()) TokenHelper.encryptMkeyData(saltoMkeyData, false)
    }

    fun resetSaltoSetup() {
        logSaltoSvnInfo("resetSaltoSetup - invoked")
        // This is the opposite test to checkSaltoIntegration, so between them a null dbHelper
        // never stops the process.
        if (dbHelper?.isSaltoSvnProperty() == true) {
            stopSaltoProcess()
        }
    }

    /**
     * Goes further than stopScanning: it also clears the key, the door list and the Salto data in
     * DataManager.
     */
    fun stopSaltoProcess() {
        logSaltoSvnInfo("stopSaltoProcess - invoked")
        saltoState = SaltoSvnState.IDEAL
        removeSaltoLockListener()
        resetSaltoMkeyData(null)
        saltoSvnDoorsList.clear()
        saltoSvnDoorsList.addAll(ArrayList())
        dataManager?.resetSaltoSvn()
    }

    /**
     * The key and door list stay, so a later addSaltoLockListener call can unlock again at once.
     */
    fun stopScanning() {
        logSaltoSvnInfo("stopScanning - invoked")
        saltoState = SaltoSvnState.IDEAL
        removeSaltoLockListener()
    }

    fun updateActivityLink(activity: BaseActivity){
        activityInstance = activity
    }

    fun updateSaltoSvnViewModel(saltoSvnViewModel: SaltoSvnViewModel?)  {
        this.saltoSvnViewModel = saltoSvnViewModel
    }

    /**
     * Uses postValue, so it can be called off the main thread, and observers get the value later.
     * Without a view model only the field changes.
     */
    fun updateState(@SaltoSvnState.SaltoSvnStateDef saltoState: String) {
        this.saltoState = saltoState
        saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue(saltoState)
    }
    // endregion Salto Svn Public Methods

    private fun saveAccessLog(status: Boolean, justinResult: JustinResult) {
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 6
        accessLogRequest.status = status
        accessLogRequest.accessType = 14
        accessLogRepository.saveAccessLog(accessLogRequest)
    }
}
