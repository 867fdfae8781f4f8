/*
 * Holds one answer option of a form question, read from JSON by Gson and stored by Realm. The id,
 * key, value, type flags and file fields come from the server keys. filesPathOnPhone and
 * formsAttachmentList have no annotations and start as empty lists.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

/**
 * Realm needs model classes to be open, and Serializable also allows Java serialization of an
 * instance.
 */
open class Option : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("key")
    @Expose
    var key: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null
    @SerializedName("is_string")
    @Expose
    var isString: Boolean? = null
    @SerializedName("is_boolean")
    @Expose
    var isBoolean: Boolean? = null
    @SerializedName("is_date")
    @Expose
    var isDate: Boolean? = null
    @SerializedName("is_file")
    @Expose
    var isFile: Boolean? = null
    @SerializedName("is_datetime")
    @Expose
    var isDatetime: Boolean? = null
    @SerializedName("boolean_value")
    @Expose
    var booleanValue: Boolean? = null
    @SerializedName("datetime_value")
    @Expose
    var datetimeValue: String? = null
    @SerializedName("files")
    @Expose
    var files: RealmList<String>? = null
    @SerializedName("file_type")
    @Expose
    var fileType: String? = null
    /**
     * Unlike files, these lists are never null on construction, and a default Gson maps them under
     * their Kotlin field names.
     */
    var filesPathOnPhone: RealmList<String> = RealmList()
    var formsAttachmentList: RealmList<Image> = RealmList()
}
