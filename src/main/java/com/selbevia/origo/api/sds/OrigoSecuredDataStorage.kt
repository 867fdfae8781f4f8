package com.selbevia.origo.api.sds

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dalvenor.runtime.BlockCipher
import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.internal.OrigoSdsDatabase
import com.selbevia.origo.api.sds.internal.SdsEntityStore
import com.selbevia.origo.logger.OrigoLogger
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.slf4j.Logger

/**
 * Secure storage for sensitive data.
 *
 *
 * The storage encrypts data at rest using Android Keystore.
 *
 */
class OrigoSecuredDataStorage private constructor() {

  private val prefsName: String = decodeText(16, 0.toChar(), 0).intern()

  /**
   * The master key alias.
   */
  private val masterKeyAlias: String = decodeText(16, 40392.toChar(), 16).intern()

  /**
   * The preferences.
   */
  private lateinit var dataVault: SharedPreferences

  private var fileVault: SecuredBitmapStorage? = null

  /**
   * Placeholder for the shared prefs editor.
   */
  private var pendingEditor: SharedPreferences.Editor? = null

  /**
   * List of change listeners.
   */
  private val securedDataChangeListener: ArrayList<OnSecuredDataChangeListener> = ArrayList()

  /**
   * Shared preferences listener.
   */
  private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

  /**
   * Listener lock.
   */
  private val listenerLock = ReentrantLock()

  /**
   * Initialize the data vault.
   */
  private fun createSharedPreferences(asset: Context) {
    if (::dataVault.isInitialized) {
      return
    }

    try {
      val masterKey = MasterKey.Builder(asset, masterKeyAlias)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
      val prefs = EncryptedSharedPreferences.create(
        asset,
        prefsName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      )
      pendingEditor = prefs.edit()
      dataVault = prefs
    } catch (ex: GeneralSecurityException) {
      throw RuntimeException(
        "${decodeText(48, 0.toChar(), 32).intern()}${ex.message}",
        ex
      )
    } catch (ex: IOException) {
      throw RuntimeException(
        "${decodeText(48, 0.toChar(), 32).intern()}${ex.message}",
        ex
      )
    }
  }

  /**
   * Initialize the file vault.
   */
  private fun createFileVault(asset: Context) {
    fileVault = SecuredBitmapStorage(asset)
  }

  private fun getFileVault(): SecuredBitmapStorage {
    if (fileVault != null) {
      return fileVault
        ?: throw IllegalStateException(decodeText(101, 24802.toChar(), 80).intern())
    } else {
      throw IllegalStateException(decodeText(101, 24802.toChar(), 80).intern())
    }
  }

  /**
   * Gets data vault instance.
   *
   * @return the data vault instance
   */
  private fun getDataVault(): SharedPreferences {
    if (::dataVault.isInitialized) {
      return dataVault
    } else {
      throw IllegalStateException(decodeText(101, 24802.toChar(), 80).intern())
    }
  }

  /**
   * Expose the editor for shared prefs. It will create it if does not exist.
   *
   * @return the SharedPreferences.Editor
   */
  private fun getEditor(): SharedPreferences.Editor {
    if (securedDataStorage.pendingEditor == null) {
      securedDataStorage.pendingEditor = securedDataStorage.getDataVault().edit()
    }
    return securedDataStorage.pendingEditor!!
  }

