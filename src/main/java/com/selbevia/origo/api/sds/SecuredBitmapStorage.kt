package com.selbevia.origo.api.sds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.decoder.core.DecodeState2
import com.decoder.core.DecodeState4
import com.decoder.core.loader.ReflectiveLoader
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.encoding.StringCrypto
import com.selbevia.origo.logger.OrigoLogger
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import org.slf4j.Logger

internal class SecuredBitmapStorage(@JvmField val context: Context) {

    @JvmField
    val logger: Logger = OrigoLogger.getLoggerFactory().getLogger(SecuredBitmapStorage::class.simpleName)

    /**
     * MasterKey used to encrypt and decrypt files through AndroidKeyStore.
     */
    @JvmField
    val masterKey: MasterKey

    init {
        val maxVolume = AudioTrack.getMaxVolume()
        val keyAlias = arrayOfNulls<Any>(1)
        decodeString("", 51044 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), keyAlias)
        masterKey = MasterKey.Builder(
            context,
            (keyAlias[0] as String).intern()
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    companion object {
        const val DECODE_MASK = -5576177504276729328L
        const val CHAR_KEY = 778793649

        /**
         * Table from which reflective method names are built.
         */
        @JvmField
        var methodNameTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string literal with the given key; the result is stored in out[0].
         */
        @JvmStatic
        fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState2()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val cache = ReflectiveLoader.methodCache
                val value: Long
                try {
                    var method = cache[-1118805687]
                    if (method == null) {
                        val classId = Gravity.getAbsoluteGravity(0, 0) + 1276
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (ReflectiveLoader.loadClass(
                            classId,
                            17 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                            (52868 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-1118805687] = method
                    }
                    value = (method as Method).invoke(null, current.code, state, state) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[index] = value xor (DECODE_MASK xor -0x6697adc4bf80197cL)
                try {
                    var method = cache[-1001046297]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 652,
                            17 - TextUtils.getOffsetAfter("", 0),
                            (17075 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        val offset: Byte = -1
                        val seed = (offset + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(offset, seed, seed.toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1001046297]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            651 - TextUtils.indexOf("", '0', 0),
                            17 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (17075 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val offset: Byte = -1
                        val seed = (offset + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(offset, seed, seed.toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a method name from [methodNameTable]; the result is stored in out[0].
         */
        @JvmStatic
        fun decodeMethodName(offset: Byte, seed: Byte, count: Int, out: Array<Any?>) {
            var tableIndex = offset + 4
            var value = seed * 43 + 77
            val lastIndex = count * 3
            val bytes = ByteArray(lastIndex + 1)
            var position = -1
            val table = methodNameTable
            if (table == null) {
                value = lastIndex + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                tableIndex++
                if (position == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![tableIndex]
            }
        }

        /**
         * Returns the private storage dir of the app.
         * @param context the app context.
         * @return the internal storage dir.
         */
        @JvmStatic
        fun getStorageDir(context: Context): File {
            val dirName = arrayOfNulls<Any>(1)
            decodeString("", ((Process.getThreadPriority(0) + 20) shr 6) + 56299, dirName)
            val absPath = context.getDir((dirName[0] as String).intern(), Context.MODE_PRIVATE).absolutePath
            return File(absPath)
        }
    }

    /**
     * Checks if a file was previously downloaded.
     * @param url the url of the bitmap to be retrieved.
     * @return true if the file exists, otherwise false.
     */
    fun containsFile(url: String): Boolean {
        try {
            val hashedFileName = StringCrypto.digestHex(url)
            val storageDir = getStorageDir(context)
            return storageDir.listFiles()?.any { it.name == hashedFileName } ?: false
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Deletes a downloaded bitmap file.
     * @param url the url of the bitmap to be deleted.
     * @return true if the file was deleted or not present, false if the deletion failed.
     */
    @Throws(OrigoMobileKeysException::class)
    fun deleteFile(url: String): Boolean {
        try {
            val hashedFileName = StringCrypto.digestHex(url)
            val storageDir = getStorageDir(context).listFiles() ?: return true
            storageDir.filter { hashedFileName == it.name }.forEach { return it.delete() }
            return true
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Save a bitmap provided by a url to the private storage of the correspondent app.
     * This storage is encrypted through a MasterKey kept in AndroidKeyStore.
     * @param url is the public url of the bitmap.
     * @param cacheFileName the name passed on to the downloader together with the url.
     * @param format is the file format. Only supports PNG and JPEG
     */
    @JvmOverloads
    fun saveBitmap(url: String, cacheFileName: String, format: Bitmap.CompressFormat) {
        if (format != Bitmap.CompressFormat.PNG && format != Bitmap.CompressFormat.JPEG) {
            val message = arrayOfNulls<Any>(1)
            decodeString("", 46489 - (ViewConfiguration.getKeyRepeatDelay() shr 16), message)
            throw OrigoMobileKeysException(
                OrigoSecuredStorageErrorCode.ORIGO_SDS_FILE_NOT_SUPPORTED_ERROR,
                (message[0] as String).intern()
            )
        }
        downloadAndSave(url, cacheFileName, format)
    }

    /**
     * Opens the encrypted file with the given name inside the storage dir.
     * @param cacheFileName the hashed file name.
     * @return a EncryptedFile object to write into and read from.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun openEncryptedFile(cacheFileName: String): EncryptedFile {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val dirName = arrayOfNulls<Any>(1)
        decodeString("", 56300 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), dirName)
        val file = File(context.getDir((dirName[0] as String).intern(), Context.MODE_PRIVATE), cacheFileName)
        return EncryptedFile.Builder(
            context,
            file,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    /**
     * Download and writes a file into a local storage defined by SDS.
     * @param url is the public url of the bitmap.
     * @param cacheFileName the name passed on to the downloader together with the url.
     * @param format is the file format. Only supports PNG and JPEG
     */
    private fun downloadAndSave(url: String, cacheFileName: String, format: Bitmap.CompressFormat) {
        try {
            if (containsFile(url)) return
            val bitmap = ImageDownloader.downloadBitmap(url, cacheFileName)
            // Opens the new file and writes a new bitmap into it
            val out = openEncryptedFile(StringCrypto.digestHex(url)).openFileOutput()
            // Writes the bitmap providing a format (i.e PNG) and a quality (i.e. 100)
            bitmap.compress(format, 100, out)
            out.flush()
            out.close()
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        } catch (e: Exception) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_NETWORK_ERROR, e.message)
        }
    }

    /**
     * Loads a bitmap from storage if present.
     * @param url the url associated with the resource to be retrieved.
     * @return the bitmap obtained from local storage, or null when the I/O error message contains the expected marker.
     */
    fun loadBitmap(url: String): Bitmap? {
        return try {
            val inputStream = openEncryptedFile(StringCrypto.digestHex(url)).openFileInput()
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            var messageMatches = false
            val message = e.message
            if (message != null) {
                // Decodes the marker text and checks the error message for it
                val length = 18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val shift = ((Process.getThreadPriority(0) + 20) shr 6) + 138
                val rotation = 13 - (ViewConfiguration.getScrollBarSize() shr 8)
                val encoded = "".toCharArray()
                val state = DecodeState4()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    state.current = encoded[index]
                    val shifted = state.current + shift
                    decoded[index] = shifted
                    val cache = ReflectiveLoader.methodCache
                    val mapped: Char
                    try {
                        var method = cache[740402885]
                        if (method == null) {
                            val loaded = ReflectiveLoader.loadClass(
                                View.MeasureSpec.getSize(0),
                                16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (14076 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[740402885] = method
                        }
                        mapped = (method as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[index] = mapped
                    try {
                        var method = cache[1847850377]
                        if (method == null) {
                            val loaded = ReflectiveLoader.loadClass(
                                (Process.myPid() shr 22) + 479,
                                26 - TextUtils.lastIndexOf("", '0'),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 43168).toChar()
                            ) as Class<*>
                            val offset: Byte = -1
                            val seed = (offset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(offset, (seed + 1).toByte(), seed.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1847850377] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                messageMatches = message.contains(String(decoded).intern())
            }
            if (messageMatches) {
                return null
            }
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Ensures that only the files of the given cachedKeys are kept on the storage, any other file is removed.
     * @param cachedKeys the keys being retained.
     * @return true once the other files are removed.
     */
    @Throws(OrigoMobileKeysException::class)
    fun retainFiles(cachedKeys: List<String>): Boolean {
        val retainedKeys = cachedKeys.map { StringCrypto.digestHex(it) }
        try {
            getStorageDir(context).listFiles()?.filter {
                retainedKeys.contains(it.name).not()
            }?.map { it.delete() } ?: return true
            return true
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
    }

    /**
     * Removes all stored files and the storage dir itself.
     * @return true when done.
     */
    fun clearFiles(): Boolean {
        try {
            val storageDir = getStorageDir(context)
            storageDir.listFiles()?.map { it.delete() }
            val hasBeenDelete = storageDir.delete()
            val message = arrayOfNulls<Any>(1)
            decodeString("", 44329 - AndroidCharacter.getMirror('0').code, message)
            logger.debug((message[0] as String).intern(), hasBeenDelete)
        } catch (e: GeneralSecurityException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_SECURITY_ERROR, e.message)
        } catch (e: IOException) {
            throw OrigoMobileKeysException(OrigoSecuredStorageErrorCode.ORIGO_SDS_IO_ERROR, e.message)
        }
        return true
    }
}
