/*
 * Stores one email address from the JSON key email in Realm.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ToEmail : RealmObject() {
    @Expose
    @SerializedName("email")
    var email: String? = null
}
