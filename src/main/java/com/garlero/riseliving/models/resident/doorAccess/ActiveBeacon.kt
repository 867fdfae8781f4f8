/*
 * Realm-stored record of a beacon seen in range, keyed by uuid, with an in-range time as a Long
 * and an exit time as a string; equality compares only uuid, major and minor.
 */
package com.garlero.riseliving.models.resident.doorAccess

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActiveBeacon : RealmObject() {
    @PrimaryKey
    var uuid: String? = null
    var major: Int? = null
    var minor: Int? = null
    var beaconInRangeTime: Long? = null
    var exitTime: String? = null

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != javaClass)
            return false

        // An instance missing any of the three fields is unequal to everything, itself included.
        if (uuid == null || major == null || minor == null)
            return false

        return if (other is ActiveBeacon) {
            uuid == other.uuid && major == other.major && minor == other.minor
        } else false
    }

    override fun toString(): String {
        return "ActiveBeacon(uuid=$uuid, major=$major, minor=$minor, beaconInRangeTime=$beaconInRangeTime)"
    }
}
