/*
 * Realm-stored beacon record parsed by Gson, pairing an id and a name with the uuid, major and
 * minor values the reply supplies.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BeaconDetail(

        @SerializedName("_id")
        @PrimaryKey
        @Expose
        open var beaconId: String? = null,
        @SerializedName("name")
        @Expose
        open var beaconName: String? = null,
        @SerializedName("uuid")
        @Expose
        open var beaconUUID: String? = null,
        @SerializedName("major")
        @Expose
        open var major: String? = null,
        @SerializedName("minor")
        @Expose
        open var minor: String? = null) : RealmObject()
