/*
 * Forwards a changed Realm object to the load listener only while the object is still valid, so
 * deleted objects are never passed on.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import io.realm.ObjectChangeSet
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener
import io.realm.kotlin.isValid

class DBHelperObjectLoadChangeListener(
    private val listener: OnDBObjectLoadListener
) : RealmObjectChangeListener<RealmModel> {

    override fun onChange(model: RealmModel, changeSet: ObjectChangeSet?) {
        if (model.isValid()) listener.onDBObjectLoad(model)
    }
}
