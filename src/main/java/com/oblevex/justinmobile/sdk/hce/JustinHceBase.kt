/*
 * Keeps one process-wide HCE front end and the flags the HCE backend reads. createOrUpdateInstance
 * builds a JustinHceAdvanced when the result callback also implements the digital-key-updated
 * interface, otherwise a JustinHce, and on later calls only swaps the callbacks on the existing
 * instance. Each instance wraps the client's retriever and callback in internal adapters, which
 * the companion hands out through getKeyRetriever and getResultCallback. The companion also holds
 * the shared read/write-key and unlock-required flags, switches the HCE backend's running state,
 * and can keep a service preferred while activities are resumed.
 */
package com.oblevex.justinmobile.sdk.hce

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import com.elririx.claysdk.api.error.ClayException
import com.oblevex.justinmobile.obscured.ActivityLifecycleRegistry
import com.oblevex.justinmobile.obscured.Backend
import com.oblevex.justinmobile.obscured.BackendRunningState
import com.oblevex.justinmobile.obscured.DigitalKeyCache
import com.oblevex.justinmobile.obscured.KeyRetriever
import com.oblevex.justinmobile.obscured.KeyUpdateCallback
import com.oblevex.justinmobile.obscured.RoutineViewModel
import com.oblevex.justinmobile.obscured.UnlockResultCallback
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

abstract class JustinHceBase {

    /**
     * The client's objects, set by setUserApi; the internal adapters below forward to them.
     */
    private var mKeyRetriever: IJustinHceDigitalKeyRetriever? = null
    /**
     * Null until setUserApi runs, so getKeyRetriever and getResultCallback return null before the
     * first initialization.
     */
    private var mInternalKeyRetriever: KeyRetriever? = null
    private var mResultCallback: IJustinHceResultBaseCallbacks? = null
    private var mInternalResultCallback: UnlockResultCallback? = null

    companion object {
        private val logger: ILogger = LoggerFactory.getLogger(JustinHceBase::class.java)

        /** A [JustinHceBase] instance. */
        @Volatile
        private var instance: JustinHceBase? = null

        // Set by the advanced API, reset by the basic one.
        private var isDigitalKeyInRWMode = false

        // Whether an unlock is required before executing Justin operations.
        private var isUnlockRequired = true

        /**
         * Checks only that the device reports the host card emulation feature; initialize calls it
         * before createOrUpdateInstance, so an unsupported device gets JustinException(503) and no
         * instance is created.
         */
        @Throws(JustinException::class)
        internal fun checkHCEPermissions(context: Context) {
            val hasHCEFeature =
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)
            if (!hasHCEFeature) {
                throw JustinException(503)
            }
        }

        internal fun createOrUpdateInstance(
            keyRetriever: IJustinHceDigitalKeyRetriever,
            resultWithDigitalKeyUpdatedCallback: IJustinHceResultBaseCallbacks,
            isUnlockRequired: Boolean
        ) {
            // Double-checked locking on the volatile instance: the outer check skips the lock once
            // initialized, and the inner check stops two racing threads from each building an
            // instance.
            if (getInstance() == null) {
                synchronized(JustinHceBase::class.java) {
                    if (getInstance() == null) {
                        // The callback's type picks the class. For example, a callback
                        // implementing IJustinHceResultWithDigitalKeyUpdatedCallbacks yields
                        // JustinHceAdvanced, whose init sets read/write mode to true, while a
                        // plain callback yields JustinHce, which sets it to false.
                        if (resultWithDigitalKeyUpdatedCallback is IJustinHceResultWithDigitalKeyUpdatedCallbacks) {
                            setInstance(
                                JustinHceAdvanced(
                                    digitalKeyRetriever = keyRetriever,
                                    resultWithDigitalKeyUpdatedCallback = resultWithDigitalKeyUpdatedCallback as IJustinHceResultBaseCallbacks
                                )
                            )
                        } else {
                            setInstance(
                                JustinHce(
                                    digitalKeyRetriever = keyRetriever,
                                    mResultCallback = resultWithDigitalKeyUpdatedCallback
                                )
                            )
                        }
                    }
                }
            } else {
                // Simply change the corresponding callbacks
                getInstance()!!.setUserApi(keyRetriever, resultWithDigitalKeyUpdatedCallback)
            }
            // Runs on both paths, so every initialize call overwrites the unlock-required flag.
            setUnlockRequired(isUnlockRequired)
        }

        /**
         * enable and disable only flip the HCE backend's running state; they neither create nor
         * clear the instance.
         */
        internal fun enable() {
            BackendRunningState.accessor.setRunning(Backend.HCE, true)
        }

        internal fun disable() {
            BackendRunningState.accessor.setRunning(Backend.HCE, false)
        }

        fun getInstance() = instance

        /**
         * Setting null makes the next createOrUpdateInstance build a fresh instance and pick its
         * class again.
         */
        fun setInstance(newInstance: JustinHceBase?) {
            instance = newInstance
        }

        /**
         * Returns the internal adapter, not the client's retriever, so calls pass through
         * mKeyRetriever.
         */
        internal fun getKeyRetriever() = getInstance()?.mInternalKeyRetriever

