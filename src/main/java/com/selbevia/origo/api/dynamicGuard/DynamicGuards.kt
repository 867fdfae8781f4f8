/*
 * Runs device-integrity checks for debugging, emulation, hooking and root by calling static
 * members of classes that ReflectiveLoader resolves at runtime. Each resolved Method or
 * Constructor is stored in ReflectiveLoader.cache under a fixed integer key, so it is looked up
 * only on the first call. Each check compares the integer the reflected call returns with an
 * expected code and treats any difference as a positive result. Loader failures are logged and
 * turned into -1, which also counts as a difference. Member names come from decodeLookupA and
 * decodeLookupD, and log prefixes come from decodeWithKey.
 */
package com.selbevia.origo.api.dynamicGuard

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState6
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.logger.OrigoLogger
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Subclasses supply the two guard entry points, while the companion object holds the shared static
 * checks they can delegate to.
 */
abstract class DynamicGuards {


    /**
     * Subclasses implement this; nothing in this class calls it.
     */
    abstract fun invokeDebuggerDetectionGuard()

    abstract fun invokeHookDetectionGuard()

    /**
     * Plain object wrapper that forwards to the companion checks, so callers can reach them
     * through an object reference instead of the static functions.
     */
    object ReflectionBridge {
        fun detectDebugger(): Boolean = isAppRunningOnDebuggerDevice()

        fun detectHooking(context: Context): Boolean = isApplicationHooked(context)
    }

