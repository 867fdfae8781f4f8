/*
 * Stores one Realm-persisted on/off setting read from the JSON "enabled" key, false when the
 * payload omits it.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoProperty : RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled = false
}
