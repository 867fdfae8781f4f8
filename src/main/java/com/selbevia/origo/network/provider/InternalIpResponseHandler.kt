/*
 * Processes the reply to an internal-IP request and reports the outcome through an
 * IpErrorCallback. When a response is present, its headers are scanned for one whose name matches
 * a decoded string. That header's timestamp is checked against the device clock within a stored
 * tolerance, and a boolean flag is written to EncryptedPrefs. A timestamp outside the window
 * reports INVALID_DATE_TIME and stops. If the scan ends without that, the body is parsed as a
 * ProvisioningStatus and mapped to a callback. Without a response, statusCode alone picks a
 * network, date-time or server error.
 */
package com.selbevia.origo.network.provider

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telmetia.accesssdk.exceptions.AlObjects
import com.telmetia.accesssdk.models.AlAccessRequest
import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.sds.internal.EncryptedPrefs
import com.selbevia.origo.location.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.location.TimestampDecoder
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.model.ProvisioningStatus
import okhttp3.Response

class InternalIpResponseHandler : OrigoApiClient.ResponseHandler {
    /**
     * Holds either the callback or the payload of an AlAccessRequest; onResult casts it to
     * IpErrorCallback, so the payload must be one.
     */
    @JvmField
    val listener: Any

    constructor(listener: OrigoDataProvider.IpErrorCallback) {
        this.listener = listener
    }

    constructor(request: AlAccessRequest) {
        this.listener = AlObjects.requireNonNull(request.payload, "")
    }

    override fun onResult(statusCode: Int, response: Response?, message: String?) {
        // obfuscation counters shared through OrigoDataProvider
        OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 99) % 128
        val step = OrigoDataProvider.branchCounter + 93
        OrigoDataProvider.branchState = step % 128
        val callback = this.listener as OrigoDataProvider.IpErrorCallback
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        var ipErrorCode: OrigoInternalIPApiErrorCodes?
        if(response != null) {
            // Headers iterate as name/value pairs (first/second).
            val headers = response.headers.iterator()
            while (true) {
                if (!headers.hasNext()) {
                    // Reached only when every header has been examined without a break; the body
                    // is read once here, and the !! requires a body to be present.
                    val status = GsonBuilder().serializeNulls().create().fromJson(response.body!!.string(), ProvisioningStatus::class.java)
                    // Body status codes are mapped only for HTTP 200, and a code outside 607, 615,
                    // 620 and 622 produces no callback at all.
                    if(statusCode == 200) {
                        ipErrorCode = when(status.getStatusCode()) {
                            607 -> OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_ACTIVE
                            615, 622 -> OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED
                            620 -> OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED
                            else -> null
                        }
                        if (ipErrorCode != null) {
                            callback.onIpError(ipErrorCode)
                        }
                    }
                    break
                }

                val header = headers.next()
                val headerName = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeString("", 64271 - (ViewConfiguration.getPressedStateDuration() shr 16), headerName)
                // Header names are compared case-insensitively, as HTTP header names are.
                if(!header.first.equals((headerName[0] as String).intern(), ignoreCase = true)) {
                    continue
                }

                OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 83) % 128
                val rawTimestamp: String = TimestampDecoder.removeWrapperTS(header.second)
                val uptimeMillis: Long = SystemClock.elapsedRealtime()
                val formatKey = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeKeyString("", 1 - uptimeMillis.compareTo(0L), formatKey)
                // The wrapper-stripped header value is parsed with a decoded format string into
                // serverTime in milliseconds.
                val serverTime: Long = TimestampDecoder.parseTimeMillis(rawTimestamp, (formatKey[0] as String).intern())
                val systemTime: Long = TimestampDecoder.fetchTimestamp()
                val bufferKey = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeString("", 17784 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), bufferKey)
                // The tolerance is read with 600000 ms (ten minutes) as its second argument.
                val bufferTime: Long = EncryptedPrefs.getLong((bufferKey[0] as String).intern(), 600000L)
                val toleranceBuffer: Long = serverTime - bufferTime
                // The accepted window is [serverTime - bufferTime, serverTime + bufferTime],
                // inclusive at both ends; e.g. serverTime 1000000 and bufferTime 600000 accept
                // systemTime 400000..1600000, so 1700000 fails here.
                if(systemTime <= serverTime + bufferTime) {
                    val counter = (OrigoDataProvider.branchCounter + 13) % 128
                    OrigoDataProvider.branchState = counter
                    if(toleranceBuffer <= systemTime) {
                        val parity = counter + 117
                        OrigoDataProvider.branchCounter = parity % 128
                        if(parity % 2 != 0) {
                            val validKey = arrayOfNulls<Any>(1)
                            OrigoDataProvider.decodeKeyString("", ViewConfiguration.getScrollDefaultDelay() shr 16, validKey)
                            // Stores false and moves on, so any later matching header is checked
                            // too, and the body is parsed once the headers run out.
                            EncryptedPrefs.putBoolean((validKey[0] as String).intern(), false)
                            continue
                        }
                    }
                }

                val invalidKey = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeKeyString("", Process.myPid() shr 22, invalidKey)
                // Stores true before reporting, so later code reading this key sees the clock
                // mismatch.
                EncryptedPrefs.putBoolean((invalidKey[0] as String).intern(), true)
                val api = OrigoMobileKeysApi.getInstance()
                val prefix = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeString("", 33071 - (ViewConfiguration.getScrollBarSize() shr 8), prefix)
                val separator = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeString("", View.MeasureSpec.getSize(0) + 9127, separator)
                // The event text is a decoded prefix, serverTime, a decoded separator and
                // systemTime, concatenated in that order.
                api.handleIPInvalidDateTimeEvent((prefix[0] as String).intern() + serverTime + (separator[0] as String).intern() + systemTime)
                callback.onIpError(OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME)
                // Leaving the loop here skips body parsing, so no status-code callback follows the
                // date-time error.
                break
            }
        } else {
            // With no response, -1 gets its own handling; every other code, including 200, falls
            // to SERVER_ERROR.
            if(statusCode == -1) {
                val networkStep = OrigoDataProvider.branchState + 7
                OrigoDataProvider.branchCounter = networkStep % 128
                val flagKey = arrayOfNulls<Any>(1)
                OrigoDataProvider.decodeKeyString("", TextUtils.indexOf("", ""), flagKey)
                val mobileKeysSdk: Boolean = EncryptedPrefs.getBoolean((flagKey[0] as String).intern())
                if(networkStep % 2 == 0) {
                    // this parity always ends in an integer division by zero
                    throw ArithmeticException("/ by zero")
                }
                // A stored true flag turns the network failure into INVALID_DATE_TIME; otherwise
                // NETWORK_ERROR is reported.
                ipErrorCode = if(!mobileKeysSdk) {
                    OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 111) % 128
                    OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_NETWORK_ERROR
                } else {
                    OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME
                }
            } else {
                ipErrorCode = OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_SERVER_ERROR
            }

            callback.onIpError(ipErrorCode)
            OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 55) % 128
        }
        OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 53) % 128
    }
}
