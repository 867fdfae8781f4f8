/*
 * Public entry point that builds the internal SDK. It creates a keystore wrapper, a VirgilCrypto
 * set up for SECP256R1 key pairs, and shared preferences that are given that keystore. It then
 * passes them, with the API key and installation UID, to the internal ClaySDK constructor.
 */
package com.elririx.claysdk.api

import android.content.Context
import com.elririx.claysdk.internal.ClaySDKLog
import com.elririx.claysdk.internal.keystore.ClayKeystoreWrapper
import com.elririx.claysdk.internal.shared_preferences.SDKSharedPreferences
import com.virgilsecurity.sdk.crypto.KeyPairType
import com.virgilsecurity.sdk.crypto.VirgilCrypto

class ClaySDK {
    /**
     * Always throws, so this class can never be constructed and only the companion init is usable.
     */
    init {
        throw IllegalStateException("Call ClaySDK init to instantiate")
    }

    companion object {
        const val TAG = "ClaySDK"

        @JvmStatic
        fun init(
            context: Context, apiKey: String,  installationUID: String
        ): IClaySDK? {
            return try {
                val mKeyStore = ClayKeystoreWrapper()
                val mCrypto = VirgilCrypto(KeyPairType.SECP256R1, true)
                val mSharedPreferences = SDKSharedPreferences(context, mKeyStore)
                com.elririx.claysdk.internal.ClaySDK(
                    context, mCrypto, mSharedPreferences, apiKey, installationUID
                )
            } catch (e: Exception) {
                // Any construction failure, including a rejected API key, is logged and turned
                // into a null return instead of an exception.
                ClaySDKLog.logError(TAG, e)
                null
            }
        }
    }
}
