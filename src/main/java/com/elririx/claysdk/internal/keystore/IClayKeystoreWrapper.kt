package com.elririx.claysdk.internal.keystore

import java.security.KeyStore
import javax.crypto.Cipher

/**
 * Encrypts and decrypts the stored private key with a key held in the platform keystore.
 */
internal interface IClayKeystoreWrapper {
    val keystore: KeyStore?
    var cipher: Cipher?

    fun encrypt(input: String?, alias: String?): String?

    fun decrypt(input: String?, alias: String?): String?
}
