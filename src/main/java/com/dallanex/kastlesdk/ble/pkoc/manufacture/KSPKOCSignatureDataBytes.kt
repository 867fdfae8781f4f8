/*
 * Declares one operation that builds a byte payload from characteristic bytes and reader network
 * data.
 */
package com.dallanex.kastlesdk.ble.pkoc.manufacture

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

interface KSPKOCSignatureDataBytes {
    /**
     * Both inputs may be null, a null result means no payload, and implementations may throw any
     * of the four listed checked exceptions.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun getSignatureDataBytes(
        characteristicBytes: ByteArray?,
        readerNetworkData: KSReaderNetworkData?
    ): ByteArray?
}
