/*
 * Stores a user reference as a Realm object that Gson maps from JSON, keyed by id and carrying a
 * colour and a numeric user type. Initials and a display name are built from the names, while
 * showLoading has no JSON mapping.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UsersId : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstName: String? = null

    @SerializedName("lastname")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    var showLoading: Boolean = false

    val symbolName: String
        get() {
            var profileSymbolName = ""
            profileSymbolName += this.firstName?.take(1) ?: ""
            profileSymbolName += if (this.lastName?.isNotEmpty() == true) this.lastName?.take(1) else ""
            return profileSymbolName
        }


    val userDisplayName: String
        get() {
            var displayName = ""
            // Ann with Lee gives Ann Lee, and an empty lastname adds no space. A null firstName
            // with Lee leaves a leading space.
            displayName += this.firstName ?: ""
            displayName += if (this.lastName?.isNotEmpty() == true) " ${this.lastName!!}" else ""
            return displayName
        }
}
