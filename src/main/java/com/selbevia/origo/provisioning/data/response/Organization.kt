/*
 * Holds an organization's id and name as a Gson-mapped, serializable value with data-class style
 * members: properties, component1/component2 for destructuring, copy, equals, hashCode and
 * toString. Gson reads and writes the private idValue and nameValue fields directly, while Kotlin
 * callers go through the id and name properties. Many methods also advance flowState and flowStep,
 * two counters in the companion object, so every instance shares them and each stays in 0..127 by
 * modulo 128. toString builds its text from three fragments produced by decodeString, which
 * resolves its per-character helpers reflectively through ReflectiveLoader and caches the resolved
 * methods.
 */
package com.selbevia.origo.provisioning.data.response

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.shield.runtime.DecodeState6
import com.shield.runtime.lookup.ReflectiveLoader
import java.io.Serializable
import java.lang.reflect.Method

class Organization(id: String, name: String) : Serializable {

    @field:SerializedName("id")
    private var idValue: String = id

    @field:SerializedName("name")
    private var nameValue: String = name

    /**
     * The getter advances both shared counters around the read; with flowState 0 it sets flowStep
     * to 43, then flowState to (43 + 39) % 128 = 82.
     */
    var id: String
        get() {
            flowStep = (flowState + 43) % 128
            val value = idValue
            flowState = (flowStep + 39) % 128
            return value
        }
        set(value) {
            val step = flowStep + 95
            flowState = step % 128
            idValue = value
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
        }

    /**
     * The getter advances the counters the other way round; with flowStep 1 it sets flowState to
     * 34, then flowStep to (34 + 57) % 128 = 91.
     */
    var name: String
        get() {
            flowState = (flowStep + 33) % 128
            val value = nameValue
            flowStep = (flowState + 57) % 128
            return value
        }
        set(value) {
            flowStep = (flowState + 113) % 128
            nameValue = value
            flowState = (flowStep + 81) % 128
        }

