package com.selbevia.origo.provisioning.data.request

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.CipherState
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

data class GoogleWallet(
    @SerializedName("type")
    var type: String,
    @SerializedName("sessionId")
    var sessionId: String,
    @SerializedName("version")
    var version: String
) {
    override fun toString(): String {
        val type = this.type
        val sessionId = this.sessionId
        val version = this.version
        val builder = StringBuilder(89)
        val firstKey = (MotionEvent.axisFromString("") + 15).toByte()
        val firstLength = 18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val firstSegment = arrayOfNulls<Any>(1)
        decryptChars(firstKey, firstLength, "", firstSegment)
        builder.append((firstSegment[0] as String).intern()).append(type)
        val secondKey = (KeyEvent.getModifierMetaStateMask().toByte() + 112).toByte()
        val secondLength = 12 - View.MeasureSpec.getMode(0)
        val secondSegment = arrayOfNulls<Any>(1)
        decryptChars(secondKey, secondLength, "", secondSegment)
        builder.append((secondSegment[0] as String).intern()).append(sessionId)
        val thirdKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17).toByte()
        val thirdLength = 10 - Color.argb(0, 0, 0, 0)
        val thirdSegment = arrayOfNulls<Any>(1)
        decryptChars(thirdKey, thirdLength, "", thirdSegment)
        builder.append((thirdSegment[0] as String).intern()).append(version)
        val lastKey = (44 - View.MeasureSpec.getSize(0)).toByte()
        val lastLength = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val lastSegment = arrayOfNulls<Any>(1)
        decryptChars(lastKey, lastLength, "", lastSegment)
        val result = builder.append(lastSegment[0] as String).toString()
        tertiaryCursor = (quaternaryCursor + 97) % 128
        return result
    }

    companion object {
        @JvmStatic
        private var charTable: CharArray? = null

        @JvmStatic
        private var charKey: Char = 0.toChar()

        @JvmStatic
        private var primaryCursor: Int = 0

        @JvmStatic
        private var secondaryCursor: Int = 1

        @JvmStatic
        private var keyBytes: ByteArray? = null

        @JvmStatic
        private var keyOffset: Int = 0

        @JvmStatic
        private var tertiaryCursor: Int = 0

        @JvmStatic
        private var quaternaryCursor: Int = 1

        private fun rethrow(th: Throwable): Nothing { throw th }

        // Builds a member name from keyBytes and stores it in out[0].
        @JvmStatic
        private fun decryptLiteral(seed: Byte, length: Int, start: Int, out: Array<Any?>) {
            val bytes = keyBytes
            var idx = start + 4
            val last = length * 2
            var dec = seed + 69
            val `val` = ByteArray(last + 1)
            if (bytes == null) {
                dec = -dec + idx
            }
            var i = 0
            while (true) {
                `val`[i] = dec.toByte()
                idx++
                if (i == last) {
                    out[0] = java.lang.String(`val`, 0).toString()
                    return
                }
                i += 1
                dec = -bytes!![idx] + dec
            }
        }
        private fun initKeyState() {
            keyBytes = byteArrayOf()
            keyOffset = 240
        }
        init {
            initKeyState()
            primaryCursor = 0
            secondaryCursor = 1
            tertiaryCursor = 0
            quaternaryCursor = 1
            charTable = charArrayOf()
            charKey = '\u2aae'
        }

        // Decodes an encoded literal pairwise through the character table and stores it in out[0].
        @JvmStatic
        private fun decryptChars(key: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            try {
                val source: CharArray?
                if (encoded != null) {
                    secondaryCursor = (primaryCursor + 49) % 128
                    source = encoded.toCharArray()
                } else {
                    source = null
                }
                val state = CipherState()
                var table = charTable
                if (table != null) {
                    secondaryCursor = (primaryCursor + 93) % 128
                    val size = table.size
                    val decodedTable = CharArray(size)
                    for (i in 0 until size) {
                        val entry = table[i]
                        val decoded: Char = try {
                            val args = arrayOf<Any?>(entry.code)
                            val cache = ReflectiveLoader.methodCache
                            var method: Any? = cache[888871159]
                            if (method == null) {
                                val complex = TypedValue.complexToFloat(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1086,
                                    21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (MotionEvent.axisFromString("") + 1).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptLiteral(1, 0, -1, name)
                                method = loaded.getMethod(name[0] as String, Int::class.java)
                                cache[888871159] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        decodedTable[i] = decoded
                    }
                    table = decodedTable
                }
                val currentKey = charKey
                val tableWidth: Char = try {
                    val args = arrayOf<Any?>(currentKey.code)
                    val cache = ReflectiveLoader.methodCache
                    var method: Any? = cache[888871159]
                    if (method == null) {
                        val classId = 1085 - TextUtils.indexOf("", '0', 0)
                        val classLength = 20 - Drawable.resolveOpacity(0, 0)
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                            classId,
                            classLength,
                            (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(1, 0, -1, name)
                        method = loaded.getMethod(name[0] as String, Int::class.java)
                        cache[888871159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val result = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    val step = primaryCursor + 125
                    secondaryCursor = step % 128
                    if (step % 2 == 0) {
                        pairEnd = length + 37
                        result[pairEnd] = (source!![pairEnd].code ushr key.toInt()).toChar()
                    } else {
                        pairEnd = length - 1
                        result[pairEnd] = (source!![pairEnd].code - key).toChar()
                    }
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    val start = primaryCursor + 25
                    secondaryCursor = start % 128
                    if (start % 2 == 0) state.index = 1 else state.index = 0
                    while (true) {
                        val index = state.index
                        if (index >= pairEnd) break
                        val branch = primaryCursor + 39
                        var counter = branch % 128
                        secondaryCursor = counter
                        state.firstChar = source!![index]
                        val samePair = if (branch % 2 == 0) {
                            state.secondChar = source[index % 0]
                            state.firstChar == state.secondChar
                        } else {
                            state.secondChar = source[index + 1]
                            state.firstChar == state.secondChar
                        }
                        if (samePair) {
                            counter += 79
                            primaryCursor = counter % 128
                            if (counter % 2 != 0) {
                                result[index] = (state.firstChar.code - key).toChar()
                                result[index] = (state.secondChar.code ushr key.toInt()).toChar()
                            } else {
                                result[index] = (state.firstChar.code - key).toChar()
                                result[index + 1] = (state.secondChar.code - key).toChar()
                            }
                        } else {
                            val cache = ReflectiveLoader.methodCache
                            val located: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, tableWidth.code, state, state, tableWidth.code,
                                    state, state, tableWidth.code, state, state, tableWidth.code, state
                                )
                                var method: Any? = cache[-64870448]
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1007,
                                        20 - TextUtils.indexOf("", ""),
                                        Color.blue(0).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decryptLiteral(0, 0, -1, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    method = loaded.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType, objectType
                                    )
                                    cache[-64870448] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) throw cause
                                throw e
                            }
                            val secondColumn = state.secondColumn
                            if (located == secondColumn) {
                                val sameColumnIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, tableWidth.code, tableWidth.code, state, state,
                                        tableWidth.code, tableWidth.code, state, tableWidth.code, state
                                    )
                                    var method: Any? = cache[-330103791]
                                    if (method == null) {
                                        val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                            732 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                            View.resolveSizeAndState(0, 0, 0).toChar()
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decryptLiteral(2, 0, -1, name)
                                        val objectType = Any::class.java
                                        val intType = Int::class.java
                                        method = loaded.getMethod(
                                            name[0] as String,
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType
                                        )
                                        cache[-330103791] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) throw cause
                                    throw e
                                }
                                val secondPosition = state.secondRow * tableWidth.code + state.secondColumn
                                val position = state.index
                                result[position] = table!![sameColumnIndex]
                                result[position + 1] = table[secondPosition]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    primaryCursor = (secondaryCursor + 113) % 128
                                    state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                                    val firstColumn = state.firstColumn
                                    state.secondColumn = (secondColumn + tableWidth.code - 1) % tableWidth.code
                                    val shiftedSecondColumn = state.secondColumn
                                    val position = state.index
                                    result[position] = table!![firstRow * tableWidth.code + firstColumn]
                                    result[position + 1] = table[secondRow * tableWidth.code + shiftedSecondColumn]
                                } else {
                                    val secondPosition = secondRow * tableWidth.code + state.firstColumn
                                    val position = state.index
                                    result[position] = table!![firstRow * tableWidth.code + secondColumn]
                                    result[position + 1] = table[secondPosition]
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                for (k in 0 until length) {
                    primaryCursor = (secondaryCursor + 29) % 128
                    result[k] = (result[k].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (th1: Throwable) {
                throw rethrow(th1)
            }
        }
    }
}
