/*
 * Realm and Gson model of a concierge service vendor, keyed by the JSON "_id" as its Realm primary
 * key, carrying the vendor's name, email and phone number as nullable strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeServiceVendor  : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null
}
