/*
 * Implements KeyValueStore on a namespaced SharedPreferences file. All entries live in one JSON
 * object held under a single preference, while each expiry is a separate Long preference named by
 * a prefix plus the entry key. A random UUID stored on first open serves as the store id.
 */
package app.bluetooth.gatt

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.UUID

/**
 * Every write below uses commit, so each one completes synchronously before returning.
 */
@SuppressLint("ApplySharedPref")
class PreferenceStore(private val context: Context, private val namespace: String) : KeyValueStore {
    private val prefsName = StringDecoder.decodeWithTwoKeys("", (SecondaryKeyMask.value() xor 0xe746d263.toInt()).toChar(), (PrimaryKeyMask.value() xor 0x7563f).toChar()) + namespace
    private val jsonKey = StringDecoder.decodeWithTwoKeys("", (QuaternaryKeyMask.value() xor 0x9c699719.toInt()).toChar(), (PrimaryKeyMask.value() xor 0x7563d).toChar())
    private val expiryPrefix = StringDecoder.decodeWithTwoKeys("", (SecondaryKeyMask.value() xor 0xe746d2c4.toInt()).toChar(), (PrimaryKeyMask.value() xor 0x7563b).toChar())
    private val idKey = StringDecoder.decodeWithTwoKeys("", (PrimaryKeyMask.value() xor 0x756c8).toChar(), (TertiaryKeyMask.value() xor 0x7f185ee1).toChar())

    /**
     * No preferences are read until some method first needs them.
     */
    private val prefsLazy = lazy { initPrefs(context) }

    // Opens the preferences and stores a random id on first use.
    private fun initPrefs(ctx: Context): SharedPreferences {
        val p = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The id is written only when it is absent, so it stays the same across instances sharing
        // this namespace.
        if (p.getString(idKey, null) == null) p.edit().putString(idKey, UUID.randomUUID().toString()).commit()
        return p
    }
    private fun getPrefs(): SharedPreferences = prefsLazy.value

    /**
     * Reads the whole JSON object, drops the key, and writes the full text back.
     */
    override fun removeEntry(key: String) { val json = loadJson(); json.remove(key); getPrefs().edit().putString(jsonKey, json.toString()).commit() }
    /**
     * When nothing is stored yet, a decoded default text is parsed instead.
     */
    override fun loadJson(): JSONObject = JSONObject(getPrefs().getString(jsonKey, StringDecoder.decodeWithThreeKeys("", (TertiaryKeyMask.value() xor 0x7f185ea0).toChar(), (PrimaryKeyMask.value() xor 0x756c4).toChar(), (PrimaryKeyMask.value() xor 0x7563a).toChar()))!!)
    override fun saveJson(json: JSONObject) { getPrefs().edit().putString(jsonKey, json.toString()).commit() }
    override fun putExpiry(key: String, expiry: Long) { getPrefs().edit().putLong(expiryPrefix + key, expiry).commit() }
    override fun removeExpiry(key: String) { getPrefs().edit().remove(expiryPrefix + key).commit() }
    override fun getId(): String = getPrefs().getString(idKey, null)!!

    override fun getAllExpiries(): Map<String, Long> {
        val r = HashMap<String, Long>()
        for ((k, v) in getPrefs().all) {
            if (k.startsWith(expiryPrefix)) {
                // Strips the prefix to recover the entry key, so the prefix plus abc maps to abc,
                // and parses the stored value back into a Long through its string form.
                r[k.replaceFirst(expiryPrefix, "")] = v.toString().toLong()
            }
        }
        return r
    }
}
