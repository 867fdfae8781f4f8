/*
 * Realm model for one cached OpenPath log record keyed by id; feedback joins its text fields in
 * order.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OpenPathData: RealmObject() {
    @PrimaryKey
    var id: String? = ""
    var userId: String? = null
    var organisationId: String = ""
    var provisionResponse: String = ""
    var startResponse: String = ""
}
