/*
 * Stores one Realm-persisted flag read from the JSON "enabled" key, nullable but false by default.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class S2Property : RealmObject() {
    @SerializedName("enabled")
    var isEnabled: Boolean? = false
}
