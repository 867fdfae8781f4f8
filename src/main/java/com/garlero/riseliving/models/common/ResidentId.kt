/*
 * Holds a resident's id, type id, names and profile image as read from JSON and storable by Realm.
 * Its two methods build display text from the names, treating null and empty names the same way.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ResidentId : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null


    /**
     * Initials, e.g. "Ada" and "Lovelace" give "AL". An empty or null lastname gives "A".
     */
    fun getSymbolName(): String {
        // orEmpty turns a null firstname into "", so a missing firstname with lastname "Lovelace"
        // gives just "L".
        val firstCharacter = firstname?.take(1).orEmpty()
        val secondCharacter = if (!lastname.isNullOrEmpty()) {
            // The check above rules out null, so toString never yields the text "null" here.
            lastname?.take(1).toString()
        } else {
            ""
        }
        return firstCharacter + secondCharacter
    }


    /**
     * Joins the names with one space; "Ada" and null give "Ada", while null and "Lovelace" give "
     * Lovelace" with a leading space.
     */
    fun getUserDisplayName(): String {
        val actualName = firstname.orEmpty() + if (!lastname.isNullOrEmpty()) {
            " $lastname"
        } else {
            ""
        }
        return actualName
    }
}
