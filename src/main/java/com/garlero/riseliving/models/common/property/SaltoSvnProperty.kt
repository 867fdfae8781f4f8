/*
 * Stores two Realm-persisted switches read from JSON: whether the feature is enabled and whether
 * remote locks are shown. Both are false by default.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SaltoSvnProperty: RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled = false

    @SerializedName("show_remote_locks")
    @Expose
    var showRemoteLocks = false
}
