package com.oblevex.justinmobile.sdk.hce

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Basic entry point. createOrUpdateInstance builds this class when the result callback is not an
 * IJustinHceResultWithDigitalKeyUpdatedCallbacks.
 */
class JustinHce(
    digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
    mResultCallback: IJustinHceResultBaseCallbacks
) : JustinHceBase() {

    companion object {
        /**
         * Enables HCE Back-end
         */
        @JvmStatic
        fun enable() {
            // Only switches the HCE backend's running state. The stored instance and its callbacks
            // are kept.
            JustinHceBase.enable()
        }

        /**
         * Disables HCE Back-end
         */
        @JvmStatic
        fun disable() {
            JustinHceBase.disable()
        }

        /**
         * Checks for the necessary HCE permissions and initializes [JustinHce] instance.
         *
         * @param context A context object to access Android services.
         * @param digitalKeyRetriever Implementation of the [IJustinHceDigitalKeyRetriever]
         * interface that will be used to retrieve the digital key for operational commands.
         * @param resultCallback  Implementation of the [IJustinHceResultCallbacks]. This callback
         * will be executed after the backend has processed the response of each operation.
         * @throws JustinException(503) if HCE is not compatible with the device or does not
         * support HCE.
         */
        @JvmStatic
        @Throws(JustinException::class)
        fun initialize(
            context: Context,
            digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
            resultCallback: IJustinHceResultCallbacks,
            isUnlockRequired: Boolean
        ) {
            // Runs first, so a device without HCE throws 503 before any instance is created or
            // updated.
            checkHCEPermissions(context)
            // If an instance already exists, only its callbacks change. Its class and read/write
            // mode stay as they were.
            createOrUpdateInstance(digitalKeyRetriever, resultCallback, isUnlockRequired)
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
        @JvmStatic
        @SuppressLint("NewApi")
        fun setPreferredService(
            activity: Activity,
            cls: Class<out JustinHceService> = JustinHceService::class.java
        ) {
            // Returns silently when the device has no NFC adapter or no HCE feature.
            JustinHceBase.setPreferredService(activity, cls)
        }

        /** Check if an unlock is required before executing Justin operations like lock, unlock, etc. */
        @JvmStatic
        fun isUnlockRequired(): Boolean {
            return JustinHceBase.isUnlockRequired()
        }

        /** Set if an unlock is required before executing Justin operations like lock, unlock, etc. */
        @JvmStatic
        fun setUnlockRequired(value: Boolean) {
            // One flag shared with JustinHceAdvanced. Each initialize call also overwrites it.
            JustinHceBase.setUnlockRequired(value)
        }
    }

    init {
        // Runs after the base class has built its internal wrappers, so they are never null here.
        setUserApi(digitalKeyRetriever, mResultCallback)
        // Ensure, if someone previously called the "advanced" API, this is always reset.
        setDigitalKeyInRWMode(false)
    }
}
