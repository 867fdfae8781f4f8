/*
 * Realm-stored door record parsed by Gson, keyed by the JSON "_id" and carrying a name and two
 * relay timing integers.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor that Gson uses.
 * Keys missing from the JSON therefore keep these defaults: relayDelay stays 1 and relayPulse
 * stays 5. doorId is the non-null primary key.
 */
open class DoorDetail(@SerializedName("_id")
                      @PrimaryKey
                      @Expose
                      open var doorId: String = "",
                      @SerializedName("name")
                      @Expose
                      open var doorName: String? = null,
                      @SerializedName("relay_delay")
                      @Expose
                      open var relayDelay: Int = 1,
                      @SerializedName("relay_pulse")
                      @Expose
                      open var relayPulse: Int = 5

) : RealmObject()
