/*
 * Gson-mapped Realm object pairing a key with a string value and an optional boolean value; id is
 * not a Realm primary key, so nothing deduplicates stored options.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AnswerOption: RealmObject() {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("boolean_value")
    @Expose
    var booleanValue: Boolean?=null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
