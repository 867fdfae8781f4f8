/*
 * Realm-stored charge code read from JSON. The server _id is its primary key, so two stored rows
 * cannot share an id.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChargeCodeId : RealmObject() {

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

}
