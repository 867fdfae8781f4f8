/*
 * Unit id and number that Gson parses from JSON and Realm can store; Realm needs the class to be
 * open.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ReservationUnit : RealmObject() {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
}
