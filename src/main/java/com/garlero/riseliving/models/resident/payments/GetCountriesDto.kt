/*
 * Gson reads the country list reply here. toGetCountries then turns it into GetCountries, copying
 * data into a RealmList.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCountriesDto {
    /**
     * Status
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Countries list
     */
    @SerializedName("data")
    @Expose
    var data: ArrayList<CountryItem>? = null
}
