/*
 * Unit entry stored in Realm and mapped from JSON, holding its number, property, description,
 * owner and deletion and status flags.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitItemList: RealmObject() {

    /**
     * Realm allows a nullable String primary key, but only one stored object may have a null id;
     * upserts with a matching id replace the existing row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("registered_by")
    @Expose
    var registeredBy: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * Dates stay as raw strings from the server; nothing here parses them.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
