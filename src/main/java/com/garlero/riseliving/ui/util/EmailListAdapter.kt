/*
 * Reads a JSON array into a RealmList of strings for Gson. Serializing is a no-op, so only the
 * read direction carries data.
 */
package com.garlero.riseliving.ui.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.RealmList
import java.io.IOException

class EmailListAdapter : TypeAdapter<RealmList<String>>() {

    /**
     * Writes nothing, so a serialized list produces no output for this value.
     */
    override fun write(out: JsonWriter?, value: RealmList<String>?) {}

    // Accepts an array of plain strings or of single-field objects holding a string
    @Throws(IOException::class)
    override fun read(reader: JsonReader): RealmList<String> {
        val list = RealmList<String>()
        val token = reader.peek()
        if (JsonToken.BEGIN_ARRAY == token) {
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT){
                    reader.beginObject()
                    // The field name is discarded; only the first field's value is read, and it
                    // must be a string.
                    reader.nextName()
                    val value = reader.nextString()
                    // Empty strings are dropped in both the object and plain-string branches.
                    if (value != null && value.isNotEmpty())
                        list.add(value)
                    reader.endObject()
                    println("Show Object")
                }
                else {
                    val value = reader.nextString()
                    if (value != null && value.isNotEmpty())
                        list.add(value)
                }
            }
            reader.endArray()
        } else {
            // Any non-array value, including null, is consumed and yields an empty list.
            reader.skipValue()
        }
        return list
    }
}
