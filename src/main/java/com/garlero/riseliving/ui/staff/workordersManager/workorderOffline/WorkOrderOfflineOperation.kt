/*
 * Stores one work-order operation as a Realm object so it persists locally, with optional payment
 * and closure details.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import io.realm.RealmObject

open class WorkOrderOfflineOperation: RealmObject()
{
    var operationType: Int = 0
    var serviceId = ""
    var timeMs: Long = 0

    // paid operation
    var amountPaid: Float? = 0f
    var amountDue: Float? = 0f
    var notes: String? = ""
    var closureType: String = ""
}
