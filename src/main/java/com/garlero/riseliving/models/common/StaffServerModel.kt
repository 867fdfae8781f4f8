/*
 * Staff member record that Gson fills and Realm stores under its _id, with two helpers that build
 * display text from the optional first and last names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StaffServerModel : RealmObject() {
    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    /**
     * Builds initials from the first letter of each name that is present; Ann Lee gives "AL", and
     * Ann with a null lastname gives "A".
     */
    fun getSymbolName(): String {
        return firstname?.take(1).orEmpty() + if (lastname!=null &&lastname!!.isNotEmpty()) {
            lastname?.take(1).toString()
        } else {
            ""
        }
    }
    /**
     * Adds a space and the lastname only when lastname is non-empty; Ann Lee gives "Ann Lee", and
     * Ann with a null lastname gives "Ann".
     */
    fun getUserDisplayName(): String {
        return firstname.orEmpty() + if (lastname.isNullOrEmpty()) "" else " $lastname"
    }
}
