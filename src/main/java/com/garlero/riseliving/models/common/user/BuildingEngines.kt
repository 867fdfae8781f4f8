/*
 * Realm object holding one nullable flag read from the JSON "enabled" key, which stays null when
 * the key is absent.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BuildingEngines : RealmObject() {

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null
}
