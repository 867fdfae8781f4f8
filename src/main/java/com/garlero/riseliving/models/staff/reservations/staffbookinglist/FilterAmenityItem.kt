/*
 * Realm-persisted amenity filter option read from JSON, keyed by server id, with local loading and
 * selection flags.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class FilterAmenityItem : RealmObject(), Serializable {

    var showLoading = false
    var isSelected = false

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

}
