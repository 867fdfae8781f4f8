/*
 * Realm-stored visitor pass option read from JSON. "id" fills the numeric type and "name" its
 * label; with no primary key, repeated entries are kept.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class AllowedVisitorPassType : RealmObject() {

    @SerializedName("id")
    @Expose
    var visitorPassType: Int? = null

    @SerializedName("name")
    @Expose
    var visitorPassTypeLabel: String? = null
}
