/*
 * Realm transaction that syncs stored Schlage devices against a freshly fetched cacheList, using
 * two Boolean fields named by the caller. It first deletes devices flagged fieldName but not
 * secondaryField, then clears the flag on flagged devices missing from cacheList and sets it on
 * unflagged ones present in it, and finally saves whatever remains in cacheList. cacheList is
 * mutated: matched devices are removed from the caller's list.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import io.realm.Realm
import io.realm.RealmResults

class DBHelperSchlageTransaction constructor(private val fieldName: String, private val secondaryField: String, private val cacheList: ArrayList<SchlageDevice>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        var tunArrayList: ArrayList<SchlageDevice>? = null
        // Rows with fieldName true and secondaryField false are dropped outright, before the
        // mapped and unmapped passes read the table.
        realm.where(SchlageDevice::class.java).equalTo(fieldName, true).equalTo(secondaryField, false).findAll().deleteAllFromRealm()

        // Unmap the mapped devices that are no longer in the cache list
        val mappedLocks: RealmResults<*>? = realm.where(SchlageDevice::class.java).equalTo(fieldName, true)
                .equalTo(secondaryField, true).findAll()
        val tempArray = mappedLocks?.filterIsInstance<SchlageDevice>()
        // Elvis binds tighter than ==, so this compares the filtered count with the query count;
        // it matches only when every row is a SchlageDevice, and a null query gives -1 against 0,
        // which leaves tunArrayList null and skips the pass.
        if (tempArray?.size?: -1 == mappedLocks?.size?: 0) {
            tunArrayList = tempArray as ArrayList<SchlageDevice>
        }

        tunArrayList?.let { strArray ->
            mappedLocks?.let { ml ->
                if (ml.isValid) {
                    // Matching uses cacheList.contains, so it follows SchlageDevice's equals.
                    strArray.forEach { schlageDevice ->
                        if (!cacheList.contains(schlageDevice)) {
                            // Only the name "isUnitMapped" clears isUnitMapped; any other
                            // fieldName clears isCommonDoor instead. For example, fieldName
                            // "isUnitMapped" with a device missing from the cache sets that
                            // device's isUnitMapped to false.
                            if(fieldName!= "isUnitMapped") schlageDevice.isCommonDoor = false
                            else schlageDevice.isUnitMapped= false
                            realm.copyToRealmOrUpdate(schlageDevice)
                            cacheList.remove(schlageDevice)
                        } else {
                            // Removing devices that are already mapped keeps the final loop from
                            // writing them again.
                            cacheList.remove(schlageDevice)
                        }
                    }
                }
            }
        }

        // Map the unmapped devices that are in the cache list
        val unMappedLocks: RealmResults<*>? = realm.where(SchlageDevice::class.java).equalTo(fieldName, false)
                .equalTo(secondaryField, true).findAll()
        var unmTunArrayList: ArrayList<SchlageDevice>? = null
        val unmTempArray = unMappedLocks?.filterIsInstance<SchlageDevice>()
        if (unmTempArray?.size?: -1 == unMappedLocks?.size ?: 0) {
            unmTunArrayList = unmTempArray as ArrayList<SchlageDevice>
        }

        unmTunArrayList?.let { strArray ->

            unMappedLocks?.let { uml ->
                if (uml.isValid) {
                    strArray.forEach { schlageDevice ->
                        if (cacheList.contains(schlageDevice)) {
                            // The same field choice as the unmapping pass, in reverse: the flag is
                            // set to true for unmapped devices that the cache contains, and each
                            // such device is then dropped from cacheList.
                            if (fieldName == "isUnitMapped") schlageDevice.isUnitMapped = true
                            else schlageDevice.isCommonDoor = true
                            realm.copyToRealmOrUpdate(schlageDevice)
                            cacheList.remove(schlageDevice)
                        }
                    }
                }
            }
        }

        // Insert the remaining fetched locks
        cacheList.forEach {
            // What remains are cache devices matched by neither pass; copyToRealmOrUpdate inserts
            // or updates them by primary key.
            if (it.isValid)
                realm.copyToRealmOrUpdate(it)
        }
    }

}
