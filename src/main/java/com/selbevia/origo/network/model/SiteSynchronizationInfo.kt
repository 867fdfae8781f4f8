/*
 * Holds one site-synchronization record that Gson fills from the JSON keys id, siteIds and
 * synchronization. It exposes two of those fields through getters and gives value-based equals,
 * hashCode and toString. These methods also write the shared companion counters stateIndex and
 * stateSlot, always reduced modulo 128, so the counters are common to every instance. toString
 * builds its text from four label strings made by decodeString, which reaches helper methods
 * through ReflectiveLoader and caches each resolved Method under a fixed integer key.
 * decodeLookupName supplies the method names for those lookups from keyTable, which the companion
 * init assigns before any static call can run.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.DecodeState
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.provisioning.data.response.OrigoProvisioningSynchronization
import java.lang.reflect.Method
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * There is no constructor and all three fields are lateinit, so an instance is usable only after
 * deserialization has assigned them; reading an unassigned one throws
 * UninitializedPropertyAccessException.
 */
class SiteSynchronizationInfo {

    /**
     * Compared first by equals and hashed first by hashCode; != on String compares content, not
     * references.
     */
    @SerializedName("id")
    @NotNull
    private lateinit var id: String

    /**
     * Being a Set, equality ignores element order, and duplicate ids in the JSON array collapse
     * into one entry.
     */
    @SerializedName("siteIds")
    @NotNull
    private lateinit var siteIds: Set<String>

    /**
     * equals and hashCode defer to this nested object's own equals and hashCode.
     */
    @SerializedName("synchronization")
    @NotNull
    private lateinit var synchronization: OrigoProvisioningSynchronization

    @NotNull
    fun getSynchronization(): OrigoProvisioningSynchronization {
        // With the initial counters, stateIndex 0 gives step 79, so stateSlot becomes 79; after
        // the increment, stateSlot is set to 1.
        var index = stateIndex
        val step = index + 79
        stateSlot = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Returns the stored reference itself, so callers share the same object.
        val result = synchronization
        index++
        stateSlot = index % 128
        return result
    }

    @NotNull
    fun getSiteIds(): Set<String> {
        var index = stateIndex
        // From stateIndex 0, step is 37, which is odd, so the else branch supplies the stored set.
        val step = index + 37
        stateSlot = step % 128
        val result: Set<String>
        if (step % 2 == 0) {
            result = siteIds
            val unused = 45 / 0
        } else {
            result = siteIds
        }
        // Continuing the trace, index becomes 87, so stateSlot ends at 87.
        index += 87
        stateSlot = index % 128
        return result
    }

    /**
     * Checks id, then siteIds, then synchronization, returning false at the first difference; null
     * and any other type fail the is-check.
     */
    override fun equals(@Nullable other: Any?): Boolean {
        if (this === other) {
            // Identity short-circuit; with stateSlot 1, stateIndex becomes 10.
            stateIndex = (stateSlot + 9) % 128
            return true
        }
        if (other !is SiteSynchronizationInfo) {
            stateSlot = (stateIndex + 23) % 128
            return false
        }

        if (id != other.id) return false
        if (siteIds != other.siteIds) {
            val step = stateIndex + 3
            stateSlot = step % 128
            if (step % 2 == 0) {
                val unused = 83 / 0
            }
            return false
        }
        if (synchronization != other.synchronization) return false
        return true
    }

