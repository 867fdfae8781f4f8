/*
 * Holds one notified user from the payload, stored by Realm under its id, and builds display text
 * from the name fields.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class NotifyId: RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    /**
     * This has no backing field, so neither Gson nor Realm stores it. For "Ana" and "Ruiz" it
     * gives "AR", and with no last name it gives "A".
     */
    val symbolName: String get() = "${firstname?.take(1).orEmpty()}${if (lastname.isNullOrEmpty()) "" else "${lastname?.take(1)}"}"

    /**
     * A space is added only when lastname is non-empty, for example "Ana Ruiz" or "Ana".
     */
    val userDisplayName: String get() = "${firstname.orEmpty()}${if (lastname.isNullOrEmpty()) "" else " $lastname"}"

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("phone_no")
    var phoneNumber: String? = null

}