    companion object {

        /**
         * Created once with an empty name and shared by every check for its debug output.
         */
        private val logger = OrigoLogger.getLoggerFactory().getLogger("")

        /**
         * Source tables for decodeLookupA and decodeLookupD, which read them by cursor as running
         * offsets.
         */
        private val lookupTableA: ByteArray? = byteArrayOf()
        private val lookupTableD: ByteArray? = byteArrayOf()
        /**
         * The three keys are only used in decodeWithKey's final XOR, and each is XORed with the
         * same 64-bit mask before use.
         */
        private val xorKeyInt: Int = -405281843
        private val xorKeyChar: Char = '\u3490'
        private val xorKeyLong: Long = -8456772567366638643L

        /**
         * Invokes the resolved static method with argument 1 and expects 1 back. Any other value
         * returns true after logging it. For example, 0 from the helper, or -1 from a failed
         * library load, both report a debugger.
         */
        @JvmStatic
        fun isAppRunningOnDebuggerDevice(): Boolean {
            // Native helper members are resolved once and kept in the loader's cache
            val result: Int = try {
                // The inner try unwraps reflection. An InvocationTargetException carries the real
                // error in its cause, so rethrowing the cause lets the outer catches match
                // UnsatisfiedLinkError and the other listed errors. If there is no cause, the
                // original throwable is rethrown.
                try {
                    val cache = ReflectiveLoader.cache
                    // A null entry means this key has not been resolved yet, so the class and
                    // method are looked up and stored for later calls.
                    var method = cache[-110226019]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            67 - (ViewConfiguration.getEdgeSlop() shr 16),
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        // With offset 0 and limit 0, decodeLookupA stores a single byte and
                        // returns without reading its table, so the method name is one character.
                        method = type.getMethod(decodeLookupA(3, 0, 0), Int::class.java)
                        cache[-110226019] = method
                    }
                    (method as Method).invoke(null, 1) as Int
                } catch (t: Throwable) {
                    // Throwables other than the three caught below leave this method after
                    // unwrapping.
                    throw t.cause ?: t
                }
            } catch (e: UnsatisfiedLinkError) {
                // A missing native library, class or failed initializer is not fatal; the check
                // continues with -1 as its result.
                logger.debug(e.toString())
                -1
            } catch (e: NoClassDefFoundError) {
                logger.debug(e.toString())
                -1
            } catch (e: ExceptionInInitializerError) {
                logger.debug(e.toString())
                -1
            }
            // Only an exact 1 counts as clean, so every failure path, through -1, lands here.
            if (result != 1) {
                logger.debug(
                    decodeWithKey(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 23319).toChar(), "", "",
                        ViewConfiguration.getScrollBarSize() shr 8
                    ).intern() + result
                )
                return true
            }
            return false
        }

        @JvmStatic
        fun isAppRunningOnEmulator(context: Context): Boolean {
            // Starts as false and is only set when the returned code differs from requestCode.
            var result = false
            // Sent to the helper and expected back unchanged.
            val requestCode = 1
            val valueCheck: Int = try {
                try {
                    val cache = ReflectiveLoader.cache
                    var method = cache[-1873929723]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            87 - AudioTrack.getMaxVolume().compareTo(0.0F),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 18,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        // The helper takes the Context and the request code, so the parameter
                        // types must match that signature exactly or getMethod throws
                        // NoSuchMethodException.
                        method = type.getMethod(decodeLookupA(2, 0, 0), Context::class.java, Int::class.java)
                        cache[-1873929723] = method
                    }
                    (method as Method).invoke(null, context, requestCode) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } catch (e: UnsatisfiedLinkError) {
                logger.debug(e.toString())
                -1
            } catch (e: NoClassDefFoundError) {
                logger.debug(e.toString())
                -1
            } catch (e: ExceptionInInitializerError) {
                logger.debug(e.toString())
                -1
            }
            // A returned 1 leaves result false. A -1 from any of the caught errors logs the value
            // and reports an emulator.
            if (valueCheck != requestCode) {
                logger.debug(
                    decodeWithKey(
                        (32711 - AndroidCharacter.getMirror('0').code).toChar(), "", "",
                        1757709059 - ImageFormat.getBitsPerPixel(0)
                    ).intern() + valueCheck
                )
                result = true
            }

            return result
        }

        /**
         * Same pattern as the emulator check, but the helper receives requestCode twice. Only link
         * and class-definition errors are caught here, so an ExceptionInInitializerError
         * propagates to the caller.
         */
        @JvmStatic
        fun isApplicationHooked(context: Context): Boolean {

            var result: Boolean
            val requestCode = 1
            val valueCheck: Int = try {
                try {
                    val cache = ReflectiveLoader.cache
                    var method = cache[1326651758]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            103 - ExpandableListView.getPackedPositionChild(0L),
                            18 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        // Three parameters are declared here, matching the call below that passes
                        // context and requestCode twice.
                        method = type.getMethod(
                            decodeLookupA(3, 0, 0),
                            Context::class.java, Int::class.java, Int::class.java
                        )
                        cache[1326651758] = method
                    }
                    (method as Method).invoke(null, context, requestCode, requestCode) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } catch (e: UnsatisfiedLinkError) {
                logger.debug(e.toString())
                -1
            } catch (e: NoClassDefFoundError) {
                logger.debug(e.toString())
                -1
            }

            // Any value other than 1, including -1 from a caught error, is logged and reported as
            // hooked.
            if (valueCheck != 1) {
                result = true
                logger.debug(
                    decodeWithKey(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), "", "",
                        ViewConfiguration.getScrollDefaultDelay() shr 16
                    ).intern() + valueCheck
                )
            } else {
                result = false
            }

            return result
        }

        /**
         * Returns nothing; the outcome reaches the caller only through callback. On success the
         * reflected helper receives the wrapped listener and the code 9999. On
         * UnsatisfiedLinkError the result is delivered directly with -1, which reports root. Other
         * errors propagate after unwrapping.
         */
        @JvmStatic
        fun isAppRunningOnRootedDevice(context: Context, callback: RootDetectionCallback) {
            val REQUEST_CODE = 9999

            try {
                val cache = ReflectiveLoader.cache
                // Wraps the callback in the listener type expected by the native check
                val instance = try {
                    // The wrapper constructor is cached under its own key, separate from the
                    // method below, so each is resolved once.
                    var constructor = cache[-940815186]
                    if (constructor == null) {
                        constructor = (ReflectiveLoader.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1394,
                            38 - Color.alpha(0),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>).getDeclaredConstructor(RootDetectionCallback::class.java)
                        cache[-940815186] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(callback)
                } catch (t: Throwable) {
                    // Unwraps constructor errors the same way, so a link error thrown while
                    // creating the wrapper reaches the outer catch.
                    throw t.cause ?: t
                }

                try {
                    var method = cache[-1604447932]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 141,
                            18 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        // decodeLookupA with offset 0 yields a one-character name.
                        val name = decodeLookupA(0, 0, 0)
                        // The listener type is resolved separately because getMethod needs the
                        // exact declared type of the third parameter, not the runtime class of
                        // instance.
                        val listenerType = ReflectiveLoader.resolveClass(
                            View.resolveSizeAndState(0, 0, 0) + 236,
                            KeyEvent.keyCodeFromString("") + 25,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 24594).toChar()
                        ) as Class<*>
                        // The signature is Context, Int and the listener type, in that order,
                        // matching the invoke call below.
                        method = type.getMethod(name, Context::class.java, Int::class.java, listenerType)
                        cache[-1604447932] = method
                    }
                    (method as Method).invoke(null, context, REQUEST_CODE, instance)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } catch (e: UnsatisfiedLinkError) {
                val message = e.localizedMessage
                logger.debug(
                    decodeWithKey(
                        (AndroidCharacter.getMirror('0').code + 3023).toChar(), "", "",
                        AndroidCharacter.getMirror('0').code - 1545401031
                    ).intern() + message
                )
                // Passing -1 against 9999 makes notifyRootDetectionResult report true, so a
                // missing native library is treated as rooted.
                notifyRootDetectionResult(callback, REQUEST_CODE, -1)
            }
        }

        // Root is reported whenever the two result codes differ
        fun notifyRootDetectionResult(
            listener: RootDetectionCallback,
            REQUEST_CODE: Int,
            requestCode: Int
        ) {
            // Example: (9999, 9999) gives false, while (9999, -1) gives true.
            val result = REQUEST_CODE != requestCode
            listener.isRootDetected(result)
        }

        /**
         * Forwards unchanged, so both names deliver the same result.
         */
        fun notifyRootDetectionResultCompat(
            listener: RootDetectionCallback,
            REQUEST_CODE: Int,
            requestCode: Int
        ) {
            notifyRootDetectionResult(listener, REQUEST_CODE, requestCode)
        }

        /**
         * Produces a string the length of input1. For each index it asks reflected helpers for two
         * offsets using a shared DecodeState6, then updates the two key arrays. It reads
         * state.value and XORs that with the input character and the three constant keys. key1 is
         * built from input2 and key2 is built from the internal table.
         */
        private fun decodeWithKey(xorKey: Char, input1: String, input2: String, addKey: Int): String {
            val keySource = input2.toCharArray()
            val chars = input1.toCharArray()
            val tableSource = "".toCharArray()
            val state = DecodeState6()
            val key1 = keySource.copyOf()
            val key2 = tableSource.copyOf()
            // key1 and key2 are seeded with xorKey and addKey before the loop, so every later
            // character depends on both arguments.
            key1[0] = (key1[0].code xor xorKey.code).toChar()
            key2[2] = (key2[2].code + addKey.toChar().code).toChar()
            val data = CharArray(chars.size)

            // state.index is the loop counter and is also passed to the helpers inside state, so
            // it must be set before each helper call.
            state.index = 0
            while (state.index < data.size) {
                val cache = ReflectiveLoader.cache
                // offset1 and offset2 are both obtained before the state-updating call below, so
                // they reflect state as it was at the start of this index.
                val offset1 = try {
                    var method = cache[868111226]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            TextUtils.getOffsetAfter("", 0) + 713,
                            18 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            (ExpandableListView.getPackedPositionGroup(0L) + 17964).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeLookupD(0, 1, 0), Any::class.java)
                        cache[868111226] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val offset2 = try {
                    var method = cache[-1543929734]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            1107 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 19,
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeLookupD(0, 3, 0), Any::class.java)
                        cache[-1543929734] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // The modulo cycles product1 over the first four key1 slots as the index grows.
                val product1 = key1[state.index % 4].code * 32718
                val tableChar1 = key2[offset1]
                // The return value of this call is not used. The state.value read further down
                // comes after it, so this call must stay before that read.
                try {
                    var method = cache[-706639657]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            1167 - ViewConfiguration.getScrollFriction().compareTo(0.0F),
                            View.resolveSizeAndState(0, 0, 0) + 18,
                            AudioTrack.getMinVolume().compareTo(0.0F).toChar()
                        ) as Class<*>
                        method = type.getMethod(
                            decodeLookupD(0, 0, 0),
                            Any::class.java, Int::class.java, Int::class.java
                        )
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, state, product1, tableChar1.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // tableChar2 reads the same key2 slot as tableChar1, so both calls see the same
                // table character for this index.
                val product2 = key1[offset2].code * 32718
                val tableChar2 = key2[offset1]
                val mixed = try {
                    var method = cache[882554922]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            287 - KeyEvent.normalizeMetaState(0),
                            26 - (ViewConfiguration.getTapTimeout() shr 16),
                            (37479 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeLookupD(0, 7, 0), Int::class.java, Int::class.java)
                        cache[882554922] = method
                    }
                    (method as Method).invoke(null, product2, tableChar2.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // Writing mixed and current back into the key arrays at offset2 makes each
                // character depend on the ones before it, so indices must be processed in order.
                key2[offset2] = mixed
                val current = state.value
                key1[offset2] = current
                val index = state.index
                // The long key is used in full. The int key is cut to 32 bits and the char key to
                // 16 bits before widening. Only the low 16 bits of the combined XOR survive
                // toChar.
                data[index] = (current.code.toLong() xor chars[index].code.toLong()
                        xor (xorKeyLong xor 0x8aa38227e7d7e3cdUL.toLong())
                        xor (xorKeyInt.toLong() xor 0x8aa38227e7d7e3cdUL.toLong()).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x8aa38227e7d7e3cdUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index is advanced only after data is written, so each slot is filled exactly
                // once.
                state.index = index + 1
            }
            return String(data)
        }

        // Builds a member name from lookupTableA
        private fun decodeLookupA(xorKey: Int, offset: Short, limit: Short): String {
            // Builds end + 1 bytes, where end is offset * 4. Each next byte is the previous one
            // plus table[cursor], with cursor starting at limit * 4 + 4. For offset 1 and limit 0,
            // five bytes are written using table[4..7].
            var cursor = limit * 4 + 4
            val end = offset * 4
            var value = xorKey + 97
            val out = ByteArray(end + 1)
            val table = lookupTableA
            var i = 0
            if (table == null) {
                value += cursor
                cursor++
            }
            while (true) {
                out[i] = value.toByte()
                if (i == end) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value += table!![cursor]
                cursor++
            }
        }

        // Builds a member name from lookupTableD
        private fun decodeLookupD(xorKey: Int, offset: Int, limit: Short): String {
            // Output size is xorKey * 2 + 1, and the first byte is offset + 65. Every call in this
            // class passes xorKey 0, so the result is one byte, and the table is never read
            // because the loop returns after the first store.
            var cursor = limit * 2 + 4
            val size = xorKey * 2 + 1
            var value = offset + 65
            val out = ByteArray(size)
            val table = lookupTableD
            var i = 0
            if (table == null) {
                value = cursor + size
                cursor++
            }
            while (true) {
                out[i] = value.toByte()
                // Unlike decodeLookupA, i is incremented before the end test, so size counts bytes
                // rather than marking the last index.
                i++
                if (i == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Running sum: each byte adds the next table entry to the previous value, with
                // cursor starting at limit * 2 + 4.
                value += table!![cursor]
                cursor++
            }
        }
    }
}
