/*
 * Records analytics events and manages the session, identity and property values kept in
 * EncryptedPrefsStore. start() initialises that store, launches a purge of old data, and then does
 * one of two things. If two stored strings are empty it registers with the builder's invitation
 * code; otherwise it logs in with them and, on success, starts automatic flushing. track, stop and
 * clear pass work to EventUploader on coroutines launched in the supplied coroutineContext, while
 * the register and login flows are collected in the JobScheduler2 scope. start() is the only place
 * that calls EncryptedPrefsStore.init, so it should run before the methods that read or write the
 * store. Storage keys and error messages come from the companion's decoding routines.
 */
package com.selbevia.origo.analytics.event.upload

import android.content.Context
import com.decoder.cipher.DecodeCursor
import com.decoder.cipher.DecodeState6
import com.decoder.cipher.IndexHolder
import com.decoder.cipher.loader.ReflectiveLoader
import com.selbevia.origo.analytics.settings.NetworkStatus
import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import com.selbevia.origo.analytics.data.sds.roomdb.MelSdsDatabase
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelEventTrackException
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.events.Result2
import com.selbevia.origo.analytics.login.LoginRepository
import com.selbevia.origo.analytics.login.RegistrationRepository
import com.selbevia.origo.analytics.upload.EventUploader
import com.selbevia.origo.analytics.jobs.JobScheduler2
import com.selbevia.origo.analytics.presentation.MelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope over the given coroutineContext, every bare launch in this class runs
 * there. errorListener is optional, and each call uses ?., so with a null listener network and
 * login errors are dropped without notice.
 */
