package com.elririx.claysdk.internal.shared_preferences

/**
 * Where the installation's private key is kept, one entry per installation UID.
 */
interface ISharedPreferences {
    fun getPrivateKey(installationUID: String?): String?

    fun savePrivateKey(privateKey: String?, installationUID: String?)
}
