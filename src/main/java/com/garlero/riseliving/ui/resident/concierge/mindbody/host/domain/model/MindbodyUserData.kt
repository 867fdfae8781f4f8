/*
 * Realm object for the registered Mindbody user, whose id is parsed from the JSON field user_id.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MindbodyUserData : RealmObject() {

    @SerializedName("user_id")
    var userId: String? = null
}
