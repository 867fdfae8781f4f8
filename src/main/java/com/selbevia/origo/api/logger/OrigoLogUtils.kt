/*
 * Provides helpers for the logging package: looking up the app name, checking for the main thread,
 * formatting messages, keeping log folders and building a report of log file paths. Text constants
 * these helpers need are produced at run time by decryptString and decryptChars. Those two map
 * characters through tables held in this object's fields and through methods found by reflection
 * and cached in ReflectiveLoader.cache; decodeBytes yields the names of those methods. Most
 * methods advance shared counter fields modulo 128, and some branch on their parity. The
 * initializer must fill the tables before the logger name can be decoded.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.selbevia.origo.logger.OrigoLogger
import com.runtime.core.CursorState
import com.runtime.core.DecodeState3
import com.runtime.core.lookup.ReflectiveLoader
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import org.slf4j.Logger

/**
 * Some utility methods for being able to perform logging
 *
 */
internal object OrigoLogUtils {
    // Tables and keys used by the string decoders below
    @JvmField
    var encodedBytes: ByteArray? = null
    /**
     * Read by decodeBytes as its source table; decodeBytes sums these bytes into output bytes.
     */
    @JvmField
    var encodedSeed = 0
    /**
     * Masked with 3, 0x1f or 0x1e to pick the base passed to decodeBytes.
     */
    @JvmField
    var decodeFlag = false
    /**
     * When non-null, decryptString maps each char through a reflective method before using the
     * result as its lookup table.
     */
    @JvmField
    var stringChars: CharArray? = null
    /**
     * Passed through a reflective method in decryptString to get the shift subtracted from every
     * decoded char.
     */
    @JvmField
    var charTable2 = 0
    /**
     * Source table for decryptChars; each char is mapped reflectively, then a slice is copied out.
     */
    @JvmField
    var charData: CharArray? = null
    /**
     * decryptString only produces a result while this is true, as initStaticState sets it;
     * otherwise it throws.
     */
    @JvmField
    var stringMode = false

    // Control-flow counters
    @JvmField
    var decryptStep = 0
    /**
     * The step counters are paired: each update adds a constant to one and stores the sum modulo
     * 128 in the other.
     */
    @JvmField
    var decryptTurn = 0
    @JvmField
    var callStep = 0
    @JvmField
    var callTurn = 0

    /**
     * Created once in the initializer, under a name decoded by decryptChars; used by
     * deleteChildFiles.
     */
    @JvmField
    val logger: Logger

