/*
 * Runs the login screen's network steps and stores a successful login on the device. Each public
 * action launches a coroutine in viewModelScope that posts Result.Loading to its own LiveData,
 * then posts the repository's result, or posts a Failure through setError if the call throws.
 * Screens watch these results through the get…Event accessors, and through the public
 * mutableLoginUserData field for login. loginUser builds a LoginRequest from the credentials and
 * device details. saveLoginData then copies the response's user, property and device data into the
 * repository's data manager, stores tokens through TokenHelper, applies theme and locale, saves
 * the user to the database and reports that save on the user-data-save event.
 */
package com.garlero.riseliving.ui.common.login.viewModel

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt supplies the Application and the repository; the Application also serves as the context
 * handed to ThemeHelper when the theme is saved.
 */
@HiltViewModel
class LoginUserViewModel @Inject constructor(
    private val context: Application,
    private val repo: ILoginRepository
) : AndroidViewModel(context) {

    /**
     * Unlike the other holders, this one is public and mutable, so screens observe it directly
     * instead of through a read-only getter.
     */
    var mutableLoginUserData: MutableLiveData<Result<LoginResponse>> = MutableLiveData()
    /**
     * This holder is set only from the database-save callback in saveLoginData, so it never
     * receives Loading or Failure, only Success(true).
     */
    private val mutableUserDataSave: MutableLiveData<Result<Boolean>> = MutableLiveData()
    private val mutableCheckAuth0Data: MutableLiveData<Result<CheckAuth0Response>> = MutableLiveData()
    private val mutableAuth0IntegrationData: MutableLiveData<Result<Pair<String, String>>> = MutableLiveData()
    private val mutableGetProfileData: MutableLiveData<Result<Pair<String, String>>> = MutableLiveData()
    private val mutableFirebaseToken:MutableLiveData<Result<String>> = MutableLiveData()

    fun getTokenFromFirebase(){
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call so observers can show progress; the
                // result or Failure then replaces it on the same holder.
                mutableFirebaseToken.value = Result.Loading
                mutableFirebaseToken.value = repo.getTokenFromFirebase()
            } catch (e: Exception) {
                setError(e, mutableFirebaseToken)
            }
        }
    }

    /**
     * client and action default to null and are passed to the repository unchanged.
     */
    fun checkAuth0(email: String?, client: String? = null, action: String? = null){
        viewModelScope.launch {
            try {
                mutableCheckAuth0Data.value = Result.Loading
                mutableCheckAuth0Data.value = repo.checkAuth0(email, client, action)
            } catch (e: Exception) {
                setError(e, mutableCheckAuth0Data)
            }
        }
    }

    /**
     * The activity may be null and is passed to the repository as given; the Pair result is posted
     * to the integration event.
     */
    fun startAuth0Integration(activity: Activity?, email: String){
        viewModelScope.launch {
            try {
                mutableAuth0IntegrationData.value = Result.Loading
                mutableAuth0IntegrationData.value = repo.startAuth0Integration(activity, email)
            } catch (e: Exception) {
                setError(e, mutableAuth0IntegrationData)
            }
        }
    }

    fun getProfile(accessToken: String){
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                mutableGetProfileData.value = repo.getProfile(accessToken)
            } catch (e: Exception) {
                setError(e, mutableGetProfileData)
            }
        }
    }

    /**
     * Calling an Api to fetch data from server by making a network call.
     */
    fun loginUser(
        email: String,
        password: String,
        accessToken: String,
        deviceToken: String,
        endpoint: String?,
        isLocationSharingEnabled: Boolean
    ) {
        val loginRequest = LoginRequest()
        loginRequest.email = email

        // An empty password is not copied, so the field keeps LoginRequest's own default; the same
        // holds for an empty accessToken below, which lets one request shape carry either kind of
        // login.
        if (password.isNotEmpty()) {
            loginRequest.password = password
        }
        if (accessToken.isNotEmpty()) {
           loginRequest.accessToken = accessToken
        }

        // Fixed literals sent with every login request, whatever the credentials.
        loginRequest.version = "24.10.100"
        loginRequest.appType = "rise_native"

        // A fresh random UUID is made on every call, so two login attempts send different values;
        // the uuid the server returns in deviceData is what saveLoginData stores.
        loginRequest.deviceInfo.uuid = UUID.randomUUID().toString()
        loginRequest.deviceInfo.deviceToken = deviceToken
        loginRequest.deviceInfo.platform = "Android"
        loginRequest.deviceInfo.locationSharingEnabled = isLocationSharingEnabled
        loginRequest.deviceInfo.endPointId = endpoint
        loginRequest.deviceInfo.model = Build.MODEL
        loginRequest.bundleIdentifier = BaseUtil.getBundleIdentifier()

        // The request is fully built before the coroutine starts, so Build.MODEL and the other
        // device fields are read at call time, not when the network call runs.
        viewModelScope.launch {
            try {
                mutableLoginUserData.value = Result.Loading
                mutableLoginUserData.value = repo.loginUser(loginRequest)
            } catch (e: Exception) {
                setError(e, mutableLoginUserData)
            }
        }
    }

    /**
     * Getting and Saving the data in Local Preferences.
     */
    fun saveLoginData(loginResponse: LoginResponse) {
        val loginData: LoginResponse.LoginData? = loginResponse.loginData
        // When the response has no loginData, nothing is saved and mutableUserDataSave never
        // fires, so a screen waiting on that event gets no signal.
        loginData?.let {
            val dataManager = repo.getDataManager()
            // Auth token, refresh token and expiry are stored only when the data manager holds no
            // cookies; with cookies present, these three steps are skipped but the rest of the
            // save still runs.
            if (dataManager.cookies == null) {
                if (loginData.userData?.authToken != null && loginData.userData?.authToken?.isNotEmpty() == true) {
                    loginData.userData?.authToken?.let { auth_token ->
                        TokenHelper.encryptData(auth_token)
                    }
                }
                if (loginData.userData?.refreshToken != null && loginData.userData?.refreshToken?.isNotEmpty() == true) {
                    // The refresh token goes through the same encryption call with isAuthToken =
                    // false, while the auth token above uses the call's default.
                    loginData.userData?.refreshToken?.let { refresh_token ->
                        TokenHelper.encryptData(refresh_token, isAuthToken = false)
                    }
                }
                // The expiry is converted with toLong() before it is stored; a value that cannot
                // convert would throw here.
                if (loginData.userData?.authTokenExpiresAt != null) {
                    loginData.userData?.authTokenExpiresAt?.let { authTokenExpiresAt ->
                        dataManager.setAuthBearerTokenExpirationTime(authTokenExpiresAt.toLong())
                    }
                }
            }
            // The email is written only when loginLifeStart is null or empty, so the first login's
            // email stays: after logins as a@x and then b@y, it still holds a@x.
            if (dataManager.loginLifeStart.isNullOrEmpty()) {
                loginData.userData?.email?.let { email ->
                    dataManager.loginLifeStart = email
                }
            }
            loginData.userData?.let { userData ->
                dataManager.allowedInKiosk = userData.isResidentAllowedInKiosk
            }
            loginData.deviceData?.uuid?.let { deviceUUID->
                dataManager.deviceUUID = deviceUUID
            }
            // The assignments from here on run every time and overwrite earlier values even with
            // null, so a response without propertyData clears propertyId and propertyName; the
            // ?.let blocks leave the old value in place when a field is absent.
            dataManager.active = true
            dataManager.appType = loginData.deviceData?.appType
            dataManager.endPointID = loginData.deviceData?.endpointId
            dataManager.propertyId = loginData.propertyData?.id
            dataManager.propertyName = loginData.propertyData?.name
            dataManager.propertyTimezone = loginData.propertyData?.timezone
            dataManager.marketplaceKeepalive = loginData.propertyData?.marketplaceKeepalive
            dataManager.userIntegratedProperty = loginData.propertyData?.isUserIntegratedProperty
            dataManager.permissionToEnterVisitor = loginData.propertyData?.showPermissionToEnterVisitor
            dataManager.ledgerBalanceVisible = loginData.propertyData?.showLedgerToResident
            dataManager.propertyEnableCallForVisitorPhone = loginData.propertyData?.enableCallForVisitor
            dataManager.propertyEnableCallForVisitorVideo = loginData.propertyData?.enableCallForVisitorVideo
            dataManager.enableAssignmentValetAssociation = loginData.propertyData?.enableAssignmentValetAssociation
            dataManager.setValetAssignmentCategoryId(loginData.propertyData?.valetAssignmentValetCategoryId)
            dataManager.userId = loginData.userData?.id
            dataManager.staffRoleId = loginData.userData?.staffRolesId
            dataManager.unitsId = loginData.userData?.unit?.id
            dataManager.unitNumber = loginData.userData?.unit?.unitNumber
            dataManager.defaultUnit = loginData.userData?.unit?.isDefaultUnit
            dataManager.residentRoleId = loginData.userData?.residentRolesId
            dataManager.availableForChat = loginData.userData?.availableForChat
            dataManager.availableForGroupChat = loginData.userData?.availableForGroupChat
            dataManager.userEnableCallForVisitorPhone = loginData.userData?.enableCallForVisitor
            dataManager.userEnableCallForVisitorVideo = loginData.userData?.enableCallForVisitorVideo
            dataManager.firstName = loginData.userData?.firstname
            dataManager.lastName = loginData.userData?.lastname
            dataManager.userType = loginData.userData?.userTypeId
            dataManager.avatar = loginData.userData?.profileImg
            dataManager.userPhone = loginData.userData?.phoneNo
            dataManager.colour = loginData.userData?.colour
            dataManager.userEmail = loginData.userData?.email
            dataManager.setPaymentUrl(loginData.propertyData?.paymentUrl)
            dataManager.setCustomPaymentUrl(loginData.propertyData?.isCustomPaymentUrl)
            dataManager.setCompleteWorkOrderEnable(loginData.propertyData?.isCompleteWorkOrderEnabled)
            dataManager.setBeaconEnable(loginData.propertyData?.isBeaconEnabled)

            // A non-empty PIN is encrypted into the data manager; an empty or null one stores
            // nothing.
            loginData.userData?.packagesPinCode?.let { pinCode ->
                if (pinCode.isNotEmpty()) {
                    TokenHelper.encryptPackagePinCodeData(pinCode, dataManager)
                }
            }
            // The PIN on the response object is blanked after encryption, so the user data saved
            // to the database below carries an empty PIN.
            loginData.userData?.packagesPinCode = ""

            loginData.userData?.mindbodyUser?.userId?.let { mindbodyUserId ->
                dataManager.mindbodyUserId = mindbodyUserId
            }
            loginData.userData?.dwollaCustomerId?.let { dwollaCustomerId ->
                dataManager.setDwollaCustomerId(dwollaCustomerId)
            }
            loginData.userData?.isPaymentTermsAndConditionsAccepted?.let { isAccepted ->
                dataManager.setIsPaymentTermsAndConditionsAccepted(isAccepted)
            }
            loginData.userData?.saltoUser?.let { saltoUser ->
                dataManager.setSaltoUserRegistered(saltoUser.isSaltoUser)
                dataManager.setSaltoLoginRequired(saltoUser.isSaltoLoginRequired)
                dataManager.setSaltoUserEmailId(saltoUser.email)
            }
            loginData.userData?.saltoSvnUser?.let { saltoSvnUser ->
                dataManager.setSaltoSvnUser(saltoSvnUser.isSaltoUser)
            }
            // Both the property flag and dataManager.isResident must be true; otherwise
            // openPathUserRegister keeps whatever it held before.
            if ((loginData.propertyData?.isOpenPathProperty == true) && dataManager.isResident) {
                loginData.userData?.isOpenPathUser?.let { isOpenPathUser ->
                    dataManager.openPathUserRegister = isOpenPathUser
                }
            }
            loginData.userData?.isTenantAdmin?.let { isTenantAdmin ->
                dataManager.setTenantAdmin(isTenantAdmin)
            }

            loginData.propertyData?.let {
                // The Dallanex GUID needs both a Dallanex-enabled property and a resident user. The
                // access-profile flag below is stored for any user who has dallanexUser.
                if ((it.dallanexProperty?.enabled == true) && dataManager.isResident) {
                    loginData.userData?.dallanexUser?.let { dallanexUser ->
                        dallanexUser.dallanexUserGuid?.let { dallanexUserGuid ->
                            dataManager.dallanexUserGUID = dallanexUserGuid
                        }
                    }
                }
            }
            loginData.userData?.dallanexUser?.let { dallanexUser ->
                dataManager.hasDallanexAccessProfile = dallanexUser.hasAccessProfile
            }
            // The flag is true only when cardCode is neither null nor empty; when
            // hidSubscriptionUser is absent, the earlier value stays.
            loginData.userData?.hidSubscriptionUser?.let { hidSubscriptionUser ->
                dataManager.hidCardCodeExist = !hidSubscriptionUser.cardCode.isNullOrEmpty()
            }
            loginData.userData?.userLocale?.let { userLocale ->
                dataManager.userLocale = userLocale
            }
            loginData.propertyData?.propertyManagerLocale?.let { propertyManagerLocale ->
                dataManager.setPropertyManagerLocale(propertyManagerLocale)
            }
            // appTheme may be null and is passed to ThemeHelper as it is.
            val appTheme = loginData.propertyData?.appTheme
            ThemeHelper.saveAppTheme(false, context, appTheme, dataManager)
            // The locale is applied after userLocale and the property manager locale were stored
            // above, so LocaleHelper can read this login's values from the data manager.
            LocaleHelper.setAppLocale(dataManager)

            // The home check is requested from the repository before the user-data save starts.
            repo.getAndSaveHomeCheck()
            // The listener sets the LiveData value directly, and LiveData accepts that only on the
            // main thread, so the repository must call onDBDataSaved there.
            repo.saveUserDataToDB(loginData.userData, object : OnDBDataLoadedListener {
                override fun onDBDataSaved() {
                   mutableUserDataSave.value = Result.Success(true)
                }
            })
        }
    }

    /**
     * These accessors return the private holders typed as read-only LiveData, so screens can
     * observe them but cannot post to them.
     */
    fun getUserDataSaveEvent() : LiveData<Result<Boolean>>{
        return mutableUserDataSave
    }

    fun getCheckAuth0Event() : LiveData<Result<CheckAuth0Response>>{
        return mutableCheckAuth0Data
    }

    fun getAuth0IntegrationEvent() : LiveData<Result<Pair<String, String>>>{
        return mutableAuth0IntegrationData
    }

    fun getGetProfileDataEvent() : LiveData<Result<Pair<String, String>>>{
        return mutableGetProfileData
    }

    fun getFirebaseTokenEvent() : LiveData<Result<String>>{
        return mutableFirebaseToken
    }

    /**
     * Hands an exception thrown past the repository to the screen as a Failure.
     */
    private fun <T : Any> setError(e: Exception, liveData: MutableLiveData<Result<T>>) {
        // The Failure replaces the Loading state posted earlier, and nothing resets the holder
        // afterwards, so observers keep seeing the Failure until the next call on that holder.
        liveData.value = Result.Failure(e)
    }
}
