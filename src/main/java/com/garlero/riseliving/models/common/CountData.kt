/*
 * Realm-stored count with an id and a message. Its fields are non-null and default to empty
 * strings and zero, so keys missing from the JSON keep those defaults.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CountData : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("count")
    @Expose
    var count = 0

}
