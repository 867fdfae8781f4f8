/*
 * A Realm-stored entry for a staff member or an assignment group, with a selection flag. Equality
 * and hash use only id, so entries that share an id count as equal whatever their names or
 * selection.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import io.realm.RealmObject

open class Staff(
    var name: String,
    var id: String,
    var isSelected: Boolean,
    var isStaff: Boolean = true,
    var isAssignmentGroups: Boolean = false
) : RealmObject() {
    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    constructor() : this("", "", false, true, false)

    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != javaClass) {
            return false
        }
        val staff = other as Staff
        return id == staff.id
    }

    override fun hashCode(): Int {
        return id.hashCode() + 21
    }
}
