/*
 * Stores and reads a private key string in a private SharedPreferences file, passing every value
 * through the keystore wrapper under one fixed alias. Each value is kept under
 * "private_key.<installationUID>", so several installations can hold separate entries. Saving
 * encrypts first and then writes with apply(). Reading decrypts the stored text, and when nothing
 * is stored the null is passed straight to decrypt.
 */
package com.elririx.claysdk.internal.shared_preferences

import android.content.Context
import android.content.SharedPreferences
import com.elririx.claysdk.internal.keystore.IClayKeystoreWrapper

/**
 * Provides access to all functions to retrieve and store the SDK's information.
 *
 * **All** the information should be stored using [IClayKeystoreWrapper] to just keep the information encrypted or hashed.
 */
internal class SDKSharedPreferences(context: Context, keystoreWrapper: IClayKeystoreWrapper) :
    ISharedPreferences {
    private val mSharedPreferences: SharedPreferences

    private val mKeystoreWrapper: IClayKeystoreWrapper

    companion object {
        private const val mName = "com.elririx.sdk.encrypted_data"

        private const val KEY_PRIVATE_KEY = "private_key"
    }

    init {
        mSharedPreferences = context.getSharedPreferences(mName, Context.MODE_PRIVATE)
        mKeystoreWrapper = keystoreWrapper
    }

    override fun getPrivateKey(installationUID: String?): String? {
        // A null installationUID is formatted as the text "null", giving the key private_key.null.
        val internalKeyID = String.format("%s.%s", KEY_PRIVATE_KEY, installationUID)
        val encryptedValue = mSharedPreferences.getString(internalKeyID, null)
        return mKeystoreWrapper.decrypt(encryptedValue, "com.elririx.sdk.privatekey")
    }

    override fun savePrivateKey(privateKey: String?, installationUID: String?) {
        val encryptedValue = mKeystoreWrapper.encrypt(privateKey, "com.elririx.sdk.privatekey")
        val internalKeyID = String.format("%s.%s", KEY_PRIVATE_KEY, installationUID)
        // apply() writes to disk in the background, while a read made right after still sees the
        // new value in memory.
        mSharedPreferences.edit().putString(internalKeyID, encryptedValue).apply()
    }
}
