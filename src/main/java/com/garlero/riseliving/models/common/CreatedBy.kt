/*
 * Realm-stored author details from JSON. Two computed properties build display text from the first
 * and last names. These properties have no backing field, so Realm stores nothing for them.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CreatedBy : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null


    /**
     * Joins the first and last name with one space. "Ana" with a null or empty last name gives
     * "Ana", and a null first name with "Lee" gives " Lee".
     */
    val userDisplayName: String get() {
        return firstname.orEmpty() + if (!lastname.isNullOrEmpty()) " " + lastname else ""
    }

    /**
     * Takes the first character of each name and skips a null or empty one. "Ana" and "Lee" give
     * "AL", and null with "Lee" gives "L".
     */
    val symbolName: String get() {
        return firstname?.take(1).orEmpty() + lastname?.take(1).orEmpty()
    }

}
