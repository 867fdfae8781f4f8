/*
 * Carries one note that Gson reads and Realm stores; the date stays a raw nullable string, so
 * nothing here parses it or applies a time zone.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Note: RealmObject() {

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

}
