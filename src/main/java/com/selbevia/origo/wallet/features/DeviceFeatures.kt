/*
 * Reports device traits (a screen-size label, whether certain system features exist, and whether
 * Google Play services are available) by querying the platform's configuration, package manager
 * and GoogleApiAvailability. Feature names and labels come from decodeString, which is called with
 * an empty input and a small integer computed from a platform call, and returns its string in a
 * one-element array. decodeString passes its chars through DecodeState5 and then through two
 * methods looked up by reflection, whose names obj builds from the shared encodedBytes table.
 * Every method also updates the shared counters modulo 128, and some branches depend on a
 * counter's parity.
 */
package com.selbevia.origo.wallet.features

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.runtime.core.DecodeState5
import com.runtime.core.lookup.ReflectiveLoader
import java.lang.reflect.Method

object DeviceFeatures {

    /**
     * XORed with another constant to form the first argument of DecodeState5.decodeChars, and also
     * passed unchanged as the third argument of the reflected char method.
     */
    const val NESTED_KEY__ = 2847063257166723617L

    /**
     * Byte table that obj reads by index to build method names; initEncodedBytes sets it when the
     * object is initialized.
     */
    @JvmField
    var encodedBytes: ByteArray? = null

    @JvmField
    var INIT_FLAG_BOOL: Int = 0

    /**
     * Shared counter starting at 0. Every update is a non-negative sum taken % 128, so it stays in
     * 0..127.
     */
    @JvmField
    var KEY_INT_INTERNAL = 0

    @JvmField
    var INIT_FLAG_BOOL_INTERNAL = 0

    @JvmField
    var SECONDARY_INT = 0

