/*
 * Routes leveled log calls into an encrypted file log and controls whether that logging is
 * switched on. The public log methods format their arguments and pass a level from 0 to 4 to
 * dispatch. Dispatch needs a LoggerHolder set through setConfig first, drops entries below the
 * configured minimum level, refreshes the persisted enabled flag from shared preferences and hands
 * a formatted entry to EncryptedFileLogger. setEnabled ties the flag to file cleanup, to loading
 * or creating the key, and to a background FlushRunnable thread. The private decode helpers
 * rebuild messages, preference names and path suffixes at run time from this object's tables,
 * using helper methods found by reflection and cached in ReflectiveLoader.methodCache.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.BlockCipher
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.api.logger.LogConfig.LogStrings

import com.selbevia.origo.api.sds.internal.EncryptedPrefs
import com.selbevia.origo.api.sds.SecureKeyHelper

/**
 * Holds process-wide logger state, so every caller shares one configuration, one enabled flag and
 * one throttle timestamp.
 */
internal object LogWriter {

    /**
     * Byte table read by decodeByteString, which steps through it while building names; two call
     * sites also take their length argument from it.
     */
    private var lookupBytes: ByteArray? = byteArrayOf()
    /**
     * Char table read by decodeCharString from a caller-given offset, one char per output
     * position.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * Passed unchanged as the seed argument to the per-char decoding call in decodeCharString.
     */
    private val seedValue = 4246638737712015774L
    /**
     * Int table whose entries decodeIntString maps through a reflective int-to-int method to build
     * its round keys; its size sets the key count.
     */
    private var intTable: IntArray? = intArrayOf()

    /**
     * Written by either setConfig and read by dispatch, exportReport and the cleanup paths;
     * volatile so a holder set on one thread is seen by logging threads.
     */
    @Volatile
    private var config: LoggerHolder? = null

    /**
     * Builds a LoggerHolder with default builder settings from the given context and installs it
     * through the holder overload.
     */
    @JvmStatic
    fun setConfig(context: Context) {
        setConfig(LoggerHolder.LoggerBuilder(context).build())
    }

    /**
     * Accepts null, after which dispatch throws IllegalStateException until a new holder is set.
     */
    @JvmStatic
    fun setConfig(holder: LoggerHolder?) {
        config = holder
    }

