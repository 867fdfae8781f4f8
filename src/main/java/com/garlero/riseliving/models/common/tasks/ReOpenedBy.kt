/*
 * Describes one user that Gson reads and Realm stores, and that is also Serializable. Two computed
 * properties derive initials and a display name from the first and last names.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ReOpenedBy : RealmObject(), Serializable {

    @SerializedName("colour")
    @Expose
    var colour: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String = ""

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

    // Initials built from the first letters of first and last name
    val symbolName: String
        get() {
            val firstAlphabet = firstname?.take(1) ?: ""
            // A null or empty last name adds nothing; for example, Ann and Lee give AL, while Ann
            // alone gives A.
            val secondAlphabet = if (lastname.isNullOrEmpty()) "" else lastname?.take(1).toString()
            return "$firstAlphabet$secondAlphabet"
        }

    val userDisplayName: String
        get() {
            // The space is added only when a last name exists, so Ann alone shows no trailing
            // space.
            val lastName = if (lastname.isNullOrEmpty()) "" else " $lastname"
            return "${firstname.orEmpty()}$lastName"
        }
}
