/*
 * Performs a login request and turns the response into a single Result2 inside a Flow. login calls
 * the remote data source and wraps a successful body as a JSONObject. Otherwise it reads an error
 * message from the body, using field names that LoginCollector.decrypt produces. decrypt first
 * converts a key table through a method found by reflection, then runs each pair of input ints
 * through a 16-round block routine built on BlockCipher, writing four chars per pair. Reflected
 * methods are cached in ReflectiveLoader.cache, so each one is looked up once, and
 * LoginCollector's counters persist between calls.
 */
package com.selbevia.origo.analytics.login

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selbevia.origo.analytics.data.remote.MelApiClient
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.events.Result2
import com.selbevia.origo.analytics.api.RemoteDataSource
import com.selbevia.origo.analytics.presentation.MelBuilder
import com.protection.runtime.BlockCipher
import com.protection.runtime.lookup.ReflectiveLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.lang.reflect.Method

class LoginRepository(builder : MelBuilder) {
    /**
     * Each repository gets its own MelApiClient built from the given builder.
     */
    private val remote: RemoteDataSource = MelApiClient(builder)
    /**
     * The flow is cold: nothing runs until it is collected, and each collection sends a new
     * request and emits one result at the end.
     */
    fun login(orgId: String, orgSecret: String): Flow<Result2<JSONObject>> = flow {
        val result: Result2<JSONObject> = try {
            val response = remote.getEventsFiltered(orgId, orgSecret)
            // Success needs both flags. A successful response with no message falls into the error
            // branch, where JSONObject("") throws, and the generic failure below is returned.
            if (response.isSuccessful && response.hasMessage()) {
                Result2.Success(JSONObject(response.message ?: ""))
            } else {
                val body = JSONObject(response.message ?: "")
                // getPackedPositionForGroup(0) is 0, so compareTo yields 0 and the length passed
                // is 7.
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                // If the top-level body has the decoded key, the message is read directly from it.
                // Otherwise a nested object is required, and its absence throws a JSONException
                // that the outer catch handles.
                val errorMessage = if (body.has(LoginCollector.decrypt(intArrayOf(), groupPosition.compareTo(0L) + 7).intern())) {
                    JSONObject(response.message ?: "")
                        .getString(LoginCollector.decrypt(intArrayOf(), -16777209 - Color.rgb(0, 0, 0)).intern())
                } else {
                    val nested = JSONObject(response.message ?: "")
                        .getJSONObject(LoginCollector.decrypt(intArrayOf(), 13 - TextUtils.indexOf("", '0', 0, 0)).intern())
                    nested.getString(LoginCollector.decrypt(intArrayOf(), -16777203 - Color.rgb(0, 0, 0)).intern())
                }
                // The failure keeps the server's own message and uses the enum's name as the error
                // code.
                Result2.Failure(MelSdkError(MelErrorCode.MEL_LOGIN_FAILED.name, errorMessage))
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a login failure.
            throw e
        } catch (e: Exception) {
            // Any other error, whether from the network call, JSON parsing, a missing field or
            // decrypt itself, falls back to the enum's stock message.
            Result2.Failure(
                MelSdkError(
                    MelErrorCode.MEL_LOGIN_FAILED.name,
                    MelErrorCode.MEL_LOGIN_FAILED.message)
            )
        }
        emit(result)
    }

    private object LoginCollector {
        // Encoded key table of the string decoder
        private val keyData: IntArray? = intArrayOf()
        /**
         * keyCounter and loopCounter live in the singleton object, are rewritten on every decrypt
         * call and keep their values between calls.
         */
        private var keyCounter = 0
        private var loopCounter = 1
        // Encoded method names of the reflectively loaded helpers
        private var methodNameData: ByteArray? = ByteArray(0)

        // Decodes a method name from methodNameData
        private fun decodeName(first: Short, second: Short, third: Short): String {
            // The result has second * 2 + 1 bytes. The first byte is 121 - first, and each later
            // byte is the previous one minus the next entry of methodNameData, starting at offset
            // third * 3 + 4.
            val last = second * 2
            var position = third * 3 + 4
            var value = 121 - first
            val bytes = ByteArray(last + 1)
            val names = methodNameData
            if (names == null) {
                val next = position + 1
                value = last - position
                position = next
            }
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // When second is 0, the single byte is written and the name is returned before
                // methodNameData is read at all.
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = names!![position]
                position++
                value -= step
            }
        }

        // Decodes an obfuscated string: the key table is converted through reflectively
        // loaded methods, then each pair of ints runs through 16 Feistel rounds
        fun decrypt(data: IntArray, length: Int): String {
            // key holds the four 16-bit halves of the current int pair, and buffer has room for
            // two chars per input int.
            val block = BlockCipher()
            val key = CharArray(4)
            val buffer = CharArray(data.size * 2)

            var table = keyData
            val firstPass: IntArray?
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                var i = 0
                // This first pass maps every keyData entry through a reflected static Int-to-Int
                // method. Only its size is used afterwards, to set keyLength.
                while (i < size) {
                    val step = keyCounter + 115
                    loopCounter = step % 128
                    if (step % 2 == 0) {
                        converted[i] = try {
                            // The method is cached under a fixed int key. On first use, the owner
                            // class is loaded through ReflectiveLoader.loadClass with arguments
                            // computed from platform calls, and the method is found by the name
                            // that decodeName builds.
                            val cache = ReflectiveLoader.cache
                            var method = cache[-1377888255]
                            if (method == null) {
                                val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 892
                                val minVolume = AudioTrack.getMinVolume()
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectiveLoader.loadClass(
                                    classId,
                                    19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (26243 - groupPosition.compareTo(0L)).toChar()
                                ) as Class<*>
                                method = owner.getMethod(decodeName(3, 0, 0), Int::class.javaPrimitiveType)
                                cache[-1377888255] = method
                            }
                            (method as Method).invoke(null, table[i]) as Int
                        } catch (t: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so rethrowing its cause surfaces the real exception to the caller.
                            throw t.cause ?: t
                        }
                        i--
                    } else {
                        converted[i] = try {
                            val cache = ReflectiveLoader.cache
                            var method = cache[-1377888255]
                            if (method == null) {
                                val classId = TextUtils.getCapsMode("", 0, 0) + 892
                                val nameLength = 19 - (android.os.Process.myTid() shr 22)
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectiveLoader.loadClass(
                                    classId,
                                    nameLength,
                                    (26244 - actionTimeout.compareTo(0L)).toChar()
                                ) as Class<*>
                                method = owner.getMethod(decodeName(3, 0, 0), Int::class.javaPrimitiveType)
                                cache[-1377888255] = method
                            }
                            (method as Method).invoke(null, table[i]) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        i++
                    }
                    loopCounter = (keyCounter + 51) % 128
                }
                firstPass = converted
            } else {
                firstPass = table
            }
            val keyLength = firstPass!!.size
            val key2 = IntArray(keyLength)
            // The second pass converts the original keyData again and replaces table with the
            // result. It then derives keyCounter from loopCounter.
            if (table != null) {
                val converted = IntArray(table.size)
                for (i in table.indices) {
                    converted[i] = try {
                        val cache = ReflectiveLoader.cache
                        var method = cache[-1377888255]
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 892
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectiveLoader.loadClass(
                                classId,
                                20 - threadTime.compareTo(-1L),
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26243).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeName(3, 0, 0), Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        (method as Method).invoke(null, table[i]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                keyCounter = (loopCounter + 51) % 128
                table = converted
            }
            // key2 receives keyLength converted entries. The rounds read key2[0] through key2[17],
            // so at least 18 entries are needed, or indexing fails.
            System.arraycopy(table, 0, key2, 0, keyLength)
            block.index = 0
            // Each step consumes data[block.index] and data[block.index + 1], so data needs an
            // even length. Nothing in the loop body changes block.index except, possibly, the
            // reflected call at its end, which is the only way the loop can finish.
            while (block.index < data.size) {
                var i = data[block.index]
                key[0] = (i shr 16).toChar()
                key[1] = i.toChar()
                i = data[block.index + 1]
                key[2] = (i shr 16).toChar()
                key[3] = i.toChar()
                // Splitting each int into high and low chars and recombining them restores the
                // same int; for example, 0x00010002 gives key[0] = 1 and key[1] = 2, and left
                // becomes 0x10002 again.
                block.left = ((key[0].code shl 16) + key[1].code)
                block.right = ((key[2].code shl 16) + key[3].code)

                BlockCipher.prepare(key2)
                // Each round XORs left with that round's key, passes it through
                // BlockCipher.transform, and combines the result with the block in a reflected
                // four-argument method. It then shifts the old right into left and stores the
                // mixed value as right.
                for (round in 0..15) {
                    block.left = block.left xor key2[round]
                    val t = BlockCipher.transform(block.left)
                    val mixed = try {
                        val cache = ReflectiveLoader.cache
                        var method = cache[-2061445437]
                        if (method == null) {
                            val classId = KeyEvent.getDeadChar(0, 0) + 211
                            val nameLength = 25 - TextUtils.getCapsMode("", 0, 0)
                            val uptime = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectiveLoader.loadClass(
                                classId,
                                nameLength,
                                (39765 - uptime.compareTo(0L)).toChar()
                            ) as Class<*>
                            // The method name's length and start offset come from methodNameData's
                            // size, narrowed to Byte, so sizes above 127 wrap around.
                            val nameSize = methodNameData!!.size.toByte()
                            val nameOffset = (nameSize - 4).toByte()
                            method = owner.getMethod(
                                decodeName(nameSize.toShort(), nameOffset.toShort(), nameOffset.toShort()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache[-2061445437] = method
                        }
                        (method as Method).invoke(null, block, t, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = mixed
                }
                // After the 16 rounds, the halves are swapped back and then XORed with key2[16]
                // and key2[17] as final keys.
                i = block.left
                block.left = block.right
                block.right = i
                block.right = block.right xor key2[16]
                block.left = block.left xor key2[17]
                // ushr splits each half into a high char and a low char, in the order left-high,
                // left-low, right-high, right-low.
                key[0] = (block.left ushr 16).toChar()
                key[1] = block.left.toChar()
                key[2] = (block.right ushr 16).toChar()
                key[3] = block.right.toChar()

                BlockCipher.prepare(key2)

                // The four chars go to block.index * 2 through block.index * 2 + 3, so successive
                // blocks fill the buffer contiguously when block.index grows by 2 per step.
                buffer[block.index * 2] = key[0]
                buffer[block.index * 2 + 1] = key[1]
                buffer[block.index * 2 + 2] = key[2]
                buffer[block.index * 2 + 3] = key[3]
                try {
                    val cache = ReflectiveLoader.cache
                    var method = cache[1576711864]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectiveLoader.loadClass(
                            752 - zoomTimeout.compareTo(0L),
                            childPosition.compareTo(0L) + 20,
                            (47902 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1576711864] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length counts chars, not ints, and must be no more than data.size * 2.
            return String(buffer, 0, length)
        }
    }
}