    /**
     * Combines the three field hashes with multiplier 31 in the same order equals compares them,
     * so records that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        // With stateSlot 1, stateIndex becomes 58; then step is 125 and stateSlot ends at 125.
        stateIndex = (stateSlot + 57) % 128
        var result = id.hashCode()
        result = 31 * result + siteIds.hashCode()
        result = 31 * result + synchronization.hashCode()
        val step = stateIndex + 67
        stateSlot = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        // All three lateinit fields are read up front, so an unassigned record fails here before
        // any decoding starts.
        val id = this.id
        val siteIds = this.siteIds
        val synchronization = this.synchronization
        // 103 is only the initial capacity; the builder grows if the parts are longer.
        val builder = StringBuilder(103)

        // Each key is a fixed literal adjusted by an Android call on constant arguments, reduced
        // to a sign or shifted right by 16 bits; for example, PointF.length(0, 0) is 0, so
        // firstStart is exactly -2133981706.
        val firstSeed = Gravity.getAbsoluteGravity(0, 0) + 519216529
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val firstShift = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toShort()
        val length = PointF.length(0.0f, 0.0f)
        val firstStart = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 2133981706
        val firstLengthKey = -18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstXor = (26 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstSeed, firstShift, firstStart, firstLengthKey, firstXor, firstOut)
        // The first three labels are interned before appending, while the closing one is appended
        // as returned.
        val afterId = builder.append((firstOut[0] as String).intern()).append(id)

        val secondSeed = 519216494 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val secondShift = TextUtils.getOffsetBefore("", 0).toShort()
        val secondStart = AndroidCharacter.getMirror('0').code - 2133981728
        val secondLengthKey = (android.os.Process.myTid() shr 22) - 18
        val secondXor = (-89 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondSeed, secondShift, secondStart, secondLengthKey, secondXor, secondOut)
        // siteIds is appended through its own toString, so the ids appear in the set's iteration
        // order.
        val afterSiteIds = afterId.append((secondOut[0] as String).intern()).append(siteIds)

        val thirdSeed = 519216493 - ExpandableListView.getPackedPositionChild(0L)
        val thirdShift = Color.alpha(0).toShort()
        val thirdStart = -2133981671 - MotionEvent.axisFromString("")
        val thirdLengthKey = ExpandableListView.getPackedPositionGroup(0L) - 18
        val thirdXor = (MotionEvent.axisFromString("") - 64).toByte()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(thirdSeed, thirdShift, thirdStart, thirdLengthKey, thirdXor, thirdOut)
        // synchronization contributes whatever its own toString produces.
        val afterSynchronization = afterSiteIds.append((thirdOut[0] as String).intern()).append(synchronization)

        val fourthSeed = 519216491 - View.resolveSize(0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fourthShift = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
        val fourthStart = -2133981652 - (KeyEvent.getMaxKeyCode() shr 16)
        val fourthLengthKey = TextUtils.indexOf("", '0', 0, 0) - 17
        val fourthXor = (MotionEvent.axisFromString("") - 63).toByte()
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(fourthSeed, fourthShift, fourthStart, fourthLengthKey, fourthXor, fourthOut)
        val result = afterSynchronization.append(fourthOut[0] as String).toString()

        // With stateSlot 1, stateIndex becomes 112.
        stateIndex = (stateSlot + 111) % 128
        return result
    }

    /**
     * Static state for every instance: the byte tables and key constants read by decodeString, and
     * the counters the instance methods update.
     */
    companion object {
        // Mask applied to every encoded byte and key.
        private const val XOR_MASK = -0x7e105eded1e99b2aL

        /**
         * Byte source that decodeString reads by position, walking backward from a computed start.
         */
        @JvmField
        val payload: ByteArray = byteArrayOf()
        /**
         * keySalt, keyBase and keyOffset are passed unchanged into the reflective helpers; keyBase
         * and keyOffset are also XORed with XOR_MASK in the position and count arithmetic.
         */
        const val keySalt = -820312472
        const val keyBase = 773219527
        const val keyOffset = 1361551068
        /**
         * decodeLookupName subtracts successive bytes of this table while building method names.
         */
        @JvmField
        var keyTable: ByteArray? = null

        // Counters driving the opaque branch checks.
        @JvmField
        var stateIndex = 0
        /**
         * Starts at 1 while stateIndex starts at 0; each is rewritten from the other plus a
         * constant, modulo 128.
         */
        @JvmField
        var stateSlot = 1
        /**
         * seqA and seqB follow the same alternating pattern, but only decodeString touches them.
         */
        @JvmField
        var seqA = 0
        @JvmField
        var seqB = 1

        /**
         * Runs once, when the companion is initialized, so keyTable is assigned before any
         * decoding.
         */
        init {
            initKeyTable()
        }

        @JvmStatic
        fun initKeyTable() {
            // Replaces keyTable with a new array on every call.
            keyTable = byteArrayOf()
        }

        /** Decodes an obfuscated string into out[0], resolving helper methods by reflection. */
        @JvmStatic
        fun decodeString(
            k1: Int,
            k2: Short,
            k3: Int,
            k4: Int,
            k5: Byte,
            @NotNull out: Array<Any?>
        ) {
            val base = keyBase
            val state = DecodeState()
            val sb = StringBuilder()

            // Gets the character count from a static two-int helper called with (k4, keyBase); the
            // Method is stored in methodCache, so reflection lookup happens only on the first
            // miss.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = k4
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1118461677]
                // On a miss, loadClass resolves the owner class and decodeLookupName supplies the
                // method name, then getMethod finds the two-int overload.
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 1166,
                        View.MeasureSpec.getMode(0) + 18,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(zero, zero.toShort(), zero.toShort(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-1118461677] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper; rethrowing the cause surfaces
                // the helper's own exception, and a throwable without a cause is rethrown
                // unchanged.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }

            // flag marks the count == -1 case, and it is also added to the start position, so that
            // case starts reading one byte further on.
            val flag = if (count == -1) 1 else 0
            val offset = keyOffset
            val table = payload
            if (flag != 0) {
                val step = seqB + 113
                seqA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val bytes: ByteArray?
                if (table != null) {
                    // Passes each payload byte through a one-int helper returning a byte, filling
                    // a new array of the same size.
                    val length = table.size
                    bytes = ByteArray(length)
                    for (index in 0 until length) {
                        val value = table[index]
                        val decoded: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[-297201932]
                            if (method == null) {
                                val classSeed = 1046 - KeyEvent.getDeadChar(0, 0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ReflectiveLoader.loadClass(
                                    classSeed,
                                    21 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (1685 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLookupName(zero, three.toShort(), (three - 3).toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-297201932] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        bytes[index] = decoded
                    }
                } else {
                    bytes = table
                }
                // Gets a table position from (k3, keyOffset) through the same two-int helper and
                // cache key as the count lookup.
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offset
                    args[0] = k3
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1118461677]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            TextUtils.indexOf("", "") + 1166,
                            17 - TextUtils.indexOf("", '0'),
                            Color.alpha(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, zero.toShort(), zero.toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1118461677] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The new count is the table byte at that position plus keyBase, each XORed with
                // XOR_MASK and truncated, with the sum cut to a byte; it therefore lies in
                // -128..127, and any negative result skips decoding.
                count = ((table[position].toLong() xor XOR_MASK).toInt().toByte() +
                        (base.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            }

            // A count of zero or less leaves sb without characters, and that is what out[0]
            // receives.
            if (count > 0) {
                // The start index for the backward read is k3 + count - 2, plus keyOffset XORed
                // with XOR_MASK, plus flag.
                state.position = k3 + count - 2 + (offset.toLong() xor XOR_MASK).toInt() + flag
                val salt = keySalt
                // A static four-argument helper receives state, k1, keySalt and sb; state.current
                // is appended to the builder it returns and becomes the previous character for the
                // loop.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = salt
                    args[1] = k1
                    args[0] = state
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-26226656]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            AndroidCharacter.getMirror('0').code + 900,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 9442).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, (zero.toInt() or 7).toByte().toShort(), zero.toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-26226656] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                // Makes an XOR-masked copy of payload; the parity of seqA + 9 picks whether
                // filling starts at index 0 or 1, and in the second case entry 0 stays zero.
                val decodedTable: ByteArray?
                if (table != null) {
                    val step = seqA + 9
                    seqB = step % 128
                    val length: Int
                    var index: Int
                    if (step % 2 == 0) {
                        length = table.size
                        decodedTable = ByteArray(length)
                        index = 1
                    } else {
                        length = table.size
                        decodedTable = ByteArray(length)
                        index = 0
                    }
                    while (index < length) {
                        decodedTable[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                } else {
                    decodedTable = table
                }
                val present: Int
                // present only records whether that copy exists; the loop below checks it on every
                // pass.
                if (decodedTable != null) {
                    seqB = (seqA + 9) % 128
                    present = 1
                } else {
                    present = 0
                }

                // The loop body runs count - 1 times; for example, count 3 runs it for counter
                // values 1 and 2.
                state.counter = 1
                while (state.counter < count) {
                    seqB = (seqA + 11) % 128
                    if (present == 0) {
                        state.position--
                        throw NullPointerException()
                    }
                    // Each character is the previous character's code plus ((byte + k2) truncated
                    // to a byte) XOR k5, so every character depends on the one before it; for
                    // example, previous 'A' (65), byte 2, k2 1 and k5 0 give 68, which is 'D'.
                    val encByte = (table[state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((encByte + k2).toByte().toInt() xor k5.toInt())).toChar()
                    sb.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }

            // Callers read this slot and cast it to String.
            out[0] = sb.toString()
        }

        /** Builds a reflective method name from the key table into out[0]. */
        @JvmStatic
        fun decodeLookupName(seed: Byte, start: Short, span: Short, @NotNull out: Array<Any?>) {
            // The name array holds 1 - 3*span bytes, and the loop stops once index equals -3*span;
            // value starts at start + 109, and cursor starts at 3 - 4*seed.
            val scaled = span * 3
            var value = start + 109
            var cursor = 3 - seed * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            val source = keyTable
            var index: Int
            // When keyTable is null, the first value comes from cursor and last instead of from
            // start.
            if (source == null) {
                index = 0
                value = cursor + -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // java.lang.String(bytes, 0) uses hibyte 0, so each byte becomes one char
                    // whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                cursor++
                index++
                value += -source!![cursor]
            }
        }
    }

}
