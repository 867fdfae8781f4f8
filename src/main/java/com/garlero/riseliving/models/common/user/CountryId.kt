/*
 * Realm object for a country reference nested in BillingInfo, holding its code and the JSON "_id"
 * value.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CountryId : RealmObject() {

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null
}
