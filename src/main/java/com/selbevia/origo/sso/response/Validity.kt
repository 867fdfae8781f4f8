package com.selbevia.origo.sso.response

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.amazonaws.`AmazonWebServiceClient$$ExternalSyntheticOutline0`
import com.android.volley.`VolleyLog$$ExternalSyntheticOutline0`
import com.dalvenor.runtime.CipherState
import com.dalvenor.runtime.reflect.ReflectiveLoader
import com.selbevia.origo.api.logger.LogStringHelper
import java.lang.reflect.Method

/**
 * Equality, hashing and copy come from the two constructor strings as in any data class; only
 * toString is replaced, building its labels at run time instead of from literals.
 */
internal data class Validity(val endDateTime: String, val startDateTime: String) {

    override fun toString(): String {
        // Local copies of both properties so the rest of the method reads the values it started
        // with.
        val endDateTime = endDateTime
        val startDateTime = startDateTime
        // 70 is only the starting capacity; the builder grows if the dates are longer.
        val sb = StringBuilder(70)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The timeout's sign is turned into -1, 0 or 1, so the shift passed as b is 43, 42 or 41.
        val b = (42 - if (globalActionKeyTimeout < 0L) {
            -1
        } else if (globalActionKeyTimeout == 0L) {
            0
        } else {
            1
        }).toByte()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // As with b, only the sign of the packed position matters, so i is 22, 21 or 20 and sets
        // how many characters are decoded.
        val i = 21 - if (packedPositionForGroup < 0L) {
            -1
        } else if (packedPositionForGroup == 0L) {
            0
        } else {
            1
        }
        // decodeString returns nothing and hands its result back through slot 0 of this
        // one-element array.
        val obj = arrayOfNulls<Any>(1)
        decodeString(b, i, "", obj)
        // The first decoded label is interned before it is appended, so endDateTime follows it
        // directly.
        sb.append((obj[0] as String).intern())
        sb.append(endDateTime)
        // keyCodeFromString on an empty name feeds the shift for the second label.
        val b2 = (126 - KeyEvent.keyCodeFromString("")).toByte()
        val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
        val obj2 = arrayOfNulls<Any>(1)
        decodeString(b2, i2, "", obj2)
        // The second label and startDateTime go to the helper in that order; the helper appends
        // them to sb.
        LogStringHelper.appendInterned(sb, obj2[0] as String, startDateTime)
        val b3 = (TextUtils.indexOf("", '0', 0, 0) + 127).toByte()
        val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
        val obj3 = arrayOfNulls<Any>(1)
        decodeString(b3, i3, "", obj3)
        // The third label and the builder go to the outside helper, whose result is the returned
        // string.
        return `VolleyLog$$ExternalSyntheticOutline0`.m(obj3[0] as String, sb)

    }

