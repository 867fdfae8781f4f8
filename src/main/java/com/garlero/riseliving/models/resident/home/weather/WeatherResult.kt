/*
 * Groups the location name, the temperature unit, the icon entries and a WeatherMain reading found
 * under the "results" key of WeatherAPIResponse, and Realm can store it.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class WeatherResult : RealmObject(), Serializable {

    @SerializedName("name")
    @Expose
    var locationName: String? = null

    @SerializedName("unit")
    @Expose
    var temperatureUnit: String? = null

    /**
     * A RealmList rather than a plain list, so Realm can persist the array.
     */
    @SerializedName("weather")
    @Expose
    var weatherIcon: RealmList<WeatherIcon>? = null

    @SerializedName("main")
    @Expose
    var weatherMain: WeatherMain? = null

}
