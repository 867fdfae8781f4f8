/*
 * Holds a user's id, names, contact and profile image fields from JSON, plus two labels derived
 * from the names.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class AssignedBy : RealmObject(), Serializable
{
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    // Initials from the first letter of firstname and of lastname: Ana Lee gives AL, and a null
    // firstname contributes nothing, leaving just L.
    val symbolName: String
        get() {
            return firstname.orEmpty().take(1) + if (!lastname.isNullOrEmpty()) lastname?.take(1) else ""
        }

    // Adds a space and lastname only when lastname is non-empty, so Ana alone gives Ana and two
    // null names give an empty string.
    val userDisplayName: String
        get() {
            return firstname.orEmpty() + if (!lastname.isNullOrEmpty()) " $lastname" else ""
        }
}
