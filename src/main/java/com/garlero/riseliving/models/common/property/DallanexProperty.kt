/*
 * Holds two Realm-stored switches that Gson reads from the "enabled" and "enable_elevator" keys;
 * each stays false when its key is absent.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class DallanexProperty: RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("enable_elevator")
    @Expose
    var enableElevator: Boolean = false
}
