/*
 * Provides Context checks for Bluetooth and network state, plus helpers that hash text, build
 * random 16-character strings, measure UTF-8 length and list Fibonacci numbers. Service names,
 * permission names, charset and digest names come from two decoders: decodeBlockString, which runs
 * keyed rounds over character pairs, and decodeTableString, which maps character pairs through a
 * substitution grid. Both decoders find static helper methods through
 * ReflectiveLoader.methodCache, storing each Method under a fixed integer key so the lookup
 * happens once. Member names come from decodeName, which reads nameBytes, so initNameBytes and
 * initKeys must run before any decoding; the secureRandom initializer runs them first. Most
 * functions also update the shared counters flowCounter/flowState or
 * decodeFlowCounter/decodeFlowState modulo 128, and none of this top-level state is synchronized.
 */
package com.selbevia.origo.analytics.cache

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.amazonaws.`AmazonWebServiceClient$$ExternalSyntheticOutline0`
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.dalvenor.runtime.DecodeCursor
import com.dalvenor.runtime.CipherState
import com.selbevia.origo.analytics.presentation.MelBuilder

import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.Random

/**
 * Source bytes for decodeName, which adds each byte to a running value. Assigned by initNameBytes.
 */
@JvmField
var nameBytes: ByteArray? = null

/**
 * Mixed into each right-half update of decodeBlockString: the char is XORed with a 64-bit
 * constant, truncated back to a char, then added to the left half shifted left by 4.
 */
@JvmField
var leftRoundKey = '\u0000'

/**
 * Same role as leftRoundKey, but used when the left half is recomputed from the updated right
 * half.
 */
@JvmField
var rightRoundKey = '\u0000'

/**
 * Passed as the fourth argument to the reflective round function when the left half of a block is
 * updated.
 */
@JvmField
var rightRoundTweak = '\u0000'

/**
 * Passed as the fourth argument to the reflective round function when the right half of a block is
 * updated.
 */
@JvmField
var leftRoundTweak = '\u0000'

/**
 * Mapped through the reflective char method cached under 888871159 to give the grid width that
 * decodeTableString uses as its row length.
 */
@JvmField
var gridKey = '\u0000'

/**
 * When non-null, each entry is mapped through the same reflective char method to build the grid
 * that decodeTableString indexes as row * width + column.
 */
@JvmField
var substitutionTable: CharArray? = null

/**
 * decodeFlowCounter and decodeFlowState are updated only by the two decoders, always reduced
 * modulo 128, so both stay in 0..127.
 */
@JvmField
var decodeFlowCounter = 0

@JvmField
var decodeFlowState = 0

/**
 * flowCounter and flowState are the matching pair for the non-decoding functions, also kept in
 * 0..127.
 */
@JvmField
var flowCounter = 0

@JvmField
var flowState = 0

/**
 * Initializing this property also runs initNameBytes and initKeys. Top-level code in this file is
 * initialized as a whole on first use, so keys and name bytes are set before any function here can
 * decode a string.
 */
@JvmField
val secureRandom: SecureRandom = run {
    initNameBytes()
    decodeFlowCounter = 0
    decodeFlowState = 1
    flowCounter = 0
    flowState = 1
    initKeys()
    android.os.Process.myPid()
    val random = SecureRandom()
    // The random instance is built only after the keys are set; later callers such as
    // randomAlphanumeric share this one instance.
    flowCounter = (flowState + 71) % 128
    random
}

/**
 * Returns true only when the required permission is held, a BluetoothManager service exists, its
 * adapter is non-null and the adapter reports enabled. A SecurityException at any stage is printed
 * and turns into false rather than propagating.
 */
