/*
 * Holds one weather entry's description and icon text from the "weather" JSON array, as a
 * Realm-storable object.
 */
package com.garlero.riseliving.models.resident.home.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WeatherIcon : RealmObject() {

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

}
