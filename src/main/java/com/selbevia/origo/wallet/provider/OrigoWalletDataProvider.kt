/*
 * Builds and sends cloud provisioning requests, keeps each backend response in secured storage as
 * one JSON map keyed by instance ID, and keeps the card statuses in that map current.
 * startProvisioning gathers device capabilities into a JSON request and enqueues it with a
 * ProvisionResponseHandler. validateStoredResponse must succeed before resumePendingProvisioning
 * or refreshPendingCardStatus, because it sets the pending response they act on.
 * setCardStatusListeners starts a background pass that queries each stored card's status, updates
 * or drops entries, and notifies listeners on the main thread. Storage keys, log texts and request
 * constants come from the companion's string routines, which share mutable tables.
 */
package com.selbevia.origo.wallet.provider

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.decoder.runtime.DecodeState2
import com.decoder.runtime.CursorState
import com.decoder.runtime.DecodeState4
import com.decoder.runtime.cache.ReflectionCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.ble.OrigoBleSupportHelper
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.apiendpoint.PostFormEndpoint
import com.selbevia.origo.network.apiendpoint.GetResourceEndpoint
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.request.Capabilities
import com.selbevia.origo.provisioning.data.request.DeviceProperties
import com.selbevia.origo.provisioning.data.request.GoogleWallet
import com.selbevia.origo.provisioning.data.request.IdentityPositioning
import com.selbevia.origo.provisioning.data.request.OrigoSdkProperties
import com.selbevia.origo.provisioning.data.request.ProvisonDataRequest
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.data.response.ResponseHeader
import com.selbevia.origo.wallet.features.DeviceFeatures
import com.selbevia.origo.encoding.DeviceFeatureChecker
import com.selbevia.origo.wallet.WalletNavigator
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener

import java.lang.reflect.Method

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Class is responsible for
 * 1. Checking for network connectivity
 * 2. Cloud provisioning data fetching
 * 3. Parsing the data response
 * 4. Maintaining Map of [OrigoProvisionResponse] in storage
 * 5. Validating the saved [OrigoProvisionResponse]
 * 6. Separating in-valid responses and valid responses
 */
internal class OrigoWalletDataProvider(private val context: Context) {

    /**
     * Built once per instance by decodeShifted writing into a one-slot array, then interned; it is
     * the first of the three strings sent in the request's extensions list.
     */
    private val appIdentifier = (arrayOfNulls<Any>(1).also {
        decodeShifted(
            true,
            TextUtils.lastIndexOf("", '0', 0) + 13,
            "",
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 269,
            TextUtils.indexOf("", "") + 2,
            it
        )
    }[0] as String).intern()
    /**
     * Second entry of the extensions list in startProvisioning, built by decodeString when the
     * provider is constructed.
     */
    private val sdkIdentifier = (arrayOfNulls<Any>(1).also {
        decodeString(false, "", intArrayOf(), it)
    }[0] as String).intern()
    /**
     * Third entry of the extensions list; any exception thrown by decodeShifted here propagates
     * out of the constructor.
     */
    private val platformIdentifier = (arrayOfNulls<Any>(1).also {
        decodeShifted(
            false,
            4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            "",
            (ViewConfiguration.getScrollBarSize() shr 8) + 270,
            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            it
        )
    }[0] as String).intern()
    /**
     * Used only as the name of the single header attached to the provisioning request; the header
     * value is built per call in startProvisioning.
     */
    private val userAgentHeader = (arrayOfNulls<Any>(1).also {
        decodeString(true, "", intArrayOf(), it)
    }[0] as String).intern()
    /**
     * Used twice in the request: as the version of the GoogleWallet block and as the sdkVersion of
     * the IdentityPositioning block, so changing it changes both.
     */
    private val walletProviderId = (arrayOfNulls<Any>(1).also {
        decodeShifted(
            true,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2,
            "",
            261 - ExpandableListView.getPackedPositionGroup(0L),
            TextUtils.getOffsetBefore("", 0) + 1,
            it
        )
    }[0] as String).intern()
    /**
     * A decoded prefix followed by the platform release string, sent as osVersion in
     * DeviceProperties. Inside startProvisioning a local named userAgent hides this field after
     * its declaration, and only the DeviceProperties built before that line read this field.
     */
    private val userAgent = StringBuilder(24).append(
        (arrayOfNulls<Any>(1).also {
            decodeString(false, "", intArrayOf(), it)
        }[0] as String).intern()
    ).append(Build.VERSION.RELEASE).toString()
    /**
     * Sent as the type of the GoogleWallet block in every provisioning request.
     */
    private val walletServiceName = (arrayOfNulls<Any>(1).also {
        decodeString(true, "", intArrayOf(), it)
    }[0] as String).intern()
    /**
     * Sent as the type of the IdentityPositioning block in every provisioning request.
     */
    private val walletPositionKey = (arrayOfNulls<Any>(1).also {
        decodeShifted(
            false,
            TextUtils.getTrimmedLength("") + 11,
            "",
            269 - TextUtils.indexOf("", '0', 0),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 7,
            it
        )
    }[0] as String).intern()

