/*
 * Realm-stored entry parsed by Gson that holds two format strings ("format_app" and "format"), a
 * timestamp flag and an index; every field is nullable, so a missing JSON key leaves null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DynamicTranslation : RealmObject() {
    @SerializedName("format_app")
    @Expose
    var appFormat: String? = null

    @SerializedName("format")
    @Expose
    var format: String? = null

    @SerializedName("is_time_stamp")
    @Expose
    var isTimeStamp: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null
}
