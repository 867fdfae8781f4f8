/*
 * A single callback that receives one loaded Realm model object.
 */
package com.garlero.riseliving.interfaces

import io.realm.RealmModel

interface OnDBObjectLoadListener {
    fun onDBObjectLoad(realmModel: RealmModel)
}
