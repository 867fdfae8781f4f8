/*
 * Realm and Gson model of a user tied to a concierge service, keyed by the JSON "_id", with a
 * display name built from the stored name parts.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeServiceUser : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstName: String? = null

    @Expose
    @SerializedName("lastname")
    var lastName: String? = null

    /**
     * Has no backing field, so Realm does not store it and it is rebuilt on each read; with only
     * firstName set it is that name alone, with only lastName set it is the last name after a
     * leading space.
     */
    val userDisplayName: String get() {
        return this.firstName.orEmpty() + if (this.lastName.isNullOrEmpty()) "" else " ${this.lastName}"
    }
}
