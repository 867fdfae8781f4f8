/*
 * Realm object storing all-task and own-task counts plus per-category counts from features_count.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class NotificationCountResponse : RealmObject() {
    @Expose
    @SerializedName("all_tasks_count")
    var allTasksCount: Int = 0

    var errorMessage: String? = null

    @Expose
    @SerializedName("my_tasks_count")
    var myTaskCount: Int = 0

    @Expose
    @SerializedName("features_count")
    var results: RealmList<ResultNotiCount>? = null
}
