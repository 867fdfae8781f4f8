/*
 * Models a resident stored in Realm and keyed by the JSON _id, and derives display text from the
 * two name fields.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User : RealmObject() {

    /**
     * Realm allows only one stored User per id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? =  null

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
     * Adds a space only when lastname is non-empty, and a null firstname becomes empty, so
     * firstname null with lastname Lee gives " Lee".
     */
    val userDisplayName: String get() {
        return firstname.orEmpty() + if (!lastname.isNullOrEmpty()) " $lastname" else ""
    }

    /**
     * Takes the first character of each name, so Ana Lee gives AL; missing names add nothing and
     * the result can be empty.
     */
    val symbolName: String get() {
        return firstname?.take(1).orEmpty() + if (!lastname.isNullOrEmpty()) lastname?.take(1).toString() else ""
    }
}
