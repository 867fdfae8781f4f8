/*
 * Builds a provisioning redeem request for this device, posts it, and turns the HTTP reply into
 * either a provisioned result or a setup failure status. startProvisioning checks connectivity,
 * collects device capabilities and the push id into a ProvisonDataRequest, serializes it with Gson
 * and enqueues a POST carrying one version header, with an UploadResponseCallback built from this
 * instance and both callbacks. handleHttpResponse takes a status code and a Response: a 201 reply
 * is parsed and routed to ProvisionCallback by target, and every other outcome goes to
 * handleErrorResponse or notifyFailure, which post OrigoEndPointSetupCallback failures on
 * MainScope coroutines. Header names, labels, log text and sub-status codes are produced at run
 * time by the decode helpers. Those helpers call static methods found by reflection and cached in
 * ReflectiveLoader.methodCache under fixed integer ids.
 */
package com.selbevia.origo.provisioning.client

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.dalvenor.runtime.CursorState
import com.dalvenor.runtime.DecodeState5
import com.dalvenor.runtime.DecodeState6
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.ble.OrigoBleSupportHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.apiendpoint.PostFormEndpoint
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.callback.ProvisionCallback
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
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback

import java.lang.reflect.Method
import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.Response

/**
 * Each instance resolves its request literals once, at construction, and interns them so that
 * equal values share one String. The reply handling sits in the companion and reads none of this
 * instance state.
 */
internal class ProvisionRedeemer(private val context: Context) {
    /**
     * These three values are sent in order as the request's extensions list.
     */
    private val firstExtension = decodeTable(false, "", intArrayOf()).intern()
    private val secondExtension = decodeTable(false, "", intArrayOf()).intern()
    private val thirdExtension = decodeTable(true, "", intArrayOf()).intern()
    /**
     * A decoded prefix joined to the platform release string, sent as DeviceProperties.osVersion.
     */
    private val osVersion =
        decodeKeyed((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, "").intern() + Build.VERSION.RELEASE
    /**
     * Used as the name of the single header that startProvisioning attaches to the POST.
     */
    private val headerName = decodeKeyed(1 - View.combineMeasuredStates(0, 0), "").intern()
    /**
     * Sent twice: as the GoogleWallet version and as the second argument of IdentityPositioning.
     */
    private val walletVersion = decodeKeyed(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), "").intern()
    /**
     * Sent as the GoogleWallet type, next to the caller's circleId as sessionId.
     */
    private val walletProvider = decodeTable(false, "", intArrayOf()).intern()

    /**
     * Sent as the first argument of IdentityPositioning.
     */
    private val positioningLabel = decodeTable(true, "", intArrayOf()).intern()

