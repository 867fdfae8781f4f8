/*
 * Handles a wallet health check result by branching on s. A null or empty s leads to an error
 * message built char by char and passed to WalletNavigator.reportError, while any other s asks the
 * navigator's mobile keys object to re-initiate wallet provisioning with it, and both branches end
 * by finishing the navigator. The message is built with a DecodeState2 whose index drives two
 * loops of methods resolved by reflection and cached in ReflectiveLoader.methodCache. decodeName
 * rebuilds names from the companion's decode table, and flowCounter and flowState are counters
 * shared by all instances.
 */
package com.selbevia.origo.wallet

import android.media.AudioTrack
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState2
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import java.lang.reflect.Method

class WalletHealthCallbackHandler : OrigoWalletHealthCallback {

    /**
     * Must be assigned before onHealthCheckResult runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: WalletNavigator

    override fun onHealthCheckResult(response: OrigoEndpointSetupErrorResponse, s: String?) {
        // Both counter updates are taken mod 128, so flowCounter and flowState stay within 0..127.
        flowCounter = (flowState + 73) % 128
        val navigator = this.navigator
        if (s.isNullOrEmpty()) {
            val floatValue = TypedValue.complexToFloat(0)
            val key = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 24943
            val encoded = "".toCharArray()
            val state = DecodeState2()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // Each char code goes with state to the first cached method, which returns a long; the
            // second call receives only state, and since the loop never changes state.index
            // itself, that call is what has to move it forward.
            while (true) {
                val index = state.index
                if (index >= encoded.size) {
                    break
                }
                val ch = encoded[index]
                val cache: MutableMap<Int, Any>
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    cache = ReflectiveLoader.methodCache
                    var method: Any? = cache[-1118805687]
                    if (method == null) {
                        val classId = 1276 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val classPart = 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectiveLoader.loadClass(
                            classId,
                            classPart,
                            (52868 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-1118805687] = method
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each long is XORed with charKey combined with a second constant, and the low 16
                // bits of this value become the char in the next loop.
                decoded[index] = value xor (charKey xor 0x9968523b407fe684uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Reuses the map fetched in the first call of this iteration; the same cache
                    // key is looked up again in the second loop, so after its first resolution
                    // both loops find the Method there.
                    var method: Any? = cache[-1001046297]
                    if (method == null) {
                        val classId = 652 - (KeyEvent.getMaxKeyCode() shr 16)
                        val classPart = ExpandableListView.getPackedPositionType(0L) + 17
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectiveLoader.loadClass(
                            classId,
                            classPart,
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 17075).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        // This decodeName takes seed, length and offset in that order, unlike the
                        // same-named helper of the statistics event.
                        decodeName(nameSeed.toInt(), nameLength, nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrowing keeps the low 32 bits, then the low 16 bits, so for example 0x10041L
            // becomes the char 0x0041.
            val chars = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= encoded.size) {
                    break
                }
                chars[index] = decoded[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                    var method: Any? = cache[-1001046297]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            652 - KeyEvent.keyCodeFromString(""),
                            17 - KeyEvent.normalizeMetaState(0),
                            (17075 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameLength, nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val message = String(chars)
            if ((flowSeed + 5) % 2 != 0) {
                throw NullPointerException()
            }
            WalletNavigator.reportError(navigator, message.intern())
        } else {
            // A non-empty s is passed straight through as the argument for re-initiating
            // provisioning, and flowState is updated only on this path.
            WalletNavigator.mobileKeysOf(navigator).reInitiateWalletProvisioning(s)
            flowState = (flowCounter + 49) % 128
        }
        // Runs after either branch, but an exception rethrown from a reflective call skips it.
        navigator.finish()
    }

    companion object {
        @JvmField
        var decodeTable: ByteArray? = null

        init {
            initDecodeTable()
        }

        @JvmField
        val flowSeed = 1

        @JvmField
        var flowCounter = 0

        @JvmField
        var flowState = 1

        /**
         * XORed into every decoded long together with the constant in the first loop.
         */
        @JvmField
        val charKey = -8195242404293796498L

        // Builds a reflective member name from the decode table
        @JvmStatic
        fun decodeName(seed: Int, length: Byte, offset: Byte, out: Array<Any?>) {
            var index = 4 - offset * 4
            var value = 77 - seed * 3
            val last = length * 2
            val bytes = ByteArray(last + 1)
            val table = decodeTable
            var pos: Int
            if (table == null) {
                pos = 0
                // Without a table the first byte is built from the start index minus last, and
                // reading starts one entry later.
                value = index + -last
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes a char with high byte 0, so negative bytes map to chars
                    // 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                value += -table!![index]
                index++
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
        }
    }
}