internal class MelEventTracker(
    private val context: Context,
    private val builder: MelBuilder,
    private val errorListener: ((MelSdkError) -> Unit)?,
    override val coroutineContext: CoroutineContext
) : EventTracker, CoroutineScope {
    /**
     * The same JobScheduler2 instance is handed to EventUploader, and its getScope() collects both
     * the register and login flows, so those collectors share one scope with the uploader's cache.
     */
    private val cache = JobScheduler2()
    private val eventHandler = EventUploader(context, builder, cache, errorListener)
    /**
     * Used only by observeSettings to log in with the stored values.
     */
    private val settingsStore =
        LoginRepository(builder)
    /**
     * Used only by start() to register when no stored values exist yet.
     */
    private val eventRepository =
        RegistrationRepository(builder)

    /**
     * Queried in start() before any network request is issued.
     */
    private val networkMonitor = NetworkStatus(context)

    /**
     * Flag mark to check if MEL is enabled
     */
    private var enabled = false

    /**
     * This method will return the Context
     */
    fun getContext(): Context {
        return context
    }

    /**
     * Runs synchronously up to the branch on network state. startSession and the register or login
     * requests all complete later on coroutines, so the method returns before any of them
     * finishes.
     */
    override fun start() {

        // init the encrypted pref for later use
        EncryptedPrefsStore.init(
            context, MelSdsDatabase.getInstance(
                context
            )
        )
        // prepare() is called right after init, so the store is set up before startSession and the
        // lookups below use it.
        EncryptedPrefsStore.prepare()
        // Launched, not awaited, so the purge may still be running while registration or login
        // starts.
        startSession()
        if (networkMonitor.isEnabled()) {
            // Both checks compare with "" exactly. A stored value that comes back null is not
            // equal to "", so it takes the login path, where observeSettings turns null into "".
            if (EncryptedPrefsStore.getStringDefault(decodeBlockCipher(16, "")) == "" &&
                EncryptedPrefsStore.getStringDefault(decodeLongCipher(16, 33716.toChar(), 161)) == ""
            ) {
                val projectToken = builder.invitationCode
                // Registration result is collected in cache's scope and nothing is done with each
                // emitted result here; the early return means login and auto-flush are not started
                // during this call.
                eventRepository.register(projectToken)
                    .onEach { result -> }.launchIn(cache.getScope())
                return
            }
            // This repeats the earlier network check, so its else branch is reached only if the
            // network state changes between the two calls.
            if (networkMonitor.isEnabled()) {
                observeSettings()
            } else {
                // The error uses the enum constant's name as its code and its message as the text,
                // the same pair reported in the outer else.
                errorListener?.invoke(
                    MelSdkError(
                        MelErrorCode.MEL_NETWORK_NOT_AVAILABLE.name,
                        MelErrorCode.MEL_NETWORK_NOT_AVAILABLE.message
                    )
                )
            }
        } else {
            errorListener?.invoke(
                MelSdkError(
                    MelErrorCode.MEL_NETWORK_NOT_AVAILABLE.name,
                    MelErrorCode.MEL_NETWORK_NOT_AVAILABLE.message
                )
            )
        }
    }

    /**
     * Returns immediately; eventHandler.stop() runs later on this tracker's coroutineContext.
     */
    override fun stop() {
        launch {
            eventHandler.stop()
        }
    }

    @Throws(MelEventTrackException::class)
    override fun track(name: String, properties: Map<String, Any>?, timestamp: Boolean) {
        if (name.isBlank()) {
            throw MelEventTrackException(decodeLongCipher(37, 0.toChar(), 124))
        } else {
            launch {
                eventHandler.enqueueEvent(
                    name,
                    JSONObject(properties ?: mapOf()),
                    if (timestamp) System.currentTimeMillis() else -1
                )
            }
        }
    }

    override fun startSession() {
        launch {
            // Cut-off is now minus the builder's storage limit; with now = 10_000 and
            // dataStorageTimeLimit = 3_000 the value is 7_000. Date(purgeTimestamp).time gives the
            // same number back, and that is what runWithDelay receives.
            val purgeTimestamp = System.currentTimeMillis() - builder.dataStorageTimeLimit
            EncryptedPrefsStore.runWithDelay(
                Date(purgeTimestamp).time
            )
        }
    }

    /**
     * The store is cleared synchronously on the caller's thread, while stopping the uploader is
     * launched and finishes later.
     */
    override fun clear() {
        EncryptedPrefsStore.clearAll()
        launch {
            eventHandler.stop()
        }
    }

    override fun reset() {
        // Removes the single entry that setProperties and setScreen read and write, so their next
        // read returns the default value.
        EncryptedPrefsStore.remove(decodeLongCipher(16, 0.toChar(), 0))
    }

    /**
     * A blank id throws. Otherwise the current time is stored as a long under a key made of a
     * decoded prefix followed by the id, so each distinct user id gets its own entry.
     */
    override fun setUserId(userId: String) {
        if (userId.isBlank()) {
            throw MelEventTrackException(decodeLongCipher(41, 14919.toChar(), 83))
        } else {
            val now = System.currentTimeMillis()
            EncryptedPrefsStore.putLong(decodeBlockCipher(16, "") + userId, now)
        }
    }

    /**
     * Merges the given properties into the JSON object stored under the properties key and writes
     * the merged object back; new keys overwrite old ones. For example, stored {"a":1,"b":2} plus
     * {"b":3,"c":4} is saved as {"a":1,"b":3,"c":4}.
     */
    override fun setProperties(properties: Map<String, Any>) {
        try {
            val props = JSONObject(
                EncryptedPrefsStore.getString2(decodeLongCipher(16, 0.toChar(), 0), decodeBlockCipher(2, ""))!!
            )
            val newProps = JSONObject(properties)
            for (key in newProps.keys()) {
                props.put(key, newProps.get(key))
            }
            EncryptedPrefsStore.putString2(decodeLongCipher(16, 0.toChar(), 0), props.toString())
        } catch (e: NullPointerException) {
            throw MelEventTrackException(decodeBlockCipher(56, ""))
        } catch (e: Exception) {
            throw MelEventTrackException(e.message)
        }
    }

    /**
     * Treats type as a key of the stored properties object: the entry with that key is removed and
     * the rest is written back. Removing a key that is absent leaves the object unchanged, and it
     * is still rewritten.
     */
    override fun setScreen(type: String) {
        try {
            if (type.isBlank()) {
                throw MelEventTrackException(decodeLongCipher(67, 20027.toChar(), 16))
            } else {
                val props = JSONObject(
                    EncryptedPrefsStore.getString2(decodeLongCipher(16, 0.toChar(), 0), decodeBlockCipher(2, ""))!!
                )
                props.remove(type)
                EncryptedPrefsStore.putString2(decodeLongCipher(16, 0.toChar(), 0), props.toString())
            }
        } catch (e: Exception) {
            throw MelEventTrackException(e.message)
        }
    }

    /**
     * Reads the same two stored values that start() checks, with null replaced by "", and logs in.
     * The login flow is collected in cache's scope; a Result2.Error is passed to errorListener, if
     * one is set.
     */
    fun observeSettings() {
        val applicationId = EncryptedPrefsStore.getStringDefault(decodeBlockCipher(16, "")) ?: ""
        val projectToken = EncryptedPrefsStore.getStringDefault(decodeLongCipher(16, 33716.toChar(), 161)) ?: ""
        settingsStore.login(applicationId, projectToken).onEach { result ->
            if (result is Result2.Success) {
                enabled = true
                // result.data is cast to JSONObject, so any other type throws here. org.json's
                // getString throws when the named field is missing.
                EncryptedPrefsStore.putString2(
                    decodeStreamCipher(22345.toChar(), "", "", 0),
                    (result.data as JSONObject).getString(decodeStreamCipher(46808.toChar(), "", "", -2122033122))
                )
                // This scope is created on Dispatchers.IO and is separate from this tracker's
                // coroutineContext and from cache's scope. The builder's network type is used when
                // isNetworkSet is true, otherwise NetworkStatus.WIFI_3G_4G.
                CoroutineScope(Dispatchers.IO).launch {
                    eventHandler.autoFlushForEvents(if (builder.isNetworkSet) builder.networkType else NetworkStatus.WIFI_3G_4G)
                }
            } else if (result is Result2.Error) {
                errorListener?.invoke(result.error)
            }
        }.launchIn(cache.getScope())
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val cipherData = charArrayOf()
        /**
         * cipherKey is passed to decodeLongCipher's second reflective call. The four Char keys and
         * roundMask feed decodeBlockCipher's rounds.
         */
        private const val cipherKey = -7631194930893116482L
        private const val shiftKeyLow = '\u03b9'
        private const val mixKeyHigh = '\ue01f'
        private const val shiftKeyHigh = '\u6e06'
        private const val mixKeyLow = '\u9419'
        private const val roundMask = 0x2c78b07c27c0edfaL

        private val streamNameTable = byteArrayOf()
        private const val streamKeyInt = -405281843
        private const val streamKeyChar = '\u89ee'
        private const val streamKeyLong = -8456772567366638643L
        private const val streamMask = -0x755c7dd818281c33L

        /**
         * Looks up a cached decoding method by [id] and calls it with [args].
         */
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                val cache = ReflectiveLoader.methodCache
                var method = cache[id]
                if (method == null) {
                    method = lookup()
                    cache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds the name of a decoding method from [nameTable].
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var index = second * 2 + 4
            var value = 122 - third
            val last = first * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = -nameTable[index] + value
                index++
            }
        }

        /**
         * Decodes [length] characters of [cipherData] starting at [offset] with [key].
         */
        private fun decodeLongCipher(length: Int, key: Char, offset: Int): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val source = cipherData[offset + position]
                val expanded = invokeCached(-1596305679, arrayOf<Any?>(source.code)) {
                    (ReflectiveLoader.loadClass(1026, 20, 4204.toChar()) as Class<*>)
                        .getMethod(decodeName(0, 0, 16), Int::class.java)
                } as Long
                values[position] = invokeCached(
                    -748119529,
                    arrayOf<Any?>(expanded, holder.index.toLong(), cipherKey, key.code)
                ) {
                    (ReflectiveLoader.loadClass(713, 19, 17964.toChar()) as Class<*>).getMethod(
                        decodeName(0, 0, 12),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                } as Long
                advanceHolder(holder)
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                chars[position] = values[position].toInt().toChar()
                advanceHolder(holder)
            }
            return String(chars)
        }

        /**
         * Passes the same holder as both arguments to a cached method; the loops in
         * decodeLongCipher end only because this call advances holder.index.
         */
        private fun advanceHolder(holder: IndexHolder) {
            invokeCached(-651387255, arrayOf<Any?>(holder, holder)) {
                (ReflectiveLoader.loadClass(86, 18, 0.toChar()) as Class<*>)
                    .getMethod(decodeName(0, 0, 14), Any::class.java, Any::class.java)
            }
        }

        /**
         * Decodes [data] in blocks of two characters over 16 rounds and keeps the first [length] characters.
         */
        private fun decodeBlockCipher(length: Int, data: String): String {
            val input = data.toCharArray()
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < input.size) {
                val start = cursor.index
                var sum = 58224
                block[0] = input[start]
                block[1] = input[start + 1]
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (shiftKeyLow.code.toLong() xor roundMask).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = mixRound(arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, mixKeyLow.code))
                    block[1] = newSecond
                    val oldFirst = block[0]
                    val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (shiftKeyHigh.code.toLong() xor roundMask).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    block[0] = mixRound(arrayOf<Any?>(oldFirst.code, mixedSecond, shiftedSecond, mixKeyHigh.code))
                    sum -= 40503
                }
                val end = cursor.index
                output[end] = block[0]
                output[end + 1] = block[1]
                // cursor.index is advanced only by this cached call; the while loop relies on it
                // to reach input.size.
                invokeCached(-470179232, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectiveLoader.loadClass(1166, 18, 0.toChar()) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length decoded chars are returned, and the rest of output is dropped.
            return String(output, 0, length)
        }

        /**
         * Runs one cached method taking four ints and returning the Char for one half-round.
         */
        private fun mixRound(args: Array<Any?>): Char =
            invokeCached(759755869, args) {
                (ReflectiveLoader.loadClass(873, 19, 0.toChar()) as Class<*>).getMethod(
                    decodeName(0, 0, 55),
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                )
            } as Char

        /**
         * Builds the name of a decoding method from [streamNameTable].
         */
        private fun decodeStreamName(first: Byte, second: Int, third: Int): String {
            var value = 72 - first
            var index = second + 4
            val last = third * 3 + 1
            val bytes = ByteArray(last)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -streamNameTable[index] + value
                position = next
            }
        }

        /**
         * Decodes [data] with a key stream built from [seed], [key] and [shift].
         */
        private fun decodeStreamCipher(key: Char, data: String, seed: String, shift: Int): String {
            val seedChars = seed.toCharArray()
            val input = data.toCharArray()
            val extra = "".toCharArray()
            val state = DecodeState6()
            val keys = CharArray(seedChars.size)
            val table = CharArray(extra.size)
            System.arraycopy(seedChars, 0, keys, 0, seedChars.size)
            System.arraycopy(extra, 0, table, 0, extra.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val output = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val tableIndex = invokeCached(868111226, arrayOf<Any?>(state)) {
                    (ReflectiveLoader.loadClass(713, 19, 17964.toChar()) as Class<*>)
                        .getMethod(decodeStreamName(6, -1, 0), Any::class.java)
                } as Int
                val keyIndex = invokeCached(-1543929734, arrayOf<Any?>(state)) {
                    (ReflectiveLoader.loadClass(1106, 20, 0.toChar()) as Class<*>)
                        .getMethod(decodeStreamName(streamNameTable.size.toByte(), -1, 0), Any::class.java)
                } as Int
                val mixed = keys[state.index % 4].code * 32718
                invokeCached(-706639657, arrayOf<Any?>(state, mixed, table[tableIndex].code)) {
                    (ReflectiveLoader.loadClass(1166, 18, 0.toChar()) as Class<*>)
                        .getMethod(decodeStreamName(7, -1, 0), Any::class.java, Int::class.java, Int::class.java)
                }
                val keyMixed = keys[keyIndex].code * 32718
                table[keyIndex] = invokeCached(882554922, arrayOf<Any?>(keyMixed, table[tableIndex].code)) {
                    (ReflectiveLoader.loadClass(287, 26, 37479.toChar()) as Class<*>)
                        .getMethod(decodeStreamName(0, -1, 0), Int::class.java, Int::class.java)
                } as Char
                val current = state.value
                keys[keyIndex] = current
                val position = state.index
                // The three key terms are cut at different widths: the Long term stays 64-bit, the
                // Int term is cut to 32 bits and sign-extended, and the Char term is cut to 16
                // bits. The final toInt().toChar() keeps only the low 16 bits of the combined
                // value.
                output[position] = ((current.code xor input[position].code).toLong()
                    xor (streamKeyLong xor streamMask)
                    xor (streamKeyInt.toLong() xor streamMask).toInt().toLong()
                    xor (streamKeyChar.code.toLong() xor streamMask).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other decoders, this loop advances its index directly rather than
                // through a cached method.
                state.index = position + 1
            }
            return String(output)
        }
    }
}
