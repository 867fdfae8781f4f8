/*
 * Realm-storable image record parsed by Gson, with the same key mapping as Image but without
 * title, Serializable or the local-only flags; here id and isDeleted are nullable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class NewImage : RealmObject() {
    @Expose
    @SerializedName("_id")
    var id: String? = ""

    @Expose
    @SerializedName("url")
    var url: String = ""

    var filePath: String? = null

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("extension")
    var extension:String = ""

    @Expose
    @SerializedName("is_profile")
    var isProfile: Boolean = false

    @Expose
    @SerializedName("is_new")
    var isNew:Boolean = false

    /**
     * Nullable, so a JSON null is kept as null rather than forced to false.
     */
    @Expose
    @SerializedName("is_deleted")
    var isDeleted:Boolean? = false
}
