/*
 * Realm-stored, Serializable document record parsed from JSON, holding a title, url, extension,
 * description and server id.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import java.io.Serializable

open class Document : RealmObject(), Serializable {

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("pdf_title")
    var pdfTitle: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null


    @Expose
    @SerializedName("extension")
    var extension: String? = null

    /**
     * filePath, isDocument and isDeleted carry no Gson annotations, so they stay local-only
     * whenever Gson is set to use only exposed fields; isDocument starts as true.
     */
    var filePath: String? = null

    var isDocument: Boolean = true

    var isDeleted: Boolean? = null
}