    internal companion object {
        // These constants are read only in decodeStream's output step, where each one is first
        // XORed with STREAM_MASK. None of them changes between characters, so together they form
        // one fixed XOR term.
        private const val STREAM_KEY = -8456772567366638643L
        private const val STREAM_SALT = 1180307146
        private const val STREAM_CHAR = '\ue3cd'
        private const val STREAM_MASK = -0x755c7dd818281c33L

        // nameBytes holds the per-step deltas that decodeName reads. keyedSeed is used by
        // decodeKeyed, charTable by decodeTable, and streamNameBytes and streamNameSeed by
        // decodeStreamName and decodeStream.
        private val nameBytes = byteArrayOf()
        private val keyedSeed = 4915291756092303587L
        private val charTable = charArrayOf()
        private val streamNameBytes = byteArrayOf()
        private val streamNameSeed = 233

        @JvmField
        var opStateK = 0

        @JvmField
        var opStateM = 0

        // Reports a setup failure to callback on the main dispatcher. When status is non-null it
        // is reported as it stands and body is ignored. Otherwise body is parsed as an
        // OrigoProvisionErrorResponse and the header's subStatusCode picks the status, or triggers
        // a new provisioning attempt. The method returns before any callback runs.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun handleErrorResponse(
            body: String,
            callback: OrigoEndPointSetupCallback?,
            status: OrigoProvisioning.SetupStatus?
        ) {
            // The cast throws ClassCastException if the registered implementation is some other
            // class.
            val apiImpl = OrigoMobileKeysApi.getInstance().origoMobileKeysImpl as OrigoMobileKeysImpl
            if (status != null) {
                // The stored environment is cleared before the callback fires, inside the same
                // coroutine, so the callback sees it already cleared.
                MainScope().launch {
                    apiImpl.clearLastStoredEnvironment()
                    callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status))
                }
                // Without this return, a reply with an explicit status would also be parsed and
                // reported a second time.
                return
            }
            // Stays null when parsing fails or the JSON has no responseHeader, which leads to the
            // UNKNOWN_ERROR branch below.
            var header: ResponseHeader? = null
            try {
                val jsonObject: OrigoProvisionErrorResponse? = GsonBuilder()
                    .serializeNulls().create().fromJson(
                        body,
                        OrigoProvisionErrorResponse::class.java
                    )
                header = jsonObject?.responseHeader
                // Logs the server's statusMessage when there is one, and a decoded fallback text
                // otherwise.
                logger.debug(
                    header?.statusMessage
                        ?: decodeKeyed(android.os.Process.getElapsedCpuTime().compareTo(0L), "").intern()
                )
            } catch (e: JsonSyntaxException) {
                logger.debug(e.message)
            }

            MainScope().launch {
                header?.let { result ->
                    if (result.subStatusCode == decodeStream(
                            (30733 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "",
                            KeyEvent.getMaxKeyCode() shr 16
                        ).intern()
                    ) {
                        apiImpl.initProvision()
                    } else {
                        // Every other header case clears the stored environment first and then
                        // reports exactly one status.
                        apiImpl.clearLastStoredEnvironment()
                        // The sub-status is compared with String equality against each decoded
                        // code in turn. The first match wins, and a code matching none of them is
                        // reported as UNKNOWN_ERROR.
                        when (result.subStatusCode) {
                            decodeStream(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(), "", "",
                                ViewConfiguration.getFadingEdgeLength() shr 16
                            ).intern() -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.INVALID_ISSUANCE_TOKEN))
                            }

                            decodeStream(
                                Gravity.getAbsoluteGravity(0, 0).toChar(), "", "",
                                -1 - TextUtils.lastIndexOf("", '0')
                            ).intern() -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ISSUANCE_TOKEN_EXPIRED))
                            }

                            decodeStream(
                                TextUtils.getOffsetBefore("", 0).toChar(), "", "",
                                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                            ).intern() -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED))
                            }

                            decodeStream(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), "", "",
                                ViewConfiguration.getMaximumFlingVelocity() shr 16
                            ).intern() -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.INVALID_APPLICATION_ID))
                            }

                            decodeStream(
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "",
                                ViewConfiguration.getDoubleTapTimeout() shr 16
                            ).intern() -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.UNSUPPORTED_REQUEST))
                            }

                            else -> {
                                callback?.onRedeemSetupFailed(
                                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.UNKNOWN_ERROR))
                            }
                        }
                    }
                } ?: run {
                    callback?.onRedeemSetupFailed(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.UNKNOWN_ERROR))
                }
            }
        }

        // Logs message with a decoded prefix and posts UNKNOWN_ERROR to callback on the main
        // dispatcher. Unlike handleErrorResponse, it never touches the stored environment.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun notifyFailure(
            message: String,
            callback: OrigoEndPointSetupCallback?
        ) {
            logger.debug(decodeKeyed(1 - TextUtils.getCapsMode("", 0, 0), "").intern(), message)
            MainScope().launch {
                callback?.onRedeemSetupFailed(
                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.UNKNOWN_ERROR)
                )
            }
        }

        // Maps a finished HTTP exchange onto the callbacks, using intrinsicGet as the HTTP status
        // code. For example, 201 with googleWallet data reaches provisionCallback with
        // GOOGLE_WALLET, 400 lets the body's sub-status decide, and 302 becomes UNKNOWN_ERROR.
        @JvmStatic
        fun handleHttpResponse(
            provisionRedeemer: ProvisionRedeemer,
            callback: OrigoEndPointSetupCallback?,
            provisionCallback: ProvisionCallback,
            intrinsicGet: Int,
            response: Response?
        ) {
            // A null Response means no reply arrived. This is reported as UNKNOWN_ERROR without
            // reading anything.
            if (response == null) {
                notifyFailure(decodeKeyed(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), "").intern(), callback)
                return
            }
            try {
                val responseBody = response.body
                // The OkHttp body can be read once, so the text is kept in body and used by every
                // branch below.
                val body = responseBody?.string()
                if (responseBody == null || body == null) {
                    notifyFailure(decodeTable(false, "", intArrayOf()).intern(), callback)
                    return
                }
                when (intrinsicGet) {
                    // Only 201 counts as success. A plain 200 falls through to the else branch.
                    201 -> {
                        val jsonObject: OrigoProvisionResponse? = GsonBuilder()
                            .serializeNulls().create().fromJson(
                                body,
                                OrigoProvisionResponse::class.java
                            )
                        val provisioningData = jsonObject?.provisioningData
                        provisioningData?.let {
                            // googleWallet is checked before origoPositioningResponse, so a reply
                            // that carries both is delivered as GOOGLE_WALLET. The !! cannot fail
                            // here because provisioningData was read from jsonObject.
                            it.googleWallet?.let {
                                provisionCallback.onProvisioned(OrigoMobileKeys.Target.GOOGLE_WALLET, jsonObject!!)
                            } ?: run {
                                it.origoPositioningResponse?.let {
                                    provisionCallback.onProvisioned(OrigoMobileKeys.Target.OIP, jsonObject!!)
                                } ?: run {
                                    // provisioningData without either target is reported as
                                    // UNKNOWN_ERROR. The status is non-null, so the body is not
                                    // parsed again.
                                    handleErrorResponse(body, callback, OrigoProvisioning.SetupStatus.UNKNOWN_ERROR)
                                }
                            }
                        } ?: run {
                            // A 201 whose JSON lacks provisioningData is treated as a server
                            // fault.
                            handleErrorResponse(body, callback, OrigoProvisioning.SetupStatus.INTERNAL_SERVER_ERROR)
                        }
                    }

                    400 -> {
                        // 400 is the only code that passes a null status, so the body's sub-status
                        // codes decide the outcome.
                        handleErrorResponse(body, callback, null)
                    }

                    403 -> {
                        // A 403 is reported as INVALID_APPLICATION_ID whatever the body says.
                        handleErrorResponse(body, callback, OrigoProvisioning.SetupStatus.INVALID_APPLICATION_ID)
                    }

                    500 -> {
                        handleErrorResponse(body, callback, OrigoProvisioning.SetupStatus.INTERNAL_SERVER_ERROR)
                    }


                    else -> {
                        // Any code not listed above, 200, 401 and 404 included, is reported as
                        // UNKNOWN_ERROR.
                        handleErrorResponse(body, callback, OrigoProvisioning.SetupStatus.UNKNOWN_ERROR)
                    }
                }

            }  catch (e: JsonSyntaxException) {
                // Only the 201 parse can land here, because handleErrorResponse catches its own
                // JsonSyntaxException.
                notifyFailure(decodeKeyed(1 - View.resolveSize(0, 0), "").intern(), callback)
            }
        }

        /**
         * Rethrows the cause of a failed reflective call, or the failure itself when it has none.
         */
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception rather than the
                // wrapper.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Resolves a keyed string literal through the runtime string helpers.
         */
        private fun decodeKeyed(seed: Int, data: String): String {
            val source = data.toCharArray()
            val state = DecodeState5()
            val chars = DecodeState5.expand(keyedSeed xor 0x38869b755d6c1ba6L, source, seed)
            // Starting at 4 means the key block at 0..3 is never overwritten, so every step can
            // still read it.
            state.index = 4
            while (state.index < chars.size) {
                val index = state.index
                val offset = index - 4
                state.offset = offset
                // Each char is XORed with key char index % 4. For example, index 9 uses chars[1],
                // and index 4 uses chars[0].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // position is the char's place in the returned string, so index 4 is passed as 0.
                val position = offset.toLong()
                val cache = ReflectiveLoader.methodCache
                val decodedChar = unwrapInvocation {
                    // The resolved Method is cached under this id in the shared methodCache.
                    // resolve and getMethod therefore run only on the first use in the process,
                    // and later calls only invoke.
                    var method = cache[-1895170189]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            1166 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            Color.rgb(0, 0, 0) + 16777234,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        method = owner.getMethod(
                            decodeName(nameLength, nameOffset, nameOffset.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[-1895170189] = method
                    }
                    (method as Method).invoke(null, mixed, position, keyedSeed) as Char
                }
                chars[index] = decodedChar
                // The loop body never increments state.index itself. Moving to the next char
                // depends on this helper updating state.
                unwrapInvocation {
                    var method = cache[1149586404]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 834,
                            19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (View.getDefaultSize(0, 0) + 44773).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1149586404] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Drops the four-char key block. An input that expands to exactly four chars returns
            // an empty string.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Resolves a string literal from the shared character table.
         */
        private fun decodeTable(reverse: Boolean, data: String, layout: IntArray): String {
            // Each byte of data is a per-position flag, and the byte at a position chooses which
            // helper decodes that character.
            val bytes = data.toByteArray(charset(""))
            val cursor = CursorState()
            // layout must have at least four entries: the window start, the window length, a
            // per-char subtraction and a left-rotation count.
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = charTable
            val mapped = CharArray(table.size)
            var tableIndex = 0
            // The whole of charTable is mapped through a helper, although only the window [start,
            // start + length) is used afterwards.
            while (tableIndex < table.size) {
                val code = table[tableIndex].code
                mapped[tableIndex] = unwrapInvocation {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[1383571807]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            View.combineMeasuredStates(0, 0) + 422,
                            View.resolveSizeAndState(0, 0, 0) + 19,
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 59240).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(13, 0, 0), Int::class.javaPrimitiveType)
                        cache[1383571807] = method
                    }
                    (method as Method).invoke(null, code) as Char
                }
                tableIndex++
            }
            table = mapped
            var chars = CharArray(length)
            // Throws ArrayIndexOutOfBoundsException if start + length runs past the mapped table.
            System.arraycopy(table, start, chars, 0, length)
            val decoded = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                val at = cursor.position
                val current = chars[at]
                // A flag byte equal to 1 selects one helper, and any other byte value selects the
                // other. Both helpers take the current and previous char codes.
                if (bytes[at].toInt() == 1) {
                    decoded[at] = unwrapInvocation {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[140772692]
                        if (method == null) {
                            val owner = ReflectiveLoader.resolve(
                                104 - View.combineMeasuredStates(0, 0),
                                MotionEvent.axisFromString("") + 20,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(9, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[140772692] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } else {
                    decoded[at] = unwrapInvocation {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1188699739]
                        if (method == null) {
                            val owner = ReflectiveLoader.resolve(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 212,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25,
                                (TextUtils.indexOf("", '0', 0) + 39765).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(7, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-1188699739] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                }
                // The chain carries the decoded value forward, not the raw window char.
                previous = decoded[cursor.position]
                // As in decodeKeyed, this helper is what moves cursor.position on. The loop does
                // not advance it.
                unwrapInvocation {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[33837334]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 160,
                            26 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(8, 0, 0), Any::class.java, Any::class.java)
                        cache[33837334] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            chars = decoded
            // Rotates the text left by rotation places. With length 5, rotation 2 and "abcde",
            // split is 3: "ab" goes to slots 3..4 and "cde" to slots 0..2, giving "cdeab". A
            // rotation larger than length makes split negative and arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc". Swapping these two
            // steps would give a different result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val at = cursor.position
                    reversed[at] = chars[length - at - 1]
                    cursor.position = at + 1
                }
                chars = reversed
            }
            // Lowers every char code by shift. For example, shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    val at = cursor.position
                    chars[at] = chars[at] - shift
                    cursor.position = at + 1
                }
            }
            return String(chars)
        }

        /**
         * Builds a helper method name from the name byte table.
         */
        private fun decodeName(seed: Byte, count: Byte, offset: Short): String {
            // The first byte is 111 - seed, and each later byte is the previous one minus the next
            // table delta. For example, seed 0 with deltas 2 and -1 gives 111, 109, 110.
            var value = 111 - seed
            // Table reading starts at offset * 3 + 4. For example, offset 1 starts at index 7.
            var index = offset * 3 + 4
            // The result has count * 3 + 1 bytes, so count * 3 deltas are read. count 0 yields a
            // one-byte name and reads no table entry.
            val size = count * 3 + 1
            val out = ByteArray(size)
            val table = nameBytes
            var written = 0
            out[written++] = value.toByte()
            while (written != size) {
                val step = table[index]
                value -= step
                index++
                out[written++] = value.toByte()
            }
            // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to code point 0..255, so
            // the conversion cannot fail.
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Resolves a string literal through the stream helpers.
         */
        private fun decodeStream(seed: Char, data: String, key: String, shift: Int): String {
            // key is copied before its first char is XORed with seed, so the same key with
            // different seeds gives different streams and the caller's data is never changed.
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val extraChars = "".toCharArray()
            val state = DecodeState6()
            val keyCopy = CharArray(keyChars.size)
            val extraCopy = CharArray(extraChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(extraChars, 0, extraCopy, 0, extraChars.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // The third extra slot is raised by shift before the loop, so shift changes every
            // value drawn from that slot.
            extraCopy[2] = extraCopy[2] + shift
            val out = CharArray(dataChars.size)
            state.index = 0
            while (state.index < dataChars.size) {
                val cache = ReflectiveLoader.methodCache
                // first and second are indices read back from state by two helpers. first indexes
                // extraCopy, and second indexes both keyCopy and extraCopy.
                val first = unwrapInvocation {
                    var method = cache[868111226]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 713,
                            ExpandableListView.getPackedPositionChild(0L) + 20,
                            (TextUtils.indexOf("", "", 0) + 17964).toChar()
                        ) as Class<*>
                        val span = (streamNameSeed and 7).toByte()
                        val start = (span - 1).toByte()
                        method = owner.getMethod(decodeStreamName(start, start, span.toShort()), Any::class.java)
                        cache[868111226] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapInvocation {
                    var method = cache[-1543929734]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1107,
                            20 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeStreamName(0, 0, 3), Any::class.java)
                        cache[-1543929734] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The key char at index % 4 is scaled by 32718 and passed, together with
                // extraCopy[first], to a helper that updates state, including the state.output
                // read below.
                val product = keyCopy[state.index % 4].code * 32718
                val extraChar = extraCopy[first]
                unwrapInvocation {
                    var method = cache[-706639657]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1165,
                            TextUtils.indexOf("", '0', 0) + 19,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeStreamName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, state, product, extraChar.code)
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondExtra = extraCopy[first]
                // extraCopy[second] is replaced with a helper result, so the extra slots change
                // from one char to the next.
                extraCopy[second] = unwrapInvocation {
                    var method = cache[882554922]
                    if (method == null) {
                        val owner = ReflectiveLoader.resolve(
                            View.getDefaultSize(0, 0) + 287,
                            View.resolveSizeAndState(0, 0, 0) + 26,
                            (37479 - Color.green(0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeStreamName(0, 0, 7),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[882554922] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondExtra.code) as Char
                }
                val current = state.output
                // The new output char is fed back into the key, which makes each char depend on
                // all earlier ones, so decoding has to run from index 0 upward.
                keyCopy[second] = current
                val index = state.index
                // Each output char is the state output XOR the data char XOR the fixed term built
                // from the companion constants. toInt().toChar() keeps the low 16 bits.
                out[index] = ((current.code xor dataChars[index].code).toLong() xor
                    (STREAM_KEY xor STREAM_MASK) xor
                    (STREAM_SALT.toLong() xor STREAM_MASK).toInt().toLong() xor
                    (STREAM_CHAR.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeKeyed and decodeTable, this loop advances its own index.
                state.index = index + 1
            }
            return String(out)
        }

        /**
         * Builds a stream helper method name from the stream name byte table.
         */
        private fun decodeStreamName(span: Byte, start: Byte, base: Short): String {
            // Reading starts at 4 - start * 3. For example, start -1 begins at index 7.
            var index = 4 - start * 3
            // The first byte is base + 65, and each later byte subtracts the next table delta from
            // the previous one.
            var value = base + 65
            val scaled = span * 4
            // The output length is 1 - 4 * span. For example, span -2 gives 9 bytes and reads 8
            // deltas.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = -1
            val table = streamNameBytes
            while (true) {
                written++
                out[written] = value.toByte()
                // last equals the final slot index, 0 - 4 * span. For span 0 the method returns
                // right after the first write, giving the single byte base + 65 and reading no
                // delta.
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                index++
                value = -delta + value
            }
        }

        // One logger, tagged with the class's simple name, is shared by every instance and all the
        // companion handlers.
        private val logger = OrigoLogger.getLoggerFactory().getLogger(
            ProvisionRedeemer::class.simpleName
        )
    }

    /**
     * Sends the redeem request for issuanceToken. A missing network is reported to callback at
     * once, on the calling thread. Otherwise the POST is queued and the method returns before any
     * reply; the result later reaches callback or provisionCallback.
     */
    fun startProvisioning(
        issuanceToken: String,
        circleId: String,
        callback: OrigoEndPointSetupCallback?,
        properties: Array<OrigoApplicationProperty>,
        provisionCallback: ProvisionCallback
    ) {
        // The system service name is decoded on every call, and the result is cast to
        // ConnectivityManager.
        val connectivityManager =
            context.getSystemService(
                decodeKeyed(ViewConfiguration.getScrollFriction().compareTo(0.0f), "").intern()
            ) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // An absent network or a network that is not connected is reported as NETWORK_ERROR
        // directly, not via MainScope. Nothing is queued in that case.
        if (networkInfo == null || !networkInfo.isConnected) {
            logger.debug(decodeKeyed(View.combineMeasuredStates(0, 0) + 1, "").intern())
            callback?.onRedeemSetupFailed(
                OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.NETWORK_ERROR))
            return
        }

        // Uses the value of the first property with key PUSH_ID, and falls back to an empty string
        // below, so the request's pushId is never null.
        var pushId: String? =
            properties.firstOrNull { it.pushKey() == OrigoApplicationProperty.Key.PUSH_ID }?.value()

        if (pushId == null) {
            pushId = ""
        }

        val apiClient = OrigoApiClient.getInstance()

        // One secure-element check fills two capability slots. The third capability is the literal
        // true.
        val hasSecureElement = DeviceFeatures.hasOffsetFeature(context)
        val provisionRequest = ProvisonDataRequest(
            applicationId = OrigoMobileKeysApi.getInstance().applicationId,
            deviceProperties = DeviceProperties(
                capabilities = Capabilities(
                    OrigoBleSupportHelper.hardwareSupportsBle(context),
                    DeviceFeatureChecker.isFeatureSupported(context),
                    true,
                    hasSecureElement,
                    hasSecureElement
                ),
                deviceType = DeviceFeatures.getScreenSizeLabel(context),
                manufacturer = Build.MANUFACTURER,
                model = Build.MODEL,
                osVersion = osVersion

            ),
            googleWallet =
            GoogleWallet(
                type = walletProvider,
                sessionId = circleId,
                version = walletVersion
            ),
            requestId = issuanceToken,
            extensions = listOf(
                firstExtension,
                secondExtension,
                thirdExtension
            ),
            origoSdkProperties = OrigoSdkProperties(OrigoMobileKeysApi.getInstance().origoVersion),
            pushId = pushId,
            identityPositioning = IdentityPositioning(positioningLabel, walletVersion)
        )
        // A plain Gson instance leaves null-valued fields out of the JSON.
        val body = Gson().toJson(provisionRequest).toString()
        val headers = ArrayList<Pair<String, String>>()
        // The header value is the SDK version followed by a suffix that is decoded again on each
        // call, not cached in a field the way headerName is.
        headers.add(Pair(headerName, "${OrigoMobileKeysApi.getInstance().origoVersion}${decodeTable(true, "", intArrayOf())}"));
        // apiClient.enqueue receives the POST endpoint and an UploadResponseCallback built from
        // this instance and both callbacks. startProvisioning does not wait for the reply.
        apiClient.enqueue(PostFormEndpoint(body, headers), UploadResponseCallback(this,callback, provisionCallback))
    }
}
