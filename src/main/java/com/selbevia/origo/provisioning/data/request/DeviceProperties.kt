/*
 * Holds a device's capabilities, type, manufacturer, model and OS version, and Gson reads and
 * writes each one under the key in its annotation. equals and hashCode both use exactly these five
 * properties. toString joins the properties with label strings that are built at call time by two
 * routines in the companion object. Those routines map characters through helper methods that are
 * looked up by reflection and kept in the shared ReflectiveLoader.methodCache under fixed integer
 * keys. decodeName builds the helper names from cachedKeyTable, which the companion's init block
 * fills before any decoding runs.
 */
package com.selbevia.origo.provisioning.data.request

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.CharShiftState
import com.decoder.runtime.KeyStreamState
import com.decoder.runtime.lookup.ReflectiveLoader
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The properties are var, so changing one after the object is stored in a hash-based collection
 * changes its hashCode and can make the entry impossible to find.
 */
data class DeviceProperties(
        @SerializedName("capabilities") var capabilities: Capabilities,
        @SerializedName("deviceType") var deviceType: String,
        @SerializedName("manufacturer") var manufacturer: String,
        @SerializedName("model") var model: String,
        @SerializedName("osversion") var osVersion: String) {

    companion object {
        /**
         * Byte table that decodeName steps through when it builds a name of more than one byte.
         */
        private var cachedKeyTable: ByteArray? = null
        private var cachedKeyLength: Int = 0
        /**
         * Passed unchanged as the second argument to the helper that maps each shifted character
         * in decodeShifted.
         */
        private var cachedFlipState: Int = 778793604
        /**
         * XORed with a constant to seed KeyStreamState.expand, and also passed raw as the last
         * argument to the decodeKeyStream helper.
         */
        private var cachedFlipKey: Long = 7073604682690496133L

        /**
         * Runs once when the companion is first used, so the table is set before toString reaches
         * any decoder.
         */
        init {
            initializeKeyTable()
        }

        @JvmStatic
        fun initializeKeyTable() {
            // Calling this again replaces the table with a new empty array, which later decodeName
            // calls then read.
            cachedKeyTable = ByteArray(0)
            cachedKeyLength = 247
        }

        // Shifts each character by the offset, maps it through a reflectively loaded helper,
        // then optionally rotates and reverses the result.
        @JvmStatic
        private fun decodeShifted(reverse: Boolean, length: Int, source: String?, offset: Int, rotation: Int, output: Array<Any?>) {
            // Each character's code is raised by offset, mapped by a helper, then the helper
            // advances state.index. The source must hold at least length characters.
            val encoded = source?.toCharArray()
            val state = CharShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = encoded!![index]
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                val flipState = cachedFlipState
                val cache = ReflectiveLoader.methodCache
                val mapped = try {
                    // The lookup happens only when the cache has no entry for this key, so
                    // reflection runs once per process for each helper.
                    var method = cache[740402885]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectiveLoader.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                18 - uptimeMillis.compareTo(0L),
                                (14076 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(740402885, method)
                    }
                    (method as Method).invoke(null, shifted.code, flipState) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in another one, so the cause is
                    // rethrown to give callers the helper's own error.
                    throw e.cause ?: e
                }
                // The mapped character overwrites the shifted one written just above.
                result[index] = mapped
                try {
                    var method = cache[1847850377]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 479,
                                27 - TextUtils.indexOf("", ""),
                                (43168 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1847850377, method)
                    }
                    // Advances the cursor held in the state object
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the last two slots and "cde" to the front, giving "cdeab". A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Rotation is applied before reversal, so "cdeab" would come out as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // This loop has no increment of its own and ends only because the helper call
                // below moves state.index forward.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1847850377]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectiveLoader.loadClass(Color.argb(0, 0, 0, 0) + 479,
                                    TextUtils.lastIndexOf("", '0', 0) + 28,
                                    (currentThreadTimeMillis.compareTo(-1L) + 43167).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1847850377, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // Results come back through output[0] because the function returns nothing, and each
            // caller reads that slot and casts it to String.
            output[0] = String(result)
        }

        // Expands the key stream, then maps each character through a reflectively loaded helper;
        // the first four characters are only used as key material.
        @JvmStatic
        private fun decodeKeyStream(source: String?, seed: Int, output: Array<Any?>) {
            val encoded = source?.toCharArray()
            val state = KeyStreamState()
            // The expanded array must hold at least four characters. Fewer leaves a negative
            // length for the String built at the end, which throws.
            val decoded = KeyStreamState.expand(cachedFlipKey xor 0x38869b755d6c1ba6L, encoded, seed)
            // Indexes 0 to 3 are the key characters, and each later character is XORed with one of
            // them.
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                val position = index - 4
                state.position = position
                // The key character is chosen by index % 4, so index 6 is XORed with decoded[2]
                // and index 7 with decoded[3].
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val key = cachedFlipKey
                val cache = ReflectiveLoader.methodCache
                val mapped = try {
                    var method = cache[-1895170189]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(1166 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 19,
                                (Color.rgb(0, 0, 0) + 16777216).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 13, name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        cache.put(-1895170189, method)
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mapped
                try {
                    var method = cache[1149586404]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectiveLoader.loadClass(TextUtils.indexOf("", "", 0) + 835,
                                elapsedRealtimeNanos.compareTo(0L) + 18,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44773).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 9, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1149586404, method)
                    }
                    // Advances the cursor held in the state object
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so an expanded array of n characters gives a string
            // of n - 4.
            output[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a helper method name from the key table
        @JvmStatic
        private fun decodeName(base: Byte, count: Int, offset: Int, output: Array<Any?>) {
            // base is a Byte and tableIndex starts at 3 - 2 * base, then moves up by one before
            // each byte is written.
            var tableIndex = 3 - base * 2
            val lastIndex = count * 4
            val table = cachedKeyTable
            var value = 120 - offset
            // Holds count * 4 + 1 bytes, one for each value from 0 to lastIndex.
            val buffer = ByteArray(lastIndex + 1)
            val position: Int
            if (table == null) {
                position = 0
                // With no table, the first byte comes from the start index and lastIndex instead
                // of from offset.
                value = -tableIndex + lastIndex
            } else {
                position = 0
            }
            var writeIndex = position
            while (true) {
                tableIndex++
                buffer[writeIndex] = value.toByte()
                // With count 0, as in every call shown here, the first byte is also the last, so
                // the method returns before it reads the table.
                if (writeIndex == lastIndex) {
                    // Uses the constructor with a high byte of 0, so each byte becomes the
                    // character from 0 to 255 with the same low eight bits.
                    output[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                writeIndex++
                value = -table!![tableIndex] + value
            }
        }
    }

    /**
     * Checks every property that hashCode uses, so objects that are equal always get the same
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceProperties) return false
        val that = other
        if (capabilities != that.capabilities)
            return false
        if (deviceType != that.deviceType)
            return false
        if (manufacturer != that.manufacturer)
            return false
        if (model != that.model)
            return false
        if (osVersion != that.osVersion)
            return false
        return true
    }

    /**
     * Written out, this is capabilities·31⁴ + deviceType·31³ + manufacturer·31² + model·31 +
     * osVersion, with Int overflow wrapping around.
     */
    override fun hashCode(): Int {
        val result = 31 * capabilities.hashCode()
        val result2 = 31 * (result + deviceType.hashCode()) + manufacturer.hashCode()
        return osVersion.hashCode() + 31 * ((31 * result2) + model.hashCode())
    }

    override fun toString(): String {
        val capabilities = this.capabilities
        val deviceType = this.deviceType
        val manufacturer = this.manufacturer
        val model = this.model
        val osVersion = this.osVersion
        // 159 is only the starting capacity, and the builder grows if the labels and values need
        // more room.
        val builder = StringBuilder(159)
        val beforeCapabilities = arrayOfNulls<Any>(1)
        // Each label is decoded on every call, so toString costs much more than a plain
        // concatenation, and the first call also does the reflective lookups.
        decodeShifted(true, TextUtils.indexOf("", "") + 30,
                "",
                TypedValue.complexToFloat(0).compareTo(0.0f) + 131,
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 7, beforeCapabilities)
        // intern returns the pooled copy of the label, so repeated calls share one instance per
        // label text.
        builder.append((beforeCapabilities[0] as String).intern()).append(capabilities)
        val beforeDeviceType = arrayOfNulls<Any>(1)
        // The seed is the result of a compareTo call, so it can only be -1, 0 or 1.
        decodeKeyStream("", SystemClock.currentThreadTimeMillis().compareTo(-1L),
                beforeDeviceType)
        builder.append((beforeDeviceType[0] as String).intern()).append(deviceType)
        val beforeManufacturer = arrayOfNulls<Any>(1)
        decodeShifted(false, 15 - (Process.myTid() shr 22), "",
                Drawable.resolveOpacity(0, 0) + 126,
                15 - AudioTrack.getMaxVolume().compareTo(0.0f), beforeManufacturer)
        builder.append((beforeManufacturer[0] as String).intern()).append(manufacturer)
        val beforeModel = arrayOfNulls<Any>(1)
        decodeShifted(true, 8 - TextUtils.getTrimmedLength(""), "",
                114 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                7 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), beforeModel)
        builder.append((beforeModel[0] as String).intern()).append(model)
        val beforeOsVersion = arrayOfNulls<Any>(1)
        decodeShifted(false, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12, "",
                -16777093 - Color.rgb(0, 0, 0),
                11 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), beforeOsVersion)
        builder.append((beforeOsVersion[0] as String).intern()).append(osVersion)
        val trailing = arrayOfNulls<Any>(1)
        decodeShifted(false, -TextUtils.lastIndexOf("", '0'), "",
                72 - (Process.myTid() shr 22),
                SystemClock.elapsedRealtime().compareTo(0L), trailing)
        // The trailing text is appended without intern, unlike the five labels before it.
        return builder.append(trailing[0] as String).toString()
    }

}
