/*
 * Holds a parsed service-details reply: code and message, untyped notification and log data,
 * thread entries, tasks and the service record.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ServiceData
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.tasks.TaskDatum
import io.realm.RealmList

open class ServiceDetailsResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Typed Any, so Gson fills it with whatever generic maps, lists or primitives the JSON holds;
     * log_data items are handled the same way.
     */
    @Expose
    @SerializedName("notification_data")
    var notificationData: Any? = null

    @Expose
    @SerializedName("log_data")
    var logData: List<Any>? = null

    /**
     * Declared as a RealmList, unlike taskData, which is a plain List.
     */
    @Expose
    @SerializedName("thread_data")
    var threadData: RealmList<ThreadDatum>? = null

    @Expose
    @SerializedName("task_data")
    var taskData: List<TaskDatum>? = null

    @Expose
    @SerializedName("service_data")
    var serviceData: ServiceData? = null

    /**
     * This field has no annotations, like errorMessage in NotificationsResponse.
     */
    var errorMessage: String? = null
}
