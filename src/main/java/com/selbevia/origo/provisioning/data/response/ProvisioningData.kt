/*
 * Holds the two parsed sections of a provisioning response, the wallet part under key
 * "googleWallet" and the positioning part under key "positioning", as a Gson-mapped, Serializable
 * data class. equals and hashCode are built from both fields, while toString joins the two fields
 * with three text pieces produced at call time by decryptStrings. decryptStrings runs a 16-round
 * block transform over pairs of ints and calls round functions through methods found by reflection
 * and cached in ReflectiveLoader.cache under fixed int keys. buildString produces the names of
 * those methods from decodeKey. The companion fields are shared by every instance, so the counters
 * and cursors change across calls on any object.
 */
package com.selbevia.origo.provisioning.data.response

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.BlockCipher
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Represents the user's Google Wallet and positioning properties.
 */
data class ProvisioningData(@SerializedName("googleWallet") var googleWallet: GoogleWallet, @SerializedName("positioning") var origoPositioningResponse: OrigoPositioningResponse): Serializable {
    companion object {
        private val decodeSeed = 235
        private var decodeKey: ByteArray? = null

        // Builds a method name from the key bytes, starting at an offset derived from the arguments.
        private fun buildString(lengthSeed: Int, keyStart: Int, valueSeed: Byte, charBuf: Array<Any?>) {
            var value = valueSeed + 117
            val key = decodeKey
            val charLimit = 1 - lengthSeed * 3
            var keyIndex = 4 + keyStart * 3
            // A lengthSeed of 1 or more gives a negative size, and ByteArray throws
            // NegativeArraySizeException.
            val buffer = ByteArray(charLimit)
            var bufIndex = 0

            // With no key, the start value is shifted by keyIndex instead; any char after the
            // first still needs a non-null key at the !! below.
            if (key == null) {
                value += keyIndex
                keyIndex++
            }
            while (true) {
                buffer[bufIndex++] = value.toByte()

                if (bufIndex == charLimit) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // only the low 8 bits of each running sum reach the string.
                    charBuf[0] = String(buffer, 0, bufIndex, Charsets.ISO_8859_1)
                    return
                }
                value += key!![keyIndex++]
            }
        }

        init {
            decodeKey = ByteArray(0)
        }

