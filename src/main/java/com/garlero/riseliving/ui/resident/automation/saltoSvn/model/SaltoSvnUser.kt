/*
 * Realm-stored, Gson-mapped flag saying whether the user is a Salto user, read from JSON
 * "is_user".
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoSvnUser : RealmObject() {
    @Expose
    @SerializedName("is_user")
    var isSaltoUser: Boolean = false
}
