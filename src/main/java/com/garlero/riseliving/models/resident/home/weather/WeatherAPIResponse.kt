/*
 * Holds a weather reply parsed by Gson, with its status code and nested WeatherResult, and Realm
 * can store it as a RealmObject.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class WeatherAPIResponse : RealmObject(), Serializable {

    @SerializedName("code")
    @Expose
    var code: Int = 0

    var errorMessage: String? = null

    @SerializedName("results")
    @Expose
    var result: WeatherResult? = null

}
