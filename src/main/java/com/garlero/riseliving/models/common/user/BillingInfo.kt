/*
 * Stores a billing address as a Realm object filled from JSON by Gson; the country is a nested
 * CountryId object rather than a plain string, so it carries both a code and an id.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BillingInfo : RealmObject() {

    @Expose
    @SerializedName("apartment")
    var apartment: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("country_id")
    var countryId: CountryId? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("street")
    var street: String? = null

    @Expose
    @SerializedName("zip")
    var zip: String? = null
}
