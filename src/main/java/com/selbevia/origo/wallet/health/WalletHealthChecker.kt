/*
 * Decides whether the device can use the tap-and-pay wallet and reports one SetupStatus through
 * OrigoWalletHealthCallback. checkWalletHealth runs three local checks in order (OS level, a
 * device feature, Play services) and stops at the first failure. Otherwise it asks TapAndPayClient
 * for a linking token, and onHealthTaskComplete maps the asynchronous outcome to a status. The
 * debug log texts are rebuilt at run time by decodeChained and decodeBlocks from the mutable
 * companion tables, using methods looked up by reflection and cached in
 * ReflectiveLoader.methodCache, with decodeName producing those method names.
 */
package com.selbevia.origo.wallet.health

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tasks.Task
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.features.DeviceFeatures
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import com.protect.runtime.CharChainState
import com.protect.runtime.DecodeState
import com.protect.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.util.Locale
import org.slf4j.Logger

/** Implemetation to check device support health */
internal class WalletHealthChecker {
    /**
     * WalletHealthChecker check device health for following support
     *
     * 1. System health
     * 2. Google play service health
     * 3. Tap and pay eligibility.
     */
    fun checkWalletHealth(
        context: Context,
        origoWalletHealthCallback: OrigoWalletHealthCallback
    ) {
        // Android 9 (API 28) is the minimum; older devices get OS_NOT_COMPATIBLE and no token
        // request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // decodeChained writes its result into slot 0 of this one-element array instead of
            // returning it, so the array must exist before the call and is read only afterwards.
            val message = arrayOfNulls<Any>(1)
            decodeChained(
                Drawable.resolveOpacity(0, 0) - 648121221,
                (KeyEvent.getDeadChar(0, 0) + 20).toShort(),
                Color.blue(0) - 421145531,
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 67,
                Color.red(0).toByte(),
                message
            )
            // The cast relies on decodeChained storing a String in slot 0, which it does as its
            // last step; intern returns the pooled instance of that text.
            logger.debug((message[0] as String).intern())
            // The token argument is null on every failure path; only the success branch in
            // onHealthTaskComplete passes a token.
            origoWalletHealthCallback.onHealthCheckResult(
                OrigoEndpointSetupErrorResponse(
                    OrigoProvisioning.SetupStatus.OS_NOT_COMPATIBLE
                ), null
            )
            // Returning here keeps the later checks from running, so each call ends in a single
            // callback for the first check that fails.
            return
        }

        // Reached only on API 28 or later; a missing feature yields DEVICE_NOT_COMPATIBLE.
        if (!DeviceFeatures.hasScrollDelayFeature(context)) {
            val message = arrayOfNulls<Any>(1)
            decodeChained(
                -648121222 - ExpandableListView.getPackedPositionChild(0L),
                (16 - Color.alpha(0)).toShort(),
                -421145480 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 66,
                Color.blue(0).toByte(),
                message
            )
            logger.debug((message[0] as String).intern())
            origoWalletHealthCallback.onHealthCheckResult(
                OrigoEndpointSetupErrorResponse(
                    OrigoProvisioning.SetupStatus.DEVICE_NOT_COMPATIBLE
                ), null
            )
            return
        }

        // Play services are checked last, right before TapAndPay.getClient, which is a Play
        // services API; failure yields PLAY_SERVICE_NOT_SUPPORTED.
        if (!DeviceFeatures.hasPlayServices(context)) {
            val message = arrayOfNulls<Any>(1)
            decodeChained(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 648121222,
                (-51 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort(),
                -421145426 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getLongPressTimeout() shr 16) - 66,
                (KeyEvent.getMaxKeyCode() shr 16).toByte(),
                message
            )
            logger.debug((message[0] as String).intern())
            origoWalletHealthCallback.onHealthCheckResult(
                OrigoEndpointSetupErrorResponse(
                    OrigoProvisioning.SetupStatus.PLAY_SERVICE_NOT_SUPPORTED
                ), null
            )
            return
        }

        // Only reached when all three local checks pass.
        val tapAndPayClient: TapAndPayClient = TapAndPay.getClient(context)

        // Normalizes the application id into the argument for getLinkingToken: "my-app id "
        // becomes "my_app id ", then "MY_APP ID ", then "MY_APP ID". Uppercasing uses the default
        // locale, so the result can differ between device locales.
        val appVersion = OrigoMobileKeysApi.getInstance().getApplicationId()
            .replace('-', '_')
            .uppercase(Locale.getDefault())
            .trim()