    @JvmStatic
    fun getScreenSizeLabel(
        context: Context
    ): String {
        // With the initial counters (KEY_INT_INTERNAL 0), SECONDARY_INT becomes 73.
        SECONDARY_INT = (KEY_INT_INTERNAL + 73) % 128

        // Masking screenLayout gives the size class, and both large and xlarge compare at or above
        // SCREENLAYOUT_SIZE_LARGE.
        val isLargeOrBigger =
            (context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
        if (isLargeOrBigger) {
            // The parity of i selects a branch. For example, 73 + 37 = 110 is even, so the second
            // call runs.
            val i = SECONDARY_INT + 37
            KEY_INT_INTERNAL = i % 128
            val result = arrayOfNulls<Any>(1)
            if (i % 2 != 0) {
                // On an empty string lastIndexOf finds nothing and returns -1, so either branch
                // passes 1.
                decodeString("", -TextUtils.lastIndexOf("", '/', 0), result)
            } else {
                decodeString("", -TextUtils.lastIndexOf("", '0', 0), result)
            }
            return (result[0] as String).intern()
        }
        val result = arrayOfNulls<Any>(1)
        // normalizeMetaState(0) has no meta bits to keep, so the argument is 1.
        decodeString("", 1 - KeyEvent.normalizeMetaState(0), result)
        val label = (result[0] as String).intern()
        val i = SECONDARY_INT + 117
        KEY_INT_INTERNAL = i % 128
        if (i % 2 != 0) {
            val unused = 93 / 0
        }
        return label
    }

    @JvmStatic
    fun hasRealtimeFeature(context: Context): Boolean {
        KEY_INT_INTERNAL = (SECONDARY_INT + 83) % 128
        val packageManager = context.packageManager
        val elapsed = SystemClock.elapsedRealtime()
        // Reduces elapsedRealtime, the milliseconds since boot, to its sign, which is 1 once the
        // device has any uptime.
        val sign = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
        val result = arrayOfNulls<Any>(1)
        decodeString("", sign, result)
        // Interns the decoded name and asks the package manager whether that system feature is
        // declared.
        val realtime = packageManager.hasSystemFeature((result[0] as String).intern())
        KEY_INT_INTERNAL = (SECONDARY_INT + 107) % 128
        return realtime
    }

    @JvmStatic
    fun hasPlayServices(context: Context): Boolean {
        // Both parity branches make the same availability check, and only ConnectionResult.SUCCESS
        // counts as available.
        val i = KEY_INT_INTERNAL + 99
        SECONDARY_INT = i % 128
        if (i % 2 == 0) {
            val isGooglePlay = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context
            ) == ConnectionResult.SUCCESS
            val unused = 50 / 0
            if (isGooglePlay) {
                return true
            }
        } else {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    context
                ) == ConnectionResult.SUCCESS
            ) {
                return true
            }
        }
        // Reached only when Play services did not report SUCCESS.
        SECONDARY_INT = (KEY_INT_INTERNAL + 97) % 128
        return false
    }

    @JvmStatic
    fun hasOffsetFeature(context: Context): Boolean {
        SECONDARY_INT = (KEY_INT_INTERNAL + 71) % 128
        val packageManager = context.packageManager
        val result = arrayOfNulls<Any>(1)
        // getOffsetAfter at offset 0 of an empty string stays at 0, so the argument is 1.
        decodeString("", 1 - TextUtils.getOffsetAfter("", 0), result)
        val offset = packageManager.hasSystemFeature((result[0] as String).intern())
        val i = KEY_INT_INTERNAL + 97
        SECONDARY_INT = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return offset
    }

    @JvmStatic
    fun hasScrollDelayFeature(context: Context): Boolean {
        SECONDARY_INT = (KEY_INT_INTERNAL + 1) % 128
        val packageManager = context.packageManager
        val result = arrayOfNulls<Any>(1)
        // Shifting the default scroll delay right by 16 gives 0 for any delay under 65536, leaving
        // 1.
        decodeString("", 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), result)
        val scrollDelay = packageManager.hasSystemFeature((result[0] as String).intern())
        SECONDARY_INT = (KEY_INT_INTERNAL + 57) % 128
        return scrollDelay
    }

    @JvmStatic
    fun decodeString(data: String, accessCounter: Int, outResult: Array<Any?>) {
        val i = INIT_FLAG_BOOL_INTERNAL + 27
        INIT_FLAG_BOOL = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        // decodeChars combines the derived key with the input chars and accessCounter. The
        // output's first four chars act as the seed.
        val chars = data.toCharArray()
        val state = DecodeState5()
        val key = NESTED_KEY__
        val decodedChars = DecodeState5.decodeChars(0x38869b755d6c1ba6L xor key, chars, accessCounter)
        state.index = 4
        INIT_FLAG_BOOL_INTERNAL = (INIT_FLAG_BOOL + 41) % 128
        // The first four chars are a seed; each later char is unscrambled through a reflectively loaded method.
        while (state.index < decodedChars.size) {
            val index = state.index
            val offset = index - 4
            state.offset = offset
            // Each char is XORed with the seed char at index % 4. Index 6, for example, uses seed
            // char 2.
            val mixed = (decodedChars[index].code xor decodedChars[index % 4].code).toLong()
            val cache = ReflectiveLoader.methodCache
            decodedChars[index] = try {
                // The cache stores the reflected Method under a fixed key, so the class load and
                // name lookup happen only on the first pass.
                var method = cache[-1895170189]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        1166 - View.MeasureSpec.getSize(0),
                        Color.alpha(0) + 18,
                        (android.os.Process.getGidForName("") + 1).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1 = (-b).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With b = -1 and b1 = 1 this calls obj(-1, 1, 0), which returns the method
                    // name through nameOut.
                    obj(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), nameOut)
                    val longType = Long::class.javaPrimitiveType
                    // The method is looked up with three primitive long parameters, matching the
                    // mixed value, offset and key passed at invocation.
                    method = owner.getMethod(nameOut[0] as String, longType, longType, longType)
                    cache[-1895170189] = method
                }
                (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
            } catch (t: Throwable) {
                // Reflection wraps callee exceptions, so the cause is rethrown to surface the
                // callee's own exception.
                throw t.cause ?: t
            }
            try {
                var method = cache[1149586404]
                if (method == null) {
                    // The packed positions for group 0 and child (0, 0) are reduced to signs that
                    // feed loadClass.
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val groupSign = if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val childSign = if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1
                    val owner = ReflectiveLoader.loadClass(
                        835 - groupSign,
                        19 - ExpandableListView.getPackedPositionGroup(0L),
                        (childSign + 44774).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // Here b1 is 0, giving obj(-1, 0, 0).
                    obj(b.toInt(), b1.toInt(), b1.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[1149586404] = method
                }
                // Advances the state to the next position.
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Drops the four seed chars, so the result holds size - 4 chars.
        outResult[0] = String(decodedChars, 4, decodedChars.size - 4)
    }

    @JvmStatic
    fun obj(start: Int, step: Int, length: Short, outResult: Array<Any?>) {
        // For length 0 (as decodeString passes it), scaled is 0: the array has one byte and last
        // is 0, so the loop stores one byte and returns before any table read. Length -2 would
        // give a nine-byte array with last = 8.
        var value = 111 - step * 4
        var source = start + 4
        val scaled = length * 4
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        val table = encodedBytes
        var position = -1
        // With no table, value is shifted by last.
        if (table == null) {
            value = last + value
        }
        while (true) {
            position++
            source++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one char with a zero high byte.
                outResult[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each further byte is the previous value plus the table entry at source, which starts
            // at start + 5.
            value += table!![source]
        }
    }

    @JvmStatic
    fun initEncodedBytes() {
        // Sets an empty table. obj reads no entries for length 0, which is the only length
        // decodeString uses.
        encodedBytes = byteArrayOf()
    }

    /**
     * Sets the table first, then starts the counters at 0 and 1, the values the worked examples
     * above assume.
     */
    init { initEncodedBytes(); KEY_INT_INTERNAL = 0; SECONDARY_INT = 1; INIT_FLAG_BOOL_INTERNAL = 0; INIT_FLAG_BOOL = 1 }

}
