/*
 * Collects the credential serial number of every mobile key returned by OrigoMobileKeysApi into a
 * list of strings. If fetching the key list throws, the stack trace is printed and an empty list
 * is returned. Inside the loop, the first exception stops iteration. Its trace is printed once
 * after the loop, and the serials gathered so far are returned. The two file-level counters change
 * on every pass and choose which branch the loop takes.
 */
package com.selbevia.origo.encoding

import com.amazonaws.`AmazonWebServiceClient$$ExternalSyntheticOutline0`
import com.selbevia.origo.api.OrigoAdditionalMetadata
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeysApi

// Flow counters; they carry no data.
@JvmField
var readCounter = 0

@JvmField
var keyCounter = 1

fun listCredentialSerials(): List<String> {
    val e_credentialSerials = ArrayList<String>()
    val e_mobileKeys: List<OrigoMobileKey>
    val size: Int
    try {
        e_mobileKeys = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys()
        size = e_mobileKeys.size
    } catch (e: Exception) {
        e.printStackTrace()
        readCounter = (keyCounter + 73) % 128
        return e_credentialSerials
    }
    keyCounter = (readCounter + 75) % 128
    var failure: Exception? = null
    var tmp_i = 0
    while (tmp_i < size) {
        val step = keyCounter + 83
        readCounter = step % 128
        // When keyCounter + 83 is even, this branch reads the serial and appends it. The other
        // branch never appends.
        if (step % 2 == 0) {
            val e_additionalMetadata: OrigoAdditionalMetadata? = try {
                e_mobileKeys[tmp_i].additionalMetadata
            } catch (e: Exception) {
                failure = e
                break
            }
            var e_credentialSerialNumber: String?
            if (e_additionalMetadata != null) {
                val counter = readCounter
                keyCounter = `AmazonWebServiceClient$$ExternalSyntheticOutline0`.m(counter and 0x2a, counter or 0x2a, 1, 128)
                e_credentialSerialNumber = try {
                    e_additionalMetadata.credentialSerialNumber
                } catch (e: Exception) {
                    failure = e
                    break
                }
                readCounter = (keyCounter + 115) % 128
            } else {
                keyCounter = (readCounter + 87) % 128
                e_credentialSerialNumber = ""
            }
            // A key with no metadata, or with a null serial, adds an empty string. This keeps one
            // list entry per key handled.
            if (e_credentialSerialNumber == null) {
                keyCounter = (readCounter + 13) % 128
                e_credentialSerialNumber = ""
            }
            try {
                e_credentialSerials.add(e_credentialSerialNumber)
            } catch (e: Exception) {
                failure = e
                break
            }
            tmp_i++
            readCounter = (keyCounter + 85) % 128
            continue
        }
        try {
            e_mobileKeys[tmp_i].additionalMetadata
        } catch (e: Exception) {
            failure = e
            break
        }
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            failure = e
            break
        }
    }
    // failure holds at most one exception, since every catch breaks out of the loop.
    failure?.printStackTrace()
    readCounter = (keyCounter + 73) % 128
    return e_credentialSerials
}
