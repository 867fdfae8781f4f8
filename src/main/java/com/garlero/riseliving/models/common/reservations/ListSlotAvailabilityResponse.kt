/*
 * Parsed slot availability reply, whose "data" array is read into a Realm list of slot records.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class ListSlotAvailabilityResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var slotsList: RealmList<SlotDetail>? = null

}