    /**
     * Shared sink for every public log method. The level is 0 verbose, 1 debug, 2 info, 3 warning
     * or 4 error, and it also indexes LogStrings.table for the printed level label.
     */
    private fun dispatch(level: Int, tag: LogMessage?, rawMessage: String) {

        // A null tag becomes a null string here, and the empty check below then treats it like an
        // empty tag.
        val tagText = tag?.toString()

        // Logging before setConfig fails fast; the exception message is decoded at run time rather
        // than held as a literal.
        if (config == null) {
            val minVolume = AudioTrack.getMinVolume()
            throw IllegalStateException(
                decodeIntString(
                    intArrayOf(),
                    59 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                ).intern()
            )
        }
        val a0 = config!!

        // Drops entries below the builder's minimum; with a minimum of 2, verbose (0) and debug
        // (1) return here and info (2) goes on.
        if (level < a0.getBuilder().getLogLevel()) {
            return
        }

        // Falls back to the builder's default tag when the caller's tag is null or empty.
        val tagIt = if (TextUtils.isEmpty(tagText)) a0.getBuilder().getTag() else tagText
        a0.getBuilder().getSink()

        // Reload the persisted enabled flag at most every two seconds
        if (Calendar.getInstance().getTimeInMillis() - lastSendTime > 2000L) {
            // lastSendTime starts at 0, so the first dispatch always reloads. After a reload at
            // 10000 ms, a call at 11999 ms uses the cached flag and one at 12001 ms reloads.
            lastSendTime = Calendar.getInstance().getTimeInMillis()

            // loadEnabledState goes through setEnabled, so a changed stored flag can delete log
            // files or start the flush thread from inside this log call.
            loadEnabledState(a0.getBuilder().getAppContext()!!)
        }

        // Both the builder's flag and the persisted flag must be true; either one alone being
        // false silences logging.
        if (!(a0.getBuilder().isEnabled() && enabled)) {
            return
        }

        // One timestamp feeds both formatter calls, so the time part and the entry text always
        // agree.
        val tnow = System.currentTimeMillis()
        val card = a0.getBuilder().getFormatter()
        val stackBaseInfo = card!!.formatTime(tnow)
        val formattedMessage = card.formatEntry(tnow,
                LogStrings.table[level] as String,
                tagIt,
                rawMessage)
        // Only level 4 marks the entry as an error for the file logger.
        var isError = false
        if (level == 4) {
            isError = true
        }

        // Security and I/O failures are printed and swallowed, so a failed write never surfaces to
        // the code that logged.
        try {
            EncryptedFileLogger.instance.log(a0.getBuilder().getAppContext()!!, stackBaseInfo, formattedMessage, a0, isError)
        } catch (gse: GeneralSecurityException) {
            gse.printStackTrace()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }

    /**
     * Each vararg overload formats the message with its arguments through OrigoLogUtils before
     * dispatch; the Throwable overloads below instead append the stack trace.
     */
    @JvmStatic
    fun logVerbose(tag: LogMessage?, message: String?, vararg args: Any?) {
        dispatch(
            0,
            tag,
            OrigoLogUtils.formatMessage(message, *args)
        )
    }

    /**
     * Trace is an alias for verbose (level 0) and takes the same filtering.
     */
    @JvmStatic
    fun logTrace(tag: LogMessage?, message: String?, vararg args: Any?) = logVerbose(tag, message, *args)

    /**
     * The Throwable argument matches the Throwable overload of logVerbose, so the stack trace is
     * appended instead of formatting the message.
     */
    @JvmStatic
    fun logTrace(tag: LogMessage?, message: String?, e: Throwable?) = logVerbose(tag, message, e)

    @JvmStatic
    fun logDebug(tag: LogMessage?, message: String?, vararg args: Any?) {
        dispatch(
            1,
            tag,
            OrigoLogUtils.formatMessage(message, *args)
        )
    }

    @JvmStatic
    fun logInfo(tag: LogMessage?, message: String?, vararg args: Any?) {
        dispatch(
            2,
            tag,
            OrigoLogUtils.formatMessage(message, *args)
        )
    }

    @JvmStatic
    fun logWarning(tag: LogMessage?, message: String?, vararg args: Any?) {
        dispatch(
            3,
            tag,
            OrigoLogUtils.formatMessage(message, *args)
        )
    }

    @JvmStatic
    fun logError(tag: LogMessage?, message: String?, vararg args: Any?) {
        dispatch(
            4,
            tag,
            OrigoLogUtils.formatMessage(message, *args)
        )
    }

    /**
     * With a null Throwable only the prepared message is logged; otherwise Log.getStackTraceString
     * output is appended directly after it.
     */
    @JvmStatic
    fun logVerbose(tag: LogMessage?, message: String?, e: Throwable?) {
        val tracebackMessage = StringBuilder(OrigoLogUtils.prepareMessage(message))
        e?.let { tracebackMessage.append(Log.getStackTraceString(e)) }

        dispatch(
            0,
            tag,
            tracebackMessage.toString()
        )
    }

    @JvmStatic
    fun logDebug(tag: LogMessage?, message: String?, e: Throwable?) {
        val tracebackMessage = StringBuilder(OrigoLogUtils.prepareMessage(message))
        e?.let { tracebackMessage.append(Log.getStackTraceString(e)) }

        dispatch(
            1,
            tag,
            tracebackMessage.toString()
        )
    }

    @JvmStatic
    fun logInfo(tag: LogMessage?, message: String?, e: Throwable?) {
        val tracebackMessage = StringBuilder(OrigoLogUtils.prepareMessage(message))
        e?.let { tracebackMessage.append(Log.getStackTraceString(e)) }

        dispatch(
            2,
            tag,
            tracebackMessage.toString()
        )
    }

    @JvmStatic
    fun logWarning(tag: LogMessage?, message: String?, e: Throwable?) {
        val tracebackMessage = StringBuilder(OrigoLogUtils.prepareMessage(message))
        e?.let { tracebackMessage.append(Log.getStackTraceString(e)) }

        dispatch(
            3,
            tag,
            tracebackMessage.toString()
        )
    }

    @JvmStatic
    fun logError(tag: LogMessage?, message: String?, e: Throwable?) {
        val tracebackMessage = StringBuilder(OrigoLogUtils.prepareMessage(message))
        e?.let { tracebackMessage.append(Log.getStackTraceString(e)) }

        dispatch(
            4,
            tag,
            tracebackMessage.toString()
        )
    }

    /**
     * Time of the last reload of the persisted flag, in Calendar milliseconds; it is checked and
     * set without locking.
     */
    private var lastSendTime: Long = 0

    // Counters mixed by FlushRunnable.
    @JvmField
    var cursor: Int = 0

    @JvmField
    var mirrorCursor: Int = 0

    /**
     * Local copy of the persisted switch; it is read by dispatch, exportReport and removeLogFile
     * and changed through setEnabled.
     */
    @Volatile
    private var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    // Decodes a string from the int table using an 18-key Feistel block scheme
    private fun decodeIntString(encoded: IntArray, length: Int): String {
        // block carries the left and right halves and the loop index through the rounds and into
        // the reflective helper calls.
        val block = BlockCipher()
        val halfBlock = CharArray(4)
        val output = CharArray(encoded.size * 2)

        // The transformed table is used only for its size here; the key values themselves come
        // from the second pass below.
        var table = intTable
        if (table != null) {
            val transformed = IntArray(table.size)
            for (i in table.indices) {
                val entry = table[i]
                transformed[i] = try {
                    // The reflective method is looked up once under its cache key and reused on
                    // later calls and later entries.
                    val cache = ReflectiveLoader.methodCache
                    var method: Any? = cache[-1377888255]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            Color.argb(0, 0, 0, 0) + 892,
                            19 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ExpandableListView.getPackedPositionType(0L) + 26243).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(decodeByteString(0, 0, 12), Int::class.javaPrimitiveType)
                        cache.put(-1377888255, method)
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exceptions, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            table = transformed
        }
        // The key count equals the int table size; the rounds below index target up to 17.
        val keyCount = table!!.size
        val target = IntArray(keyCount)
        var source = intTable
        if (source != null) {
            val transformed = IntArray(source.size)
            for (i in source.indices) {
                val entry = source[i]
                transformed[i] = try {
                    val cache = ReflectiveLoader.methodCache
                    var method: Any? = cache[-1377888255]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            892 - TextUtils.getTrimmedLength(""),
                            20 - Process.getElapsedCpuTime().compareTo(0L),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26243).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(decodeByteString(0, 0, 12), Int::class.javaPrimitiveType)
                        cache.put(-1377888255, method)
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = transformed
        }
        // Copies the transformed entries into target, which then serves as the round key array.
        System.arraycopy(source, 0, target, 0, keyCount)

        // Decrypts the input two ints at a time
        block.index = 0
        // Each pass consumes two input ints. Only the reflective call at the end of the pass
        // receives block, so that call decides how block.index moves forward.
        while (block.index < encoded.size) {
            val position = block.index
            val cap = encoded[position]
            // Each int is split into its high and low 16 bits, giving four chars per pair of ints.
            halfBlock[0] = (cap shr 16).toChar()
            halfBlock[1] = cap.toChar()
            val next = encoded[position + 1]
            halfBlock[2] = (next shr 16).toChar()
            halfBlock[3] = next.toChar()

            // The halves are rebuilt from those chars, so left and right hold the same bits as the
            // two input ints.
            block.left = (halfBlock[0].code shl 16) + halfBlock[1].code
            block.right = (halfBlock[2].code shl 16) + halfBlock[3].code

            BlockCipher.prepareKeys(target)
            // Sixteen rounds: the left half is xored with that round's key, and a reflective
            // helper mixes the round-function result with the block state to form the new right
            // half.
            for (round in 0 until 16) {
                block.left = block.left xor target[round]

                val key = BlockCipher.roundFunction(block.left)
                val mixed = try {
                    val cache = ReflectiveLoader.methodCache
                    var method: Any? = cache[-2061445437]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            211 - ((Process.getThreadPriority(0) + 20) shr 6),
                            25 - ExpandableListView.getPackedPositionType(0L),
                            (39812 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeByteString(0, 0, 11),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache.put(-2061445437, method)
                    }
                    (method as Method).invoke(null, block, key, block, block) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                block.left = block.right
                block.right = mixed
            }

            // After the rounds the halves are swapped back, then whitened with keys 16 and 17
            // before being split into chars again.
            val swap = block.left
            block.left = block.right
            val swapped = block.left
            block.right = swap

            val newRight = swap xor target[16]
            block.right = newRight
            val newLeft = swapped xor target[17]
            block.left = newLeft

            halfBlock[0] = (newLeft ushr 16).toChar()
            halfBlock[1] = newLeft.toChar()
            halfBlock[2] = (newRight ushr 16).toChar()
            halfBlock[3] = newRight.toChar()

            BlockCipher.prepareKeys(target)

            // Output is written at twice the block index, and the output array holds two chars per
            // input int.
            val base = block.index * 2
            output[base] = halfBlock[0]
            output[base + 1] = halfBlock[1]
            output[base + 2] = halfBlock[2]
            output[base + 3] = halfBlock[3]

            // This reflective call takes block twice and runs at the end of every pass.
            try {
                val cache = ReflectiveLoader.methodCache
                var method: Any? = cache[1576711864]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 751,
                        20 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        (47902 - Color.red(0)).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(
                        decodeByteString(0, 0, lookupBytes!![3].toShort()),
                        Any::class.java, Any::class.java
                    )
                    cache.put(1576711864, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns only the first length chars, so callers choose how much of the decoded buffer is
        // the real string.
        return String(output, 0, length)
    }

    // Decodes a string from the char table, keyed by the seed, the position and the given char
    private fun decodeCharString(length: Int, baseChar: Char, offset: Int): String {
        // holder.index drives both loops and is passed to a reflective helper after each step,
        // which controls the loop's progress.
        val holder = IndexHolder()
        // Holds one decoded 64-bit value per output char before truncation in the second loop.
        val longArray = LongArray(length)

        holder.index = 0
        while (holder.index < length) {
            val position = holder.index
            val charVal = charTable[offset + position]
            val cache = ReflectiveLoader.methodCache

            // First reflective step: turns the table char's code into a long.
            val widened = try {
                var method: Any? = cache[-1596305679]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectiveLoader.loadClass(
                        TextUtils.indexOf("", '0') + 1027,
                        20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4204).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(decodeByteString(0, 0, 0), Int::class.javaPrimitiveType)
                    cache.put(-1596305679, method)
                }
                (method as Method).invoke(null, charVal.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val iterIndex = holder.index.toLong()
            val seedLong = seedValue
            // Second step: combines the widened char with its position, seedValue and baseChar, so
            // the same table char can decode differently at different positions.
            val decoded = try {
                var method: Any? = cache[-748119529]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 713,
                        18 - MotionEvent.axisFromString(""),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 17965).toChar()
                    ) as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    method = loaded.getMethod(
                        decodeByteString(0, 0, lookupBytes!!.size.toByte().toShort()),
                        longType, longType, longType, Int::class.javaPrimitiveType
                    )
                    cache.put(-748119529, method)
                }
                (method as Method).invoke(null, widened, iterIndex, seedLong, baseChar.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longArray[position] = decoded

            // Called with holder in both loops under the same cache key, so both loops share one
            // cached method.
            try {
                var method: Any? = cache[-651387255]
                if (method == null) {
                    val classIndex = 86 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loaded = ReflectiveLoader.loadClass(
                        classIndex,
                        elapsedRealtime.compareTo(0L) + 17,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(decodeByteString(0, 0, 2), Any::class.java, Any::class.java)
                    cache.put(-651387255, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass keeps only the low 16 bits of each decoded long as the output char.
        val charArray = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            val position = holder.index
            charArray[position] = longArray[position].toInt().toChar()

            try {
                val cache = ReflectiveLoader.methodCache
                var method: Any? = cache[-651387255]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = ReflectiveLoader.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 86,
                        18 - Color.green(0),
                        (Process.myPid() shr 22).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(decodeByteString(0, 0, 2), Any::class.java, Any::class.java)
                    cache.put(-651387255, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return String(charArray)
    }

    // Decodes a short name from the lookup bytes
    private fun decodeByteString(seed: Byte, offset: Int, base: Short): String {
        // With seed 0 the output array has one byte and last is 0, so the loop runs once and
        // returns a single char made from base + 106 without reading lookupBytes.
        val scaled = seed * 3
        var value = base + 106
        var index = 4 - offset * 3
        // For seed s the output holds 1 - 3s bytes, so only seed values of 0 or below give a
        // non-empty array.
        val decoded = ByteArray(1 - scaled)
        val last = 0 - scaled
        var i = -1
        val blob = lookupBytes
        // With a null table the start value and index are shifted before the loop.
        if (blob == null) {
            value += -last
            index++
        }

        // Each later byte is the previous value minus the next table byte, walking lookupBytes
        // forward from index.
        while (true) {
            i++
            decoded[i] = value.toByte()
            if (i == last) {
                // Each byte maps to one char with a zero high byte
                return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
            }
            value += -blob!![index]
            index++
        }
    }

    /**
     * Synchronized, so concurrent exports run one at a time on the shared file logger.
     */
    @JvmStatic
    @Synchronized
    fun exportReport(context: Context): Log4oReport {
        // The method can block for up to 3000 ms on the latch below, and it throws rather than run
        // that wait on the main thread.
        if (OrigoLogUtils.isMainThread) {
            throw IllegalStateException(
                decodeCharString(
                    44 - Color.red(0),
                    (ExpandableListView.getPackedPositionType(0L) + 61386).toChar(),
                    53 - TextUtils.lastIndexOf("", '0')
                ).intern()
            )
        }
        val qenv = EncryptedFileLogger.instance
        // Waits for the file logger only while logging is on; if the latch does not open within
        // 3000 ms, the logger is attached to the given context. An interrupt is printed and the
        // export continues.
        if (enabled) {
            val latch = qenv.getOrCreateLatch()
            try {
                if (!latch.await(3000L, TimeUnit.MILLISECONDS)) {
                    qenv.attach(context)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Requires setConfig to have been called; the report is built from the app name and a path
        // under the app's files directory.
        val appName = config!!.getBuilder().getAppName()
        val filesPath = config!!.getBuilder().getAppContext()!!.filesDir.toString()
        val builder = StringBuilder(36).append(filesPath)
        val report = OrigoLogUtils.buildReport(
            appName,
            builder.append(
                decodeIntString(
                    intArrayOf(),
                    20 - ExpandableListView.getPackedPositionGroup(0L)
                ).intern()
            ).toString()
        )
        // Called after the report is built.
        qenv.clearStopped()
        return report
    }

    /**
     * Writes the current flag to private shared preferences (mode 0) with apply, so the write is
     * asynchronous.
     */
    @JvmStatic
    fun saveEnabledState(context: Context) {
        val editor = context.getSharedPreferences(
            decodeIntString(
                intArrayOf(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7
            ).intern(), 0
        ).edit()
        editor.putBoolean(
            decodeIntString(
                intArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() + 28
            ).intern(), enabled
        ).apply()
    }

    /**
     * Reads the stored flag with a default of false and applies it through setEnabled, so loading
     * can trigger the same cleanup, key setup or flush thread as a manual change.
     */
    @JvmStatic
    fun loadEnabledState(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            decodeIntString(
                intArrayOf(),
                8 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
            ).intern(), 0
        )
        setEnabled(
            sharedPreferences.getBoolean(
                decodeIntString(
                    intArrayOf(),
                    TextUtils.indexOf("", "") + 27
                ).intern(), false
            )
        )
    }

    /**
     * Blocks the calling thread for two minutes, then deletes child files under a path in the
     * files directory, but only if logging is still off by then.
     */
    @JvmStatic
    fun removeLogFile() {
        Thread.sleep(120000L)
        if (!enabled) {
            val dir = config?.getBuilder()?.getAppContext()?.filesDir?.absolutePath
            val baseDir =
                File(
                    "$dir" + decodeIntString(
                        intArrayOf(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 20
                    )
                )
            OrigoLogUtils.deleteChildFiles(baseDir)
        }
    }

    /**
     * Deletes without checking the enabled flag, using the given context instead of the configured
     * one.
     */
    @JvmStatic
    fun deleteLogs(context: Context) {
        val filesDir = context.filesDir
        val baseDir =
            File(
                "${filesDir?.absolutePath}" + decodeIntString(
                    intArrayOf(),
                    KeyEvent.getDeadChar(0, 0) + 20
                )
            )
        OrigoLogUtils.deleteChildFiles(baseDir)
    }

    /**
     * Returns early when the value is unchanged, so repeated calls with the same value cause no
     * deletion, key work or thread start.
     */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        if (enabled == value) {
            return
        }
        enabled = value
        // Disabling deletes child files under a decoded path in the files directory and starts
        // FlushRunnable on a new thread.
        if (!enabled) {
            val dir = config?.getBuilder()?.getAppContext()?.filesDir?.absolutePath
            val baseDir =
                File(
                    "$dir" + decodeCharString(
                        18 - Color.alpha(0),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7
                    )
                )
            OrigoLogUtils.deleteChildFiles(baseDir)
            val thread = Thread(FlushRunnable.instance)
            thread.start()
        } else {
            // Enabling loads the stored key bytes and creates and stores a new secret key when
            // none exist or the stored array is empty.
            val encKeyStorage = decodeIntString(
                intArrayOf(),
                10 - TextUtils.getOffsetAfter("", 0)
            ).intern()
            var keyBytes = EncryptedPrefs.PrefsStore.getBytes(encKeyStorage)
            if (keyBytes == null || keyBytes.size == 0) {
                keyBytes = SecureKeyHelper.generateSecretKey()
                EncryptedPrefs.PrefsStore.putBytes(
                    decodeIntString(
                        intArrayOf(),
                        11 - SystemClock.uptimeMillis().compareTo(0L)
                    ).intern(), keyBytes
                )
            }
            // Throws with a decoded message if key generation returned null.
            if (keyBytes == null) {
                throw IllegalStateException(
                    decodeCharString(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        24 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                    ).intern()
                )
            }
            // The file logger gets the key before the child files under another decoded path are
            // deleted.
            EncryptedFileLogger.instance.setKeyBytes(keyBytes)
            val dir = config?.getBuilder()?.getAppContext()?.filesDir?.absolutePath
            val baseDir =
                File(
                    "$dir" + decodeIntString(
                        intArrayOf(),
                        21 - Process.getElapsedCpuTime().compareTo(0L)
                    )
                )
            OrigoLogUtils.deleteChildFiles(baseDir)
        }
        enabled = value
    }
}
