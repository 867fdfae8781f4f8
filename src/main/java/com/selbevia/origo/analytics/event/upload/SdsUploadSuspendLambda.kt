package com.selbevia.origo.analytics.event.upload

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dalvenor.runtime.CursorState
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import com.selbevia.origo.analytics.events.Result2
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Wraps a MelEventTracker and turns one Result2 into either two stored preference values plus a
 * settings refresh, or an error callback.
 */
class SdsUploadSuspendLambda(
    val uploader: MelEventTracker
) {

    /**
     * On Success, each of the two writes decodes a preference key and a JSON field name, reads
     * that field from input.value with getString and stores it with putString2; observeSettings is
     * called after both writes. On Failure the error is handed to uploader.errorListener when one
     * is set.
     */
    suspend operator fun invoke(input: Result2<*>) {
        // stateH + 83 is kept modulo 128 in stateD; with stateH at its initial 1 this gives 84, an
        // even value, so the branch below is skipped.
        val i = stateH + 83
        stateD = i % 128
        if (i % 2 != 0) {
            val isSuccess = input is Result2.Success
            throw NullPointerException()
        }
        if (input is Result2.Success) {
            val os = arrayOfNulls<Any>(1)
            // decode writes its result into the one-slot array rather than returning it; the
            // boolean chooses whether the decoded characters are reversed, and intern() returns
            // the canonical String instance.
            decode(true, "", IntArray(0), os)
            val key = (os[0] as String).intern()
            val response = input.value as JSONObject
            val os1 = arrayOfNulls<Any>(1)
            decode(false, "", IntArray(0), os1)
            // org.json getString throws JSONException when the field is absent, which ends invoke
            // before the second write and before observeSettings.
            EncryptedPrefsStore.PrefsFacade.putString2(key, response.getString((os1[0] as String).intern()))
            val os2 = arrayOfNulls<Any>(1)
            decode(false, "", IntArray(0), os2)
            val key2 = (os2[0] as String).intern()
            val response2 = input.value as JSONObject
            val os3 = arrayOfNulls<Any>(1)
            decode(true, "", IntArray(0), os3)
            EncryptedPrefsStore.PrefsFacade.putString2(key2, response2.getString((os3[0] as String).intern()))
            // Runs after both putString2 calls, so the two new values are already stored when it
            // is reached.
            uploader.observeSettings()
        } else {
            if (input is Result2.Failure) {
                // The safe call skips the block when errorListener is null; inside run the
                // listener is the implicit receiver for the invoke call.
                uploader.errorListener?.run {
                    stateD = (stateH + 113) % 128
                    invoke(input.error)
                }
            }
        }
        // With stateH at 1 this leaves stateD at 80.
        stateD = (stateH + 79) % 128
    }

    companion object {
        /**
         * Supplies the per-byte deltas that decodeName subtracts while building member names.
         */
        var keyBytes: ByteArray? = null
        /**
         * Source characters for decode; each call maps the whole table, then copies a slice chosen
         * by offset and length.
         */
        val charTable: CharArray
        /**
         * seedA and seedB are counters that decode updates modulo 128; their parity picks the
         * starting marker and the rotation branch.
         */
        var seedA: Int = 0
        var seedB: Int = 1
        var stateD = 0
        var stateH = 1
        /**
         * Copied into a local at the start of decode and negated to derive the arguments passed to
         * decodeName.
         */
        var decodeState: Int = 0

        /**
         * charTable must be assigned here because it is a val; initDecodeTables then sets keyBytes
         * to an empty array and decodeState to 1.
         */
        init {
            charTable = CharArray(0)
            initDecodeTables()
        }

        fun initDecodeTables() {
            keyBytes = ByteArray(0)
            decodeState = 1
        }

        // Decodes an obfuscated string into outs[0] using reflectively resolved char transforms.
        fun decode(reversed: Boolean, text: String, ints: IntArray, outs: Array<Any?>) {
            // ints carries offset, length, shift and rotate in slots 0 to 3. The steps run in a
            // fixed order: map the table, take the slice, transform each character, rotate,
            // optionally reverse, then subtract shift.
            try {
                // One byte per position; a byte equal to 1 selects the first of the two
                // per-character transforms below.
                val bytes = (text as java.lang.String).getBytes("")
                val cursor = CursorState()
                val offset = ints[0]
                val length = ints[1]
                val shift = ints[2]
                val rotate = ints[3]
                var a1 = charTable
                val state = decodeState

                // Each table character is passed through a static one-int method that is looked up
                // once and then reused from ReflectiveLoader.methodCache under a fixed key.
                if (a1 != null) {
                    val n = a1.size
                    val cs0 = CharArray(n)
                    seedB = (seedA + 91) % 128
                    for (i in 0 until n) {
                        val ch = a1[i]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(ch.code)
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[1383571807]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                // The class is found through ReflectiveLoader.loadClass from three
                                // runtime-computed arguments, and the method name comes from
                                // decodeName.
                                val cls = ReflectiveLoader.loadClass(
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 421,
                                    KeyEvent.getDeadChar(0, 0) + 19,
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 59241).toChar()
                                ) as Class<*>
                                // With decodeState at 1, b1 is -1 and b2 is 0, so every decodeName
                                // call made here passes s = -1 and s1 = 0.
                                val b1 = (-state).toByte()
                                val b2 = (b1 + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName((b2.toInt() or 6).toByte().toInt(), b1.toShort(), b2.toShort(), os2)
                                method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                cache[1383571807] = method
                            }
                            (method as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a callee's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // callee's own exception instead.
                            throw e.cause ?: e
                        }
                        cs0[i] = charValue
                    }
                    a1 = cs0
                }
                val cs = CharArray(length)
                // Throws IndexOutOfBoundsException when offset + length is larger than the mapped
                // table.
                System.arraycopy(a1, offset, cs, 0, length)
                var cs2 = cs
                if (bytes != null) {
                    val i5 = seedA + 93
                    seedB = i5 % 128
                    val cs1: CharArray
                    var marker: Char

                    cs1 = CharArray(length)

                    // Each output character is produced from the current character and a marker.
                    // The marker starts at 1 or 0 depending on the parity of seedA + 93 and
                    // afterwards holds the previous output, so every result depends on the one
                    // before it.
                    cursor.position = 0
                    marker = if (i5 % 2 == 0) '\u0001' else '\u0000'
                    while (true) {
                        val idx = cursor.position
                        if (idx >= length) {
                            cs2 = cs1
                            break
                        }
                        if (bytes[idx].toInt() == 1) {
                            seedA = (seedB + 7) % 128
                            val ch = cs2[idx]
                            cs1[idx] = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = marker.code
                                os1[0] = ch.code
                                val cache = ReflectiveLoader.methodCache
                                var method = cache[140772692]
                                if (method == null) {
                                    // The one-flag transform has its own cache key and class
                                    // lookup but the same (char code, marker code) call shape as
                                    // the other branch.
                                    val classIndex = 104 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    val minVolume = AudioTrack.getMinVolume()
                                    val cls = ReflectiveLoader.loadClass(
                                        classIndex,
                                        19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                    ) as Class<*>
                                    val b1 = (-state).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName((b2 + 2).toByte().toInt(), b1.toShort(), b2.toShort(), os2)
                                    method = cls.getMethod(
                                        os2[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[140772692] = method
                                }
                                (method as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val ch = cs2[idx]
                            cs1[idx] = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = marker.code
                                os1[0] = ch.code
                                val cache = ReflectiveLoader.methodCache
                                var method = cache[-1188699739]
                                if (method == null) {
                                    // The other transform is resolved the same way under a
                                    // separate cache key.
                                    val classIndex = 210 - TextUtils.indexOf("", '0')
                                    val nameLength = Color.argb(0, 0, 0, 0) + 25
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val cls = ReflectiveLoader.loadClass(
                                        classIndex,
                                        nameLength,
                                        (39764 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>
                                    val b1 = (-state).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b2.toInt(), b1.toShort(), b2.toShort(), os2)
                                    method = cls.getMethod(
                                        os2[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[-1188699739] = method
                                }
                                (method as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Read before the cursor moves, so the marker is the character just
                        // written at this position.
                        marker = cs1[cursor.position]

                        // Advances the cursor through a reflectively resolved helper.
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = cursor
                            os1[0] = cursor
                            val cache = ReflectiveLoader.methodCache
                            // Only this helper changes cursor.position inside the loop, so the
                            // loop ends only if the helper moves the position forward.
                            var method = cache[33837334]
                            if (method == null) {
                                val classIndex = Color.alpha(0) + 159
                                val elapsed = SystemClock.elapsedRealtime()
                                val cls = ReflectiveLoader.loadClass(
                                    classIndex,
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 25,
                                    TextUtils.getCapsMode("", 0, 0).toChar()
                                ) as Class<*>
                                val b1 = (-state).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(state.toByte().toInt(), b1.toShort(), (b1 + 1).toByte().toShort(), os2)
                                method = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                cache[33837334] = method
                            }
                            (method as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Rotation moves the first rotate characters to the end; in the even branch,
                // "abcde" with rotate 2 becomes "cdeab".
                if (rotate > 0) {
                    // The parity of seedB + 23 decides which copy sequence runs.
                    val i5 = seedB + 23
                    seedA = i5 % 128
                    if (i5 % 2 != 0) {
                        val cs1 = CharArray(length)
                        System.arraycopy(cs2, 1, cs1, 1, length)
                        System.arraycopy(cs1, 1, cs2, length / rotate, rotate)
                        System.arraycopy(cs1, rotate, cs2, 0, length % rotate)
                    } else {
                        val cs1 = CharArray(length)
                        System.arraycopy(cs2, 0, cs1, 0, length)
                        val i6 = length - rotate
                        System.arraycopy(cs1, 0, cs2, i6, rotate)
                        System.arraycopy(cs1, rotate, cs2, 0, i6)
                    }
                }
                // Writes characters in reverse order, so "abc" becomes "cba"; seedA is refreshed
                // on each step.
                if (reversed) {
                    val cs1 = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        val idx = cursor.position
                        if (idx >= length) {
                            break
                        }
                        seedA = (seedB + 59) % 128
                        cs1[idx] = cs2[length - idx - 1]
                        cursor.position = idx + 1
                    }
                    cs2 = cs1
                }
                // Subtracts ints[2] from every character code, so 'd' with a shift of 3 becomes
                // 'a'.
                if (shift > 0) {
                    cursor.position = 0
                    while (true) {
                        val idx = cursor.position
                        if (idx >= length) {
                            break
                        }
                        cs2[idx] = cs2[idx] - ints[2]
                        cursor.position = idx + 1
                    }
                }
                outs[0] = String(cs2)
            } catch (undeclared: Throwable) {
                // rethrow throws its argument itself, so this outer throw is never reached; the
                // RuntimeException return type is what allows the call to appear in a throw
                // expression.
                throw rethrow(undeclared)
            }
        }

        // Builds a reflective member name from keyBytes into os[0].
        fun decodeName(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            // The output holds 1 - 2 * s1 bytes, so s1 = 0 gives one byte and s1 = -1 gives three.
            val i1 = s1 * 2
            var i2 = s + 4
            // The first byte is 104 - i. Each later byte is the previous one minus keyBytes at
            // index s + 5, s + 6, and so on, because i2 is incremented before it is used.
            var i3 = 104 - i
            val bs = ByteArray(1 - i1)
            val i4 = 0 - i1
            val bs1 = keyBytes
            var i5 = -1
            // When keyBytes is null, the starting byte is raised by -i4, which equals 2 * s1.
            if (bs1 == null) {
                i3 += -i4
            }
            while (true) {
                i5 += 1
                bs[i5] = i3.toByte()
                // For a one-byte name this returns on the first pass, without reading keyBytes.
                if (i5 == i4) {
                    // This String constructor makes each byte the low half of a char with a high
                    // byte of 0.
                    os[0] = java.lang.String(bs, 0)
                    return
                }
                i2 += 1
                i3 += -bs1!![i2]
            }
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
