/*
 * Maps one meter entry that Gson reads and Realm persists; the reading and the value both stay
 * plain nullable strings, not numbers.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MeterReading: RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("reading")
    @Expose
    var reading: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

}
