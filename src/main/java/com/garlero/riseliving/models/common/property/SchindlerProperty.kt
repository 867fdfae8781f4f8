/*
 * Stores Realm-persisted settings read from JSON: an on/off switch and a separate flag for
 * physical presence compliance. Both stay false unless the payload sets them.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class SchindlerProperty : RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled = false

    @SerializedName("enable_physical_presence_compliance")
    @Expose
    var isPhysicalPresenceComplianceEnable = false
}
