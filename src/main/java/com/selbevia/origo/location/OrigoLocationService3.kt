/*
 * A base location service, started by start commands. onStartCommand moves the service into the
 * foreground when the start intent carries a Notification, and leaves the foreground when a
 * different extra is present. On the first start it sets the shared serviceStarted flag and starts
 * the location handle from the mobile keys API. stopLocation goes through ServiceController, which
 * clears that same flag with compareAndSet before stopping the service, so each start is matched
 * by one stop. Log messages and extra keys come from decodeString, a Feistel routine over packed
 * ints that needs the keySchedule and nameTable arrays the companion initializer fills first.
 */
package com.selbevia.origo.location

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.logger.OrigoLogger
import com.protect.runtime.BlockCipher
import com.protect.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * Abstract, so only a concrete subclass can run as the service; this class supplies binding, start
 * handling and the static start/stop bookkeeping that all instances share.
 */
abstract class OrigoLocationService3 : Service() {
    /**
     * The logger name is a string that decodeString builds while each instance is constructed.
     */
    @JvmField
    val logger: Logger

    init {
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        val nameOut = arrayOfNulls<Any>(1)
        // The shift gives 0 for any long-press timeout below 65536 ms, making the length 25;
        // intern() then lets equal names share one String instance.
        decodeString(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 25, nameOut)
        logger = loggerFactory.getLogger((nameOut[0] as String).intern())
    }

