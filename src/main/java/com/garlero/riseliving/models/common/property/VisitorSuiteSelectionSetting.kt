/*
 * Stores a Realm-persisted visitor suite selection setting read from JSON: whether selection is
 * offered and whether it is mandatory. Both are false by default.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class VisitorSuiteSelectionSetting : RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled = false

    @SerializedName("required")
    @Expose
    var required: Boolean = false
}
