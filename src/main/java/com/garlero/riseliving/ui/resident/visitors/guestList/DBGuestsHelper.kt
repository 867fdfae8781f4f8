/*
 * Holds guest lists in process-wide companion state so that separate screens can share them: a
 * temporary list, valid and invalid lists, and bulk guest entries. The temporary, valid and
 * invalid setters store the caller's list reference itself. Changes made by either side are
 * therefore seen by both, and the clear methods also empty the caller's list. The bulk setter
 * instead copies the entries into a private list that is never replaced.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.models.resident.visitors.Guest

import java.util.ArrayList

class DBGuestsHelper {

    companion object {

        private const val LOG_TAG = "DBGuestsHelper"

        /**
         * These are public vars, so callers can also replace or change them directly, bypassing
         * the setters.
         */
        var tempList: ArrayList<Guest> = ArrayList()
        var validList: ArrayList<Guest> = ArrayList()
        var invalidList: ArrayList<Guest> = ArrayList()

        // lets add bulk guest data
        private val addBulkGuestList = ArrayList<AddBulkGuestData>()

        fun setTempGuestList(tempList: ArrayList<Guest>) {
            DBGuestsHelper.tempList = tempList
        }

        fun getTempGuestList(): ArrayList<Guest> {
            return this.tempList
        }

        fun clearTempGuestListData() {
            this.tempList.clear()
        }

        fun setValidGuestList(validList: ArrayList<Guest>) {
            DBGuestsHelper.validList = validList
        }

        val validGuestList: ArrayList<Guest>
            get() {
                return this.validList
            }

        fun clearValidGuestListData() {
            this.validList.clear()
        }

        fun setInValidGuestList(invalidList: ArrayList<Guest>) {
            DBGuestsHelper.invalidList = invalidList
        }

        val inValidGuestList: ArrayList<Guest>
            get() {
                return this.invalidList
            }

        fun clearInValidGuestListData() {
            this.invalidList.clear()
        }

        // lets add bulk guest data
        val bulkGuestList: ArrayList<AddBulkGuestData>
            get() {
                return this.addBulkGuestList
            }

        /**
         * Clears before copying so the private list holds exactly the given entries; passing the
         * list returned by bulkGuestList would clear it first and leave it empty.
         */
        fun setBulkGuestList(addBulkGuestList: ArrayList<AddBulkGuestData>) {
            this.addBulkGuestList.clear()
            this.addBulkGuestList.addAll(addBulkGuestList)
        }

        fun clearBulkGuestListData() {
            this.addBulkGuestList.clear()
        }
    }
}
