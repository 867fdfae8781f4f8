/*
 * Describes one image as a Realm-storable record that Gson fills from JSON, with @SerializedName
 * mapping keys such as is_profile onto these properties; defaults give Realm its no-argument
 * constructor.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Image : RealmObject(), Serializable {
   @Expose
   @SerializedName("_id")
   var id: String = ""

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
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("is_profile")
    var isProfile: Boolean = false

    var isDrawableImage: Boolean = false

    @Expose
    @SerializedName("is_new")
    var isNew:Boolean = false

    @Expose
    @SerializedName("is_deleted")
    var isDeleted:Boolean = false

    var isImage:Boolean = true
}
