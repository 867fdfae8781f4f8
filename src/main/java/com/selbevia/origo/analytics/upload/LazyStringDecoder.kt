/*
 * Resolves the object behind lazyTarget with LazyValues.resolveLazyValue and calls a no-argument
 * method on it reflectively. When that yields usable text, a second lookup on a freshly resolved
 * value supplies the result. Otherwise the result is rebuilt from the companion's cipherBytes,
 * lengthKey, offsetKey and charKey: a DecodeState carries position, count, current and previous
 * through the walk, and a StringBuilder collects the chars. Lookups go through AnalyticsHelper or
 * ReflectiveLoader and are cached in their methodCache maps under fixed keys, with names from
 * decodeName. The companion counters are shared by every instance.
 */
package com.selbevia.origo.analytics.upload

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.core.DecodeState
import com.decoder.core.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Reads a string from the lazily created object; falls back to a decoded string when it is null or blank.
class LazyStringDecoder(
    @JvmField val lazyTarget: Lazy<Any>
) : Lambda<String?>(0), Function0<String?> {

    override fun invoke(): String? {
        val target = lazyTarget
        // The lazy value is resolved again for the second call, so on the non-blank path the
        // reflected method runs twice, and the second return is what comes back.
        val value = LazyValues.resolveLazyValue(target)
        val cache = AnalyticsHelper.methodCache
        val text = try {
            // Both lookups use key 981973196; the first always runs first and fills the cache, so
            // the second branch normally finds the Method already stored.
            var method = cache[981973196]
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (AnalyticsHelper.loadClass(
                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                    MotionEvent.axisFromString("") + 34,
                    33 - Color.blue(0)
                ) as Class<*>).getMethod("")
                cache[981973196] = method
            }
            (method as Method).invoke(value)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Null, empty or whitespace-only text takes the decode branch; any other CharSequence
        // takes the direct path.
        val sequence = text as CharSequence?
        val result: String?
        if (sequence != null && !sequence.isBlank()) {
            val second = LazyValues.resolveLazyValue(target)
            result = try {
                var method = cache[981973196]
                if (method == null) {
                    val nameChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val nameLength = 32 - TextUtils.indexOf("", '0', 0, 0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (AnalyticsHelper.loadClass(
                        nameChar,
                        nameLength,
                        33 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>).getMethod("")
                    cache[981973196] = method
                }
                (method as Method).invoke(second) as String?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            val charStep = TextUtils.getOffsetBefore("", 0) + 912361244
            // resolveSize with size 0 and an unspecified spec returns 0, so multiplier is 0 and
            // the cipher terms later built with it reduce to (0 or byte) xor xorByte.
            val multiplier = View.resolveSize(0, 0).toShort()
            val base = (KeyEvent.getMaxKeyCode() shr 16) - 902870348
            val lookupArg = TextUtils.getCapsMode("", 0, 0) - 42
            val xorByte = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
            val lengthSeed = lengthKey
            val state = DecodeState()
            val builder = StringBuilder()
            // count starts as the result of a reflected two-int method on lookupArg and
            // lengthSeed. A result of -1 sets decodeFlag, and then a new count is derived from
            // cipherBytes.
            var count = try {
                val args = arrayOf<Any?>(lookupArg, lengthSeed)
                val loaderCache = ReflectiveLoader.methodCache
                var method = loaderCache[-1118461677]
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val type = ReflectiveLoader.loadClass(
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1166,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18,
                        TextUtils.getOffsetBefore("", 0).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero, (zero.toInt() or 7).toByte().toShort(), zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                    loaderCache[-1118461677] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decodeFlag = if (count == -1) 1 else 0
            val offset = offsetKey
            val cipher = cipherBytes
            // Only when count was -1: any cipherBytes present are first run through a reflected
            // byte mapping into a buffer. Then one cipher byte, picked by the reflected index
            // method, becomes the new count.
            if (decodeFlag != 0) {
                val decoded: ByteArray?
                if (cipher != null) {
                    val step = branchSeed + 19
                    branchState = step % 128
                    var index: Int
                    val length: Int
                    val buffer: ByteArray
                    // The start index follows the parity of branchSeed + 19: an even sum starts at
                    // 1, an odd one at 0.
                    if (step % 2 == 0) {
                        length = cipher.size
                        buffer = ByteArray(length)
                        index = 1
                    } else {
                        length = cipher.size
                        buffer = ByteArray(length)
                        index = 0
                    }
                    while (index < length) {
                        val loopStep = branchSeed + 73
                        branchState = loopStep % 128
                        val parity = loopStep % 2
                        val nameSource = nameBytes
                        if (parity == 0) {
                            // Each cipher byte goes through a reflected int-to-byte method;
                            // resolving it uncached reads nameBytes!!, so nameBytes must be set.
                            val cipherByte = cipher[index]
                            val byteValue = try {
                                val args = arrayOf<Any?>(cipherByte.toInt())
                                val loaderCache = ReflectiveLoader.methodCache
                                var method = loaderCache[-297201932]
                                if (method == null) {
                                    val type = ReflectiveLoader.loadClass(
                                        1045 - MotionEvent.axisFromString(""),
                                        20 - Drawable.resolveOpacity(0, 0),
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 1684).toChar()
                                    ) as Class<*>
                                    val nameLength = nameSource!!.size.toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), names)
                                    method = type.getMethod(names[0] as String, Int::class.java)
                                    loaderCache[-297201932] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            buffer[index] = byteValue
                            index = index shr 1
                        } else {
                            val cipherByte = cipher[index]
                            val byteValue = try {
                                val args = arrayOf<Any?>(cipherByte.toInt())
                                val loaderCache = ReflectiveLoader.methodCache
                                var method = loaderCache[-297201932]
                                if (method == null) {
                                    val type = ReflectiveLoader.loadClass(
                                        1046 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        TextUtils.indexOf("", '0') + 21,
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 1684).toChar()
                                    ) as Class<*>
                                    val nameLength = nameSource!!.size.toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), names)
                                    method = type.getMethod(names[0] as String, Int::class.java)
                                    loaderCache[-297201932] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            buffer[index] = byteValue
                            index++
                        }
                    }
                    decoded = buffer
                } else {
                    decoded = cipher
                }
                val step = branchSeed + 45
                branchState = step % 128
                val shifted: Int
                // Both branches pass base and offsetKey to the same reflected two-int method used
                // for the first count, which gives an index into cipherBytes. The byte found there
                // is combined with lengthSeed.
                if (step % 2 == 0) {
                    val cipherIndex = try {
                        val args = arrayOf<Any?>(base, offset)
                        val loaderCache = ReflectiveLoader.methodCache
                        var method = loaderCache[-1118461677]
                        if (method == null) {
                            val type = ReflectiveLoader.loadClass(
                                1214 - AndroidCharacter.getMirror('0').code,
                                Color.red(0) + 18,
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 7).toByte().toShort(), zero.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            loaderCache[-1118461677] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    shifted = (cipher!![cipherIndex] / -9083864759503788842L).toInt().toByte().toInt() ushr
                        (lengthSeed + -9083864759503788842L).toInt()
                } else {
                    val cipherIndex = try {
                        val args = arrayOf<Any?>(base, offset)
                        val loaderCache = ReflectiveLoader.methodCache
                        var method = loaderCache[-1118461677]
                        if (method == null) {
                            val classId = 1166 - View.combineMeasuredStates(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectiveLoader.loadClass(
                                classId,
                                18 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                View.MeasureSpec.getMode(0).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 7).toByte().toShort(), zero.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            loaderCache[-1118461677] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The cipher byte is unmasked with the 64-bit constant and cut to a signed
                    // byte, then lengthSeed, unmasked the same way, is added.
                    shifted = (cipher!![cipherIndex].toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt().toByte() +
                        (lengthSeed.toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt()
                }
                // Truncation to a byte keeps the new count within -128..127.
                count = shifted.toByte().toInt()
            }
            // With a count of 0 or below nothing is appended, and the interned empty builder
            // string is returned.
            if (count > 0) {
                val step = branchState + 53
                branchSeed = step % 128
                val start: Int
                val flagBit: Int
                // flagBit mirrors decodeFlag, so the walk starts one byte further on when count
                // came from cipherBytes.
                if (step % 2 != 0) {
                    start = ((base + count) * 2) shl (offset * -9083864759503788842L).toInt()
                    flagBit = if (decodeFlag == 0) 0 else 1
                } else {
                    // Here start is the low 32 bits of the unmasked offsetKey plus base + count -
                    // 2.
                    start = (offset.toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt() + (base + count - 2)
                    flagBit = if (decodeFlag == 0) 0 else 1
                }
                state.position = start + flagBit
                val key = charKey
                // The four-argument reflected call receives the state, charStep, charKey and the
                // builder, and returns the builder. state.current, read right after it, supplies
                // the first char.
                val appended = try {
                    val args = arrayOf<Any?>(state, charStep, key, builder)
                    val loaderCache = ReflectiveLoader.methodCache
                    var method = loaderCache[-26226656]
                    if (method == null) {
                        val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 948
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectiveLoader.loadClass(
                            classId,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19,
                            (9442 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toShort(), names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        loaderCache[-26226656] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                // Chars are coded as differences: every later char is previous minus or plus a
                // term taken from the next cipher byte.
                state.previous = state.current
                val plain: ByteArray?
                if (cipher != null) {
                    val length = cipher.size
                    val buffer = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        buffer[index] = (cipher[index].toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt().toByte()
                        index++
                        branchState = (branchSeed + 69) % 128
                    }
                    plain = buffer
                } else {
                    plain = cipher
                }
                var next = 1
                // hasPlain records whether cipherBytes exists; without it the loop cannot read any
                // more bytes.
                val hasPlain = if (plain != null) 1 else 0
                // state.count stops at count, so exactly count chars are appended, the first one
                // before this loop; count 3, for example, appends again at state.count 1 and 2.
                while (true) {
                    state.count = next
                    if (state.count >= count) {
                        break
                    }
                    if (hasPlain == 0) {
                        state.position--
                        throw NullPointerException()
                    }
                    val loopStep = branchState + 49
                    branchSeed = loopStep % 128
                    // On odd parity the walk reads forward and subtracts; on even parity it reads
                    // backward and adds. Each term is (byte*multiplier) or (byte+multiplier), cut
                    // to a byte and XORed with xorByte, and each cipher byte is unmasked to its
                    // low 8 bits first.
                    if (loopStep % 2 != 0) {
                        val cipherByte =
                            (cipher!![state.position++].toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt().toByte()
                        state.current = (state.previous.code -
                            ((cipherByte * multiplier).toByte().toInt() xor xorByte.toInt())).toChar()
                    } else {
                        val cipherByte =
                            (cipher!![state.position--].toLong() xor 0x81efa1212e1664d6UL.toLong()).toInt().toByte()
                        state.current = (state.previous.code +
                            ((cipherByte + multiplier).toByte().toInt() xor xorByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.count + 1
                }
            }
            // Reading the string back out of a one-element array gives the same string, which is
            // then interned.
            result = (arrayOf<Any?>(builder.toString())[0] as String).intern()
        }
        return result
    }

    companion object {
        /**
         * Byte deltas read by decodeName; initNameBytes sets this field in the companion init.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        /**
         * branchSeed and branchState are shared by all instances; each step moves them modulo 128,
         * and their parity chooses the branches in invoke.
         */
        @JvmField
        var branchSeed = 0

        @JvmField
        var branchState = 0

        /**
         * Passed with lookupArg to get the first count, and added, unmasked, into a count derived
         * from cipherBytes.
         */
        @JvmField
        val lengthKey: Int

        /**
         * Passed with base to pick the count byte, and used to place the start of the walk.
         */
        @JvmField
        val offsetKey: Int

        /**
         * The bytes the fallback string is decoded from; each one is XORed with the same 64-bit
         * constant, keeping the low 8 bits, before use.
         */
        @JvmField
        val cipherBytes: ByteArray?

        @JvmField
        val charKey: Int

        /**
         * Runs once, when the companion is first used; invoke's lookups and decoding depend on the
         * values set here.
         */
        init {
            initNameBytes()
            branchSeed = 0
            branchState = 1
            lengthKey = 773219583
            offsetKey = 466014618
            cipherBytes = byteArrayOf()
            charKey = -410509841
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        // Builds a reflective member name from nameBytes; a high byte of 0 maps each byte to one char.
        @JvmStatic
        fun decodeName(seed: Byte, base: Short, offset: Short, out: Array<Any?>) {
            val scaled = seed * 4
            var position = offset * 3 + 4
            var value = 116 - base
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            val source = nameBytes
            var index: Int
            // With a null nameBytes the start becomes last + position, and only a one-byte name
            // avoids source!!.
            if (source == null) {
                value = last + position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                value += delta
                index = next
            }
        }
    }
}