    companion object {
        /**
         * Set once by initKeys and read only by buildName as its running deltas.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Runs before the initializers of cipherTable and cipherKey below, because Kotlin runs
         * companion initializers in source order; initKeys touches neither of them.
         */
        init {
            initKeys()
        }

        /**
         * Decodes [i] characters of [str] pairwise through the substitution table,
         * then xors every character, and stores the result in objArr[0].
         */
        private fun decodeString(b: Byte, i: Int, str: String?, objArr: Array<Any?>) {
            val charArray = str?.toCharArray()
            val cipherState = CipherState()
            var charArray2: CharArray? = cipherTable
            // Each table entry is remapped through the reflected int-to-char method using the
            // char's hashCode (its code) before use. With an empty table the loop does nothing.
            if (charArray2 != null) {
                val length = charArray2.size
                val charArray3 = CharArray(length)
                for (i2 in 0 until length) {
                    val c2 = charArray2[i2]
                    val invokeMethod = try {
                        val hashCode = c2.hashCode()
                        val classBuf = ReflectiveLoader.cache
                        // This cache slot is shared with the lookup for cipherKey below, so
                        // whichever lookup runs first stores the Method and the other reuses it.
                        val cachedObj = classBuf[888871159]
                        val methodObj = cachedObj
                            ?: (ReflectiveLoader.invokeWithIntsAndChar(
                                View.resolveSize(0, 0) + 1086,
                                19 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>).getMethod(
                                buildName(
                                    0,
                                    0,
                                    1
                                ).let {
                                    it as String
                                },
                                Int::class.javaPrimitiveType
                            ).also {
                                classBuf[888871159] = it
                            }

                        (methodObj as Method).invoke(null, hashCode)
                    } catch (th: Throwable) {
                        // Reflection wraps thrown errors; rethrowing the cause makes the caller
                        // see the underlying exception rather than the wrapper.
                        throw (th.cause ?: th)
                    }
                    // The reflected call must return a non-null Char; a null fails here with a
                    // NullPointerException.
                    charArray3[i2] = (invokeMethod as Char?)!!
                }
                // From here on the remapped copy is the table; the companion field itself is left
                // unchanged.
                charArray2 = charArray3
            }
            // The remapped key's code is used below as the table's row width: an entry at (row,
            // column) sits at row * width + column.
            val charValue = cipherKey
            val invokeMethod2 = try {
                val hashCode2 = charValue.hashCode()
                val classBuf2 = ReflectiveLoader.cache
                val cachedObj2 = classBuf2[888871159]
                val methodObj2 = cachedObj2
                    ?: run {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        (ReflectiveLoader.invokeWithIntsAndChar(
                            (1087 -
                                    if (currentThreadTimeMillis < -1L) {
                                        -1
                                    } else if (currentThreadTimeMillis == -1L) {
                                        0
                                    } else {
                                        1
                                    }),
                            (20 -
                                    if (complexToFraction > 0.0f) 1
                                    else if (complexToFraction == 0.0f) 0
                                    else -1),
                            ((-1) - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod(
                            buildName(
                                0,
                                0,
                                1
                            ).toString(),
                            Int::class.javaPrimitiveType
                        ).also {
                            classBuf2[888871159] = it

                        }
                    }
                (methodObj2 as Method).invoke(null, hashCode2)
            } catch (th2: Throwable) {
                // Same unwrapping as above, so failures look the same whichever lookup ran.
                throw (th2.cause ?: th2)
            }
            val charValue2 = invokeMethod2 as Char
            // The output has exactly i characters, however long str is.
            val charArray4 = CharArray(i)
            var i3 = 0
            // Input is read two characters at a time; with i = 21 that gives 10 pairs, and the
            // last character is handled after the loop.
            while (i3 < i / 2) {
                cipherState.index = i3 * 2
                cipherState.firstChar = charArray!![cipherState.index]
                cipherState.secondChar = charArray[cipherState.index + 1]
                // A pair of equal characters skips the table and only has b subtracted from each.
                if (cipherState.firstChar == cipherState.secondChar) {
                    charArray4[cipherState.index] = (cipherState.firstChar.code - b).toChar()
                    charArray4[cipherState.index + 1] = (cipherState.secondChar.code - b).toChar()
                } else {
                    val classBuf3 = ReflectiveLoader.cache
                    val invokeMethod3 = try {
                        val keyCode = charValue2.code
                        // The Method is cached under its own key, so the reflective lookup happens
                        // at most once per key.
                        val cachedObj3 = classBuf3[-64870448]
                        val methodObj3 = cachedObj3
                            ?: (ReflectiveLoader.invokeWithIntsAndChar((1006 -
                                    Drawable.resolveOpacity(0, 0)),
                                (21 +
                                        ImageFormat.getBitsPerPixel(0)),
                                (1 +
                                        MotionEvent.axisFromString("")).toChar()) as Class<*>
                                    ).getMethod(
                                    buildName(
                                        0,
                                        0,
                                        0
                                    ).toString(),
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                ).also {
                                    classBuf3[-64870448] = it
                                }
                        (methodObj3 as Method).invoke(null, cipherState, cipherState, keyCode, cipherState, cipherState, keyCode, cipherState, cipherState, keyCode, cipherState, cipherState, keyCode, cipherState)
                    } catch (th3: Throwable) {
                        throw (th3.cause ?: th3)
                    }
                    // When the returned int matches secondColumn, a second reflected call gives
                    // the table index for the first character.
                    if ((invokeMethod3 as Int) == cipherState.secondColumn) {
                        val invokeMethod4 = try {
                            val keyCode = charValue2.code
                            val cachedObj4 = classBuf3[-330103791]
                            val methodObj4 = cachedObj4
                                ?: (ReflectiveLoader.invokeWithIntsAndChar((732 -
                                        (ViewConfiguration.getFadingEdgeLength() shr 16)),
                                    (19 +
                                            TextUtils.getOffsetAfter("", 0)),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
                                        ).getMethod(
                                        buildName(
                                            0,
                                            0,
                                            2
                                        ) as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    ).also {
                                        classBuf3[-330103791] = it

                                    }

                            (methodObj4 as Method).invoke(null, cipherState, cipherState, keyCode, keyCode, cipherState, cipherState, keyCode, keyCode, cipherState, keyCode, cipherState)
                        } catch (th4: Throwable) {
                            throw (th4.cause ?: th4)
                        }
                        // Read after the reflected call, so it uses whatever secondRow and
                        // secondColumn hold at that point.
                        val intValue = cipherState.secondRow * charValue2.code + cipherState.secondColumn
                        charArray4[cipherState.index] = charArray2!![(invokeMethod4 as Int)]
                        charArray4[cipherState.index + 1] = charArray2[intValue]
                    } else if (cipherState.firstRow == cipherState.secondRow) {
                        // Same row: both columns move within the row.
                        val additive = `AmazonWebServiceClient$$ExternalSyntheticOutline0`.m(cipherState.firstColumn, charValue2.code, 1, charValue2.code)
                        // The new columns are stored back into cipherState as well as being used
                        // for the lookups below.
                        cipherState.firstColumn = additive
                        val additive2 = `AmazonWebServiceClient$$ExternalSyntheticOutline0`.m(cipherState.secondColumn, charValue2.code, 1, charValue2.code)
                        cipherState.secondColumn = (additive2)
                        charArray4[cipherState.index] = (charArray2!![(cipherState.firstRow * charValue2.code + additive)])
                        charArray4[cipherState.index + 1] = (charArray2[(cipherState.secondRow * charValue2.code + additive2)])
                    } else {
                        // Different row and column: the two columns are swapped.
                        charArray4[cipherState.index] = (charArray2!![(cipherState.firstRow * charValue2.code + cipherState.secondColumn)])
                        charArray4[cipherState.index + 1] = (charArray2[(cipherState.secondRow * charValue2.code + cipherState.firstColumn)])
                    }
                }
                i3++
            }
            // With an odd length the unpaired last character only has b subtracted, like an equal
            // pair.
            if (i % 2 != 0) {
                val i4 = i - 1
                charArray4[i4] = (charArray!![i4].code - b).toChar()
            }
            for (i5 in 0 until i) {
                // This mask is applied to every output character, including those from the
                // equal-pair and odd-tail paths.
                charArray4[i5] = (charArray4[i5].code xor 13722).toChar()
            }
            // The only output of this method; callers cast slot 0 to String.
            objArr[0] = String(charArray4)
        }

        /** Builds a reflected method name from the name bytes, one char per byte. */
        private fun buildName(i: Int, i2: Int, i3: Int): Any {
            val bArr = nameBytes
            // Result length is i2 * 4 + 1; every call here passes i2 = 0, so one byte is built.
            val length = i2 * 4 + 1
            // The first byte is i3 plus 69; later bytes add deltas to the running value.
            var value = i3 + 69
            var offset = 4 - i * 2
            val bArr2 = ByteArray(length)
            var i5 = 0
            // Only when nameBytes is null do the start value and offset shift first; after
            // initKeys it is non-null.
            if (bArr == null) {
                value += offset
                offset++
            }
            while (true) {
                val i4 = i5 + 1
                bArr2[i5] = value.toByte()
                // Checked before reading nameBytes, so a one-byte name never indexes the array,
                // even an empty one.
                if (i4 == length) {
                    // Each byte becomes a char with a zero high byte.
                    return java.lang.String(bArr2, 0).toString()
                }
                // Each later byte is the previous value plus the next delta, so the bytes are a
                // running sum.
                value += bArr!![offset]
                offset++
                i5 = i4
            }
        }

        private fun initKeys() {
            // An empty array rather than null, so buildName skips its null branch.
            nameBytes = ByteArray(0)
            nameSeed = 106
        }

        /**
         * Starts empty, so the remapping loop above runs no iterations unless it is filled.
         */
        private var cipherTable = CharArray(0)

        private var cipherKey = 10926.toChar()
    }
}
