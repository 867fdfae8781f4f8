/*
 * Holds one Realm-persisted "enabled" flag. The init block sets it to false, so an absent key
 * reads as off.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class BiltPaymentProperty : RealmObject() {

    @SerializedName("enabled")
    var isEnabled: Boolean? = null

    init {
        isEnabled = false
    }
}
