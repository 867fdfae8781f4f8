package app.bluetooth.gatt

import org.json.JSONObject

/**
 * A store of JSON entries with expiry times, identified by a random id.
 */
interface KeyValueStore {
    fun removeEntry(key: String)
    fun loadJson(): JSONObject
    fun saveJson(json: JSONObject)
    fun putExpiry(key: String, expiry: Long)
    fun removeExpiry(key: String)
    fun getId(): String
    fun getAllExpiries(): Map<String, Long>
}