        internal fun getResultCallback() = getInstance()?.mInternalResultCallback

        internal fun isDigitalKeyInRWMode() = isDigitalKeyInRWMode

        internal fun setDigitalKeyInRWMode(isDigitalKeyInRWMode: Boolean) {
            Companion.isDigitalKeyInRWMode = isDigitalKeyInRWMode
        }

        /**
         * Prefers AID registered by host-based card emulation [JustinHceService] for
         * application with the specified foreground activity.
         *
         * This method may only be used by applications that are in the
         * foreground. If having Justin HCE selected as the user's preferred service is necessary
         * outside of these conditions it will have to be managed by the client.
         *
         * === Important ===
         * If this function is used, make sure to unsubscribe when the activity is paused.
         * (e.g. In the `onPause` method):
         * ```
         * val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
         * nfcAdapter?.let {
         *     if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
         *         CardEmulation.getInstance(it).unsetPreferredService(this)
         *     }
         * }
         * ```
         */
        @SuppressLint("NewApi")
        internal fun setPreferredService(
            activity: Activity,
            cls: Class<out JustinHceService>
        ) {
            // Returns silently without a default NFC adapter or the HCE feature, so the caller
            // gets no sign that nothing was registered.
            val adapter = NfcAdapter.getDefaultAdapter(activity)
            if ((adapter == null) || !activity.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_NFC_HOST_CARD_EMULATION
                )
            ) {
                return
            }

            val cardEmulation = CardEmulation.getInstance(adapter)
            // Some devices do not allow foreground preference for the "other" category; the method
            // then returns without registering anything.
            val isAllowedOnDevice = cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)
            val applicationContext = activity.application
            if (applicationContext == null || !isAllowedOnDevice) {
                return
            }

            // Sets the preferred service on every resume and unsets it on every pause; failures
            // are logged rather than thrown, so a lifecycle callback never crashes the app.
            val routeActivityLifecycleCallback = object : RoutineViewModel() {
                override fun onActivityPaused(activity: Activity) {
                    try {
                        logger.debug("unsetPreferredService onActivityPaused")
                        cardEmulation.unsetPreferredService(activity)
                    } catch (ex: Throwable) {
                        logger.error("unsetPreferredService error: ", ex)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    try {
                        logger.debug("setPreferredService onActivityResumed")
                        // Uses the activity passed to the callback, not the one given to
                        // setPreferredService, so any resumed activity of the application prefers
                        // cls.
                        cardEmulation.setPreferredService(activity, ComponentName(activity, cls))
                    } catch (ex: Throwable) {
                        logger.error("setPreferredService error: ", ex)
                    }
                }
            }

            ActivityLifecycleRegistry.apply {
                // Registered on the application, so each call to setPreferredService adds another
                // callback.
                register(applicationContext, routeActivityLifecycleCallback)
            }
        }

        /**
         * Get if an unlock is required before executing Justin operations like lock, unlock, etc.
         */
        internal fun isUnlockRequired() = isUnlockRequired

        internal fun setUnlockRequired(isUnlockRequired: Boolean) {
            Companion.isUnlockRequired = isUnlockRequired
        }
    }

    /**
     * Stores the client's objects and exposes the adapters; it runs from the subclass init blocks,
     * after this class's properties, including the adapters declared below, are initialized, so
     * they are not null here.
     */
    internal fun setUserApi(digitalKeyRetriever: IJustinHceDigitalKeyRetriever, eventManager: IJustinHceResultBaseCallbacks) {
        mKeyRetriever = digitalKeyRetriever
        mResultCallback = eventManager
        mInternalKeyRetriever = internalDigitalKeyRetriever
        mInternalResultCallback = internalResultWithDigitalKeyUpdatedCallback
    }

    private val internalDigitalKeyRetriever = object : KeyRetriever {
        @Throws(ClayException::class)
        override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
            // A ClayException thrown by the client's retriever passes straight through to the
            // caller.
            return mKeyRetriever!!.retrieve(digitalKeyRetrieveParams)
        }
    }

    private val internalResultWithDigitalKeyUpdatedCallback = object : KeyUpdateCallback {
        // Null-safe forwarding: with no callback set, results are dropped.
        override fun onSuccess(justinResult: JustinResult) {
            mResultCallback?.onSuccess(justinResult)
        }

        override fun onFailure(ex: JustinException) {
            mResultCallback?.onFailure(ex)
        }

        override fun onDigitalKeyUpdated(
            newDigitalKey: DigitalKey,
            digitalKeyRetrieveParams: DigitalKeyRetrieveParams
        ) {
            // Only update the key of the cache when it's advanced.
            if (mResultCallback is IJustinHceResultWithDigitalKeyUpdatedCallbacks) {
                // The new key goes into the shared cache before the client is told, so the client
                // sees it already stored; with a basic callback the updated key is neither cached
                // nor reported.
                val digitalKeyCache = DigitalKeyCache.cache
                digitalKeyCache.put(newDigitalKey)
                (mResultCallback as IJustinHceResultWithDigitalKeyUpdatedCallbacks)
                    .onDigitalKeyUpdated(newDigitalKey, digitalKeyRetrieveParams)
            }
        }
    }
}