  /**
   * Register the shared prefs listener if needed.
   */
  private fun registerOnSharedPreferenceChangeListener() {
    if (prefsListener == null) {
      prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> notifyListeners(key) }
      dataVault.registerOnSharedPreferenceChangeListener(prefsListener)
    }
  }

  /**
   * Unregister the shared prefs listener.
   */
  private fun unregisterOnSharedPreferenceChangeListener() {
    if (prefsListener == null) {
      return
    }
    dataVault.unregisterOnSharedPreferenceChangeListener(prefsListener)
    prefsListener = null
  }

  suspend fun storeData(requestId: Long, entity: Any, typeHint: String) {
    OrigoSecuredDataStorage.origoSdsDataRepository.saveEntity(requestId, entity, typeHint)
  }

  companion object : CoroutineScope {
    private val methodNameBytes: ByteArray = byteArrayOf()
    private val textChars: CharArray = charArrayOf()
    private const val textKey = -8047568455262697728L
    private val lookupNameBytes: ByteArray = byteArrayOf()
    private val blockKeys: IntArray = intArrayOf()
    private val logChars: CharArray = charArrayOf()
    private const val logKey = 7153691140061222351L

    private val LOGGER: Logger = OrigoLogger.getLoggerFactory().getLogger(decodeText(23, 0.toChar(), 181).intern())

    private val securedDataStorage = OrigoSecuredDataStorage()

    private lateinit var origoSdsDataRepository: SdsEntityStore

    override val coroutineContext: CoroutineContext
      get() = Dispatchers.IO

    /**
     * Saves a secured copy of the bitmap.
     */
    @JvmStatic
    fun saveFile(internalName: String, fileName: String, compressFormat: Bitmap.CompressFormat) {
      securedDataStorage.getFileVault()
        .saveBitmap(internalName, fileName, compressFormat)
    }

    /**
     * Saves string data. A null value removes the key.
     *
     * @param key    the key for string
     * @param value  the string value
     */
    @JvmStatic
    fun putString(key: String, value: String?) {
      if (value == null) {
        LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeLogText(24, 56661.toChar(), 0).intern()}")
        val editor = securedDataStorage.getEditor()
        editor.remove(key).apply()
      } else {
        LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 20).intern()}")
        val editor = securedDataStorage.getEditor()
        editor.putString(key, value).apply()
      }
    }

    /**
     * Saves string set data. A null value removes the key.
     *
     * @param key    the key for string
     * @param values the string values
     */
    @JvmStatic
    fun putStringSet(key: String, values: Set<String>?) {
      if (values == null) {
        LOGGER.debug("${decodeBlocks(intArrayOf(), 9).intern()}$key${decodeLogText(24, 56661.toChar(), 0).intern()}")
        val editor = securedDataStorage.getEditor()
        editor.remove(key).apply()
      } else {
        LOGGER.debug("${decodeBlocks(intArrayOf(), 9).intern()}$key${decodeBlocks(intArrayOf(), 24).intern()}")
        val editor = securedDataStorage.getEditor()
        editor.putStringSet(key, values).apply()
      }
    }


    /**
     * Saves integer data.
     *
     * @param key   the key
     * @param value the integer value
     */
    @JvmStatic
    fun putInt(key: String, value: Int) {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 20).intern()}")
      val editor = securedDataStorage.getEditor()
      editor.putInt(key, value).apply()
    }

    /**
     * Saves boolean data.
     *
     * @param key   the key
     * @param value the boolean value
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 20).intern()}")
      securedDataStorage.getEditor().putBoolean(key, value).apply()
    }

    /**
     * Saves float data.
     *
     * @param key   the key
     * @param value the float value
     */
    @JvmStatic
    fun putFloat(key: String, value: Float) {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 20).intern()}")
      val editor = securedDataStorage.getEditor()
      editor.putFloat(key, value).apply()
    }

    /**
     * Saves long data.
     *
     * @param key   the key
     * @param value the long value
     */
    @JvmStatic
    fun putLong(key: String, value: Long) {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 20).intern()}")
      val editor = securedDataStorage.getEditor()
      editor.putLong(key, value).apply()
    }

    /**
     * Gets string data for the given key.
     *
     * @param key          the key for the desired string value.
     * @param defaultValue default value if the given key does not exist in secured storage.
     * @return the stored string or the default value if there is no match in the secured storage
     */
    @JvmStatic
    fun getString(key: String, defaultValue: String): String? {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getString(key, defaultValue)
    }

    /**
     * Gets a string with an empty default.
     */
    fun readString(key: String): String? {
      return getString(key, "")
    }

    /**
     * Gets string set data for the given key.
     *
     * @param key          the key for the desired string set.
     * @param defaultValue default value if the given key does not exist in secured storage.
     * @return the stored string set or the default value if there is no match in the secured storage
     */
    @JvmStatic
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getStringSet(key, defaultValue)
    }

    /**
     * Gets the bitmap stored under the given file name.
     *
     * @param fileName the name of the file.
     * @return the stored image or null if there is no match in the secured storage
     */
    @JvmStatic
    fun readFile(fileName: String): Bitmap? {
      LOGGER.debug("${decodeLogText(5, 60998.toChar(), 24).intern()}$fileName${decodeBlocks(intArrayOf(), 24).intern()}")
      return securedDataStorage.getFileVault().loadBitmap(fileName)
    }

    /**
     * Gets integer for the given key.
     *
     * @param key          the key for the desired value.
     * @param defaultValue default value if the given key does not exist in secured storage.
     * @return the stored integer or the default value if there is no match in the secured storage
     */
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getInt(key, defaultValue)
    }

    /**
     * Gets boolean for the given key.
     *
     * @param key          the key for the desired value.
     * @param defaultValue default value if the given key does not exist in secured storage.
     * @return the stored boolean or the default value if there is no match in the secured storage
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getBoolean(key, defaultValue)
    }

    /**
     * Read bytes stored as a Base64 string.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the bytes
     */
    @JvmStatic
    fun getBytes(key: String, defaultValue: ByteArray): ByteArray? {
      if (!TextUtils.isEmpty(readString(key))) {
        return Base64.decode(readString(key), Base64.NO_WRAP)
      }
      return defaultValue
    }


    /**
     * Writes the bytes as a Base64 string.
     *
     * @param key          the key
     * @param defaultValue the bytes to store
     */
    @JvmStatic
    fun putBytes(key: String, defaultValue: ByteArray) {
      putString(key, Base64.encodeToString(defaultValue, Base64.NO_WRAP))
    }


    /**
     * The float value against a key.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the float
     */
    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getFloat(key, defaultValue)
    }

    /**
     * The long value against a key.
     *
     * @param key          the key
     * @param defaultValue the default value
     * @return the long
     */
    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long {
      LOGGER.debug("${decodeBlocks(intArrayOf(), 5).intern()}$key${decodeBlocks(intArrayOf(), 21).intern()}")
      return securedDataStorage.getDataVault().getLong(key, defaultValue)
    }

    /**
     * Remove 'key' from store.
     *
     * @param key the key
     */
    @JvmStatic
    fun removeData(key: String) {
      securedDataStorage.getEditor().remove(key).apply()
    }

    /**
     * Deletes data for a given key and reference id.
     *
     * @param referenceId the reference id
     * @param key         the key
     */
    @JvmStatic
    suspend fun deleteData(referenceId: Int, key: String) {
      launch {
        origoSdsDataRepository.deleteData(referenceId, key)
      }.join()
    }

    /**
     * Gets data for a given key and reference id.
     *
     * @param referenceId the reference id
     * @param key         the key
     * @return the list
     */
    @JvmStatic
    suspend fun getData(
      referenceId: Int, key: String
    ): List<String> {
      return async { origoSdsDataRepository.getData(referenceId, key) }.await()
    }

    /**
     * Gets all data for a reference id.
     *
     * @param referenceId the reference id
     * @return the list
     */
    @JvmStatic
    suspend fun getAllData(
      referenceId: String
    ): List<String> {
      return async {
        origoSdsDataRepository.getAllData(referenceId)
      }.await()
    }

    @JvmStatic
    fun putData(
      body: Any, key: String, referenceId: Long
    ) {
      launch { origoSdsDataRepository.putData(referenceId, body, key) }
    }

    /**
     * Remove File.
     *
     * @param fileName filename
     */
    @JvmStatic
    @Throws(OrigoMobileKeysException::class)
    fun removeFile(fileName: String): Boolean {
      LOGGER.debug("${decodeLogText(5, 60998.toChar(), 24).intern()}$fileName${decodeLogText(27, 0.toChar(), 29).intern()}")
      return securedDataStorage.getFileVault().removeFile(fileName)
    }

    /**
     * Returns whether file exists or not.
     * @param fileName the file name
     */
    @JvmStatic
    fun isSecuredFileExists(fileName: String): Boolean {
      return securedDataStorage.getFileVault().containsFile(fileName)
    }

    /**
     * Removes all files except given file list.
     *
     * @param fileToRetain file list which want to retained
     */
    @JvmStatic
    @Throws(OrigoMobileKeysException::class)
    fun removeAllFilesExcept(fileToRetain: List<String>): Boolean {
      LOGGER.debug(
        decodeBlocks(intArrayOf(), 22).intern()
      )
      return securedDataStorage.getFileVault().retainFiles(fileToRetain)
    }

    /**
     * Remove all entries and files from secured storage
     */
    @JvmStatic
    fun removeAll() {
      LOGGER.debug(decodeBlocks(intArrayOf(), 22).intern())
      securedDataStorage.getEditor().clear().commit()
      removeAllFile()
    }

    /**
     * Remove all files from secured storage
     */
    @JvmStatic
    fun removeAllFile(): Boolean {
      LOGGER.debug(
        decodeBlocks(intArrayOf(), 22).intern()
      )
      return securedDataStorage.getFileVault().clearFiles()
    }

    /**
     * Remove all entries from secured storage
     */
    @JvmStatic
    fun removeAllData() {
      securedDataStorage.getEditor().clear().apply()
    }

    /**
     * Register {@link com.selbevia.origo.api.sds.OrigoSecuredDataStorage.OnSecuredDataChangeListener} to listen for
     * changes in secured storage.
     *
     * @param listener the listener
     */
    @JvmStatic
    fun registerSecuredDataChangeListener(listener: OnSecuredDataChangeListener) {
      if (!securedDataStorage.securedDataChangeListener.contains(listener)) {
        securedDataStorage.securedDataChangeListener.add(listener)
      }
      securedDataStorage.registerOnSharedPreferenceChangeListener()
    }

    /**
     * Unregister all [com.selbevia.origo.api.sds.OrigoSecuredDataStorage.OnSecuredDataChangeListener].
     */
    @JvmStatic
    fun unregisterAllSecuredDataChangeListener() {
      securedDataStorage.securedDataChangeListener.clear()
      securedDataStorage.unregisterOnSharedPreferenceChangeListener()
    }

    /**
     * Unregister {@link com.selbevia.origo.api.sds.OrigoSecuredDataStorage.OnSecuredDataChangeListener} for changes in secured
     * storage.
     *
     */
    @JvmStatic
    fun unregisterSecuredDataChangeListener(listener: OnSecuredDataChangeListener) {
      val removed = securedDataStorage.securedDataChangeListener.remove(listener)
      if (removed && securedDataStorage.securedDataChangeListener.isEmpty()) {
        securedDataStorage.unregisterOnSharedPreferenceChangeListener()
      }
    }

    /**
     * Sync initialization method
     *
     * @param asset the context
     */
    @JvmStatic
    fun init(asset: Context) {
      securedDataStorage.createSharedPreferences(asset)
      securedDataStorage.createFileVault(asset)
      origoSdsDataRepository = SdsEntityStore(OrigoSdsDatabase.getOrigoSdsDatabaseInstance(asset).getOrigoSdsDao())
    }

    @JvmStatic
    fun contains(key: String?): Boolean {
      return securedDataStorage.dataVault.contains(key)
    }

    /**
     * Looks up a cached reflective method, resolving and caching it on first use, and invokes it.
     */
    private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
      try {
        var method: Any? = ReflectiveLoader.methodCache[cacheKey]
        if (method == null) {
          method = resolve()
          ReflectiveLoader.methodCache[cacheKey] = method
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun asciiString(bytes: ByteArray): String {
      return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    private fun decodeMethodName(count: Byte, start: Int, seed: Int): String {
      val last = count * 2
      var position = start * 2 + 4
      var value = seed * 2 + 106
      val name = ByteArray(last + 1)
      var index = -1
      while (true) {
        index++
        name[index] = value.toByte()
        if (index == last) {
          return asciiString(name)
        }
        value += methodNameBytes[position]
        position++
      }
    }

    private fun decodeLookupName(count: Byte, start: Byte, seed: Int): String {
      var value = 121 - seed
      val span = count * 4
      var position = start + 4
      val name = ByteArray(1 - span)
      val last = -span
      var index = 0
      while (true) {
        name[index] = value.toByte()
        if (index == last) {
          return asciiString(name)
        }
        position++
        index++
        value += lookupNameBytes[position]
      }
    }

    /**
     * Decodes a protected string constant from the shared character table.
     */
    private fun decodeText(length: Int, key: Char, offset: Int): String {
      val holder = IndexHolder()
      val values = LongArray(length)
      holder.index = 0
      while (holder.index < length) {
        val position = holder.index
        val mixed = invokeCached(-1596305679, {
          (ReflectiveLoader.loadClass(1026, 20, 4204.toChar()) as Class<*>)
            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
        }, textChars[offset + position].code) as Long
        values[position] = invokeCached(-748119529, {
          (ReflectiveLoader.loadClass(713, 19, 17964.toChar()) as Class<*>).getMethod(
            decodeMethodName(0, 0, 2),
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        }, mixed, holder.index.toLong(), textKey, key.code) as Long
        invokeCached(-651387255, {
          (ReflectiveLoader.loadClass(86, 18, 0.toChar()) as Class<*>)
            .getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
        }, holder, holder)
      }
      val chars = CharArray(length)
      holder.index = 0
      while (holder.index < length) {
        chars[holder.index] = values[holder.index].toInt().toChar()
        invokeCached(-651387255, {
          (ReflectiveLoader.loadClass(86, 18, 0.toChar()) as Class<*>)
            .getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
        }, holder, holder)
      }
      return String(chars)
    }

    /**
     * Decodes a protected string constant from the log character table.
     */
    private fun decodeLogText(length: Int, key: Char, offset: Int): String {
      val holder = IndexHolder()
      val values = LongArray(length)
      holder.index = 0
      while (holder.index < length) {
        val position = holder.index
        val mixed = invokeCached(-1596305679, {
          (ReflectiveLoader.loadClass(1026, 20, 4204.toChar()) as Class<*>)
            .getMethod(decodeLookupName(0, -1, 15), Int::class.javaPrimitiveType)
        }, logChars[offset + position].code) as Long
        values[position] = invokeCached(-748119529, {
          (ReflectiveLoader.loadClass(713, 19, 17964.toChar()) as Class<*>).getMethod(
            decodeLookupName(0, -1, 11),
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        }, mixed, holder.index.toLong(), logKey, key.code) as Long
        invokeCached(-651387255, {
          (ReflectiveLoader.loadClass(86, 18, 0.toChar()) as Class<*>)
            .getMethod(decodeLookupName(0, -1, 13), Any::class.java, Any::class.java)
        }, holder, holder)
      }
      val chars = CharArray(length)
      holder.index = 0
      while (holder.index < length) {
        chars[holder.index] = values[holder.index].toInt().toChar()
        invokeCached(-651387255, {
          (ReflectiveLoader.loadClass(86, 18, 0.toChar()) as Class<*>)
            .getMethod(decodeLookupName(0, -1, 13), Any::class.java, Any::class.java)
        }, holder, holder)
      }
      return String(chars)
    }

    private fun transformKey(key: Int): Int {
      return invokeCached(-1377888255, {
        (ReflectiveLoader.loadClass(892, 19, 26243.toChar()) as Class<*>)
          .getMethod(decodeLookupName(0, -1, 3), Int::class.javaPrimitiveType)
      }, key) as Int
    }

    /**
     * Decodes a protected string constant that is stored as cipher blocks.
     */
    private fun decodeBlocks(data: IntArray, length: Int): String {
      val cipher = BlockCipher()
      val block = CharArray(4)
      val out = CharArray(data.size * 2)
      // The key table is transformed twice; the first pass only determines the key count.
      val keyCount = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }.size
      val roundKeys = IntArray(keyCount)
      val keys = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }
      System.arraycopy(keys, 0, roundKeys, 0, keyCount)
      cipher.index = 0
      while (cipher.index < data.size) {
        val position = cipher.index
        val first = data[position]
        block[0] = (first shr 16).toChar()
        block[1] = first.toChar()
        val second = data[position + 1]
        block[2] = (second shr 16).toChar()
        block[3] = second.toChar()
        cipher.left = (block[0].code shl 16) + block[1].code
        cipher.right = (block[2].code shl 16) + block[3].code
        BlockCipher.permuteKeys(roundKeys)
        for (round in 0 until 16) {
          cipher.left = cipher.left xor roundKeys[round]
          val mixed = BlockCipher.roundFunction(cipher.left)
          val next = invokeCached(-2061445437, {
            val size = lookupNameBytes.size.toByte()
            val start = (size - 4).toByte()
            (ReflectiveLoader.loadClass(211, 25, 39764.toChar()) as Class<*>).getMethod(
              decodeLookupName(start, (start - 1).toByte(), size.toInt()),
              Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
            )
          }, cipher, mixed, cipher, cipher) as Int
          cipher.left = cipher.right
          cipher.right = next
        }
        val left = cipher.left
        cipher.left = cipher.right
        val swapped = cipher.left
        cipher.right = left
        val newRight = left xor roundKeys[16]
        cipher.right = newRight
        val newLeft = swapped xor roundKeys[17]
        cipher.left = newLeft
        block[0] = (newLeft ushr 16).toChar()
        block[1] = newLeft.toChar()
        block[2] = (newRight ushr 16).toChar()
        block[3] = newRight.toChar()
        BlockCipher.permuteKeys(roundKeys)
        val target = cipher.index * 2
        out[target] = block[0]
        out[target + 1] = block[1]
        out[target + 2] = block[2]
        out[target + 3] = block[3]
        invokeCached(1576711864, {
          (ReflectiveLoader.loadClass(751, 19, 47902.toChar()) as Class<*>)
            .getMethod(decodeLookupName(0, -1, 0), Any::class.java, Any::class.java)
        }, cipher, cipher)
      }
      return String(out, 0, length)
    }
  }

  /**
   * Provide callback for changes in secured storage.
   */
  interface OnSecuredDataChangeListener {
    /**
     * Indicates that something has been changed in secured storage.
     *
     */
    fun onSecuredDataChanged(key: String?)
  }

  /**
   * Send a notification to the listeners.
   *
   * @param key the key
   */
  private fun notifyListeners(key: String?) {
    listenerLock.lock()
    try {
      val iterator: Iterator<OnSecuredDataChangeListener> =
        securedDataChangeListener.iterator()
      while (iterator.hasNext()) {
        iterator.next().onSecuredDataChanged(key)
      }
    } finally {
      listenerLock.unlock()
    }
  }

  class StoreDataLambda(private val key: String) {
    suspend fun run() = origoSdsDataRepository.query(key)
  }

  class OrigoSecuredDataStorageCoroutine(
    private val id: Int,
    private val value: String
  ) {
    suspend operator fun invoke() {
      origoSdsDataRepository.insert(id, value)
    }
  }
}
