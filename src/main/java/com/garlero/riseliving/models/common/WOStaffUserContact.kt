/*
 * Stores a staff user contact as a Realm object keyed by id, which Gson fills from JSON fields
 * such as firstname, lastname, status, is_deleted and associated_properties. isSelected and
 * viewType have no JSON name and are set locally. Two computed properties derive display text from
 * the name fields: a full name and an initials string.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.AssociatedProperty
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class WOStaffUserContact : RealmObject(), Serializable {
    /**
     * This is the Realm primary key, so no two stored contacts can share one id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = false

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = false

    @SerializedName("associated_properties")
    @Expose
    var associatedProperties: RealmList<AssociatedProperty>? = null

    var isSelected: Boolean = false

    var viewType: Int = 0

    val userDisplayName: String
        get() {
            // The lastname is appended after a single space only when it is non-empty.
            return firstname.orEmpty() + if(lastname.isNullOrEmpty()) "" else " $lastname"
        }

    val symbolName: String
        get() {
            // Builds initials: "Ana" and "Lee" give "AL". A null or empty firstname
            // contributes nothing.
            val firstName = firstname?.take(1).orEmpty()
            val lastName = if (lastname.isNullOrEmpty()) "" else lastname?.take(1)
            return "$firstName$lastName"
        }
}
