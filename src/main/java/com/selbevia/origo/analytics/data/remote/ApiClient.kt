/*
 * Builds and hands out an OkHttp client for the base URL in a MelBuilder's build environment. The
 * constructor sets timeouts, redirect following, an in-memory cookie jar, a RetryInterceptor, a
 * certificate pin for the URL's host and a single MODERN_TLS connection spec on one shared
 * builder. The client property builds from that builder on each read, so every client it returns
 * shares the same cookie jar object. getInstance keeps one shared ApiClient in a volatile field,
 * created from the first MelBuilder passed. Its fallback branch assembles an exception message
 * through methods found by reflection and cached in ReflectiveLoader.methodCache.
 */
package com.selbevia.origo.analytics.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.dalvenor.runtime.CursorState
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.presentation.MelBuilder
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

class ApiClient(melBuilder: MelBuilder, isSetProxy: Boolean, byte: Byte) {
    private val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    private val isUseDefaultTLS: Boolean = false

    private val cookieJar: InMemoryCookieJar = InMemoryCookieJar()

    init {
        // A malformed base URL prints its stack trace and leaves the host as an empty string, and
        // that value is still handed to the certificate pinner below.
        val host: String = try {
            val url = URL(melBuilder.buildEnvironment.baseUrl)
            url.host
        } catch (exp: MalformedURLException) {
            exp.printStackTrace()
            ""
        }

        // Connects and writes wait 5 s and reads wait 15 s; OkHttp's own retryOnConnectionFailure
        // runs beneath RetryInterceptor's delayed retries, so one logical call can reach the
        // server several times.
        clientBuilder.connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)
            .addInterceptor(RetryInterceptor(melBuilder))
            .certificatePinner(
                CertificatePinner.Builder()
                    .add(host, melBuilder.buildEnvironment.sslCertificatePin)
                    .build()
            )

