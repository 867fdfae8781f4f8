/*
 * Manages features, devices and the MQTT link. Feature reads go through NetworkBoundResource, so
 * callers observe Room queries while each request refetches from the server and merges the
 * response into the stored rows. Value changes are passed as runnables to the network or disk
 * dispatcher, and repeated changes to one feature are debounced on a Handler keyed by feature id.
 * The MQTT manager is created lazily with a client id kept in shared preferences, and connect and
 * unsubscribeAndDisconnect are guarded by the connected and topicsSubscribed flags, which this
 * class only ever resets to false.
 */
package app.feature.dao

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.CertificateService
import api.DeviceService
import api.FeatureService
import app.api.response.ApiResponse
import app.device.DeviceDao
import app.dispatch.DispatcherProvider
import app.doorcode.DoorCodeDetailDao
import app.hub.dao.HubDao
import iot.security.IotKeystoreManager
import app.repository.NetworkBoundResource
import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.sollarix.core.R
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.FeatureResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * The FeatureRepositoryImpl is responsible for managing [Feature] objects. This includes retrieving
 * the data from the [FeatureService] and persisting the data.
 *
 * When a feature value is requested to be changed by the user, a new update is queued in
 * [updateRunnables] and a timer is started in the [updateHandler]. If the same feature value is
 * queued again before the update is triggered, the timer is cancelled (to restart the wait process).
 */
class FeatureRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val deviceDao: DeviceDao,
    val doorCodeDetailDao: DoorCodeDetailDao,
    val featureDao: FeatureDao,
    val hubDao: HubDao,
    private val unitRepository: UnitRepository,
    val certificateService: CertificateService,
    private val deviceService: DeviceService,
    val featureService: FeatureService,
    val executorProvider: DispatcherProvider,
    @Named("featureRepositorySharedPreferences") val sharedPreferences: SharedPreferences,
    @Named("featureRepositoryDeviceConnectionStatusLiveData") val mqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>
) : FeatureRepository {

    /**
     * The delay before a scheduled feature update is run
     */
    private val delayInMillis = 10000L

    /**
     * A handler used to post delayed feature updates.
     */
    val updateHandler = Handler(Looper.myLooper() ?: error("myLooper returned null"))

    /**
     * A mapping of each feature to its scheduled update, which runs after [delayInMillis].
     */
    val updateRunnables = LongSparseArray<Runnable>()
    /**
     * Like updateHandler, bound to the Looper of the constructing thread, so building the
     * repository on a thread without a Looper throws from error().
     */
    val subscriptionHandler = Handler(Looper.myLooper() ?: error("myLooper returned null"))
    /**
     * LongSparseArray keys on primitive long ids without boxing them.
     */
    val subscriptionRunnables = LongSparseArray<Runnable>()

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException;
     * unsubscribeAndDisconnect reads the feature and hub topics whenever topicsSubscribed is true,
     * so both must be set by then.
     */
    lateinit var featureTopicUrl: String
    lateinit var hubTopicUrl: String
    lateinit var doorCodeTopicUrl: String

    /**
     * Built on first access, which in this class happens in connect.
     */
    val mqttManager: AWSIotMqttManager by lazy {

        // The client id is "mobile_" plus the identifier persisted in preferences, so the same id
        // is reused across launches.
        AWSIotMqttManager("mobile_${getSollarixDeviceIdentifier()}", context.getString(R.string.aws_iot_endpoint_url))
    }

    /**
     * Lets connect return early once connected; unsubscribeAndDisconnect clears it.
     */
    var connected = false
    var topicsSubscribed = false

    private lateinit var subscribedTopic: String

    /**
     * Created on the first getUnitSubscription call with this repository, after which the same
     * instance is always returned.
     */
    private val unitSubscriptionLiveData: MutableLiveData<Resource<Unit>> by lazy {
        HubMessagesLiveData(this)
    }

    fun getUnitSubscription(): MutableLiveData<Resource<Unit>> = unitSubscriptionLiveData

    /**
     * Connects the MQTT manager if a keystore is available and it is not connected yet
     */
    fun connect() {

        if (connected) {
            return
        }

        val keystoreManager = IotKeystoreManager
        val context = context

        // Without a stored keystore the call does nothing and reports no status, so it can simply
        // be repeated once a keystore exists.
        if (keystoreManager.hasKeystore(context)) {

            // Connection results come back through ConnectionStatusCallback, which is handed this
            // repository.
            mqttManager.connect(keystoreManager.getKeystore(context), ConnectionStatusCallback(this))
        }
    }

    /**
     * Unsubscribes from topics before disconnecting. Each step catches AmazonClientException and
     * still clears its flag, so after a failure the repository treats itself as unsubscribed and
     * disconnected.
     */
    fun unsubscribeAndDisconnect() {

        if (topicsSubscribed) {
            Timber.d("Un-subscribing from topic")
            try {
                mqttManager.unsubscribeTopic(featureTopicUrl)
                mqttManager.unsubscribeTopic(hubTopicUrl)
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error un-subscribing from topics: ")
            }

            // Cleared even when unsubscribing threw.
            topicsSubscribed = false
        }

        if (connected) {

            Timber.d("Disconnecting from mqtt manager")

            try {
                mqttManager.disconnect()
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error disconnecting from mqtt manager: ")
            }

            // Cleared even when disconnect threw, so a later connect will try again.
            connected = false
        }
    }


    /**
     * Refetches on every call; the response is merged with the stored row in saveFeature, and
     * observers see the result through the Room query.
     */
    override fun getFeature(featureId: Long): LiveData<Resource<Feature>> {

        return object : NetworkBoundResource<Feature, FeatureResponse>(executorProvider) {

            override fun createCall() = featureService.observeFeature(featureId)

            override fun saveCallResult(item: FeatureResponse) = saveFeature(item)

            override fun shouldFetch(data: Feature?) = true

            override fun loadFromDb() = featureDao.observeFeature(featureId)

        }.asLiveData()
    }

    /**
     * Features are fetched through the device endpoint, so each refresh also rewrites the device
     * row before its features.
     */
    override fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>> {


        return object : NetworkBoundResource<List<Feature>, DeviceResponse>(executorProvider) {

            override fun saveCallResult(item: DeviceResponse) {

                saveDeviceAndFeatures(item)

            }

            override fun shouldFetch(data: List<Feature>?) = true

            override fun createCall(): LiveData<ApiResponse<DeviceResponse>> {

                return deviceService.observeDevice(deviceId)
            }

            override fun loadFromDb(): LiveData<List<Feature>> {

                return featureDao.observeFeaturesForDevice(deviceId)
            }

        }.asLiveData()
    }

    /**
     * Returns a stable client id. On the first call no value is stored, so a random UUID is
     * generated and saved; later calls return the saved string. apply() writes asynchronously, but
     * the in-memory preferences already hold the value for the next read.
     */
    override fun getSollarixDeviceIdentifier(): String {

        val key = "iotClientId"

        val preferences = sharedPreferences
        val currentValue = preferences.getString(key, null)
        val iotClientId = if (currentValue != null) currentValue else {
            UUID.randomUUID().toString()
        }

        // Writes only when the key is absent, so an existing id is never replaced.
        if (!preferences.contains(key)) {
            preferences.edit().putString(key, iotClientId).apply()
        }

        return iotClientId
    }

    override fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>> = mqttConnectionStatusLiveData



    /**
     * Maps every emission of the current unit id onto one shared LiveData. SUCCESS only triggers
     * connect(), whose own connected check prevents repeat connections, and posts no value here;
     * ERROR and LOADING are forwarded.
     */
    override fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Unit?>> {

        val subscriptionLiveData = MutableLiveData<Resource<Unit?>>()

        var connected = false

        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { currentUnitResult ->

            subscriptionLiveData.apply {
                when (currentUnitResult.status) {

                    Status.SUCCESS -> {

                        if (!connected) {
                            connect()
                        }

                    }

                    Status.ERROR -> {
                        // Falls back to UNKNOWN_ERROR_CODE when the unit result carries no error
                        // code.
                        postValue(Resource.error(currentUnitResult.message, null,
                            currentUnitResult.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    }

                    Status.LOADING -> {
                        postValue(Resource.loading())
                    }
                }
            }
        }
    }

    /**
     * The returned LiveData starts empty and receives its value only from FeatureUpdateAsync
     * running on the network dispatcher.
     */
    override fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean> {

        val returnLiveData = MutableLiveData<Boolean>()

        executorProvider.networkIO.execute(FeatureUpdateAsync(this, featureId, newValue, returnLiveData))


        return returnLiveData
    }

    /**
     * The delayInMillis parameter shadows the 10-second field and is passed on unchanged; the work
     * starts on the disk dispatcher rather than the network one.
     */
    override fun updateFeatureValueDelayed(featureId: Long, newValue: Float, delayInMillis: Long): LiveData<Boolean> {

        val updateStatusLiveData = MutableLiveData<Boolean>()

        executorProvider.diskIO.execute(DelayedFeatureUpdate(this, featureId, newValue, delayInMillis, updateStatusLiveData))

        return updateStatusLiveData
    }


    /**
     * The whole list of (feature id, value) pairs is handled by one FeatureBatchUpdate runnable,
     * which reports a single Boolean.
     */
    override fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>): LiveData<Boolean> {

        val returnLiveData = MutableLiveData<Boolean>()
        executorProvider.networkIO.execute(FeatureBatchUpdate(featureValuePairList, returnLiveData, this))

        return returnLiveData
    }

    /**
     * Debounces per feature using the 10000 ms field. For example, calls for feature 7 at 0 s and
     * 4 s cancel the first runnable, and only the second runs, at 14 s on the updateHandler's
     * Looper thread.
     */
    fun scheduleDelayedUpdate(featureId: Long, newValue: Float?) {

        // Cancel a pending update for this feature before scheduling a new one
        val existingRunnable = updateRunnables[featureId]

        if (existingRunnable != null) {
            // Removing from both the map and the handler keeps the map from holding a runnable
            // that will never run.
            updateRunnables.remove(featureId)
            updateHandler.removeCallbacks(existingRunnable)
        }

        // newValue may be null and is passed to FeatureFetchScheduler as is.
        val handlerRunnable = FeatureFetchScheduler(this, featureId, newValue)
        updateRunnables.put(featureId, handlerRunnable)

        updateHandler.postDelayed(handlerRunnable, delayInMillis)
    }

    /**
     * Upserts the device first, then each feature in the response merged with its stored row.
     */
    private fun saveDeviceAndFeatures(response: DeviceResponse) {

        val device = Device(response)

        deviceDao.upsert(device)

        // Features missing from the response are left in the table.
        response.features.forEach { featureResponse ->

            val feature = featureDao.getFeature(featureResponse.id)
            // getFeature returns null for an id not yet stored, so new and existing features share
            // this path.
            featureDao.upsert(Feature(featureResponse, feature))
        }
    }

    private fun saveFeature(response: FeatureResponse) {

        val featureId = response.id
        val existingFeature = featureDao.getFeature(featureId)
        // The stored row, or null when the id is new, is given to the Feature constructor together
        // with the response.
        val updatedFeature = Feature(response, existingFeature)

        featureDao.upsert(updatedFeature)
    }
}
