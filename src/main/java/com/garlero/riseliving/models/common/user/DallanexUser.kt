/*
 * Realm object for a user record from JSON; isUser is non-null, so a missing "is_user" key leaves
 * false, while the other fields stay null.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DallanexUser : RealmObject() {

    @Expose
    @SerializedName("has_access_profile")
    var hasAccessProfile: Boolean? = null

    @Expose
    @SerializedName("is_user")
    var isUser: Boolean = false

    @Expose
    @SerializedName("guid")
    var dallanexUserGuid: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null
}
