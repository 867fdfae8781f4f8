/*
 * Holds a provisioning id and an integer status code that Gson reads from "provisioning_id" and
 * "statusCode". Equality and hashing use both fields, and toString joins the two fields with three
 * labels produced by decode. decode works on pairs of characters: each pair goes through 16 rounds
 * in which a reflectively loaded method that takes four ints returns first the new right character
 * and then the new left one. A running sum starts at 58224 and falls by 40503 each round, and
 * after every pair a second loaded method advances a shared DecodeCursor. Loaded methods are
 * cached in ReflectiveLoader.methodCache, their names come from decodeName over nameBytes, and
 * member calls also move the tick and tock counters.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.DecodeCursor
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

/**
 * Both annotations target the backing fields, which is where Gson writes the two JSON keys.
 */
class ProvisioningStatus(@field:SerializedName(
    "provisioning_id") private val provisioningId: String, @field:SerializedName(
    "statusCode") private val statusCode: Int) {

    fun getStatusCode(): Int {
        val step = tock + 55
        var next = step % 128
        tick = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val code = statusCode
        next += 73
        tock = next % 128
        return code
    }

    override fun equals(other: Any?): Boolean {
        var step = tick
        tock = (step + 49) % 128
        // A null argument or a non-ProvisioningStatus argument takes the false branch below, and
        // the branch also moves both counters.
        if (this === other) return true
        if (other !is ProvisioningStatus) {
            step += 93
            tock = step % 128
            tick = (tock + 119) % 128
            return false
        }
        val that = other
        // The id is compared before the code, so the integer comparison only runs when the ids
        // match.
        if (provisioningId != that.provisioningId) return false
        if (statusCode != that.statusCode) {
            tick = (tock + 99) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        tick = (tock + 83) % 128
        // Multiplying by 31 and adding wraps on overflow in Int arithmetic. For example, an id
        // hash of 10 with code 200 gives 510. Both fields take part, as they do in equals.
        val result: Int = provisioningId.hashCode() * 31 + statusCode
        tock = (tick + 25) % 128
        return result
    }

    override fun toString(): String {
        val id = provisioningId
        val code = statusCode
        val builder = StringBuilder(77)
        val idLabelLength = 35 - TextUtils.lastIndexOf("", '0', 0, 0)
        val idLabel = arrayOfNulls<Any>(1)
        decode("",
            idLabelLength, idLabel)
        // The id is appended directly after the first label and the code after the second label.
        builder.append(idLabel[0] as String).append(id)
        val codeLabelLength = 13 - TextUtils.indexOf("", "", 0, 0)
        val codeLabel = arrayOfNulls<Any>(1)
        decode("", codeLabelLength, codeLabel)
        val withCode = builder.append((codeLabel[0] as String).intern()).append(code)
        // getSize(0) returns 0, so the closing label is cut to 1 character.
        val closingLength = View.MeasureSpec.getSize(0) + 1
        val closing = arrayOfNulls<Any>(1)
        decode("", closingLength, closing)
        val text = withCode.append(closing[0] as String).toString()
        val step = tick + 5
        tock = step % 128
        if (step % 2 == 0) {
            val trap = 78 / 0
        }
        return text
    }

    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        init {
            initNameBytes()
        }

        @JvmField
        var decodeTick = 0

        @JvmField
        var decodeTock = 1

        @JvmField
        var tick = 0

        @JvmField
        var tock = 1

        /**
         * Each key char is XORed with the same long constant and truncated to a char where it
         * feeds the shift mix. keyCharFour and keyCharOne are passed raw as the fourth argument of
         * the two calls.
         */
        @JvmField
        val keyCharTwo: Char = '\u5439'

        @JvmField
        val keyCharOne: Char = '\ub013'

        @JvmField
        val keyCharThree: Char = '\u8914'

        @JvmField
        val keyCharFour: Char = '\ue214'

        // Decodes character pairs over 16 rounds; the mixing step is resolved reflectively and cached by key.
        @JvmStatic
        fun decode(encoded: String, length: Int, result: Array<Any?>) {
            decodeTick = (decodeTock + 89) % 128
            val chars: CharArray = encoded.toCharArray()
            // The cursor's index selects the current pair. The outer loop never changes it, so the
            // loop only ends when the method invoked after each pair advances it.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            // One two-slot buffer is reused for every pair, and its slots are overwritten at the
            // start of each pair.
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                val position = cursor.index
                decodeTock = (decodeTick + 89) % 128
                pair[0] = chars[position]
                // position + 1 is read without a bounds check, so the encoded input must have an
                // even length.
                pair[1] = chars[position + 1]
                // Over 16 rounds the sum goes from 58224 down to 58224 - 16 * 40503 = -589824,
                // which stays well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val table = nameBytes
                    val right = pair[1]
                    val left = pair[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (keyCharTwo.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = keyCharFour
                    val cache = ReflectiveLoader.methodCache
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // Both calls share this cache key, so the class is loaded by whichever
                        // call finds the slot empty first, and the other call reuses that Method.
                        var method = cache[759755869]
                        if (method == null) {
                            val loaded = ReflectiveLoader.loadClass(
                                873 - KeyEvent.keyCodeFromString(""),
                                Drawable.resolveOpacity(0, 0) + 19,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            ) as Class<*>
                            val first = table!![0]
                            val shifted = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(shifted, (-first).toByte(), shifted.toShort(), names)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(names[0] as String, intType, intType, intType, intType)
                            cache[759755869] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right value is stored before the left half is computed, because the
                    // left half is mixed from newRight and not from the old right.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (keyCharThree.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = keyCharOne
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = cache[759755869]
                        if (method == null) {
                            val classId = 873 - Color.green(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = ReflectiveLoader.loadClass(
                                classId,
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                TextUtils.getOffsetBefore("", 0).toChar()
                            ) as Class<*>
                            val first = table!![0]
                            val shifted = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(shifted, (-first).toByte(), shifted.toShort(), names)
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(names[0] as String, intType, intType, intType, intType)
                            cache[759755869] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // The sum changes only after both halves have been updated, so both halves of
                    // a round use the same sum.
                    sum -= 40503
                    round++
                }
                // Both finished halves go back into the same positions they were read from, so the
                // output has the same length as the input.
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-470179232]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loaded = ReflectiveLoader.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1166,
                            17 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        ) as Class<*>
                        val first = nameBytes!![0]
                        val names = arrayOfNulls<Any>(1)
                        decodeName((first - 1).toByte(), (-first).toByte(), first.toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-470179232] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so length must not exceed the encoded
            // length or the String constructor throws.
            result[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table.
        @JvmStatic
        fun decodeName(count: Byte, offset: Byte, seed: Short, result: Array<Any?>) {
            // For example, seed 1 gives a first byte value of 122, and each later value subtracts
            // the next table byte.
            var value = seed * 55 + 67
            // The output has count * 3 + 1 bytes, and reading the table starts at offset + 5.
            val last = count * 3
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var written = -1
            val table = nameBytes
            if (table == null) {
                // When the table is null, the first value is negated and raised by last.
                value = -value + last
                written = -1
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                // Returning as soon as index last is written means that a count of 0 produces one
                // byte and never touches the table.
                if (written == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![position] + value
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }
    }
}
