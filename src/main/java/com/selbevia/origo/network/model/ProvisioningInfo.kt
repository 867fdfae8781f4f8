/*
 * Holds a provisioning id and a list of reader identifiers that Gson maps from JSON, and gives
 * them value equality and a text form. The accessor, equals, hashCode and toString each move the
 * shared companion counters seed and lastSeed, always reduced modulo 128, and branch on their
 * parity. toString gets its fixed text through decode. decode runs a 16-round transform over pairs
 * of chars, calling per-round helpers that it finds reflectively and caches in
 * ReflectiveLoader.methodCache. buildName supplies those helpers' names. The companion init sets
 * emptyBytes before any of this runs.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.DecodeCursor
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

class ProvisioningInfo(
    @SerializedName("readers")
    private var readers: List<Identifier>,
    @SerializedName("provisioningId")
    private var provisioningId: String
){

    /**
     * Returns readers; as a side effect seed becomes (lastSeed + 57) % 128, so lastSeed 100 gives
     * next 157 and seed 29.
     */
    fun getReaders(): List<Identifier> {
        val next = lastSeed + 57
        seed = next % 128
        val result: List<Identifier>
        if (next % 2 == 0) {
            result = readers
            val compositeValue = 18 / 0
        } else {
            result = readers
        }
        return result
    }

    /**
     * Checks in order: same reference, then type, then provisioningId, then readers. Each exit may
     * rewrite seed or lastSeed first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            seed = (lastSeed + 67) % 128
            return true
        }
        if (other !is ProvisioningInfo) return false
        if (provisioningId != other.provisioningId) {
            seed = (lastSeed + 13) % 128
            return false
        }
        if (readers != other.readers) {
            val next = seed + 21
            lastSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    /**
     * Only the counters decide which of the two formulas is used; the field values do not.
     */
    override fun hashCode(): Int {
        val next = seed + 87
        lastSeed = next % 128
        val result: Int
        if (next % 2 != 0) {
            // Kotlin's shr on Int uses only the low five bits of the count, so shifting by 109
            // shifts by 13.
            val shifted = provisioningId.hashCode() shr 109
            result = readers.hashCode() * shifted
        } else {
            // The usual 31-multiplier mix: readers hash 5 and id hash 2 give 5 + 2 * 31 = 67.
            val scaled = provisioningId.hashCode() * 31
            result = readers.hashCode() + scaled
        }
        lastSeed = (seed + 123) % 128
        return result
    }

    override fun toString(): String {
        val provisioningId = this.provisioningId
        val readers = this.readers
        // The capacity is only an initial size; the builder grows if the text is longer.
        val builder = StringBuilder(74)
        val firstLength = (ViewConfiguration.getScrollBarSize() shr 8) + 31
        // decode writes its result into slot 0 of this one-element array, which is then cast to
        // String.
        val firstOut = arrayOfNulls<Any>(1)
        decode("", firstLength, firstOut)
        // Each decoded piece comes before the field value it labels; the third piece after readers
        // closes the text.
        builder.append((firstOut[0] as String).intern()).append(provisioningId)
        val secondLength = KeyEvent.getDeadChar(0, 0) + 10
        val secondOut = arrayOfNulls<Any>(1)
        decode("", secondLength, secondOut)
        builder.append((secondOut[0] as String).intern()).append(readers)
        val thirdLength = 1 - TextUtils.getOffsetAfter("", 0)
        val thirdOut = arrayOfNulls<Any>(1)
        decode("", thirdLength, thirdOut)
        val text = builder.append(thirdOut[0] as String).toString()
        lastSeed = (seed + 31) % 128
        return text
    }

    companion object {
        @JvmField
        var emptyBytes: ByteArray? = null
        @JvmField
        var cursor: Int = 0
        @JvmField
        var nextCursor: Int = 1
        @JvmField
        var lastSeed: Int = 0
        @JvmField
        var seed: Int = 1
        /**
         * The four round keys feed the mixing in decode: 0 and 2 are first XORed with a fixed Long
         * and cut to a Char, while 1 and 3 go straight to the reflected helper.
         */
        @JvmField
        val roundKey0: Char = '\u0216'
        @JvmField
        val roundKey3: Char = '\u31f1'
        @JvmField
        val roundKey2: Char = '\ud3c1'
        @JvmField
        val roundKey1: Char = '\u2503'

        /**
         * Runs on first use of the class, so emptyBytes is non-null before buildName reads it.
         */
        init {
            initBytes()
        }

        // Deciphers the input two chars at a time in 16 rounds; the round function is resolved reflectively and cached.
        @JvmStatic
        fun decode(input: String, length: Int, out: Array<Any?>) {
            // The parity of (cursor + 41) picks the path taken.
            val start = cursor + 41
            nextCursor = start % 128
            if (start % 2 == 0) {
                input.toCharArray()
                throw NullPointerException()
            }
            val source = input.toCharArray()
            val position = DecodeCursor()
            val result = CharArray(source.size)
            position.index = 0
            val block = CharArray(2)
            // The loop ends only when position.index reaches source.size. Nothing in this method
            // sets index after the start except the reflected call at the end of each pass.
            while (position.index < source.size) {
                val index = position.index
                var counter = cursor
                val step = counter + 101
                nextCursor = step % 128
                var round: Int
                if (step % 2 == 0) {
                    block[1] = source[index]
                    block[1] = source[index]
                    round = 1
                } else {
                    // This path loads a two-char block and runs all 16 rounds, so it needs an
                    // even-length input.
                    block[0] = source[index]
                    block[1] = source[index + 1]
                    round = 0
                }
                counter += 35
                nextCursor = counter % 128
                // sum falls by 40503 each round: 58224, then 17721, then -22782, and so on.
                var sum = 58224
                while (round < 16) {
                    cursor = (nextCursor + 111) % 128
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with sum and with itself shifted left by 4. It is
                    // passed with its unsigned right shift by 5, the right half and roundKey1 to
                    // the helper. The helper's Char result replaces block[1].
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (roundKey0.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = roundKey1
                    val cache = ReflectiveLoader.methodCache
                    val firstValue: Char
                    try {
                        val arguments = arrayOf<Any?>(right.code, mixed, shifted, key.code)
                        // Both halves of a round share cache key 759755869, so whichever half runs
                        // first fills it for the other.
                        var method = cache[759755869]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectiveLoader.resolveClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 872,
                                19 - View.combineMeasuredStates(0, 0),
                                Color.green(0).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            // The lookup needs a method taking four Int parameters, and it is
                            // called with a null receiver, so it must be static.
                            method = type.getMethod(name, intType, intType, intType, intType)
                            cache[759755869] = method
                        }
                        firstValue = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so an InvocationTargetException
                        // gives way to the helper's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = firstValue
                    val nextLeft = block[0]
                    // The second half repeats the first, using the new block[1] with roundKey2 and
                    // roundKey3, and writes the result to block[0].
                    val nextMixed = (firstValue.code + sum) xor ((firstValue.code shl 4) +
                            (roundKey2.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
                    val nextShifted = firstValue.code ushr 5
                    val nextKey = roundKey3
                    val secondValue: Char
                    try {
                        val arguments = arrayOf<Any?>(nextLeft.code, nextMixed, nextShifted, nextKey.code)
                        var method = cache[759755869]
                        if (method == null) {
                            val classId = (android.os.Process.myTid() shr 22) + 873
                            val nameLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val type = ReflectiveLoader.resolveClass(
                                classId,
                                nameLength,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = type.getMethod(name, intType, intType, intType, intType)
                            cache[759755869] = method
                        }
                        secondValue = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondValue
                    sum -= 40503
                    round++
                }
                val target = position.index
                // The finished pair goes back to the same two positions it was read from.
                result[target] = block[0]
                result[target + 1] = block[1]
                try {
                    // The same DecodeCursor is passed as both arguments to a two-Object static
                    // method cached under its own key.
                    val arguments = arrayOf<Any?>(position, position)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-470179232]
                    if (method == null) {
                        val type = ReflectiveLoader.resolveClass(
                            TextUtils.indexOf("", "", 0) + 1166,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 18,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-470179232] = method
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Cuts the output to length chars. The String constructor throws
            // IndexOutOfBoundsException if length is negative or larger than the input.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the offsets stored in emptyBytes.
        @JvmStatic
        fun buildName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // The output holds 1 - 2 * second bytes, written from index 0 up to last = -2 *
            // second. A second of 0 gives exactly one byte.
            val doubled = second * 2
            var offset = first * 4 + 4
            // The first byte comes from third alone. Each later byte subtracts the next emptyBytes
            // entry, starting at offset first * 4 + 4.
            var value = third * 55 + 67
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val data = emptyBytes
            var index: Int
            // When emptyBytes is null, the start value rises by 2 * second and reading begins one
            // entry later.
            if (data == null) {
                index = 0
                value += -last
                offset++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has as many chars as
                    // bytes were written.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -data!![offset]
                offset++
            }
        }

        @JvmStatic
        fun initBytes() {
            emptyBytes = byteArrayOf()
        }
    }
}
