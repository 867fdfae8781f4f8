/*
 * Holds one PDF entry read from JSON keys such as "_id" and "pdf_title"; as a RealmObject it can
 * be stored by Realm, and Serializable lets it be passed whole.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every field has a non-null default, so an absent JSON key leaves empty text or false.
 */
open class Pdf : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("pdf_title")
    @Expose
    var pdfTitle: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean = false

    @SerializedName("url")
    @Expose
    var url: String = ""

}