    companion object {
        /**
         * Is combined by XOR with longKey, intKey and charKey in decodeString to form the fixed
         * part of each output character.
         */
        private const val KEY_MASK = -0x755c7dd818281c33L

        private val nameTable: ByteArray? = byteArrayOf()
        private val nameTableMarker = 200
        private var decodeBase = 0
        private var decodeStep = 1
        /**
         * The companion holds these counters, so all Organization instances and both decoders read
         * and write the same values.
         */
        private var flowState = 0
        private var flowStep = 1
        private var intKey = -1713804610
        private var charKey = '\ue3cd'
        private var longKey = -8456772567366638643L

        // Decodes an obfuscated string literal, resolving the decode steps reflectively.
        private fun decodeString(seed: String, keyChar: Char, data: String, key: String, shift: Int, out: Array<Any?>) {
            // The copies of key and seed are changed inside the loop, so the key and seed
            // characters used at each step depend on the steps before it.
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            val state = DecodeState6()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars.size
            val result = CharArray(dataLength)
            state.index = 0
            // Each iteration produces one output character; state carries the current index and a
            // current character between the reflective helper calls.
            while (state.index < dataLength) {
                decodeStep = (decodeBase + 69) % 128
                val cache = ReflectiveLoader.cache
                val first: Int
                try {
                    // Each helper is looked up in ReflectiveLoader.cache by a fixed int key; on a
                    // miss its owner class is loaded from arguments computed by platform calls,
                    // its name comes from decodeName, and the Method is stored so later iterations
                    // skip the lookup.
                    var method = cache[868111226]
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectiveLoader.loadClass(
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 712,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19,
                            (17964 - Color.alpha(0)).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        cache[868111226] = method
                    }
                    first = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second: Int
                try {
                    var method = cache[-1543929734]
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectiveLoader.loadClass(
                            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 1105,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        cache[-1543929734] = method
                    }
                    second = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key index cycles every four characters, so at state.index 5 this reads
                // keyCopy[1].
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = cache[-706639657]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            Process.getGidForName("") + 1167,
                            66 - AndroidCharacter.getMirror('0').code,
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, state, scaledKey, seedChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val scaledSecond = keyCopy[second].code * 32718
                val seedSecond = seedCopy[first]
                val mixed: Char
                try {
                    var method = cache[882554922]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            287 - (Process.myTid() shr 22),
                            View.combineMeasuredStates(0, 0) + 26,
                            (37479 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[882554922] = method
                    }
                    mixed = (method as Method).invoke(null, scaledSecond, seedSecond.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing the mixed seed character and state.current back at position second
                // changes the key and seed read by later iterations.
                seedCopy[second] = mixed
                keyCopy[second] = state.current
                val current = keyCopy[second]
                val index = state.index
                // The output character is the key character XOR the data character, further XORed
                // with terms from longKey, intKey and charKey, each XORed with KEY_MASK and
                // narrowed to Long, Int or Char width first; those terms do not change inside the
                // loop.
                result[index] = ((current.code xor dataChars[index].code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
                decodeStep = (decodeBase + 117) % 128
            }
            // The result goes back through out[0] instead of a return value, the same convention
            // decodeName uses.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(offset: Short, length: Int, start: Byte, out: Array<Any?>) {
            // position begins at 3 - 4 * offset and rises by one before each table read; the
            // output has length * 3 + 1 bytes.
            var position = 3 - offset * 4
            val table = nameTable
            val size = length * 3 + 1
            // The first byte is start + 65, and each following byte adds the next table entry to
            // the running value; with length 0 only that first byte is written, and the method
            // returns before the table is read.
            var value = start + 65
            val bytes = ByteArray(size)
            var index: Int
            // Both branches start at index 0; only the null-table branch shifts the starting value
            // by size.
            if (table == null) {
                value += size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so a negative byte becomes a
                    // char from 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                index = next
            }
        }
    }

    /**
     * Destructuring returns idValue and advances both counters, like the id getter but with
     * different steps.
     */
    operator fun component1(): String {
        flowState = (flowStep + 123) % 128
        val value = idValue
        flowStep = (flowState + 123) % 128
        return value
    }

    /**
     * Reads flowState without changing it and updates only flowStep.
     */
    operator fun component2(): String {
        val state = flowState
        val value = nameValue
        flowStep = (state + 63) % 128
        return value
    }

    /**
     * Each omitted argument comes from a helper that reads the current field and also advances
     * flowStep; the new instance shares the same companion counters.
     */
    fun copy(id: String = copyDefaultId(), name: String = copyDefaultName()): Organization {
        val organization = Organization(id, name)
        flowState = (flowStep + 5) % 128
        return organization
    }

    private fun copyDefaultId(): String {
        flowStep = (flowState + 37) % 128
        return idValue
    }

    private fun copyDefaultName(): String {
        val step = flowState + 55
        flowStep = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return nameValue
    }

    /**
     * Equality compares id first, then name, by string content; the identity shortcut returns
     * before any counter is touched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Organization) {
            flowStep = (flowState + 117) % 128
            return false
        }
        if (idValue != other.idValue) return false
        if (nameValue != other.nameValue) {
            flowState = (flowStep + 87) % 128
            return false
        }
        val step = flowState + 25
        flowStep = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return true
    }

    override fun hashCode(): Int {
        flowStep = (flowState + 19) % 128
        // The hash is 31 * id hash + name hash, wrapping on Int overflow; id hash 1 and name hash
        // 2 give 33, consistent with equals comparing the same two fields.
        val idHash = idValue.hashCode() * 31
        val result = nameValue.hashCode() + idHash
        val step = flowState + 107
        flowStep = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    override fun toString(): String {
        val id = idValue
        val name = nameValue
        // The builder starts with capacity 56 and grows if the id and name are longer.
        val builder = StringBuilder(56)
        // Each decodeString call receives a key character and shift computed from platform calls
        // on fixed inputs; the first two decoded labels are interned before being appended.
        val idLabelKey = (37992 - View.MeasureSpec.getSize(0)).toChar()
        val idLabelShift = ExpandableListView.getPackedPositionGroup(0L)
        val idLabel = arrayOfNulls<Any>(1)
        decodeString("\u0000\u0000\u0000\u0000", idLabelKey, "", "", idLabelShift, idLabel)
        val withId = builder.append((idLabel[0] as String).intern()).append(id)
        val nameLabelKey = TextUtils.getOffsetAfter("", 0).toChar()
        val nameLabelShift = 1680955602 - TextUtils.getTrimmedLength("")
        val nameLabel = arrayOfNulls<Any>(1)
        decodeString("\u0000\u0000\u0000\u0000", nameLabelKey, "", "", nameLabelShift, nameLabel)
        val withName = withId.append((nameLabel[0] as String).intern()).append(name)
        val closingKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 105).toChar()
        val closingShift = 1658900902 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val closing = arrayOfNulls<Any>(1)
        decodeString("\u0000\u0000\u0000\u0000", closingKey, "", "", closingShift, closing)
        // The closing fragment is appended after the name, and the counters are advanced only
        // after the text is built.
        val text = withName.append(closing[0] as String).toString()
        flowStep = (flowState + 93) % 128
        return text
    }
}
