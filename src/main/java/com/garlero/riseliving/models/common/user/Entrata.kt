/*
 * Realm object with one nullable flag from the JSON "enabled" key, null when absent.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Entrata : RealmObject() {

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null
}