fun Context.isBluetoothEnabled(): Boolean {
    try {
        val permissions: Boolean
        // From API 31 on, no permission check is made here; on older releases a decoded permission
        // name must be granted through isPermissionGranted.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = true
        } else {
            val permissionOut = arrayOfNulls<Any>(1)
            // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified measure
            // spec, so the requested length is 28.
            decodeBlockString(28 - View.getDefaultSize(0, 0), "", permissionOut)
            permissions = this.isPermissionGranted((permissionOut[0] as String).intern())
        }
        if (!permissions) {
            return false
        }
    } catch (e: SecurityException) {
        e.printStackTrace()
        return false
    }
    val counter = flowCounter + 33
    flowState = counter % 128
    val parity = counter % 2
    // The parity of flowCounter + 33 picks one of two decodings of the service name. Each decoding
    // uses its own shift and length.
    val bluetoothAdapter: BluetoothAdapter = try {
        val systemService: Any?
        if (parity == 0) {
            val shift = (35 % (ViewConfiguration.getMaximumDrawingCacheSize() shl 23)).toByte()
            val length = PointF.length(0.0f, 2.0f)
            // PointF.length(0, 2) is 2.0, which is greater than 1, so the sign term is 1 and the
            // length is 1 * 30 = 30.
            val serviceLength = (if (length > 1.0f) 1 else if (length == 1.0f) 0 else -1) * 30
            val serviceOut = arrayOfNulls<Any>(1)
            decodeTableString(shift, serviceLength, "", serviceOut)
            systemService = this.getSystemService((serviceOut[0] as String).intern())
        } else {
            val shift = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 77).toByte()
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and the length is 0 + 9 = 9.
            val serviceLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9
            val serviceOut = arrayOfNulls<Any>(1)
            decodeTableString(shift, serviceLength, "", serviceOut)
            systemService = this.getSystemService((serviceOut[0] as String).intern())
        }
        // A missing system service throws a NullPointerException with a decoded message, while a
        // null adapter returns false instead.
        if (systemService == null) {
            val messageOut = arrayOfNulls<Any>(1)
            decodeBlockString(70 - TextUtils.lastIndexOf("", '0', 0), "", messageOut)
            throw NullPointerException((messageOut[0] as String).intern())
        }
        (systemService as BluetoothManager).adapter ?: return false
    } catch (e: SecurityException) {
        e.printStackTrace()
        return false
    }
    flowState = (flowCounter + 71) % 128
    return try {
        bluetoothAdapter.isEnabled
    } catch (e: SecurityException) {
        e.printStackTrace()
        false
    }
}

/**
 * Compares checkSelfPermission with PERMISSION_GRANTED. The two outcomes advance flowCounter by
 * different steps, 69 then 1 on denial.
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    flowCounter = (flowState + 69) % 128
    if (this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
        return true
    }
    flowCounter = (flowState + 1) % 128
    return false
}

/* Checks whether the active network uses Wi-Fi, cellular, Ethernet or Bluetooth transport */
fun Context.isNetworkConnected(): Boolean {
    // The sign of the zoom controls timeout sets the decoded length: a positive timeout gives 13 -
    // 1 = 12.
    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
    val connected = true
    val serviceOut = arrayOfNulls<Any>(1)
    decodeBlockString(13 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), "", serviceOut)
    val systemService = getSystemService((serviceOut[0] as String).intern())
    // If the connectivity service is missing, control falls to the end of the function, which
    // throws a NullPointerException with a decoded message.
    if (systemService != null) {
        val connectivityManager = systemService as ConnectivityManager
        // With no active network, or no capabilities for it, the result is false.
        val network = connectivityManager.activeNetwork
        if (network == null) {
            val counter = flowCounter + 35
            flowState = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities == null) {
            flowCounter = (flowState + 83) % 128
            return false
        }
        // Transports are tested in a fixed order: Wi-Fi, cellular, Ethernet, then Bluetooth. The
        // first match decides the result, and any other transport gives false.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return true
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            flowState = (flowCounter + 97) % 128
            return true
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            flowState = (flowCounter + 47) % 128
            return true
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            var state = flowState
            val counter = state + 111
            flowCounter = counter % 128
            val result = if (counter % 2 != 0) false else connected
            state += 47
            flowCounter = state % 128
            return result
        }
        return false
    }
    val messageOut = arrayOfNulls<Any>(1)
    decodeBlockString(View.combineMeasuredStates(0, 0) + 68, "", messageOut)
    throw NullPointerException((messageOut[0] as String).intern())
}

/**
 * Sets the round keys, tweaks, grid key and substitution table read by both decoders. It must run
 * before either decoder and is called from the secureRandom initializer.
 */
