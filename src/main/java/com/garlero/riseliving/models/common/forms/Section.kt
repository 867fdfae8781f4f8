/*
 * Holds the section a question belongs to: its type, title, heading and description. Each is
 * nullable, read by Gson and stored by Realm through Question.section.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Section: RealmObject() {

    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("heading")
    @Expose
    var heading: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
}