        /**
         * Decrypts a string stored as cipher blocks, using round functions that are
         * looked up reflectively and cached by key.
         */
        private fun decryptStrings(original: IntArray, len: Int, result: Array<Any?>) {
            val cipher = BlockCipher()
            val byteBuf = CharArray(4)
            // Each input int yields two 16-bit chars, so a 2-int input gives 4 output slots.
            val charBuf = CharArray(original.size * 2)
            var decoded = encodedData
            if (decoded != null) {
                cursorB = (cursorA + 113) % 128
                val count = decoded.size
                val converted = IntArray(count)
                for (i in 0 until count) {
                    val element = decoded[i]
                    val intValue = try {
                        val args = arrayOf<Any?>(element)
                        val cache = ReflectiveLoader.cache
                        // Both passes share this cache key, so the second pass finds the method
                        // already cached whenever the first pass ran over a non-empty array.
                        var method = cache[-1377888255]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                892 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                19 - Color.argb(0, 0, 0, 0),
                                (26243 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildString(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps callee exceptions in InvocationTargetException, so
                        // rethrowing the cause passes on the callee's own exception.
                        throw e.cause ?: e
                    }
                    converted[i] = intValue
                }
                decoded = converted
            }
            // The !! needs encodedData to be non-null; with its empty initial value, length is 0
            // and ints stays empty.
            val length = decoded!!.size
            val ints = IntArray(length)
            var source = encodedData
            if (source != null) {
                val count = source.size
                val converted = IntArray(count)
                var i = 0
                while (i < count) {
                    val element = source[i]
                    val intValue = try {
                        val args = arrayOf<Any?>(element)
                        val cache = ReflectiveLoader.cache
                        var method = cache[-1377888255]
                        if (method == null) {
                            val offset = TextUtils.indexOf("", '0', 0) + 893
                            val threadMillis = SystemClock.currentThreadTimeMillis()
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                offset,
                                20 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1),
                                (26243 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildString(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = intValue
                    i++
                    cursorA = (cursorB + 117) % 128
                }
                source = converted
            }
            // ints serves as the key schedule: each block reads ints[0] to ints[15] in the rounds,
            // then ints[16] and ints[17], so a non-empty input needs at least 18 entries.
            System.arraycopy(source, 0, ints, 0, length)
            cipher.index = 0

            // Each block reads original[position + 1], so original must hold an even number of
            // ints.
            while (cipher.index < original.size) {
                val position = cipher.index

                // Splitting into high and low chars and recombining at 145 gives back the int, for
                // example 0x12345678 becomes 0x1234 and 0x5678 and then 0x12345678 again.
                byteBuf[0] = (original[position] shr 16).toChar()
                byteBuf[1] = original[position].toChar()
                byteBuf[2] = (original[position + 1] shr 16).toChar()
                byteBuf[3] = original[position + 1].toChar()

                cipher.left = (byteBuf[0].code shl 16) + byteBuf[1].code
                cipher.right = (byteBuf[2].code shl 16) + byteBuf[3].code

                BlockCipher.transformKeys(ints)
                cursorB = (cursorA + 29) % 128
                // Each round XORs left with subkey j, passes mixWord(left) to the reflected round
                // method, then sets left to the old right and right to the method's result.
                for (j in 0..15) {
                    cursorB = (cursorA + 63) % 128
                    cipher.left = cipher.left xor ints[j]
                    val mixed = BlockCipher.mixWord(cipher.left)
                    val intValue = try {
                        val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                        val cache = ReflectiveLoader.cache
                        var method = cache[-2061445437]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                211 - TextUtils.getTrimmedLength(""),
                                24 - MotionEvent.axisFromString(""),
                                (39764 - Color.green(0)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildString(first.toInt(), second.toInt(), second, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-2061445437] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right moves to left before right takes the round result, so
                    // reversing these two lines would lose a half.
                    cipher.left = cipher.right
                    cipher.right = intValue
                }
                // After 16 rounds the halves are swapped back, then right is XORed with ints[16]
                // and left with ints[17].
                val previousLeft = cipher.left
                cipher.left = cipher.right
                val swappedLeft = cipher.left
                cipher.right = previousLeft
                cipher.right = previousLeft xor ints[16]
                cipher.left = swappedLeft xor ints[17]

                byteBuf[0] = (cipher.left ushr 16).toChar()
                byteBuf[1] = cipher.left.toChar()
                byteBuf[2] = (cipher.right ushr 16).toChar()
                byteBuf[3] = cipher.right.toChar()

                BlockCipher.transformKeys(ints)

                // Four chars are written from index * 2, so blocks fill charBuf in order as long
                // as cipher.index counts ints.
                charBuf[cipher.index * 2] = byteBuf[0]
                charBuf[cipher.index * 2 + 1] = byteBuf[1]
                charBuf[cipher.index * 2 + 2] = byteBuf[2]
                charBuf[cipher.index * 2 + 3] = byteBuf[3]
                // This loop never changes cipher.index itself; it leaves that to the reflected
                // methods that receive cipher.
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    val cache = ReflectiveLoader.cache
                    var method = cache[1576711864]
                    if (method == null) {
                        val offset = 751 - (KeyEvent.getMaxKeyCode() shr 16)
                        val count = ExpandableListView.getPackedPositionType(0L) + 19
                        val pointLength = PointF.length(0f, 0f)
                        val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                            offset,
                            count,
                            ((if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 47902).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        // The third seed is decodeKey's size, so this name lookup starts from a
                        // different value than the earlier lookups, which pass 0 or 1.
                        val third = decodeKey!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(first.toInt(), first.toInt(), third, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1576711864] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Takes the first len chars; len larger than original.size * 2 makes the String
            // constructor throw.
            result[0] = String(charBuf, 0, len)
        }

        /**
         * Shared across all instances and read by the first pass of decryptStrings.
         */
        private var encodedData: IntArray? = intArrayOf()
        private var cursorA = 1
        private var cursorB = 0
        private var counterA = 1
        private var counterB = 0
    }

/**
 * Two objects are equal only when both googleWallet and origoPositioningResponse are equal by
 * their own equals; identity returns true at once.
 */
override fun equals(other: Any?): Boolean { 
if (this === other) {
return true }
if (other !is ProvisioningData) {
return false }
val other2: ProvisioningData = other
if(googleWallet != other2.googleWallet){
counterB = (counterA + 27) % 128
return false}
if(origoPositioningResponse == other2.origoPositioningResponse){
return true}
counterA = (counterB + 35) % 128
return false;

}

    /**
     * The branch depends on the parity of counterA + 123, and counterA is also changed by equals
     * and toString. With the start value 1 the step is 124, so the even branch runs: wallet hash 2
     * and positioning hash 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val step = counterA + 123
        counterB = step % 128
        val hash = if (step % 2 != 0) {
            (googleWallet.hashCode() shr 80) ushr origoPositioningResponse.hashCode()
        } else {
            var result = googleWallet.hashCode()
            result *= 31
            result += origoPositioningResponse.hashCode()
            result
        }
        return hash.also { counterB = (counterA + 1) % 128 }
    }

    override fun toString(): String {
        val googleWallet = this.googleWallet
        val origoPositioningResponse = this.origoPositioningResponse
        // 90 is only the initial capacity; StringBuilder grows as needed.
        val builder = StringBuilder(90)
        val part1 = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns -1 when the char is not found in the empty string, so len is
        // 29 - (-1) = 30.
        decryptStrings(intArrayOf(), 29 - TextUtils.indexOf("", '0', 0), part1)
        val withWallet = builder.append((part1[0] as String).intern()).append(googleWallet)
        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
        val part2 = arrayOfNulls<Any>(1)
        decryptStrings(intArrayOf(), (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 27, part2)
        val withPositioning = withWallet.append((part2[0] as String).intern()).append(origoPositioningResponse)
        val part3 = arrayOfNulls<Any>(1)
        // MeasureSpec.getMode(0) is 0, so this piece takes len 1 from a single 2-int block.
        decryptStrings(intArrayOf(-829806389, 1033130284), 1 - View.MeasureSpec.getMode(0), part3)
        val combinedString = withPositioning.append(part3[0] as String).toString()
        counterA = (counterB + 63) % 128
        return combinedString
    }
}
