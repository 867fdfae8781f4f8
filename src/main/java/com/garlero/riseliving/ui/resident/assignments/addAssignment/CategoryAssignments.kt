/*
 * Realm-stored assignment category, keyed by id, holding its custom fields, a checked flag used by
 * the selection list, and a resident-facing flag.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import com.garlero.riseliving.models.common.assignments.CustomField

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryAssignments : RealmObject {

    var customFields: RealmList<CustomField?>? = null

    var isChecked: Boolean = false

    var isResidentFacing: Boolean = false

    @PrimaryKey
    var id: String = ""

    var name: String = ""

    /**
     * Realm needs this no-argument constructor. It starts customFields as an empty RealmList
     * instead of null.
     */
    constructor() {
        id = ""
        this.name = ""
        this.customFields = RealmList<CustomField?>()

    }

    /**
     * Calls this() first, so the customFields passed in, even null, replaces the empty list set
     * there.
     */
    constructor(
        name: String,
        id: String,
        isChecked: Boolean,
        isResidentFacing: Boolean,
        customFields: RealmList<CustomField?>?
    ) : this() {
        this.name = name
        this.id = id
        this.isChecked = isChecked
        this.isResidentFacing = isResidentFacing
        this.customFields = customFields

    }
}
