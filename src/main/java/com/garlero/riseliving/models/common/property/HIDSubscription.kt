/*
 * Stores in Realm two flags that Gson reads from the "enabled" and "skipCardCode" keys; both
 * default to false when a key is absent.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class HIDSubscription: RealmObject() {
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false

    @SerializedName("skipCardCode")
    @Expose
    var skipCardCode: Boolean = false
}