    init {
        // The encoded table and seed must exist before any decodeBytes call, which the logger-name
        // decode below triggers.
        initEncodedState()
        decryptStep = 0
        decryptTurn = 1
        callStep = 0
        callTurn = 1
        // The char tables must be set before decryptChars runs at the logger lookup.
        initStaticState()
        val loggerFactory = OrigoLogger.getLoggerFactory()
        val name = arrayOfNulls<Any>(1)
        decryptChars(false, "", intArrayOf(), name)
        logger = loggerFactory.getLogger((name[0] as String).intern())
        // With callStep just set to 0, step is 85, odd, so the initializer completes and leaves
        // callTurn at 85.
        val step = callStep + 85
        callTurn = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun initStaticState() {
        // Fixed key that decryptString turns into its per-char shift.
        charTable2 = -1833118001
        decodeFlag = true
        stringChars = charArrayOf()
        stringMode = true
        charData = charArrayOf()
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        // With callStep at 0, as after the initializer, step is 89, odd, so execution goes past
        // the check below.
        val step = callStep + 89
        callTurn = step % 128
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // A label resource id above zero is resolved through the context so the label follows the
        // current locale; otherwise the raw non-localized label is used.
        return if (labelRes > 0) {
            context.getString(labelRes)
        } else {
            val nonLocalizedLabel = applicationInfo.nonLocalizedLabel
            // Empty or null labels fall back to a decoded default text; View.resolveSize(0, 0)
            // adds nothing to the offset.
            if (TextUtils.isEmpty(nonLocalizedLabel)) {
                val out = arrayOfNulls<Any>(1)
                decryptString(127 - View.resolveSize(0, 0), "", out)
                (out[0] as String).intern()
            } else {
                callTurn = (callStep + 75) % 128
                nonLocalizedLabel.toString()
            }
        }
    }

    @JvmStatic
    val isMainThread: Boolean
        get() {
            // With callTurn at 85, as the initializer leaves it, step is 204, even, so the getter
            // returns the looper comparison and sets callStep to 76.
            val step = callTurn + 119
            callStep = step % 128
            if (step % 2 != 0) {
                Looper.myLooper() == Looper.getMainLooper()
                throw NullPointerException()
            }
            // True only when the calling thread's looper is the main looper; a thread without a
            // looper yields false.
            return Looper.myLooper() == Looper.getMainLooper()
        }

    /**
     * Decodes an encrypted string into out[0].
     */
    @JvmStatic
    fun decryptString(offset: Int, data: String, out: Array<Any?>) {
        // Throws when the sum is even; with decryptStep at 0 the sum is 41, odd, and decoding
        // proceeds.
        val step = decryptStep + 41
        decryptTurn = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val bytes = (data as java.lang.String).getBytes("")
        val state = DecodeState3()
        var table = stringChars
        // Builds a mapped copy of stringChars, leaving the field itself unchanged.
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (index in 0 until size) {
                val ch = table[index]
                val value = try {
                    val args = arrayOf<Any?>(ch.code)
                    val cache = ReflectiveLoader.cache
                    // The reflective method is looked up once under this key and reused on later
                    // calls.
                    var method = cache[947494422]
                    if (method == null) {
                        val type = ReflectiveLoader.invokeWithIntsAndChar(
                            TextUtils.getOffsetAfter("", 0) + 86,
                            18 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        val seed = (encodedSeed and 3).toByte()
                        val base = (-seed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes returns the method name to look up on the class that
                        // invokeWithIntsAndChar resolved.
                        decodeBytes((base + 1).toByte().toInt(), seed.toShort(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[947494422] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in the target in an exception whose cause is the
                    // real error; that cause is rethrown so callers see it directly.
                    throw e.cause ?: e
                }
                decoded[index] = value
            }
            table = decoded
        }
        val key = charTable2
        val shift = try {
            val args = arrayOf<Any?>(key)
            val cache = ReflectiveLoader.cache
            var method = cache[-1596037560]
            if (method == null) {
                val type = ReflectiveLoader.invokeWithIntsAndChar(
                    1026 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    20 - TextUtils.indexOf("", ""),
                    (4204 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                ) as Class<*>
                val seed: Byte = 0
                val base = (seed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes((base + 1).toByte().toInt(), seed.toShort(), base.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1596037560] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each output char comes from the table at data's byte taken from the back, plus offset,
        // minus shift, so the output order is the reverse of the input bytes.
        if (stringMode) {
            decryptStep = (decryptTurn + 25) % 128
            state.length = bytes.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                val length = state.length
                // Bytes are signed, so offset must bring byte plus offset into the table's range.
                chars[index] = table!![bytes[length - 1 - index] + offset] - shift
                try {
                    // The same state object is passed twice; the invoked method is what moves
                    // state.index forward, so the loop ends only through it.
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectiveLoader.cache
                    var method = cache[1832922137]
                    if (method == null) {
                        val type = ReflectiveLoader.invokeWithIntsAndChar(
                            713 - Color.green(0),
                            TextUtils.getOffsetBefore("", 0) + 19,
                            (Color.alpha(0) + 17964).toChar()
                        ) as Class<*>
                        val seed: Byte = 2
                        val base = (seed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base + 1).toByte().toInt(), seed.toShort(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1832922137] = method
                    }
                    // Advances the decoder state
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Output goes through out[0] rather than a return value; callers read and cast it to
            // String.
            out[0] = String(chars)
            return
        }
        if (decodeFlag) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun initEncodedState() {
        // Empty until filled elsewhere; decodeBytes reads it by index.
        encodedBytes = byteArrayOf()
        encodedSeed = 109
    }

    /**
     * Decodes an encrypted string into out[0]; params hold offset, length, subtrahend and rotation.
     */
    @JvmStatic
    fun decryptChars(reverse: Boolean, data: String, params: IntArray, out: Array<Any?>) {
        val bytes = (data as java.lang.String).getBytes("")
        // The cursor's position is read and written here, but within the decode loop only the
        // reflective call at the end of each pass advances it.
        val cursor = CursorState()
        // params must hold at least four ints: start and length of the slice in charData, a value
        // subtracted from every char, and a rotation count.
        val start = params[0]
        val length = params[1]
        val subtract = params[2]
        val rotation = params[3]
        var table = charData
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (index in 0 until size) {
                val ch = table[index]
                val value = try {
                    val args = arrayOf<Any?>(ch.code)
                    val cache = ReflectiveLoader.cache
                    var method = cache[1383571807]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classId = 422 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectiveLoader.invokeWithIntsAndChar(
                            classId,
                            classLength,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 59240).toChar()
                        ) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base + 1).toByte().toInt(), 17.toShort(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1383571807] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
            }
            table = decoded
        }
        var chars = CharArray(length)
        // Copies length chars from the mapped table starting at start; start plus length must not
        // pass the table's end.
        System.arraycopy(table, start, chars, 0, length)
        if (bytes != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            // Each decoded char is fed into the next char's decode, so output depends on
            // everything before it.
            var previous = '\u0000'
            while (cursor.position < length) {
                val position = cursor.position
                val step = decryptStep + 9
                decryptTurn = step % 128
                val parity = step % 2
                val seedValue = encodedSeed
                // The parity of the step counter decides whether a byte of 0 or of 1 selects the
                // first reflective method; other bytes take the second.
                if (if (parity == 0) bytes[position] == 0.toByte() else bytes[position] == 1.toByte()) {
                    val current = chars[position]
                    val value = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        val cache = ReflectiveLoader.cache
                        var method = cache[140772692]
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 104
                            val classLength = (Process.myPid() shr 22) + 19
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectiveLoader.invokeWithIntsAndChar(
                                classId,
                                classLength,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val base: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes((base + 1).toByte().toInt(), (seedValue and 0x1f).toByte().toShort(), base.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[140772692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                } else {
                    val current = chars[position]
                    val value = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        val cache = ReflectiveLoader.cache
                        var method = cache[-1188699739]
                        if (method == null) {
                            val classId = Color.argb(0, 0, 0, 0) + 211
                            val classLength = 25 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectiveLoader.invokeWithIntsAndChar(
                                classId,
                                classLength,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39763).toChar()
                            ) as Class<*>
                            val base: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes((base + 1).toByte().toInt(), 11.toShort(), base.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[-1188699739] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                // Taken from the decoded array, not the input, before the cursor moves.
                previous = decoded[cursor.position]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ReflectiveLoader.cache
                    var method = cache[33837334]
                    if (method == null) {
                        val type = ReflectiveLoader.invokeWithIntsAndChar(
                            TextUtils.indexOf("", "", 0) + 159,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26,
                            (-1 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base + 1).toByte().toInt(), (seedValue and 0x1e).toByte().toShort(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[33837334] = method
                    }
                    // Advances the cursor
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // In the even-step branch the chars rotate left by rotation: with length 5 and rotation 2,
        // "abcde" becomes "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            val step = decryptTurn + 77
            decryptStep = step % 128
            if (step % 2 != 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 1, chars, length % rotation, rotation)
                System.arraycopy(copy, rotation, chars, 1, length - rotation)
            } else {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val remaining = length - rotation
                System.arraycopy(copy, 0, chars, remaining, rotation)
                System.arraycopy(copy, rotation, chars, 0, remaining)
            }
        }
        // Reverses the chars: "abc" becomes "cba".
        if (reverse) {
            val step = decryptStep + 105
            decryptTurn = step % 128
            val reversed = CharArray(length)
            var next = 0
            while (true) {
                cursor.position = next
                val position = cursor.position
                if (position >= length) {
                    break
                }
                decryptStep = (decryptTurn + 77) % 128
                reversed[position] = chars[length - position - 1]
                next = position + 1
            }
            chars = reversed
        }
        // Lowers each char by params[2]; with a value of 3, 'd' becomes 'a'.
        if (subtract > 0) {
            var next = 0
            while (true) {
                cursor.position = next
                val position = cursor.position
                if (position >= length) {
                    break
                }
                chars[position] = chars[position] - params[2]
                next = position + 1
            }
        }
        out[0] = String(chars)
    }

    /**
     * Decodes a method name from the encoded byte table into out[0].
     */
    @JvmStatic
    fun decodeBytes(count: Int, base: Short, start: Short, out: Array<Any?>) {
        // index starts four past start and rises by one per output byte, pointing into
        // encodedBytes.
        var index = start + 4
        val size = count * 3
        var value = 115 - base
        // With count 0, size is 0, so the array holds one byte and last is 0.
        val decoded = ByteArray(1 - size)
        val last = 0 - size
        val table = encodedBytes
        var position = -1
        if (table == null) {
            // Without a table, the first byte becomes last + index instead of 115 - base.
            value = last + index
            position = -1
        }
        while (true) {
            position++
            index++
            decoded[position] = value.toByte()
            // Stops once position reaches last; with count 0 this happens on the first pass, so
            // the result is one char, 115 - base, and the table is not read.
            if (position == last) {
                // This String constructor sets the high byte of each char to 0, so each byte
                // becomes one char in the range 0 to 255.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            value += table!![index]
        }
    }

    /**
     * Locks on this object, so concurrent report builds run one at a time.
     */
    @Synchronized
    fun buildReport(mailTo: String?, dataPath: String?): Log4oReport {
        // A null dataPath throws NullPointerException from the File constructor.
        val fileOrDirectory = File(dataPath)
        return if (fileOrDirectory.isDirectory) {
            val report = Log4oReport()
            // listFiles returns null when the directory cannot be read, so this throws
            // NullPointerException in that case.
            val files = fileOrDirectory.listFiles()!!
            var index = 0
            while (index < files.size) {
                val step = callStep + 13
                callTurn = step % 128
                report.uris.add(files[index].absolutePath)
                // The step counter's parity sets the stride: 1 when the step is odd, 93 when it is
                // even.
                index += if (step % 2 == 0) 93 else 1
            }
            report.mailTo = mailTo
            report
        } else Log4oReport()
    }

    @JvmStatic
    fun deleteFileOrFail(file: File) {
        callStep = (callTurn + 73) % 128
        // A missing file counts as success and nothing is thrown.
        if (file.exists()) {
            callTurn = (callStep + 85) % 128
            if (!file.delete()) {
                callStep = (callTurn + 27) % 128
                val absolutePath = file.absolutePath
                val prefix = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 127, "", prefix)
                val suffix = arrayOfNulls<Any>(1)
                decryptChars(true, "", intArrayOf(), suffix)
                // The message is a decoded prefix, then the path, then a decoded suffix.
                throw IllegalStateException((prefix[0] as String) + absolutePath + (suffix[0] as String))
            }
        }
    }

    @JvmStatic
    fun formatMessage(message: String?, vararg objects: Any?): String {
        callStep = (callTurn + 59) % 128
        var text = message
        // A null message is replaced by a decoded default text, so the result is never null.
        if (text == null) {
            val out = arrayOfNulls<Any>(1)
            decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "", out)
            text = (out[0] as String).intern()
            callStep = (callTurn + 21) % 128
        }
        val placeholder = arrayOfNulls<Any>(1)
        decryptChars(false, "", intArrayOf(), placeholder)
        val replacement = arrayOfNulls<Any>(1)
        decryptChars(true, "", intArrayOf(), replacement)
        // Swaps every occurrence of one decoded text for another before any formatting.
        val msg =
            text.replace(
                (placeholder[0] as String).intern(), (replacement[0] as String).intern()
            )
        // Without arguments the text is returned as is, so a '%' in it is not treated as a format
        // specifier.
        if (objects.isEmpty()) {
            callStep = (callTurn + 125) % 128
            return msg
        }
        // A fixed locale keeps number and date formatting the same on every device; a format
        // specifier with no matching argument throws.
        return String.format(
            Locale.ENGLISH, msg, *objects
        )
    }

    @JvmStatic
    fun prepareMessage(message: String?): String = formatMessage(message)

    @JvmStatic
    fun deleteChildFiles(folder: File) {
        callStep = (callTurn + 11) % 128
        // Only direct children are deleted; a non-empty subfolder fails to delete, and the false
        // result is logged rather than thrown.
        if (folder.exists() && folder.isDirectory) {
            for (file in folder.listFiles()) {
                callStep = (callTurn + 13) % 128
                val deleted = file.delete()
                val message = arrayOfNulls<Any>(1)
                decryptChars(true, "", intArrayOf(), message)
                logger.debug((message[0] as String).intern(), deleted
                )
                callTurn = (callStep + 11) % 128
            }
        }
    }

    @JvmStatic
    fun ensureDirectory(folder: File): Boolean {
        // An existing directory counts as success without any change.
        if (folder.exists()) {
            if (folder.isDirectory) {
                callTurn = (callStep + 87) % 128
                return true
            }
            // A plain file with the folder's name is deleted first so the directory can take its
            // place.
            if (!folder.delete()) {
                callStep = (callTurn + 109) % 128
                return false
            }
        }
        // mkdir creates one level only, so this returns false when the parent folder does not
        // exist.
        val created = folder.mkdir()
        callStep = (callTurn + 99) % 128
        return created
    }

    @JvmStatic
    fun defaultIfNull(aString: String?): String {
        var step = callStep
        // With callStep at 76, as isMainThread can leave it, first is 85, odd, so the method goes
        // on to the null check.
        val first = step + 9
        callTurn = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        // Null maps to a decoded default; Color.rgb(0, 0, 0) plus the constant adds nothing beyond
        // the 127 offset used elsewhere.
        if (aString == null) {
            val out = arrayOfNulls<Any>(1)
            decryptString(Color.rgb(0, 0, 0) + 16777343, "", out)
            return (out[0] as String).intern()
        }
        // A non-null input is returned unchanged, after one more counter check.
        step += 49
        callTurn = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return aString
    }
}