    /**
     * Set to true when the refresh coroutine starts and back to false when it ends, so
     * setCardStatusListeners skips launching a new pass while one is running.
     */
    private var refreshing = false
    /**
     * Replaced wholesale on each setCardStatusListeners call and read only when notifying, so the
     * listeners notified are those registered at the end of the pass, not at its start.
     */
    private var cardStatusListeners: List<OrigoWalletCardStatusListener> = emptyList()
    /**
     * Instance ID and response chosen by validateStoredResponse, the only member that assigns it;
     * while it is null, resumePendingProvisioning only logs and refreshPendingCardStatus returns
     * PROVISION_NOT_INITIATED.
     */
    private var pendingResponse: Pair<String, OrigoProvisionResponse>? = null

    /**
     * Returns current network connectivity status
     * @return true if connected to internet using either wifi or mobile network
     */
    @VisibleForTesting
    internal fun isNetworkConnected(): Boolean {
        // The service name comes from decodeShifted and the result is cast to ConnectivityManager;
        // if the name resolved to another service or to null, the cast would throw instead of
        // returning false.
        val cm = context.getSystemService(
            (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    true,
                    12 - View.resolveSizeAndState(0, 0, 0),
                    "",
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 302,
                    2 - TextUtils.indexOf("", '0'),
                    it
                )
            }[0] as String).intern()
        ) as ConnectivityManager

        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        // A null active network and a network that is present but not connected both give false.
        return if (activeNetwork?.isConnected == true) {
            true
        } else {
            false
        }
    }

    /**
     * Resumes provisioning when a pending response is available.
     *
     * If a pending provisioning response is found:
     * - Updates its card status to [OrigoProvisioning.CardStatus.PROVISION_INITIATED]
     * - Persists the updated response
     * - Starts the provisioning screen with the response intent
     *
     * Otherwise an error is logged.
     */
    fun resumePendingProvisioning() {
        // Acts on the response chosen by an earlier successful validateStoredResponse; without it,
        // nothing is persisted or started and only an error is logged.
        pendingResponse?.let {
            val provisionResponse = it.second
            // The status is changed on the same object held by pendingResponse, so a later
            // refreshPendingCardStatus sees PROVISION_INITIATED until it fetches a new status.
            provisionResponse.cardStatus =
                OrigoProvisioning.CardStatus.PROVISION_INITIATED
            // Persisting before the activity starts means the stored map already shows
            // PROVISION_INITIATED when the provisioning screen reads it.
            savePendingResponse(it.first, it.second)
            // The intent carries the updated response, so the screen receives the status set just
            // above.
            context.startActivity(
                WalletNavigator.WalletIntentFactory.createProvisioningIntent(
                    context, provisionResponse
                )
            )
        } ?: logger.error(
            (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    false,
                    MotionEvent.axisFromString("") + 30,
                    "",
                    293 - View.combineMeasuredStates(0, 0),
                    TextUtils.getOffsetAfter("", 0) + 10,
                    it
                )
            }[0] as String).intern()
        )
    }

    /**
     * Opens the wallet screen.
     *
     * Uses [WalletNavigator] to build the appropriate launch intent.
     */
    internal fun openWalletActivity() {
        context.startActivity(WalletNavigator.WalletIntentFactory.createWalletIntent(context));
    }

    /**
     * Opens the screen for a specific card.
     *
     * Uses [WalletNavigator] to build the appropriate launch intent.
     *
     * @param cardId The unique identifier of the card to display
     */
    fun openCardActivity(cardId: String) {
        context.startActivity(WalletNavigator.WalletIntentFactory.createCardIntent(context, cardId));
    }

    /**
     * Initiates the provisioning request sequence to the Origo backend.
     *
     * Checks for network connectivity first. If connected, builds the provisioning request
     * payload and sends it via [OrigoApiClient]; the result is handled by
     * [ProvisionResponseHandler].
     *
     * If no network is available, notifies the callback with a [OrigoEndpointSetupErrorResponse]
     * with [OrigoProvisioning.SetupStatus.NETWORK_ERROR].
     *
     * @param instanceId Provisioning instance ID
     * @param applicationId Card identifier sent in the Google Wallet part of the request
     * @param callback Optional callback to receive success or failure results
     * @param property Optional application properties (e.g., push identifier)
     */
    fun startProvisioning(
        instanceId: String,
        applicationId: String,
        callback: OrigoEndPointSetupCallback?,
        vararg property: OrigoApplicationProperty
    ) {
        // Every request is built and sent only when a network is available; otherwise the callback
        // gets NETWORK_ERROR at once on the calling thread.
        if (isNetworkConnected()) {

            // Only the first property whose key is PUSH_ID is used; further PUSH_ID entries are
            // ignored.
            val dataProperty =
                property.find { it.pushKey() == OrigoApplicationProperty.Key.PUSH_ID }
            // With no PUSH_ID property, or a null value, the request carries an empty pushId
            // rather than omitting it.
            val dataPushId = dataProperty?.value() ?: ""

            val apiClient =
                OrigoApiClient.getInstance()

            // These three checks feed the Capabilities flags. The HCE result fills two positions,
            // and the third position is always true.
            val bleSupported = OrigoBleSupportHelper.hardwareSupportsBle(context)
            val hceSupported = DeviceFeatures.hasOffsetFeature(context)
            val userAuthenticationSupported = DeviceFeatureChecker.isFeatureSupported(context)
            val capabilities = Capabilities(
                bleSupported,
                userAuthenticationSupported,
                true,
                hceSupported,
                hceSupported
            )

            // osVersion here reads the userAgent field, because the local userAgent declared
            // further down is not yet in scope.
            val deviceProperties = DeviceProperties(
                capabilities = capabilities,
                deviceType = DeviceFeatures.getScreenSizeLabel(context),
                manufacturer = Build.MANUFACTURER,
                model = Build.MODEL,
                osVersion = userAgent
            )

            // The caller's applicationId is sent as the Google Wallet sessionId, while the
            // request's own applicationId below comes from OrigoMobileKeysApi.
            val googleWallet = GoogleWallet(
                type = walletServiceName,
                sessionId = applicationId,
                version = walletProviderId
            )

            val identifierPositioning = IdentityPositioning(
                type = walletPositionKey,
                sdkVersion = walletProviderId
            )

            val origoSdkProperties = OrigoSdkProperties(
                OrigoMobileKeysApi.getInstance().origoVersion
            )

            // instanceId becomes the requestId; the same value is handed to
            // ProvisionResponseHandler, which lets the response be stored under that ID.
            val provisionRequest = ProvisonDataRequest(
                applicationId = OrigoMobileKeysApi.getInstance().applicationId,
                deviceProperties = deviceProperties,
                googleWallet = googleWallet,
                requestId = instanceId,
                extensions = listOf(appIdentifier, sdkIdentifier, platformIdentifier),
                origoSdkProperties = origoSdkProperties,
                pushId = dataPushId,
                identityPositioning = identifierPositioning
            )

            // Gson already returns a String, so toString leaves the payload unchanged.
            val payload = Gson().toJson(provisionRequest).toString()

            val headers = ArrayList<Pair<String, String>>()
            // The header value is the SDK version followed by a decoded suffix; it is not
            // interned, unlike the other decoded strings.
            val userAgent = StringBuilder(25).append(OrigoMobileKeysApi.getInstance().origoVersion)
                .append(arrayOfNulls<Any>(1).also {
                    decodeString(true, "", intArrayOf(), it)
                }[0] as String).toString()
            headers.add(Pair(userAgentHeader, userAgent))

            // enqueue hands the request to OrigoApiClient, and the result reaches the callback
            // only through ProvisionResponseHandler, which receives this provider, the callback
            // and the instance ID.
            apiClient.enqueue(
                PostFormEndpoint(payload, headers),
                ProvisionResponseHandler(this, callback, instanceId)
            )
        } else {
            // A debug line is logged before the failure is reported; with a null callback the
            // failure is only logged.
            logger.debug(
                (arrayOfNulls<Any>(1).also {
                    decodeString(true, "", intArrayOf(), it)
                }[0] as String).intern()
            )
            callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status = OrigoProvisioning.SetupStatus.NETWORK_ERROR))
        }
    }


    /**
     * Fetches the latest card status from the backend and updates the pending response.
     *
     * If a pending response exists:
     * - Retrieves the current card status from the backend
     * - Updates the pending response's [OrigoProvisioning.CardStatus]
     * - Persists the updated response
     *
     * If no pending response is available, returns
     * [OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED].
     *
     * @return The latest known [OrigoProvisioning.CardStatus] for the pending response.
     */
    @WorkerThread
    internal fun refreshPendingCardStatus(): OrigoProvisioning.CardStatus {
        // Needs a pending response set by validateStoredResponse; otherwise no network call is
        // made.
        return pendingResponse?.let {
            val provisionResponse = it.second
            // fetchCardStatus runs the request on the calling thread, so this blocks until the
            // backend answers or the client gives up, hence the worker-thread rule.
            val cardStatus = fetchCardStatus(
                provisionResponse.provisioningData.googleWallet.cardInstanceId
            )
            provisionResponse.cardStatus = cardStatus
            // Any status from fetchCardStatus, including REVOKED, is written back; unlike the
            // listener refresh, this path never removes the entry.
            savePendingResponse(it.first, provisionResponse)
            cardStatus
        } ?: OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
    }

    /**
     * Validates a stored provisioning response by its instance ID.
     *
     * This method:
     * 1. Loads the stored response map.
     * 2. Retrieves the [OrigoProvisionResponse] matching the given [instanceId].
     * 3. Checks whether the response is still valid (time-based validation).
     * 4. If valid, sets it as the pending response.
     * 5. If invalid, removes the stale entry from storage.
     *
     * @param instanceId The instance ID identifying the stored response.
     * @return `true` if the stored response exists and is still valid;
     *         `false` if no response is found or if it has expired.
     */
    fun validateStoredResponse(instanceId: String): Boolean {
        // Loads the whole map even when only one entry is needed, because storage holds the map as
        // a single JSON value.
        val responseMap = loadResponseMap()
        // An unknown instanceId returns false without touching storage or pendingResponse.
        return responseMap[instanceId]?.let {
            if (isResponseFresh(it)) {
                // A fresh entry replaces any earlier pending response, even one for another
                // instance ID.
                pendingResponse = Pair(instanceId, it)
                logger.debug(
                    (arrayOfNulls<Any>(1).also { out ->
                        decodeString(true, "", intArrayOf(), out)
                    }[0] as String).intern()
                )
                true
            } else {
                logger.debug(
                    (arrayOfNulls<Any>(1).also { out ->
                        decodeShifted(
                            true,
                            Color.alpha(0) + 27,
                            "",
                            257 - TextUtils.indexOf("", ""),
                            3 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            out
                        )
                    }[0] as String).intern()
                )
                // A stale entry is removed and the whole map is written back, so later lookups for
                // this ID return false straight away. pendingResponse is left as it was.
                responseMap.remove(instanceId)
                storeResponseMap(responseMap)
                false
            }
        } ?: false
    }

    /**
     * Registers card status listeners and triggers a refresh if one is not
     * already in progress.
     *
     * @param listeners List of [OrigoWalletCardStatusListener] to notify on card status change.
     */
    fun setCardStatusListeners(listeners: List<OrigoWalletCardStatusListener>) {
        // Listeners are replaced before the refreshing check, so a call made during a running pass
        // still changes whom that pass notifies.
        this.cardStatusListeners = listeners
        if (refreshing) return
        // The pass runs off the caller's thread on GlobalScope, since fetchCardStatus blocks for
        // each stored card.
        GlobalScope.launch {
            refreshing = true
            if (isNetworkConnected()) {
                // The map is read once at the start; responses stored by other paths during the
                // pass can be overwritten when the map is written back at the end.
                val responseMap = loadResponseMap()
                logger.debug(
                    StringBuilder(26).append(
                        (arrayOfNulls<Any>(1).also {
                            decodeRefreshMessage("", Color.red(0) + 57557, it)
                        }[0] as String).intern()
                    ).append(responseMap.size).toString()
                )
                // An explicit iterator is used so that entries can be removed while iterating
                // without a ConcurrentModificationException.
                val iterator = responseMap.entries.iterator()
                var changed = false
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val cardInstanceId = entry.value.provisioningData.googleWallet.cardInstanceId
                    // One blocking status request per stored entry, made one after another; a null
                    // or unexpected reply counts as PROVISION_NOT_INITIATED.
                    val cardStatus = fetchCardStatus(cardInstanceId)
                    logger.debug(
                        StringBuilder(30).append(
                            (arrayOfNulls<Any>(1).also {
                                decodeRefreshMessage("", ImageFormat.getBitsPerPixel(0) + 30468, it)
                            }[0] as String).intern()
                        ).append(cardStatus.name).toString()
                    )
                    // Decision per entry: REVOKED is removed; a fresh entry is updated only when
                    // the fetched status is neither PROVISION_NOT_INITIATED nor equal to the
                    // stored one; a stale entry is kept only when ACTIVE. For example, a stale
                    // entry fetched as PROVISION_NOT_INITIATED is removed, and a fresh ACTIVE
                    // entry fetched as ACTIVE is skipped.
                    if (cardStatus != OrigoProvisioning.CardStatus.REVOKED) {
                        if (isResponseFresh(entry.value)) {
                            if (cardStatus == OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
                                || entry.value.cardStatus == cardStatus
                            ) {
                                logger.debug(
                                    StringBuilder(29).append(
                                        (arrayOfNulls<Any>(1).also {
                                            decodeRefreshMessage(
                                                "",
                                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 7411,
                                                it
                                            )
                                        }[0] as String).intern()
                                    ).append(cardInstanceId).toString()
                                )
                                // Skipping here leaves changed untouched, so a pass in which every
                                // entry is skipped writes nothing and notifies no one.
                                continue
                            }
                            // Mutating entry.value also changes the object inside responseMap, so
                            // the final storeResponseMap keeps this status even though
                            // savePendingResponse already wrote a separately loaded copy.
                            entry.value.cardStatus = cardStatus
                            savePendingResponse(entry.key, entry.value)
                        } else {
                            // Stale entries of cards that are still active stay in storage
                            if (cardStatus == OrigoProvisioning.CardStatus.ACTIVE) {
                                continue
                            }
                            // Removal goes through the iterator, which keeps the loop valid and
                            // drops the entry from responseMap before it is written back.
                            iterator.remove()
                        }
                    } else {
                        iterator.remove()
                    }
                    // Reached only after an update or a removal; both continue paths skip it.
                    changed = true
                }
                logger.debug(
                    (arrayOfNulls<Any>(1).also {
                        decodeRefreshMessage("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19213, it)
                    }[0] as String).intern(),
                    responseMap.size
                )
                // Storage is rewritten and listeners notified only if at least one entry was
                // updated or removed during this pass.
                if (changed) {
                    storeResponseMap(responseMap)
                    logger.debug(
                        (arrayOfNulls<Any>(1).also {
                            decodeRefreshMessage("", 52609 - (Process.myPid() shr 22), it)
                        }[0] as String).intern()
                    )
                    // Listeners are called on the main thread through a new MainScope, and the
                    // list is read at this point rather than when the pass began.
                    MainScope().launch {
                        cardStatusListeners.forEach { it.onCardStatusChanged() }
                    }
                } else {
                    logger.debug(
                        (arrayOfNulls<Any>(1).also {
                            decodeRefreshMessage("", 17292 - SystemClock.uptimeMillis().compareTo(0L), it)
                        }[0] as String).intern()
                    )
                }
            } else {
                logger.debug(
                    (arrayOfNulls<Any>(1).also {
                        decodeRefreshMessage("", 563 - ExpandableListView.getPackedPositionGroup(0L), it)
                    }[0] as String).intern()
                )
            }
            // Reached after both branches, so an offline pass also clears the flag; an exception
            // thrown earlier in the coroutine would skip this line and leave it true.
            refreshing = false
        }
    }

    /**
     * The companion holds the storage, networking and string routines shared by every provider
     * instance, along with the mutable tables those routines read.
     */
    companion object {

        /**
         * Read by decodeName; it must be non-null and long enough whenever a name longer than one
         * character is built.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        /**
         * Second operand of the per-character transform in decodeShifted, so every decodeShifted
         * result depends on it.
         */
        private var charKey = 778793562
        /**
         * Read by decodeRefreshName under the same rules as byteTable in decodeName.
         */
        private var refreshByteTable: ByteArray? = byteArrayOf()
        /**
         * Combined by XOR with a fixed constant in decodeRefreshMessage to mask every value it
         * produces.
         */
        private const val REFRESH_KEY = 7073997390932332668L

        /**
         * One logger shared by all instances and by the companion functions, named after this
         * class.
         */
        private val logger = OrigoLogger.getLoggerFactory()
            .getLogger(OrigoWalletDataProvider::class.simpleName)

        /**
         * Gives code outside the instance the listener list most recently set on the given
         * provider.
         */
        internal fun getCardStatusListeners(provider: OrigoWalletDataProvider) = provider.cardStatusListeners

        @VisibleForTesting
        internal fun storeResponse(instanceId: String, response: OrigoProvisionResponse) {
            // Reads, changes and rewrites the whole map; an existing instanceId is overwritten in
            // place and keeps its position in the LinkedHashMap order.
            val responseMap = loadResponseMap()
            responseMap[instanceId] = response
            val json = Gson().toJson(responseMap)
            val storageKey = (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    false,
                    ExpandableListView.getPackedPositionGroup(0L) + 14,
                    "",
                    272 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                    it
                )
            }[0] as String).intern()
            // The map is stored as a single JSON string, so concurrent writers can overwrite each
            // other's changes.
            OrigoSecuredDataStorage.putString(storageKey, json)
        }

        /**
         * Only forwards to storeResponse, so saving a pending response also reloads the whole map
         * from storage.
         */
        private fun savePendingResponse(
            instanceId: String, response: OrigoProvisionResponse
        ) {
            storeResponse(instanceId, response)
        }

        /**
         * Reports a failed endpoint setup to [callback] on the main thread.
         *
         * A known [status] is passed on directly; otherwise [errorBody] is parsed as an
         * [OrigoProvisionErrorResponse] and its status message is logged.
         */
        @VisibleForTesting
        internal fun notifySetupFailure(
            errorBody: String,
            callback: OrigoEndPointSetupCallback?,
            status: OrigoProvisioning.SetupStatus?
        ) {
            val mobileKeysImpl = OrigoMobileKeysApi.getInstance().origoMobileKeysImpl as OrigoMobileKeysImpl
            // A non-null status is reported as given and errorBody is not read.
            if (status != null) {
                MainScope().launch {
                    callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status = status))
                }
                return
            }
            // Parsing is done only for logging; whatever the body holds, the callback later gets
            // API_REQUEST_ERROR.
            try {
                val errorResponse = GsonBuilder().serializeNulls().create()
                    .fromJson(errorBody, OrigoProvisionErrorResponse::class.java)
                // A body that parses to null, or has no header or status message, logs a decoded
                // fallback text instead.
                val responseHeader: ResponseHeader? = errorResponse?.responseHeader
                logger.debug(
                    responseHeader?.statusMessage ?: (arrayOfNulls<Any>(1).also {
                        decodeShifted(
                            false,
                            19 - Color.argb(0, 0, 0, 0),
                            "",
                            295 - Gravity.getAbsoluteGravity(0, 0),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            it
                        )
                    }[0] as String).intern()
                )
            } catch (e: JsonSyntaxException) {
                // Only JSON syntax errors are caught here; any other exception from parsing
                // propagates before the callback is notified.
                logger.debug(e.message)
            }
            // Reported through a new MainScope, so the callback runs on the main thread after this
            // function has returned.
            MainScope().launch {
                callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status = OrigoProvisioning.SetupStatus.API_REQUEST_ERROR))
            }
        }

        /**
         * Logs [errorMessage] and reports [OrigoProvisioning.SetupStatus.UNKNOWN_ERROR]
         * to [callback] on the main thread.
         */
        @VisibleForTesting
        internal fun notifyUnknownSetupError(errorMessage: String, callback: OrigoEndPointSetupCallback?) {
            // The decoded format string is handed to the logger with two arguments: a decoded
            // label and the caller's message.
            val format = (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    true,
                    33 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    "",
                    290 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 32,
                    it
                )
            }[0] as String).intern()
            val label = (arrayOfNulls<Any>(1).also {
                decodeString(false, "", intArrayOf(), it)
            }[0] as String).intern()
            // Logging happens on the calling thread, before the callback is scheduled on the main
            // thread.
            logger.debug(format, label, errorMessage)
            MainScope().launch {
                callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status = OrigoProvisioning.SetupStatus.UNKNOWN_ERROR))
            }
        }

        /**
         * Overwrites the stored map with exactly the given entries; unlike storeResponse, it does
         * not reload storage first.
         */
        private fun storeResponseMap(responseMap: HashMap<String, OrigoProvisionResponse>) {
            val storageKey = (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    false,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 14,
                    "",
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 271,
                    TextUtils.indexOf("", "", 0) + 12,
                    it
                )
            }[0] as String).intern()
            val json = Gson().toJson(responseMap)
            OrigoSecuredDataStorage.putString(storageKey, json)
        }

        @VisibleForTesting
        internal fun loadResponseMap(): LinkedHashMap<String, OrigoProvisionResponse> {
            // This key must match the ones built in storeResponse and storeResponseMap, or reads
            // and writes would go to different entries.
            val storageKey = (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    false,
                    14 - (Process.myTid() shr 22),
                    "",
                    271 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (KeyEvent.getMaxKeyCode() shr 16) + 12,
                    it
                )
            }[0] as String).intern()
            // Returned by storage when nothing is saved under the key, and parsed like any stored
            // value.
            val defaultJson = (arrayOfNulls<Any>(1).also {
                decodeShifted(
                    true,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 3,
                    "",
                    ExpandableListView.getPackedPositionChild(0L) + 318,
                    Color.rgb(0, 0, 0) + 16777217,
                    it
                )
            }[0] as String).intern()
            // Malformed stored JSON makes Gson throw JsonSyntaxException, which is not caught here
            // and reaches every caller that loads the map.
            val json = OrigoSecuredDataStorage.getString(storageKey, defaultJson)
            // The TypeToken keeps the generic value type, so Gson builds OrigoProvisionResponse
            // objects instead of generic maps, and the LinkedHashMap keeps the order in which
            // entries were stored.
            val responseMap: LinkedHashMap<String, OrigoProvisionResponse> = Gson().fromJson(
                json,
                object : TypeToken<LinkedHashMap<String, OrigoProvisionResponse>>() {}.type
            )
            return responseMap
        }

        /**
         * @param response The stored provisioning response
         * @return true if the response was generated less than an hour ago
         */
        private fun isResponseFresh(response: OrigoProvisionResponse): Boolean {
            // Compares wall-clock time with generatedTime, so changing the device clock can make
            // entries fresh or stale.
            val now = System.currentTimeMillis()
            val last = response.generatedTime
            // 3600000 ms is one hour. For example, a difference of 3599999 counts as fresh and
            // exactly 3600000 counts as stale; a generatedTime in the future gives a negative
            // difference, which counts as fresh.
            if ((now - last) < 3600000L) {
                return true
            }
            return false
        }

        @JvmStatic
        fun getActiveResponses(): ArrayList<OrigoProvisionResponse> {
            val allResponse = loadResponseMap()
            // The intermediate map keeps storage order, so the list follows the order in which
            // responses were first stored.
            val activeResponse: LinkedHashMap<String, OrigoProvisionResponse> = linkedMapOf()
            allResponse.entries.forEach {
                // Only ACTIVE entries are returned, whatever their age; freshness is not checked
                // here.
                if (it.value.cardStatus == OrigoProvisioning.CardStatus.ACTIVE)
                    activeResponse[it.key] = it.value
            }
            return ArrayList<OrigoProvisionResponse>(activeResponse.values)
        }


        /**
         * API 204 -> Active
         * API 410 -> Revoked
         * All remaining codes, and no response, -> Not provisioned
         */
        @WorkerThread
        internal fun fetchCardStatus(cardId: String): OrigoProvisioning.CardStatus {
            // Stays PROVISION_NOT_INITIATED when execute returns null, so a missing response and
            // an unknown code give the same result.
            var cardStatus = OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
            val statusResponse = OrigoApiClient.getInstance().execute(
                GetResourceEndpoint(cardId)
            )
            statusResponse?.let {
                // For example, 204 maps to ACTIVE and 410 to REVOKED; 261, 200 and any other code
                // all map to PROVISION_NOT_INITIATED.
                when (it.code) {
                    204 -> cardStatus = OrigoProvisioning.CardStatus.ACTIVE
                    410 -> cardStatus = OrigoProvisioning.CardStatus.REVOKED
                    261 -> cardStatus = OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
                    else -> cardStatus = OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED
                }
            }
            return cardStatus
        }

        /**
         * Decodes an encoded string from [charTable] and writes it to `out[0]`.
         */
        fun decodeString(reverse: Boolean, data: String, params: IntArray, out: Array<Any?>) {
            // Per-character flags: a flag equal to 1 selects the first of two transforms in the
            // chaining loop below.
            val bytes: ByteArray? = data.toByteArray(charset(""))
            val state = CursorState()
            // params must hold at least four values: start, length, shift and rotation, in that
            // order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The companion charTable is not modified; a mapped copy is built when the table is
            // non-null.
            var table = charTable
            // Each table character goes through a one-argument method found once by reflection and
            // cached under a fixed key, so later calls skip the lookup.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val args = arrayOf<Any?>(table[index].code)
                    try {
                        // Every reflective lookup in these routines follows this pattern: check
                        // ReflectionCache.methods by an integer key, load the class and method on
                        // a miss, and store the result.
                        var method = ReflectionCache.methods[1383571807]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 422,
                                SystemClock.elapsedRealtime().compareTo(0L) + 18,
                                (59241 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0x16, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383571807, method)
                        }
                        mapped[index] = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Unwraps the cause of a reflective failure, such as
                        // InvocationTargetException, so callers see the exception the invoked
                        // method threw.
                        throw t.cause ?: t
                    }
                }
                table = mapped
            }
            // Copies the window from start, so start + length must not exceed the table size or
            // arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                // Each output character is computed from the current input character and the
                // previous output character, so one wrong character changes everything after it.
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val args = arrayOf<Any?>(chars[index].code, previous.code)
                    // Chooses between two two-argument transforms, each cached under its own key.
                    if (bytes[index].toInt() == 1) {
                        try {
                            var method = ReflectionCache.methods[140772692]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 105,
                                    19 - (ViewConfiguration.getTouchSlop() shr 8),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0x12, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(140772692, method)
                            }
                            // The transform returns a Char, and the unchecked cast fails if it
                            // returns anything else.
                            decoded[index] = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods[-1188699739]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    211 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 39764).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0x10, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1188699739, method)
                            }
                            decoded[index] = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Stored before advancing, because the next iteration uses it as its second
                    // argument.
                    previous = decoded[state.index]
                    // state.index is not incremented anywhere else in this loop; it moves on only
                    // through this reflective call on the shared CursorState.
                    try {
                        var method = ReflectionCache.methods[33837334]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 159,
                                26 - TextUtils.indexOf("", "", 0, 0),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0x11, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(33837334, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, split is
            // 3 and abcde becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Copy positions 0 until rotation go to the end, and positions rotation until
                // length go to the front.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation; swapping the two steps would give a different string.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Every character is lowered by params[2], the same value as shift, and this runs
            // last, after rotation and reversal.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            // The result is returned through out[0], so every caller passes a one-slot array and
            // casts the slot to String.
            out[0] = String(chars)
        }

        /**
         * Decodes an encoded string of [length] characters shifted by [offset] and
         * writes it to `out[0]`.
         */
        fun decodeShifted(
            reverse: Boolean,
            length: Int,
            data: String,
            offset: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // data must hold at least length characters, or source[index] throws
            // ArrayIndexOutOfBoundsException.
            val source = data.toCharArray()
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            // Like decodeString, the loop advances only through the reflective call that follows,
            // which updates the shared DecodeState4.
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                // Adds offset to each source code before the keyed transform; the sum is cut to 16
                // bits by toChar.
                chars[index] = (offset + state.current.code).toChar()
                // The second argument is the companion's charKey, read on each character.
                val args = arrayOf<Any?>(chars[index].code, charKey)
                try {
                    var method = ReflectionCache.methods[740402885]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            17 - TextUtils.indexOf("", "", 0, 0),
                            (14077 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(740402885, method)
                    }
                    chars[index] = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // This step advances state.index; without it the loop would keep processing the
                // same position.
                try {
                    var method = ReflectionCache.methods[1847850377]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 480,
                            AndroidCharacter.getMirror('0').code - 21,
                            (AudioTrack.getMinVolume().compareTo(0.0f) + 43168).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1847850377, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Same left rotation as in decodeString, but applied after the keyed transform;
            // state.shift holds the amount.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs last here, whereas decodeString reverses before its final shift.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = chars[length - index - 1]
                    // The index advances through the same cached method used in the first loop,
                    // under the same key.
                    try {
                        var method = ReflectionCache.methods[1847850377]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                479 - TextUtils.indexOf("", "", 0, 0),
                                27 - Gravity.getAbsoluteGravity(0, 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 43168).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1847850377, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = reversed
            }
            // Written into out[0], like the other routines, for the caller to cast.
            out[0] = String(chars)
        }

        /**
         * Builds a short name from [byteTable] and writes it to `out[0]`.
         */
        fun decodeName(first: Int, second: Short, third: Short, out: Array<Any?>) {
            // The first byte is 120 minus first; each later byte adds a table entry to the
            // previous one.
            var value = 120 - first
            // With second = 0, size is 1, so only the first byte is written and the table is never
            // read.
            val size = 1 - second * 4
            var position = 3 - third * 2
            val bytes = ByteArray(size)
            val table = byteTable
            // A null table changes the starting value to size + position; a name longer than one
            // byte would still need the table and fail on the non-null assertion.
            if (table == null) {
                value = size + position
            }
            var index = 0
            // position is incremented before each read, so the first table entry used is at the
            // starting position plus one. For size 3 starting at p, the bytes are v, v + t[p+1]
            // and v + t[p+1] + t[p+2].
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Bytes become chars through ISO-8859-1, one char per byte, so running sums
                // outside the byte range wrap on the toByte cast.
                value += table!![position]
                index = next
            }
        }

        /**
         * Decodes an encoded message used while refreshing card statuses and
         * writes it to `out[0]`.
         */
        fun decodeRefreshMessage(data: String, key: Int, out: Array<Any?>) {
            // The message length equals the input length; each character maps to exactly one
            // output character.
            val chars = data.toCharArray()
            val state = DecodeState2()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The first pass turns every character into a Long through a reflective call that
            // reads the shared DecodeState2 and its key.
            while (state.index < chars.size) {
                val index = state.index
                // The same state object is passed twice, so the invoked method can read the key
                // and index from it.
                val args = arrayOf<Any?>(chars[index].code, state, state)
                val value: Long
                try {
                    var method = ReflectionCache.methods[-1118805687]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 1276,
                            16 - ImageFormat.getBitsPerPixel(0),
                            (52868 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1118805687, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The mask REFRESH_KEY xor the fixed constant is the same for every character, so
                // XOR-ing with it again would restore the value returned by the reflective call.
                values[index] = value xor (REFRESH_KEY xor 0x9968523b407fe684uL.toLong())
                // Advances state.index; the loop has no other increment.
                try {
                    var method = ReflectionCache.methods[-1001046297]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 16,
                            (ExpandableListView.getPackedPositionChild(0L) + 17076).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeRefreshName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1001046297, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The second pass starts from index 0 again and relies on the same advancing method,
            // cached under the same key as in the first pass.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // Only the low 16 bits of each Long survive, through toInt and then toChar.
                decoded[index] = values[index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1001046297]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            652 - TextUtils.getTrimmedLength(""),
                            View.combineMeasuredStates(0, 0) + 17,
                            (17075 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeRefreshName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1001046297, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a short name from [refreshByteTable] and writes it to `out[0]`.
         */
        fun decodeRefreshName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // The first byte is 77 minus twice second; later bytes each add the next table entry.
            var value = 77 - second * 2
            // The output holds last + 1 bytes, so with third = 0 a single byte is written and the
            // table is not read.
            val last = third * 2
            var position = first * 4 + 4
            val bytes = ByteArray(last + 1)
            val table = refreshByteTable
            var index = 0
            // With a null table, the start value grows by position and position moves one place
            // forward; longer names would still fail on the non-null assertion.
            if (table == null) {
                value = position + value
                position++
            }
            // The loop ends only when index reaches last, so last must be at least 0 and the table
            // must hold enough entries from the starting position.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