        // isUseDefaultTLS is a constant false, so the builder's specs are always replaced by this
        // one MODERN_TLS spec; with no CLEARTEXT spec in the list, plain http URLs cannot be
        // fetched.
        val connectionSpec: ConnectionSpec =
            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build()
        if (!isUseDefaultTLS) {
            clientBuilder.connectionSpecs(listOf(connectionSpec))
        }
    }

    /**
     * Each read calls build() again and returns a new OkHttpClient object configured from the same
     * builder, so callers should keep the result rather than read this repeatedly.
     */
    val client: OkHttpClient
        get() {
            return clientBuilder.build()
        }

    companion object {
        /**
         * Volatile so that an instance written by one thread is visible to others reading it.
         */
        @Volatile
        private var instance: ApiClient? = null

        private val bytes = charArrayOf()

        private var methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * The first call creates the instance with isSetProxy false and byte 0; later calls return
         * that instance and ignore the melBuilder they pass.
         */
        fun getInstance(melBuilder: MelBuilder): ApiClient {
            if (instance == null) {
                instance = ApiClient(melBuilder, false, 0)
            }
            // The run block runs only when instance still reads null after the assignment above;
            // it assembles a message from the bytes table and always ends by throwing
            // NullPointerException.
            return instance ?: run {
                // The exception message is decoded at runtime through reflectively loaded helpers
                val iArr = intArrayOf()
                val key = "".toByteArray(Charsets.ISO_8859_1)
                val v = CursorState()
                val offset = iArr[0]
                val length = iArr[1]
                val xorKey = iArr[2]
                val blockCount = iArr[3]
                val source = bytes
                // Each table char is mapped through a one-int static method looked up on the first
                // index and cached under a fixed key, so later indices reuse the cached Method.
                val decodedChars = CharArray(source.size) { index ->
                    try {
                        var method: Any? = ReflectiveLoader.methodCache[1383571807]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 422,
                                Color.red(0) + 19,
                                (View.getDefaultSize(0, 0) + 59241).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, (-methodNameBytes!![2]).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache[1383571807] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the exception raised inside the reflected method itself.
                        throw e.cause ?: e
                    }
                }
                // Keeps only the length chars that start at offset in the mapped table.
                var chars = CharArray(length) {
                    decodedChars[offset + it]
                }
                // A key byte of 1 picks one two-int helper and any other value picks another; both
                // get the current char and the previous output char, so each output char depends
                // on the one produced before it.
                key?.let { keyBytes ->
                    val temp = CharArray(length)
                    v.index = 0
                    var previous = '\u0000'
                    while (v.index < length) {
                        val position = v.index
                        if (keyBytes[position].toInt() == 1) {
                            temp[position] = try {
                                var method: Any? = ReflectiveLoader.methodCache[140772692]
                                if (method == null) {
                                    val owner = ReflectiveLoader.loadClass(
                                        104 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        19 - Color.red(0),
                                        (AndroidCharacter.getMirror('0').code - 48).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(-1, 0, 2, nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectiveLoader.methodCache[140772692] = method
                                }
                                (method as Method).invoke(null, chars[position].code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            temp[position] = try {
                                var method: Any? = ReflectiveLoader.methodCache[-1188699739]
                                if (method == null) {
                                    val owner = ReflectiveLoader.loadClass(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 211,
                                        25 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        (TextUtils.getOffsetAfter("", 0) + 39764).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(-1, 0, 0, nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectiveLoader.methodCache[-1188699739] = method
                                }
                                (method as Method).invoke(null, chars[position].code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // previous is read at v.index, so the cursor must stay put until the
                        // advance call below has run.
                        previous = temp[v.index]
                        // Advances the cursor
                        try {
                            var method: Any? = ReflectiveLoader.methodCache[33837334]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val minVolume = AudioTrack.getMinVolume()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectiveLoader.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 158,
                                    26 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 1, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectiveLoader.methodCache[33837334] = method
                            }
                            (method as Method).invoke(null, v, v)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = temp
                }
                // Rotates left by blockCount: with length 5 and blockCount 2, shift is 3, so abcde
                // becomes cdeab.
                if (blockCount > 0) {
                    val t = CharArray(length)
                    chars.copyInto(destination = t, startIndex = 0, endIndex = length)
                    val shift = length - blockCount
                    t.copyInto(destination = chars, destinationOffset = shift, startIndex = 0, endIndex = blockCount)
                    t.copyInto(destination = chars, destinationOffset = 0, startIndex = blockCount, endIndex = shift + blockCount)
                }
                // Writes the chars into t in reverse order, so cdeab becomes baedc, keeping
                // v.index in step with idx.
                val t = CharArray(length)
                var idx = 0
                while (idx.also { v.index = it } < length) {
                    t[idx] = chars[length - idx - 1]
                    idx++
                }
                // Each char code is lowered by iArr[2], the same value held in xorKey; for
                // example, d minus 3 gives a.
                if (xorKey > 0) {
                    var i3 = 0
                    while (i3.also { v.index = it } < length) {
                        t[i3] = (t[i3].code - iArr[2]).toChar()
                        i3++
                    }
                }
                // The result is interned and becomes the NullPointerException message.
                throw NullPointerException(String(t).intern())
            }
        }

        // Builds a reflective method name from the name table
        private fun decodeName(seed: Byte, count: Int, base: Short, out: Array<Any?>) {
            // Every caller passes count 0, so size is 1, the loop stores a single byte and returns
            // on its first pass before the table is read.
            val size = count * 3 + 1
            // The first byte is 104 minus base, which is 102 when base is 2.
            var value = 104 - base
            var index = seed + 4
            val result = ByteArray(size)
            val source = methodNameBytes
            var position = 0
            // With a null table the value grows by seed + 4, which is 3 for the seed of -1 that
            // every caller passes.
            if (source == null) {
                value = index + value
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes would be running sums, each adding the next table entry to the value
                // before it.
                value = source!![index] + value
                position = next
            }
        }
    }
}