    /**
     * Clients that call bindService get no binder, so the service works through start and stop
     * commands only.
     */
    override fun onBind(intent: Intent): IBinder? {
        val counter = pendingState + 119
        activeState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        activeState = (pendingState + 113) % 128
        return null;
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val logger = this.logger
        // A null intent arrives when the system recreates this START_STICKY service after killing
        // it; both extra checks are then skipped and only the one-time start below can run.
        if (intent != null) {
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 21 - TextUtils.indexOf("", '0', 0), keyOut)
            // Whether a Notification is attached is what decides that this call is a foreground
            // promotion.
            val notification = intent.getParcelableExtra<Notification>((keyOut[0] as String).intern())
            if (notification != null) {
                pendingState = (activeState + 89) % 128
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 30, messageOut)
                logger.debug((messageOut[0] as String).intern())
                // From API 34 a foreground service must declare its type when it starts, so the
                // location type is passed; older releases use the two-argument overload.
                if (Build.VERSION.SDK_INT >= 34) {
                    // The notification id 432 is fixed, so a repeated promotion updates the same
                    // notification instead of adding a new one.
                    startForeground(
                        432,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                } else {
                    startForeground(432, notification)
                }
            } else {
                val extraOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), Color.red(0) + 14, extraOut)
                // With no Notification, a separate marker extra asks the service to leave the
                // foreground; only the extra's presence is checked, not its value.
                if (intent.hasExtra((extraOut[0] as String).intern())) {
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), Color.red(0) + 30, messageOut)
                    logger.debug((messageOut[0] as String).intern())
                    // STOP_FOREGROUND_REMOVE also dismisses the notification, but the service
                    // itself keeps running.
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                }
            }
        }

        // compareAndSet starts the handle once per started period: later start commands find the
        // flag already true, and only ServiceController.stopLocationService sets it back to false.
        if (serviceStarted.compareAndSet(false, true)) {
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 43 - TextUtils.indexOf("", ""), messageOut)
            logger.debug((messageOut[0] as String).intern())
            OrigoMobileKeysApi.getInstance().mobileKeys.origoLocationHandle.start()
        }

        val counter = pendingState + 61
        activeState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // START_STICKY asks the system to recreate the service after a kill, which is why the null
        // intent case above must be handled.
        return Service.START_STICKY
    }

    companion object {
        /**
         * Byte steps read by decodeName; set by initNameTable in the static initializer.
         */
        @JvmField
        var nameTable: ByteArray? = null

        /**
         * Inputs from which decodeString derives its round keys; it applies !! to the derived
         * array, so this must be set before the first decode.
         */
        @JvmField
        var keySchedule: IntArray? = null

        /**
         * The low and high counters are rewritten modulo 128 throughout decodeString, but no
         * decoded output depends on them.
         */
        @JvmField
        var decodeCounterLow = 0

        @JvmField
        var decodeCounterHigh = 0

        @JvmField
        var pendingState = 0

        @JvmField
        var activeState = 0

        /**
         * A process-wide flag shared by onStartCommand and ServiceController; being atomic means a
         * start and a stop on different threads cannot both claim the same transition.
         */
        @JvmField
        val serviceStarted: AtomicBoolean

        /**
         * The tables are filled here, before any instance exists, because the instance initializer
         * already calls decodeString; serviceStarted begins false, so the first start command
         * always starts the handle.
         */
        init {
            initNameTable()
            decodeCounterLow = 0
            decodeCounterHigh = 1
            pendingState = 0
            activeState = 1
            initKeySchedule()
            Drawable.resolveOpacity(0, 0)
            ViewConfiguration.getKeyRepeatDelay()
            ServiceController()
            serviceStarted = AtomicBoolean(false)
            activeState = (pendingState + 35) % 128
        }

        // Stops the location service if it was started
        @JvmStatic
        fun stopLocation(context: Context) {
            activeState = (pendingState + 17) % 128
            // ServiceController performs the started check itself, so calling this when nothing
            // was started stops nothing.
            OrigoLocationService3.ServiceController.stopLocationService(context)
            activeState = (pendingState + 55) % 128
        }

        @JvmStatic
        fun getServiceStarted(): AtomicBoolean {
            var state = pendingState
            val counter = state + 47
            activeState = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            val started = serviceStarted
            state += 41
            activeState = state % 128
            return started
        }

        @JvmStatic
        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
        }

        // Decodes an obfuscated string of the given length into out[0]
        @JvmStatic
        fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // The cipher object holds the running left and right halves and the block position for
            // the whole loop below.
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each data int carries two 16-bit chars, so 4 ints give an 8-char buffer.
            val chars = CharArray(data.size * 2)
            var schedule = keySchedule
            if (schedule != null) {
                val counter = decodeCounterHigh + 31
                decodeCounterLow = counter % 128
                val size: Int
                val transformed: IntArray
                if (counter % 2 != 0) {
                    size = schedule.size
                    transformed = IntArray(size)
                } else {
                    size = schedule.size
                    transformed = IntArray(size)
                }
                // Each schedule entry goes through a static int-to-int method found by reflection;
                // this first pass supplies only the key array's length.
                for (index in 0 until size) {
                    val value = schedule[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        val cache = ReflectiveLoader.methodCache
                        // The method is resolved once and stored in the shared ReflectiveLoader
                        // cache under a fixed key, so later calls skip class lookup and name
                        // building.
                        var method = cache[-1377888255]
                        if (method == null) {
                            val classKey = 892 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectiveLoader.resolveClass(
                                classKey,
                                19 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                                (26243 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>
                            val base: Byte = 3
                            val start = (base - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName((start - 1).toByte().toInt(), base.toShort(), start.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's failure in InvocationTargetException;
                        // rethrowing its cause surfaces the original exception, and anything else
                        // is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = result
                }
                schedule = transformed
            }
            val size = schedule!!.size
            val keys = IntArray(size)
            // A second pass runs the same per-entry transform over keySchedule, and these results
            // are the ones copied into keys.
            var roundKeys = keySchedule
            if (roundKeys != null) {
                val roundKeysSize = roundKeys.size
                val transformed = IntArray(roundKeysSize)
                for (index in 0 until roundKeysSize) {
                    val value = roundKeys[index]
                    val result: Int
                    try {
                        val args = arrayOf<Any?>(value)
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1377888255]
                        if (method == null) {
                            val type = ReflectiveLoader.resolveClass(
                                Color.green(0) + 892,
                                18 - TextUtils.lastIndexOf("", '0', 0),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 26243).toChar()
                            ) as Class<*>
                            val base: Byte = 3
                            val start = (base - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName((start - 1).toByte().toInt(), base.toShort(), start.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = result
                }
                roundKeys = transformed
            }
            // The rounds then work on this local copy, which is the array BlockCipher.reorder
            // receives.
            System.arraycopy(roundKeys, 0, keys, 0, size)
            cipher.position = 0
            while (true) {
                val position = cipher.position
                // Blocks are read until position passes the end of data; each block uses
                // data[position] and data[position + 1], so data needs an even count.
                if (position < data.size) {
                    decodeCounterHigh = (decodeCounterLow + 35) % 128
                    val first = data[position]
                    // Each int splits into its high and low 16 bits, so 0x00120034 gives block[0]
                    // = 0x0012 and block[1] = 0x0034; the halves are then joined back into
                    // cipher.left and cipher.right.
                    block[0] = (first shr 16).toChar()
                    block[1] = first.toChar()
                    val second = data[position + 1]
                    block[2] = (second shr 16).toChar()
                    block[3] = second.toChar()
                    cipher.left = (block[0].code shl 16) + block[1].code
                    cipher.right = (block[2].code shl 16) + block[3].code
                    // BlockCipher.reorder runs on keys before the rounds and again after each
                    // block is finished.
                    BlockCipher.reorder(keys)
                    var round = 0
                    // In each of the 16 rounds, the left half is xored with keys[round] and mixed,
                    // and the reflective round function gives a result; the old right half becomes
                    // left and that result becomes right.
                    while (round < 16) {
                        decodeCounterHigh = (decodeCounterLow + 29) % 128
                        cipher.left = cipher.left xor keys[round]
                        val mixed = BlockCipher.mix(cipher.left)
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[-2061445437]
                            if (method == null) {
                                val type = ReflectiveLoader.resolveClass(
                                    211 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (39764 - Color.red(0)).toChar()
                                ) as Class<*>
                                // Here the name bounds come from nameTable's size, so nameTable
                                // must already be set when this lookup is first made.
                                val base = nameTable!!.size.toByte()
                                val start = (base - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName((start - 1).toByte().toInt(), base.toShort(), start.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                cache[-2061445437] = method
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cipher.left = cipher.right
                        cipher.right = result
                        round++
                        decodeCounterLow = (decodeCounterHigh + 35) % 128
                    }
                    // Undoing the last round's swap and then xoring with keys[16] and keys[17]
                    // completes the block, so the key array needs at least 18 entries.
                    val left = cipher.left
                    val swappedLeft = cipher.right
                    cipher.left = swappedLeft
                    cipher.right = left
                    val outRight = left xor keys[16]
                    cipher.right = outRight
                    val outLeft = swappedLeft xor keys[17]
                    cipher.left = outLeft
                    // ushr keeps the high half unsigned when the finished halves are split back
                    // into chars.
                    block[0] = (outLeft ushr 16).toChar()
                    block[1] = outLeft.toChar()
                    block[2] = (outRight ushr 16).toChar()
                    block[3] = outRight.toChar()
                    BlockCipher.reorder(keys)
                    // Position counts ints, and each int yields two chars, so the block at
                    // position 2 fills chars 4 to 7.
                    val offset = cipher.position * 2
                    chars[offset] = block[0]
                    chars[offset + 1] = block[1]
                    chars[offset + 2] = block[2]
                    chars[offset + 3] = block[3]
                    try {
                        // Nothing else in the loop changes cipher.position, and the loop reads it
                        // again at the top, so this call is what moves decoding to the next block.
                        val args = arrayOf<Any?>(cipher, cipher)
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1576711864]
                        if (method == null) {
                            val type = ReflectiveLoader.resolveClass(
                                751 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 47902).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val start = base
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName((start - 1).toByte().toInt(), base.toShort(), start.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[1576711864] = method
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the first length chars are kept; with 3 blocks, for example, there are 12
                // chars and a length of 10 drops the last 2.
                out[0] = String(chars, 0, length)
                return
            }
        }

        // Builds a reflective member name from the name table into out[0]
        @JvmStatic
        fun decodeName(index: Int, base: Short, lengthSeed: Short, out: Array<Any?>) {
            // The output holds 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative;
            // with lengthSeed -2 there are 5 bytes, at positions 0 to 4.
            val doubled = lengthSeed * 2
            // The first byte is 121 - base, and each later byte is the previous one minus the next
            // nameTable entry.
            var current = 121 - base
            // tableIndex is incremented before each read, so the first read is at index + 5;
            // callers pass start - 1, so with start 0 the first read is nameTable[4].
            var tableIndex = index + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val table = nameTable
            var position: Int
            if (table == null) {
                position = 0
                current = -tableIndex + last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                tableIndex++
                if (position == last) {
                    // ISO-8859-1 turns each byte into exactly one char, so the name has the same
                    // length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![tableIndex]
                position = next
                current = -step + current
            }
        }
    }

    /**
     * Holds the stop side of the service; it shares OrigoLocationService3.serviceStarted with
     * onStartCommand.
     */
    class ServiceController {
        companion object {
            @JvmField
            var expressionIndex = 1

            @JvmField
            var searchMode = 0

            @JvmStatic
            fun stopLocationService(context: Context) {
                searchMode = (expressionIndex + 11) % 128
                // Only the caller that changes the flag from true to false goes on to stop the
                // service; a stop without a prior start, or a repeated stop, returns here.
                if (!OrigoLocationService3.Companion.getServiceStarted().compareAndSet(true, false)) {
                    val mode = searchMode
                    // The xor and shifted-and add 0x7e, so this is (mode + 125) % 128; with mode
                    // 12 that gives 137 % 128 = 9.
                    expressionIndex = ((mode xor 0x7e) + ((mode and 0x7e) shl 1) - 1) % 128
                    return
                }
                // The service is stopped by class, and then a method resolved by reflection is
                // called with the same context, that class and false.
                context.stopService(Intent(context, OrigoLocationService::class.java))
                try {
                    val args = arrayOf<Any?>(context, OrigoLocationService::class.java, false)
                    val cache = AnalyticsHelper.methodCache
                    // The resolved method is cached in AnalyticsHelper's method cache under a
                    // fixed key, so the class is resolved only on the first stop.
                    var method = cache[-1326462329]
                    if (method == null) {
                        val classKey = (TextUtils.indexOf("", '0') + 15948).toChar()
                        val classSize = 23 - (ViewConfiguration.getTouchSlop() shr 8)
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        method = (AnalyticsHelper.resolveClass(
                            classKey,
                            classSize,
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 104
                        ) as Class<*>)
                            .getMethod("", Context::class.java, Class::class.java, Boolean::class.javaPrimitiveType)
                        cache[-1326462329] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val current = expressionIndex
                val common = current and 0x6d
                // (current or 0x6d) and not (current and 0x6d) equals current xor 0x6d, while
                // carry holds the shared bits doubled.
                val difference = (current or 0x6d) and common.inv()
                val carry = common shl 1
                // ((d or c) shl 1) - (d xor c) equals d + c, which here is current + 109, so with
                // current 1 searchMode becomes 110.
                searchMode = (((difference or carry) shl 1) - (difference xor carry)) % 128
            }
        }
    }
}
