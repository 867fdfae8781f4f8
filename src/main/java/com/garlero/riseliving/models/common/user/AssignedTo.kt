/*
 * Holds a user record with the same fields and labels as the assigner model, plus a separate name
 * field and a list of strings from associated_users. Both derived labels read only firstname and
 * lastname, never name.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class AssignedTo : RealmObject(), Serializable
{
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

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

    @SerializedName("associated_users")
    @Expose
    var associatedUsersList: RealmList<String>? = null

    // Same initials rule: Ana Lee gives AL, and an empty lastname leaves just A.
    val symbolName: String
        get() {
            return firstname.orEmpty().take(1) + if (!lastname.isNullOrEmpty()) lastname?.take(1) else ""
        }

    // Empty when both names are null, even if name is set.
    val userDisplayName: String
        get() {
            return firstname.orEmpty() + if (!lastname.isNullOrEmpty()) " $lastname" else ""
        }
}