        // The check finishes asynchronously: this method returns at once and the callback fires
        // later from onHealthTaskComplete, on success and on failure alike.
        tapAndPayClient.getLinkingToken(appVersion)
            .addOnCompleteListener { task -> onHealthTaskComplete(origoWalletHealthCallback, task) }
    }

    companion object {
        /**
         * Status codes read from ApiException that onHealthTaskComplete maps to specific
         * SetupStatus values; any other code falls through to UNKNOWN_ERROR.
         */
        private const val ERROR_TAP_AND_PAY_WALLET_ID = 15002
        private const val ERROR_TAP_AND_PAY_PLATFORM = 15009
        private const val ERROR_TAP_AND_PAY_NETWORK_ERROR = 7

        // Same bit pattern as 0x81efa1212e1664d6
        private const val XOR_MASK = -0x7e105eded1e99b2aL

        /**
         * Source bytes for the running sums in decodeName; decodeChained and decodeBlocks also
         * read single entries of it as name seeds. Starts empty.
         */
        @JvmField
        var nameBytes: ByteArray? = byteArrayOf()

        /**
         * Passed with lengthSeed to the reflective length lookup in decodeChained and, after XOR
         * with XOR_MASK, added to the table byte when the length comes from charTable.
         */
        @JvmField
        var charSeed = 773219479

        /**
         * Seeds the index lookup into charTable and, after XOR with XOR_MASK, offsets the starting
         * position of the backward walk.
         */
        @JvmField
        var indexSeed = 923553645

        /**
         * Encoded bytes walked backwards by decodeChained, which builds transformed copies but
         * never writes this field.
         */
        @JvmField
        var charTable: ByteArray? = byteArrayOf()

        /**
         * Read once per decodeChained call and passed to the reflective call that yields the first
         * character.
         */
        @JvmField
        var chainKey = 146272010

        /**
         * Round keys for decodeBlocks, which transforms a local copy; the rounds index entries 0
         * to 17, so at least 18 keys are needed.
         */
        @JvmField
        var blockKeys: IntArray? = intArrayOf()

        /**
         * Named after the callback interface rather than this class, so its output appears under
         * that logger name.
         */
        @JvmField
        val logger: Logger =
            OrigoLogger.getLoggerFactory().getLogger(OrigoWalletHealthCallback::class.java.name)

        /**
         * Returns a new checker; instances hold no state, and everything shared lives in this
         * companion.
         */
        fun create(): WalletHealthChecker = WalletHealthChecker()

        /** Handles the result of the getLinkingToken() call */
        private fun onHealthTaskComplete(
            callback: OrigoWalletHealthCallback,
            task: Task<String>
        ) {
            // Success reports WALLET_READY_TO_USE with the linking token; failure reports a mapped
            // status with a null token.
            if (task.isSuccessful) {
                val token = task.result
                val prefix = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(), 17 - TextUtils.getOffsetAfter("", 0), prefix)
                // The token itself is appended to the debug text.
                logger.debug("${(prefix[0] as String).intern()}$token")
                callback.onHealthCheckResult(
                    OrigoEndpointSetupErrorResponse(
                        OrigoProvisioning.SetupStatus.WALLET_READY_TO_USE
                    ), token
                )
                // Logged after onHealthCheckResult returns, so it follows any work the callback
                // does synchronously.
                val done = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(), 24 - TextUtils.indexOf("", "", 0), done)
                logger.debug((done[0] as String).intern())
            } else {
                // A failed task without an exception gives a null code, which the when below maps
                // to UNKNOWN_ERROR.
                val apiException = task.exception as ApiException?
                val code = apiException?.statusCode
                val message = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(), 87 - AndroidCharacter.getMirror('0').code, message)
                logger.debug("${(message[0] as String).intern()}$code")

                // For example 15009 gives TAP_AND_PAY_UNAVAILABLE, 7 gives NETWORK_ERROR, and null
                // or 15003 gives UNKNOWN_ERROR.
                val status = when (code) {
                    ERROR_TAP_AND_PAY_WALLET_ID -> OrigoProvisioning.SetupStatus.TAP_AND_PAY_NO_ACTIVE_WALLET
                    ERROR_TAP_AND_PAY_PLATFORM -> OrigoProvisioning.SetupStatus.TAP_AND_PAY_UNAVAILABLE
                    ERROR_TAP_AND_PAY_NETWORK_ERROR -> OrigoProvisioning.SetupStatus.NETWORK_ERROR
                    else -> OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                }
                callback.onHealthCheckResult(OrigoEndpointSetupErrorResponse(status), null)
            }
        }

        /** Decodes a string whose characters are chained over [charTable]. */
        @JvmStatic
        fun decodeChained(
            key: Int,
            shift: Short,
            start: Int,
            lengthSeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            // The decode runs in three steps: a length comes from a reflective call, is replaced
            // by a length stored in charTable when that call returns -1, and then that many
            // characters are produced, the first by a reflective call and the rest by walking
            // charTable backwards.
            val state = CharChainState()
            val builder = StringBuilder()
            val seed = charSeed
            // count is the number of characters to produce; the two-int method that yields it is
            // resolved once and then served from methodCache.
            var count = try {
                // This cache key is shared with the index lookup below, so whichever runs first
                // resolves the method and both reuse it.
                var method = ReflectiveLoader.methodCache[-1118461677]
                if (method == null) {
                    val cls = ReflectiveLoader.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 1166,
                        (ViewConfiguration.getTapTimeout() shr 16) + 18,
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With size 0, decodeName returns a one-character name, so the class is
                    // searched for a public method of that name taking two ints.
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectiveLoader.methodCache[-1118461677] = method
                }
                (method as Method).invoke(null, lengthSeed, seed) as Int
            } catch (t: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause lets callers see the original exception, and a Throwable
                // without a cause is rethrown as is.
                throw t.cause ?: t
            }

            // A length of -1 means the real length is stored in charTable; fromTable records this
            // and later adds 1 to the starting position.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte goes through a reflective one-int method into a new array; the field
                // is left unchanged, and the copy is only null-checked afterwards.
                var table = charTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        val value = try {
                            var method = ReflectiveLoader.methodCache[-297201932]
                            if (method == null) {
                                val cls = ReflectiveLoader.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1046,
                                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 19,
                                    (1685 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache[-297201932] = method
                            }
                            (method as Method).invoke(null, table[position].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[position] = value
                    }
                    table = decoded
                }
                table!!
                // The length byte is read from the field itself, not from the transformed copy.
                val source = charTable
                // index comes from the same two-int method as the length, this time called with
                // start and indexSeed.
                val index = try {
                    var method = ReflectiveLoader.methodCache[-1118461677]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1166,
                            Color.alpha(0) + 18,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache[-1118461677] = method
                    }
                    (method as Method).invoke(null, start, indexSeed) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // XOR with a long followed by toInt keeps only the low 32 bits of XOR_MASK, and
                // the outer toByte keeps 8 bits of the sum. A byte term of 10 plus a seed term of
                // 250 gives 260, which wraps to 4. count therefore lies between -128 and 127, and
                // a zero or negative count yields an empty string.
                count = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (charSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            }

            if (count > 0) {
                // Starting position for the backward walk through charTable; fromTable adds one
                // more step when the length came from the table.
                state.position = start + count - 2 + (indexSeed.toLong() xor XOR_MASK).toInt() + fromTable
                val chain = chainKey
                // The reflective call receives state, key, chainKey and builder and must return
                // the StringBuilder; the first character is then taken from state.current.
                val result = try {
                    var method = ReflectiveLoader.methodCache[-26226656]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            KeyEvent.normalizeMetaState(0) + 948,
                            18 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (9442 - Color.blue(0)).toChar()
                        ) as Class<*>
                        // The method name is seeded from nameBytes[1], so nameBytes needs at least
                        // two entries when this lookup first runs.
                        val nameSeed = nameBytes!![1].toShort()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameSeed, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectiveLoader.methodCache[-26226656] = method
                    }
                    (method as Method).invoke(null, state, key, chain, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                // previous holds the last emitted character, because each further character is
                // computed as an offset from it.
                state.previous = state.current

                // This copy XORs every byte with the low byte of XOR_MASK; below, only whether it
                // is null matters, since the loop reads charTable directly.
                var table = charTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (position in table.indices) {
                        decoded[position] = (table[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = table != null
                state.count = 1
                // count characters are produced in total: one above plus count - 1 here, with
                // state.position moving down by one each time.
                while (state.count < count) {
                    if (!hasTable) {
                        state.position--
                        throw NullPointerException()
                    }
                    val encoded = (charTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    // The byte is shifted, truncated to a byte, XORed with mask and added to the
                    // previous char code: previous 100, encoded 3, shift 2 and mask 0 give 100 + 5
                    // = 105.
                    state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // With a count of zero or less the builder stays empty, so an empty string is written.
            out[0] = builder.toString()
        }

        /** Decodes a string stored as 16-round Feistel blocks keyed by [blockKeys]. */
        @JvmStatic
        fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // Each block consumes two ints of data and produces four chars, so chars has twice as
            // many slots as data has ints, and length then selects a prefix of them.
            val state = DecodeState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // Round keys are rebuilt on every call: each entry of blockKeys goes through a
            // reflective one-int method into a new array, leaving the field as is.
            var keys = blockKeys
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (position in keys.indices) {
                    val key = keys[position]
                    val value = try {
                        var method = ReflectiveLoader.methodCache[-1377888255]
                        if (method == null) {
                            val cls = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 892,
                                -16777197 - Color.rgb(0, 0, 0),
                                (android.os.Process.getElapsedCpuTime().compareTo(0L) + 26242).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 9, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache[-1377888255] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[position] = value
                }
                keys = decoded
            }
            // keyCount is the size of the transformed copy, which equals blockKeys.size.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)

            // The same transformation runs again on a second copy; that copy fills roundKeys, so
            // the first one only supplies the size.
            var source = blockKeys
            if (source != null) {
                val decoded = IntArray(source.size)
                for (position in source.indices) {
                    val key = source[position]
                    val value = try {
                        var method = ReflectiveLoader.methodCache[-1377888255]
                        if (method == null) {
                            val cls = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 892,
                                18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (26243 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 9, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache[-1377888255] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[position] = value
                }
                source = decoded
            }
            // Copies keyCount entries; both arrays have exactly that size.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)

            // state.index is the int offset of the current block in data; the lines here read it
            // but never advance it, so progress depends on the calls that receive state.
            state.index = 0
            while (state.index < data.size) {
                val start = state.index
                val first = data[start]
                // Each int splits into its high and low 16-bit halves, so 0x00010002 gives chars
                // with codes 1 and 2; left and right are then reassembled from those halves into
                // the original two ints.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                val second = data[start + 1]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys is called once before the rounds and once after them, bracketing each
                // block.
                DecodeState.swapKeys(roundKeys)
                // Each round XORs left with roundKeys[round], mixes it through DecodeState.round
                // and a reflective call, then moves right into left and the result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = DecodeState.round(state.left)
                    val value = try {
                        var method = ReflectiveLoader.methodCache[-2061445437]
                        if (method == null) {
                            val cls = ReflectiveLoader.loadClass(
                                View.getDefaultSize(0, 0) + 211,
                                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 24,
                                (39764 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 8, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectiveLoader.methodCache[-2061445437] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = value
                }
                // After the last round the halves are exchanged back, then right is XORed with key
                // 16 and left with key 17, so roundKeys needs at least 18 entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = left xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                DecodeState.swapKeys(roundKeys)
                // The block at int offset i fills char offsets 2i to 2i+3; the block at index 2,
                // for example, fills chars 4 to 7.
                val offset = state.index * 2
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                try {
                    var method = ReflectiveLoader.methodCache[1576711864]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            750 - TextUtils.indexOf("", '0'),
                            Gravity.getAbsoluteGravity(0, 0) + 19,
                            (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 47901).toChar()
                        ) as Class<*>
                        // The name seed is nameBytes[0], so nameBytes must be non-empty when this
                        // lookup first runs.
                        val nameSeed = nameBytes!![0].toShort()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameSeed, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache[1576711864] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars become the string; length must not exceed chars.size,
            // which is twice data.size.
            out[0] = String(chars, 0, length)
        }

        /** Builds a reflective member name from running sums over [nameBytes]. */
        @JvmStatic
        fun decodeName(start: Byte, size: Short, seed: Short, out: Array<Any?>) {
            // Every call in this class passes size 0, which gives length 0, a one-entry byte array
            // and last 0. The loop then stores (seed + 109).toByte() and returns on its first pass
            // without reading nameBytes. A seed of 3, for example, stores the byte value 112.
            val length = size * 4
            var index = start * 2 + 4
            var value = seed + 109
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position = -1
            val table = nameBytes
            // A null nameBytes shifts index and value here; with size 0 the shift added to value
            // is zero.
            if (table == null) {
                index++
                value += last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has bytes.size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reached only when last is above 0. A size of -1, for example, gives length -4,
                // five bytes and last 4, and each byte after the first adds the next nameBytes
                // entry, starting at index start * 2 + 4, to the running sum.
                val next = table!![index]
                index++
                value += next
            }
        }
    }
}
