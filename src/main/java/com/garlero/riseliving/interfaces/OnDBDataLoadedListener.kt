/*
 * Realm persistence callbacks that all default to no-ops, so an implementer overrides only the
 * events it needs.
 */
package com.garlero.riseliving.interfaces

import com.garlero.riseliving.models.resident.common.HomeCheckResponse

import io.realm.RealmObject
import io.realm.RealmResults

interface OnDBDataLoadedListener {
    fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {}

    fun onDBDataSaved() {}

    /**
     * The property and user save events both pass a HomeCheckResponse.
     */
    fun onPropertyDBDataSaved(homeCheckResponse: HomeCheckResponse) {}

    fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {}
}
