package com.garlero.riseliving.ui.common.doNotDisturb

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * The do-not-disturb setting of one user. Type 0 is quiet until date; type 1 is a daily window
 * from startTime to endTime, both in the app's time pattern.
 */
open class DoNotDisturbModel : RealmObject() {

    @PrimaryKey
    var userId: String? = null

    var type: Int = 0

    var date: Date = Date()

    var startTime: String? = null

    var endTime: String? = null
}
