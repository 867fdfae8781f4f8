/*
 * Realm-stored user record read through Gson: an email plus flags for being a Salto user and
 * needing login, both defaulting to false.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoUser : RealmObject() {

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("is_user")
    var isSaltoUser: Boolean = false

    @Expose
    @SerializedName("is_login_required")
    var isSaltoLoginRequired: Boolean = false

}
