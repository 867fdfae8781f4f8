/*
 * Gson model of one door: its id, name, type, relay timing, beacons and optional time restriction,
 * plus client-side flags not read from the response. Beacon equality ignores case on uuid, major
 * and minor and also writes its outcome into the enclosing door's isCorrespondingBeaconEnabled, so
 * comparing beacons updates that flag on the door that owns the receiving beacon.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.LocaleHelper
import io.realm.annotations.PrimaryKey

class DoorBeaconItem {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("beacons")
    @Expose
    var beacons: ArrayList<Beacons>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("restriction")
    @Expose
    var restriction: DoorRestriction? = null

    /**
     * Gson builds this class through its no-arg constructor, so delays of 1 and pulses of 5 remain
     * when the response leaves out relay_delay or relay_pulse.
     */
    @SerializedName("relay_delay")
    @Expose
    var relayDelay: Int = 1

    @SerializedName("relay_pulse")
    @Expose
    var relayPulse: Int = 5

    @SerializedName("door_open_without_beacon")
    @Expose
    var doorOpenWithoutBeacon: Boolean = false

    @SerializedName("type")
    @Expose
    var type: Int? = null
    var isHeader = false

    // added custom field for knowing whether corresponding beacon of resident coming in door list is enabled or not
    var isCorrespondingBeaconEnabled: Boolean = false

    // custom field, not part of the response
    var isDoorEnabled = true

    inner class Beacons {
        @SerializedName("uuid")
        @Expose
        var uuid: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("major")
        @Expose
        var major: String? = null

        @SerializedName("minor")
        @Expose
        var minor: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * Returns false and clears the door flag when other is null, is not a Beacons, or this
         * beacon lacks uuid, major or minor; otherwise compares the three fields after lowercasing
         * each in the app locale.
         */
        override fun equals(other: Any?): Boolean {
            return if (other == null || other.javaClass != Beacons::class.java || uuid == null || major == null || minor == null) {
                setEnclosingFlag(false)
                false
            } else {
                // a mismatch leaves the flag as it was; only a match sets it
                val matches = (other as Beacons).uuid?.lowercase(LocaleHelper.appLocale).equals(uuid?.lowercase(LocaleHelper.appLocale), false)
                        && other.major?.lowercase(LocaleHelper.appLocale).equals(major?.lowercase(LocaleHelper.appLocale), false)
                        && other.minor?.lowercase(LocaleHelper.appLocale).equals(minor?.lowercase(LocaleHelper.appLocale), false)
                // For example, uuid "AB12" matches "ab12" when major and minor also match, and the
                // flag becomes true.
                if (matches) {
                    setEnclosingFlag(true)
                }
                matches
            }
        }

        /**
         * Writes the enclosing door's isCorrespondingBeaconEnabled; instances built without an
         * enclosing door (as the JSON library does) have none to write, so the write is skipped.
         */
        private fun setEnclosingFlag(value: Boolean) {
            try {
                isCorrespondingBeaconEnabled = value
            } catch (e: NullPointerException) {
                // no enclosing door for this instance
            }
        }

        /**
         * Hashes only lowercased uuid and major on top of 21, a null field adding 0, so beacons
         * equal under the case-insensitive comparison get equal hashes.
         */
        override fun hashCode(): Int {
            val hash = 21 + uuid?.lowercase(LocaleHelper.appLocale).hashCode() + major?.lowercase(LocaleHelper.appLocale).hashCode()
            minor?.lowercase(LocaleHelper.appLocale)
            return hash
        }

        override fun toString(): String {
            return "Beacons(uuid=$uuid, name=$name, major=$major, minor=$minor)"
        }
    }

    /**
     * Access window for the door: enable switches it on, while start time, end time and days stay
     * raw strings as received.
     */
    inner class DoorRestriction {
        @SerializedName("enable")
        @Expose
        var enable: Boolean? = null

        @SerializedName("start_time")
        @Expose
        var startTime: String? = null

        @SerializedName("end_time")
        @Expose
        var endTime: String? = null

        @SerializedName("days")
        @Expose
        var days: ArrayList<String>? = null

        @SerializedName("restrict_staff")
        @Expose
        var restrictStaff: Boolean? = null

        override fun toString(): String {
            // Fields after enable are printed only when enable is true; false or null prints
            // enable alone.
            return "DoorRestriction(enable=$enable" + if(enable == true) {
                ", startTime=$startTime, endTime=$endTime, days=$days, restrictStaff=$restrictStaff)"
            } else {
                ")"
            }
        }
    }

    override fun toString(): String {
        return "DoorBeaconItem(beacons=$beacons, name=$name, restriction=$restriction, doorOpenWithoutBeacon=$doorOpenWithoutBeacon, isCorrespondingBeaconEnabled=$isCorrespondingBeaconEnabled, isDoorEnabled=$isDoorEnabled)"
    }
}