fun initKeys() {
    leftRoundKey = '\udfa2'
    rightRoundTweak = '\u10aa'
    rightRoundKey = '\ue8e2'
    leftRoundTweak = '\ue005'
    substitutionTable = charArrayOf()
    gridKey = '\u2aaf'
}

/* Decodes a string made of two-character blocks, each run through 16 keyed rounds */
fun decodeBlockString(length: Int, encoded: String, out: Array<Any?>) {
    // Each two-character block of encoded is run through 16 rounds that update one half from the
    // other. The round function itself is a static method found by reflection.
    decodeFlowCounter = (decodeFlowState + 29) % 128
    val source = encoded.toCharArray()
    // cursor.index marks the start of the current block. It is advanced only by the reflective
    // method cached under -470179232, so the loop ends only when that call moves it past the
    // source.
    val cursor = DecodeCursor()
    val result = CharArray(source.size)
    cursor.index = 0
    val block = CharArray(2)
    while (true) {
        val index = cursor.index
        if (index >= source.size) {
            break
        }
        val counter = decodeFlowState + 95
        decodeFlowCounter = counter % 128
        val parity = counter % 2
        // sum drops by 40503 on each of the 16 rounds and is an Int, so it runs from 58224 down to
        // 58224 - 16 * 40503 = -589824.
        var sum = 58224
        if (parity != 0) {
            block[1] = source[index]
            block[0] = source[index - 1]
        } else {
            block[0] = source[index]
            block[1] = source[index + 1]
        }
        for (round in 0 until 16) {
            val right = block[1]
            val left = block[0]
            // leftMix is (left + sum) XOR ((left shl 4) + derived leftRoundKey char). Together
            // with left ushr 5 and leftRoundTweak, it feeds the round function that replaces the
            // right half.
            val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + (leftRoundKey.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val leftTweak = leftRoundTweak
            // Both half-updates share cache key 759755869, so the class load and getMethod call
            // happen at most once per process unless another thread races the first lookup.
            val methodCache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
            val updatedRight: Char = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = leftTweak.code
                args[2] = leftShift
                args[1] = leftMix
                args[0] = right.code
                var method = methodCache[759755869]
                if (method == null) {
                    // View.combineMeasuredStates(0, 0) is 0, so the class index is 873. The second
                    // half-update reaches the same 873 as 872 minus getPackedPositionChild(0L),
                    // which is -1 for a group position.
                    val classIndex = View.combineMeasuredStates(0, 0) + 873
                    val classLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectiveLoader.loadClass(
                        classIndex, classLength,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    val name = nameOut[0] as String
                    val intType = Int::class.javaPrimitiveType
                    val parameterTypes = arrayOfNulls<Class<*>>(4)
                    parameterTypes[0] = intType
                    parameterTypes[1] = intType
                    parameterTypes[2] = intType
                    parameterTypes[3] = intType
                    method = type.getMethod(name, *parameterTypes)
                    methodCache[759755869] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when one exists and callers see the original exception type.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The right half is written back before the left-half mix is computed. That way the
            // second half-step in each round uses the updated right value.
            block[1] = updatedRight
            val currentLeft = block[0]
            val rightMix = (updatedRight.code + sum) xor
                    ((updatedRight.code shl 4) + (rightRoundKey.code.toLong() xor 0x2c78b07c27c0edfaL).toInt().toChar().code)
            val rightShift = updatedRight.code ushr 5
            val rightTweak = rightRoundTweak
            val updatedLeft: Char = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = rightTweak.code
                args[2] = rightShift
                args[1] = rightMix
                args[0] = currentLeft.code
                var method = methodCache[759755869]
                if (method == null) {
                    val classIndex = 872 - ExpandableListView.getPackedPositionChild(0L)
                    val classLength = ExpandableListView.getPackedPositionGroup(0L) + 19
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectiveLoader.loadClass(
                        classIndex, classLength,
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    val name = nameOut[0] as String
                    val intType = Int::class.javaPrimitiveType
                    val parameterTypes = arrayOfNulls<Class<*>>(4)
                    parameterTypes[0] = intType
                    parameterTypes[1] = intType
                    parameterTypes[2] = intType
                    parameterTypes[3] = intType
                    method = type.getMethod(name, *parameterTypes)
                    methodCache[759755869] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            block[0] = updatedLeft
            sum -= 40503
        }
        // The two decoded chars are stored at the block's own position, so the output keeps the
        // same layout as the source.
        val position = cursor.index
        result[position] = block[0]
        result[position + 1] = block[1]
        try {
            // The cursor is passed as both arguments of the advancing method.
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            val methodCache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
            var method = methodCache[-470179232]
            if (method == null) {
                // Color.alpha(0) is 0, so the class index is 1166.
                val type = ReflectiveLoader.loadClass(
                    1166 - Color.alpha(0),
                    17 - KeyEvent.getModifierMetaStateMask().toByte(),
                    TextUtils.getTrimmedLength("").toChar()
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, (0 or 0x37).toShort(), nameOut)
                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                methodCache[-470179232] = method
            }
            // advances the cursor to the next block
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Only the first length chars are kept. A length greater than the source size makes the String
    // constructor throw StringIndexOutOfBoundsException.
    out[0] = String(result, 0, length)
}

/**
 * Assigns the byte source that decodeName reads. It must run before any name is built.
 */
fun initNameBytes() {
    nameBytes = byteArrayOf()
}

/* Decodes a string by character pairs looked up in a substitution grid */
fun decodeTableString(shift: Byte, length: Int, encoded: String, out: Array<Any?>) {
    // The parity of decodeFlowCounter + 105 decides whether decoding continues.
    val counter = decodeFlowCounter + 105
    decodeFlowState = counter % 128
    if (counter % 2 == 0) {
        throw NullPointerException()
    }
    val source = encoded.toCharArray()
    decodeFlowCounter = (decodeFlowState + 97) % 128
    val state = CipherState()
    // When a substitution table exists, a decoded copy is built entry by entry through the
    // reflective char mapper cached under 888871159. The global table is left untouched, and the
    // grid lookups below use only the copy.
    var table = substitutionTable
    if (table != null) {
        val tableCounter = decodeFlowCounter + 125
        decodeFlowState = tableCounter % 128
        val size: Int
        val decodedTable: CharArray
        var index: Int
        if (tableCounter % 2 == 0) {
            size = table.size
            decodedTable = CharArray(size)
            index = 1
        } else {
            size = table.size
            decodedTable = CharArray(size)
            index = 0
        }
        while (index < size) {
            val entry = table[index]
            val value: Char = try {
                val args = arrayOf<Any?>(entry.code)
                val methodCache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                var method = methodCache[888871159]
                if (method == null) {
                    val classIndex = 1086 - TextUtils.getOffsetAfter("", 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = ReflectiveLoader.loadClass(
                        classIndex,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19,
                        (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (0 + 3).toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    methodCache[888871159] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decodedTable[index] = value
            index++
        }
        table = decodedTable
    }
    // gridWidth is gridKey passed through the same mapper. It sets how many cells make up one grid
    // row in every index computed below.
    val key = gridKey
    val gridWidth: Char = try {
        val args = arrayOf<Any?>(key.code)
        val methodCache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
        var method = methodCache[888871159]
        if (method == null) {
            val type = ReflectiveLoader.loadClass(
                Color.argb(0, 0, 0, 0) + 1086,
                20 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            ) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(0, 0, (0 + 3).toShort(), nameOut)
            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            methodCache[888871159] = method
        }
        (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
    // The output has exactly length chars. The source must hold at least that many, or the array
    // reads throw.
    val result = CharArray(length)
    val limit: Int
    // For an odd length, the last char is handled on its own so the pair loop covers an even
    // prefix. For example, length 9 gives limit 8: result[8] is source[8] minus shift, and pairs
    // start at 0, 2, 4 and 6.
    if (length % 2 != 0) {
        val oddCounter = decodeFlowState + 57
        decodeFlowCounter = oddCounter % 128
        if (oddCounter % 2 != 0) {
            limit = length + 120
            result[limit] = (source[limit].code + shift).toChar()
        } else {
            limit = length - 1
            result[limit] = (source[limit].code - shift).toChar()
        }
    } else {
        limit = length
    }
    // Pairs are processed only when at least two chars remain in the prefix.
    if (limit > 1) {
        state.index = 0
        while (true) {
            val position = state.index
            if (position >= limit) {
                break
            }
            val first = source[position]
            state.firstChar = first
            val next = position + 1
            val second = source[next]
            state.secondChar = second
            // A pair of identical chars is not looked up in the grid; both chars are reduced by
            // shift.
            if (first == second) {
                result[position] = (first.code - shift).toChar()
                result[next] = (second.code - shift).toChar()
            } else {
                val methodCache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                // The lookup receives the shared CipherState together with gridWidth. After it
                // returns, the code reads the row and column fields of state and compares the
                // returned int with state.secondColumn.
                val firstLookup: Int = try {
                    val args = arrayOfNulls<Any>(13)
                    args[12] = state
                    args[11] = gridWidth.code
                    args[10] = state
                    args[9] = state
                    args[8] = gridWidth.code
                    args[7] = state
                    args[6] = state
                    args[5] = gridWidth.code
                    args[4] = state
                    args[3] = state
                    args[2] = gridWidth.code
                    args[1] = state
                    args[0] = state
                    var method = methodCache[-64870448]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1006,
                            20 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 + 2).toShort(), nameOut)
                        val name = nameOut[0] as String
                        val intType = Int::class.javaPrimitiveType
                        val parameterTypes = arrayOfNulls<Class<*>>(13)
                        parameterTypes[0] = Any::class.java
                        parameterTypes[1] = Any::class.java
                        parameterTypes[2] = intType
                        parameterTypes[3] = Any::class.java
                        parameterTypes[4] = Any::class.java
                        parameterTypes[5] = intType
                        parameterTypes[6] = Any::class.java
                        parameterTypes[7] = Any::class.java
                        parameterTypes[8] = intType
                        parameterTypes[9] = Any::class.java
                        parameterTypes[10] = Any::class.java
                        parameterTypes[11] = intType
                        parameterTypes[12] = Any::class.java
                        method = type.getMethod(name, *parameterTypes)
                        methodCache[-64870448] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondColumn = state.secondColumn
                // When the lookup equals secondColumn, the first output char comes from the second
                // reflective result. The second comes from cell secondRow * width + secondColumn.
                if (firstLookup == secondColumn) {
                    val secondLookup: Int = try {
                        val args = arrayOfNulls<Any>(11)
                        args[10] = state
                        args[9] = gridWidth.code
                        args[8] = state
                        args[7] = gridWidth.code
                        args[6] = gridWidth.code
                        args[5] = state
                        args[4] = state
                        args[3] = gridWidth.code
                        args[2] = gridWidth.code
                        args[1] = state
                        args[0] = state
                        var method = methodCache[-330103791]
                        if (method == null) {
                            val type = ReflectiveLoader.loadClass(
                                View.getDefaultSize(0, 0) + 732,
                                19 - Color.argb(0, 0, 0, 0),
                                ExpandableListView.getPackedPositionType(0L).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes!!.size.toByte().toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            val parameterTypes = arrayOfNulls<Class<*>>(11)
                            parameterTypes[0] = Any::class.java
                            parameterTypes[1] = Any::class.java
                            parameterTypes[2] = intType
                            parameterTypes[3] = intType
                            parameterTypes[4] = Any::class.java
                            parameterTypes[5] = Any::class.java
                            parameterTypes[6] = intType
                            parameterTypes[7] = intType
                            parameterTypes[8] = Any::class.java
                            parameterTypes[9] = intType
                            parameterTypes[10] = Any::class.java
                            method = type.getMethod(name, *parameterTypes)
                            methodCache[-330103791] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                    val target = state.index
                    result[target] = table!![secondLookup]
                    result[target + 1] = table[secondIndex]
                } else {
                    val firstRow = state.firstRow
                    val secondRow = state.secondRow
                    // For two chars in the same grid row, each column is replaced by the helper m,
                    // given the column, the width, 1 and the width again. The new columns are
                    // stored back into state before indexing, for example row 2, width 5 and new
                    // column 3 give cell 13.
                    if (firstRow == secondRow) {
                        decodeFlowCounter = (decodeFlowState + 29) % 128
                        val firstColumn = `AmazonWebServiceClient$$ExternalSyntheticOutline0`.m(
                            state.firstColumn, gridWidth.code, 1, gridWidth.code
                        )
                        state.firstColumn = firstColumn
                        val shiftedSecondColumn = `AmazonWebServiceClient$$ExternalSyntheticOutline0`.m(
                            secondColumn, gridWidth.code, 1, gridWidth.code
                        )
                        state.secondColumn = shiftedSecondColumn
                        val target = state.index
                        result[target] = table!![firstRow * gridWidth.code + firstColumn]
                        result[target + 1] = table[secondRow * gridWidth.code + shiftedSecondColumn]
                    } else {
                        // Otherwise the columns are swapped between the two rows. With firstRow 0,
                        // firstColumn 1, secondRow 2, secondColumn 4 and width 5, the cells read
                        // are 0 * 5 + 4 = 4 and 2 * 5 + 1 = 11.
                        val secondIndex = secondRow * gridWidth.code + state.firstColumn
                        val target = state.index
                        result[target] = table!![firstRow * gridWidth.code + secondColumn]
                        result[target + 1] = table[secondIndex]
                    }
                }
            }
            // The index is advanced by 2 so the next iteration reads the following pair.
            state.index += 2
        }
    }
    // Every output char, including an odd trailing one, is XORed with 0x359a after substitution.
    // For example, 0x3600 becomes 0x039a.
    for (index in 0 until length) {
        decodeFlowCounter = (decodeFlowState + 77) % 128
        result[index] = (result[index].code xor 0x359a).toChar()
    }
    out[0] = String(result)
}

/* Builds a member name from the shared name bytes */
fun decodeName(count: Int, offset: Int, seed: Short, out: Array<Any?>) {
    // The running value starts at seed + 67, and reading starts at offset * 3 + 4 in nameBytes.
    // The result has count * 3 + 1 bytes, so count 0 yields a single byte whose value is seed +
    // 67.
    var value = seed + 67
    var position = offset * 3 + 4
    val last = count * 3
    val bytes = ByteArray(last + 1)
    val source = nameBytes
    var index: Int
    if (source == null) {
        var next = position
        next++
        index = 0
        value = position + value
        position = next
    } else {
        index = 0
    }
    while (true) {
        // Each output byte is the running value truncated to 8 bits. Each later byte adds the next
        // nameBytes entry to that value, so every byte depends on all earlier ones.
        bytes[index] = value.toByte()
        if (index == last) {
            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
            // 0x00..0xff with the same unsigned value.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        index++
        val b = source!![position]
        position++
        value = b + value
    }
}

/**
 * Returns the decimal string of appId.hashCode(), so a hash of -12 gives "-12". The parity of
 * flowState + 41 selects the branch.
 */
fun MelBuilder.getAppIdString(): String {
    val counter = flowState + 41
    flowCounter = counter % 128
    val appIdHash: String
    if (counter % 2 != 0) {
        appIdHash = this.appId.hashCode().toString()
        val quotient = 97 / 0
    } else {
        appIdHash = this.appId.hashCode().toString()
    }
    flowCounter = (flowState + 101) % 128
    return appIdHash
}

/* Converts an object's string form to UTF-8 bytes and returns their count
* @return The size of the byte array */
fun Any.utf8Length(): Int {
    // Counts UTF-8 bytes, not chars, of toString(). For example, "é" gives 2 and "a" gives 1.
    flowState = (flowCounter + 9) % 128
    val length = toString().toByteArray(Charsets.UTF_8).size
    flowState = (flowCounter + 85) % 128
    return length
}

/* Generates a random 16-character string from a fixed alphabet
* @return The randomly generated string */
fun randomAlphanumeric(): String {
    // The alphabet and the bound string are decoded again on each of the 16 iterations. The index
    // is drawn uniformly from 0 until the bound string's length, so it stays within the alphabet
    // only while that length does not exceed the alphabet's.
    val sb = StringBuilder(16)
    var i = 0
    while (i < 16) {
        val charsOut = arrayOfNulls<Any>(1)
        decodeBlockString(TextUtils.indexOf("", "") + 62, "", charsOut)
        val chars = (charsOut[0] as String).intern()
        // Uses the shared SecureRandom created when this file's top-level state was initialized.
        val rand: Random = secureRandom
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val boundOut = arrayOfNulls<Any>(1)
        decodeBlockString(61 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1), "", boundOut)
        sb.append(chars[rand.nextInt((boundOut[0] as String).intern().length)])
        i++
        flowState = (flowCounter + 79) % 128
    }
    val result = sb.toString()
    flowCounter = (flowState + 55) % 128
    return result
}

/* Generates a Fibonacci sequence up to a given number of numbers
* @param n The number of Fibonacci numbers to generate
* @return An ArrayList containing the generated Fibonacci sequence */
fun fibonacciSequence(n: Int): ArrayList<Long> {
    val fibSequence = ArrayList<Long>()
    flowState = (flowCounter + 73) % 128

    // Starting with a = b = 1 and adding b before each step gives, for n = 5, the list [1, 2, 3,
    // 5, 8], without a repeated leading 1. If n is zero or negative, the list is empty.
    var a = 1L
    var b = 1L

    for (i in 0 until n) {
        flowCounter = (flowState + 21) % 128
        fibSequence.add(b)

        // Long addition overflows silently, so from the 92nd element on the values wrap.
        val temp = a + b
        a = b
        b = temp
    }

    return fibSequence
}

/** Hashes the input string, encodes the digest and returns it in lowercase. */
fun hashLowercase(str: String): String {
    flowCounter = (flowState + 5) % 128
    val result: String = try {
        val charsetShift = (TextUtils.indexOf("", '0', 0, 0) + 8).toByte()
        val elapsed = SystemClock.elapsedRealtimeNanos()
        val charsetLength = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 4
        val charsetOut = arrayOfNulls<Any>(1)
        decodeTableString(charsetShift, charsetLength, "", charsetOut)
        // Charset.forName throws for an unknown or illegal name. Like the digest lookup below,
        // that exception is caught at the end and rethrown wrapped in RuntimeException.
        val charset = Charset.forName((charsetOut[0] as String).intern())
        val bytes = str.toByteArray(charset)
        val complex = TypedValue.complexToFloat(0)
        val digestShift = (47 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toByte()
        val digestLength = 5 - (android.os.Process.myPid() shr 22)
        val digestOut = arrayOfNulls<Any>(1)
        decodeTableString(digestShift, digestLength, "", digestOut)
        // The digest algorithm name is decoded the same way, and MessageDigest.getInstance throws
        // NoSuchAlgorithmException if the provider lacks it.
        val digest = MessageDigest.getInstance((digestOut[0] as String).intern()).digest(bytes)
        // The encoder instance is read from a static field of a class resolved through
        // ClassResolver. The byte-array method cached under 107753621 is then invoked on that
        // instance, not statically.
        val encoder = (ClassResolver.loadClass(
            (TextUtils.getOffsetBefore("", 0) + 48222).toChar(),
            33 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -1 - TextUtils.lastIndexOf("", '0', 0)
        ) as Class<*>).getField("").get(null)
        val encoded: String = try {
            val args = arrayOf<Any?>(digest)
            val methodCache: MutableMap<Int, Any> = ClassResolver.methodCache
            var method = methodCache[107753621]
            if (method == null) {
                method = (ClassResolver.loadClass(
                    (View.MeasureSpec.getSize(0) + 48222).toChar(),
                    33 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (android.os.Process.getThreadPriority(0) + 20) shr 6
                ) as Class<*>).getMethod("", ByteArray::class.java)
                methodCache[107753621] = method
            }
            (method as Method).invoke(encoder, *args) as String
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val locale = Locale.getDefault()
        // Lowercasing uses the default locale, so the casing of the returned text follows the
        // device's locale rules.
        encoded.lowercase(locale)
    } catch (e: Exception) {
        // Any Exception from decoding, charset lookup, hashing or reflection reaches the caller
        // wrapped in RuntimeException.
        throw RuntimeException(e)
    }
    val counter = flowCounter + 61
    flowState = counter % 128
    if (counter % 2 == 0) {
        throw NullPointerException()
    }
    return result
}
