/*
 * Plain Gson model, not a Realm object, for one stored answer value: a key, a string value, typed
 * fields for boolean, datetime and files, and a set of is_* flags. Every field is nullable, so
 * absent JSON keys stay null.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Value {
    @Expose
    @SerializedName("boolean_value")
    var booleanValue: Boolean? = null

    @Expose
    @SerializedName("datetime_value")
    var datetimeValue: String? = null

    @Expose
    @SerializedName("file_type")
    var fileType: String? = null

    /**
     * Elements are typed Any, so Gson fills each one with its default mapping of the JSON it
     * finds: maps, lists, strings, numbers or booleans.
     */
    @Expose
    @SerializedName("files")
    var files: List<Any>? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_boolean")
    var isBoolean: Boolean? = null

    @Expose
    @SerializedName("is_date")
    var isDate: Boolean? = null

    @Expose
    @SerializedName("is_datetime")
    var isDatetime: Boolean? = null

    @Expose
    @SerializedName("is_file")
    var isFile: Boolean? = null

    @Expose
    @SerializedName("is_string")
    var isString: Boolean? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null
}
