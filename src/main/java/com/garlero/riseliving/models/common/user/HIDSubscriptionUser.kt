/*
 * Realm object for a card code and a flag; the flag reads the JSON "enabled" key and defaults to
 * false.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HIDSubscriptionUser : RealmObject() {

    @Expose
    @SerializedName("card_code")
    var cardCode: String? = null

    @Expose
    @SerializedName("enabled")
    var isHidUser: Boolean = false
}
