/*
 * Handles sign-in, token refresh and sign-out for the app. Each login path (username/password,
 * email verification code, OAuth authorization code, set-password) calls an auth service. It maps
 * the response through switchMap into a result LiveData, and on success stores tokens in the
 * auth-pair or OAuth-credentials table on the disk executor. A lazily created LiveData tracks the
 * logged-in flag. A Handler on the constructing thread's looper runs delayed work: a logout when
 * the JWT expires (updateJwt) or a repeated OAuth refresh when the access token expires. Logout
 * wipes every table, preference store and shared LiveData handed in here, and cancels all pending
 * handler work.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.accessoption.BuildingAccessOptionDao
import app.accessoption.VirtualKeyAccessOptionDao
import app.alexa.AlexaResidentLinkDao
import app.building.BuildingConfigurationDao
import app.building.BuildingDao
import app.deployment.DeploymentType
import app.device.DeviceDao
import app.dispatch.DispatcherProvider
import app.doorcode.DoorCodeDetailDao
import app.eventtype.EventTypeDao
import app.feature.dao.FeatureDao
import app.guest.GuestDao
import app.hub.dao.HubDao
import app.integration.dao.IntegrationDao
import app.notification.dao.NotificationDao
import app.notification.dao.NotificationPreferenceDao
import app.oauth.OAuthCredentialsDao
import recent.RecentDao
import app.residency.ResidencyDao
import app.retention.DataRetentionPeriodDao
import app.retention.UnitDataRetentionDao
import app.room.RoomDao
import app.routine.RecentRoutineDao
import app.routine.RoutineDao
import app.scene.data.SceneDao
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import app.unit.UnitDao
import app.virtualkey.VirtualKeyDao
import account.AccountDao
import api.AuthService
import app.api.response.ApiEmpty
import app.api.response.ApiSuccess
import api.MobileDeviceService
import api.OAuthService
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.model.oauth.OAuthCredentials
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import dagger.hilt.android.qualifiers.ApplicationContext
import db.amenity.AmenityDao
import db.amenity.AmenityReservationDao
import db.amenity.AmenityScheduleDao
import db.assortment.AssortmentDao
import okhttp3.Credentials
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The constructor receives every DAO plus the named LiveData and SharedPreferences that other
 * repositories also hold, so that logout can reset all of them from one place.
 */
class AuthRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val onLogoutListenerInterface: AuthRepository.OnLogoutListener,
    val authService: AuthService,
    val oAuthService: OAuthService,
    val mobileDevicesService: MobileDeviceService,
    val accountDao: AccountDao,
    val alexaForResidentialResidentLinkDao: AlexaResidentLinkDao,
    val assortmentDao: AssortmentDao,
    val amenityDao: AmenityDao,
    val amenityReservationDao: AmenityReservationDao,
    val amenityScheduleDao: AmenityScheduleDao,
    val authDao: AuthPairDao,
    val buildingAccessOptionDao: BuildingAccessOptionDao,
    val buildingConfigurationDao: BuildingConfigurationDao,
    val buildingDao: BuildingDao,
    val dataRetentionPeriodDao: DataRetentionPeriodDao,
    val deviceDao: DeviceDao,
    val doorCodeDetailDao: DoorCodeDetailDao,
    val eventTypeDao: EventTypeDao,
    val featureDao: FeatureDao,
    val featureTypeTriggerDao: FeatureTypeTriggerDao,
    val guestDao: GuestDao,
    val hubDao: HubDao,
    val integrationDao: IntegrationDao,
    val notificationDao: NotificationDao,
    val notificationPreferenceDao: NotificationPreferenceDao,
    val oAuthDao: OAuthCredentialsDao,
    val recentsDao: RecentDao,
    val recentRoutineDao: RecentRoutineDao,
    val residencyDao: ResidencyDao,
    val roomDao: RoomDao,
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val routineTriggerDao: RoutineTriggerDao,
    val sceneActionDao: SceneActionDao,
    val sceneDao: SceneDao,
    val unitDao: UnitDao,
    val unitDataRetentionDao: UnitDataRetentionDao,
    val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    val virtualKeyDao: VirtualKeyDao,
    val executorProvider: DispatcherProvider,
    @Named("sdkConsumer") val sdkConsumer: DeploymentType,
    @Named("deviceRepositoryOrderedFavoriteDevicesLiveData") val deviceRepositoryOrderedFavoriteDevicesLiveData: MutableLiveData<Resource<List<DeviceWithFeatures>>>,
    @Named("featureRepositorySharedPreferences") val featureRepositorySharedPreferences: SharedPreferences,
    @Named("featureRepositoryDeviceConnectionStatusLiveData") val featureRepositoryMqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>,
    @Named("mobileDevicesRepositorySharedPreferences") val mobileDevicesRepositorySharedPreferences: SharedPreferences,
    @Named("roomRepositoryOrderedRoomsLiveData") val roomRepositoryOrderedRoomsLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>,
    @Named("routineRepositoryPendingRoutineLiveData") val routineRepositoryPendingRoutineLiveData: MutableLiveData<PendingRoutine>,
    @Named("routineRepositoryOrderedRoutinesLiveData") val routineRepositoryOrderedRoutinesLiveData: MutableLiveData<Resource<List<Routine>>>,
    @Named("sceneRepositoryPendingSceneLiveData") val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene>,
    @Named("sceneRepositoryOrderedScenesLiveData") val sceneRepositoryOrderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("sceneRepositoryOrderedFavoriteScenesLiveData") val sceneRepositoryOrderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData") val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>,
    @Named("unitRepositorySharedPreferences") val unitRepositorySharedPreferences: SharedPreferences,
    @Named("unitRepositoryCurrentUnitIdLiveData") val unitRepositoryCurrentUnitIdLiveData: MutableLiveData<Resource<Long>>,
    @Named("unitRepositoryResidenciesForAvailableUnitsLiveData") val unitRepositoryResidenciesForAvailableUnitsLiveData: MutableLiveData<Resource<List<Residency>>>,
    @Named("virtualKeyRepositoryPendingVirtualKeyLiveData") val virtualKeyRepositoryPendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey>,
) : AuthRepository {

    companion object {

        /**
         * True when either a basic-auth pair or an OAuth credentials row is stored. It reads the
         * database on the calling thread, which is why loggedInLiveData calls it from the disk
         * executor.
         */
        fun hasCredentials(repository: AuthRepositoryImpl): Boolean {
            return repository.authDao.getAuthPair() != null ||
                    repository.oAuthDao.getCredentials() != null
        }
    }

    // Bound to the looper of the thread that builds this object, and throws if that thread has
    // none. Every delayed expiry logout and OAuth refresh runs on that looper's thread.
    val handler = Handler(Looper.myLooper() ?: throw IllegalStateException("myLooper returned null"))
    // The expiry logout scheduled for the current token, if any.
    private var expiryLogout: Runnable? = null
    // Created on the first read of `.value`, for example by isLoggedIn. Its first value is posted
    // after a database read on the disk executor, so observers see no value until that read
    // finishes. The login methods and logout then post true or false into it.
    val loggedInLiveData =  lazy {
        MutableLiveData<Boolean>().also { liveData ->
            executorProvider.diskIO.execute {
                liveData.postValue(hasCredentials(this))
            }
        }
    }

    override fun auth(username: String, password: String): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        
        // Checked before any request is made, so external deployments fail immediately. The throw
        // means nothing is returned to the caller.
        if (sdkConsumer != DeploymentType.INTERNAL) {
            throw IllegalStateException("This method is not available to external SDK partners. " +
                "Please use the authWithToken method instead.")
        }
        
        // OkHttp builds an HTTP Basic `Authorization` header value from the username and password.
        val basicAuth: String = Credentials.basic(
            username,
            password
        )

        // A failed call, a non-success response or an empty body all fall to `run` and post
        // success(false), not an error Resource. On success the insert and listener run on the
        // disk executor, because the DAO blocks.
        return Transformations.switchMap(authService.exchangeTokenWithRefresh(basicAuth)) { exchangeTokenWithRefreshResponse ->
            (exchangeTokenWithRefreshResponse as? ApiSuccess)?.body
                ?.let { response ->
                    executorProvider.diskIO.execute {
                        // log in the user
                        authDao.insert(AuthPair(username, response.jwt, response.refresh))

                        // The `also` block runs only after onLogin returns. It then starts the JWT
                        // expiry timer and posts the logged-in state and the result.
                        onLogoutListenerInterface.onLogin(response, username, context).also {
                            updateJwt(response.jwt)
                            loggedInLiveData.value.postValue(true)
                            resultLiveData.postValue(Resource.success(true))
                        }
                    }
                } ?: run {
                // The `exchangeTokenWithRefresh` response was not successful.
                resultLiveData.postValue(Resource.success(false))
            }
            resultLiveData
        }
    }

    override fun authVerify(emailAddress: String, code: String): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        // No onLogin callback and no updateJwt call happen on this path, so no expiry logout is
        // scheduled for the stored token.
        return Transformations.switchMap(authService.authVerify(code, emailAddress)) { authTokenResponse ->
            (authTokenResponse as? ApiSuccess)?.body
                ?.let { response ->
                    // temporarily set user token until the set password call is finished
                    executorProvider.diskIO.execute {
                        // replace current credentials
                        authDao.deleteAll()
                        // Both credential tables are cleared first, so that only this auth pair
                        // remains for hasCredentials and refreshAuth to find.
                        oAuthDao.deleteAll()
                        authDao.insert(AuthPair(emailAddress, response.jwt, ""))

                        loggedInLiveData.value.postValue(true)
                        resultLiveData.postValue(true)
                    }
                } ?: run {
                // The `authVerify` response was not successful.
                resultLiveData.postValue(false)
            }
            resultLiveData
        }
    }

    override fun authWithToken(
        authCode: String,
        clientId: String,
        redirectUri: String,
        clientSecret: String
    ): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        // The redirect URI is percent-encoded before it is sent to the OAuth exchange.
        val encodedRedirectUri = Uri.encode(redirectUri)
        // The client secret is stored with the tokens so that refreshAuth can later send it with
        // the refresh-token grant.
        return Transformations.switchMap(oAuthService.exchangeAuthCode(authCode, clientId, "authorization_code", encodedRedirectUri, clientSecret)) { result ->
            (result as? ApiSuccess)?.body
                ?.let { response ->
                    executorProvider.diskIO.execute {
                        // log in the user
                        oAuthDao.insert(
                            OAuthCredentials(
                                response.accessToken,
                                clientSecret,
                                response.refreshToken,
                                clientId))

                        // Schedules a refresh when the access token expires: expiresIn is in
                        // seconds, so 3600 becomes a delay of 3,600,000 ms.
                        handler.postDelayed(
                            {
                                // if the creds don't match what's in the db, the ones in the db
                                // were refreshed this session so don't try to refresh these
                                val refreshedCredentials = oAuthDao.getCredentials()
                                // If the stored tokens no longer match this response, a refresh
                                // has already replaced them and started its own timer, so this
                                // callback does nothing. This avoids two refresh chains running at
                                // once.
                                if (refreshedCredentials != null &&
                                    refreshedCredentials.accessToken == response.accessToken &&
                                    refreshedCredentials.refreshToken == response.refreshToken
                                ) {
                                        // Runs on the handler's thread, and refreshAuth makes a
                                        // blocking network call.
                                        refreshAuth()
                                }
                            },
                            response.expiresIn.toLong() * 1000L
                        )

                        // The logged-in flag and the result are posted only after the listener's
                        // onOAuthLogin returns.
                        onLogoutListenerInterface.onOAuthLogin(response, clientId, context).also {
                            loggedInLiveData.value.postValue(true)
                            resultLiveData.postValue(Resource.success(true))
                        }
                    }
                } ?: run {
                // The `exchangeAuthCode` response was not successful.
                resultLiveData.postValue(Resource.success(false))
            }
            resultLiveData
        }
    }

    override fun getAccountHasPassword(emailAddress: String, code: String): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        // Any non-success response or missing body is reported as success(false), the same as an
        // account without a password.
        return Transformations.switchMap(authService.getAccountInfo(code, emailAddress)) { accountInfoResponse ->
            resultLiveData.postValue(Resource.success((accountInfoResponse as? ApiSuccess)?.body?.hasPassword ?: false))
            resultLiveData
        }
    }

    // The first call here triggers the lazy creation and the database read.
    override fun isLoggedIn() = loggedInLiveData.value

    override fun logout() {
        // All deletion runs on the disk executor; every table is wiped, then cached LiveData and
        // preferences are reset.
        executorProvider.diskIO.execute {
            // Each deleteAll runs in sequence on the disk executor thread.
            accountDao.deleteAll()
            alexaForResidentialResidentLinkDao.deleteAll()
            assortmentDao.deleteAll()
            amenityDao.deleteAll()
            amenityReservationDao.deleteAll()
            amenityScheduleDao.deleteAll()
            authDao.deleteAll()
            buildingAccessOptionDao.deleteAll()
            buildingDao.deleteAll()
            buildingConfigurationDao.deleteAll()
            dataRetentionPeriodDao.deleteAll()
            deviceDao.deleteAllDevices()
            doorCodeDetailDao.deleteAll()
            eventTypeDao.deleteAll()
            featureDao.deleteAllFeatures()
            featureTypeTriggerDao.deleteAll()
            guestDao.deleteAll()
            hubDao.deleteAllHubs()
            integrationDao.deleteAllIntegrations()
            notificationDao.deleteAllNotifications()
            notificationPreferenceDao.deleteAllNotificationPreferences()
            oAuthDao.deleteAll()
            recentsDao.deleteAll()
            recentRoutineDao.deleteAll()
            residencyDao.deleteAll()
            roomDao.deleteAll()
            routineActionDao.deleteAll()
            routineDao.deleteAll()
            routineTriggerDao.deleteAll()
            sceneActionDao.deleteAll()
            sceneDao.deleteAll()
            unitDao.deleteAll()
            unitDataRetentionDao.deleteAll()
            virtualKeyAccessOptionDao.deleteAll()
            virtualKeyDao.deleteAll()
            // State owned by other repositories is reset to success(null), or to plain null for
            // pending items, so that observers drop cached data from the old account.
            deviceRepositoryOrderedFavoriteDevicesLiveData.postValue(Resource.success(null))
            // `apply()` clears the preferences in memory at once and writes to disk
            // asynchronously.
            featureRepositorySharedPreferences.edit().clear().apply()
            featureRepositoryMqttConnectionStatusLiveData.postValue(Resource.success(null))
            mobileDevicesRepositorySharedPreferences.edit().clear().apply()
            roomRepositoryOrderedRoomsLiveData.postValue(Resource.success(null))
            routineRepositoryPendingRoutineLiveData.postValue(null)
            routineRepositoryOrderedRoutinesLiveData.postValue(Resource.success(null))
            sceneRepositoryPendingSceneLiveData.postValue(null)
            sceneRepositoryOrderedScenesLiveData.postValue(Resource.success(null))
            sceneRepositoryOrderedFavoriteScenesLiveData.postValue(Resource.success(null))
            triggerRepositoryPendingRoutineTriggerDeletionsLiveData.postValue(null)
            unitRepositorySharedPreferences.edit().clear().apply()
            unitRepositoryCurrentUnitIdLiveData.postValue(Resource.success(null))
            unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(Resource.success(null))
            virtualKeyRepositoryPendingVirtualKeyLiveData.postValue(null)
            // Drops every pending callback, including a scheduled token refresh or expiry logout.
            handler.removeCallbacksAndMessages(null)
            // Posted only after every table and cache above has been cleared, so observers that
            // see false find no leftover data.
            loggedInLiveData.value.postValue(false)
            // The listener is told about the logout on the network executor, after the cleanup has
            // finished on this thread.
            executorProvider.networkIO.execute { onLogoutListenerInterface.onLogoutProcessed() }
        }
    }

    // A stored auth pair wins over OAuth credentials. Returns true after a successful refresh. A
    // thrown exception returns false without logging out. An unsuccessful response, an empty body
    // or having no credentials at all logs out and returns false.
    override fun refreshAuth(): Boolean {
        val authPair = authDao.getAuthPair()
        val oAuth = oAuthDao.getCredentials()
        if (authPair != null) {
            val resp = try {
                // `execute()` is a synchronous network call that blocks the calling thread until
                // it completes.
                authService.refreshToken(RefreshBody(authPair.username, authPair.refresh)).execute()
            } catch (exception: Exception){
                Timber.e(exception, "Error refreshing auth token: ")
                return false
            }

            if (resp.isSuccessful) {
                resp.body()?.let { refreshResponse ->
                    authDao.updateJwt(refreshResponse.jwt)
                    // Replaces the pending expiry logout with one for the new JWT's `exp`.
                    updateJwt(refreshResponse.jwt)
                    return true
                }
            }

        } else if(oAuth != null) {
            val resp = try {
                oAuthService.refreshOAuthToken(oAuth.refreshToken, oAuth.clientId, "refresh_token", oAuth.clientSecret).execute()
            } catch (exception: Exception){
                Timber.e(exception, "Error refreshing oAuth token: ")
                return false
            }

            if (resp.isSuccessful) {
                resp.body()?.let { refreshResponse ->
                    executorProvider.diskIO.execute {
                        // The upsert is queued on the disk executor, so this method can return
                        // true before the new tokens are saved.
                        oAuthDao.upsert(OAuthCredentials(refreshResponse.accessToken, oAuth.clientSecret, refreshResponse.refreshToken, oAuth.clientId))
                    }

                    // Refresh again once the new access token expires.
                    handler.postDelayed(
                        {
                            // Each successful OAuth refresh schedules the next one. For example,
                            // expiresIn 900 fires again after 900,000 ms, and logout cancels the
                            // chain.
                            refreshAuth()
                        },
                        refreshResponse.expiresIn.toLong() * 1000L
                    )
                    return true
                }
            }
        }

        // Reached when there are no credentials, or when either refresh got an unsuccessful
        // response or an empty body.
        logout()
        return false
    }

    override fun resendWelcomeEmail(residentId: Long): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(authService.resendWelcomeEmail(residentId)) { response ->
            liveData.postValue(response is ApiEmpty)
            liveData
        }
    }

    override fun sendPasswordResetEmail(emailAddress: String): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(authService.sendPasswordResetEmail(emailAddress)) { response ->
            liveData.postValue(response is ApiEmpty)
            liveData
        }
    }

    override fun sendWelcomeEmail(emailAddress: String): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(authService.sendWelcomeEmail(emailAddress)) { response ->
            liveData.postValue(response is ApiEmpty)
            liveData
        }
    }

    override fun setPassword(emailAddress: String, code: String, newPassword: String): LiveData<Resource<Boolean>> {
        val resultLiveData = MutableLiveData<Resource<Boolean>>()
        val setPasswordBody = SetPasswordBody(newPassword, emailAddress, code)
        // Works like auth, but first deletes both credential tables so that any OAuth row, or the
        // temporary pair left by authVerify, is replaced by this auth pair.
        return Transformations.switchMap(authService.setPassword(setPasswordBody)) { setPasswordResponse ->
            (setPasswordResponse as? ApiSuccess)?.body
                ?.let { response ->
                    executorProvider.diskIO.execute {
                        // replace current credentials
                        authDao.deleteAll()
                        oAuthDao.deleteAll()
                        authDao.insert(AuthPair(emailAddress, response.jwt, response.refresh))

                        // As in auth, the expiry timer and state updates run only after onLogin
                        // returns.
                        onLogoutListenerInterface.onLogin(response, emailAddress, context).also {
                            updateJwt(response.jwt)
                            loggedInLiveData.value.postValue(true)
                            resultLiveData.postValue(Resource.success(true))
                        }
                    }
                } ?: run {
                // The `setPassword` response was not successful.
                resultLiveData.postValue(Resource.success(false))
            }
            resultLiveData
        }
    }

    /**
     * Calls logout if the jwt expires
     */
    fun updateJwt(jwt: String) {
        // Cancels the previous expiry logout, so at most one is pending at a time. A token with no
        // usable `exp` therefore leaves no timer.
        expiryLogout?.let { handler.removeCallbacks(it) }
        expiryLogout = null
        // A JWT has three dot-separated parts: header, payload and signature. Any other shape is
        // ignored and no timer is set.
        jwt.split(".").takeIf { parts -> parts.size == 3 }
            ?.let { parts ->
                val jwtPayloadString = String(Base64.decode(parts[1], Base64.URL_SAFE))
                val jwtPayload = JsonParser.parseString(jwtPayloadString).asJsonObject
                if (jwtPayload.has("exp")) {
                    val timeInSeconds = System.currentTimeMillis() / 1000
                    // `exp` is in seconds since the epoch. A non-numeric value throws
                    // NumberFormatException.
                    val expTime = jwtPayload.get("exp").asString.toLong()
                    // An `exp` at or before now schedules nothing and does not log out now. For
                    // example, now 1000 and exp 4600 give a delay of 3600 × 1000 = 3,600,000 ms.
                    if (expTime > timeInSeconds ) {
                        // The runnable is kept in expiryLogout so that the next updateJwt call can
                        // cancel it.
                        val logoutRunnable = Runnable { logout() }
                        expiryLogout = logoutRunnable
                        handler.postDelayed(logoutRunnable, (expTime - timeInSeconds) * 1000)
                    }
                }
            }
    }
}
