/*
 * Request body for adding or editing a task, with each field mapped to a snake_case JSON key. All
 * fields are nullable and start unset, except assignedBy and assignedByName. Those two are
 * non-null and start as empty strings.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditTaskRequest {

    @SerializedName("assigned_to")
    @Expose
    var assignedTo: String? = null

    @SerializedName("assigned_to_group")
    @Expose
    var assignedToGroup: String? = null

    @SerializedName("assigned_to_staff_id")
    @Expose
    var assignedToStaffId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("finish_before")
    @Expose
    var finishBefore: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("private_note")
    @Expose
    var privateNote: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Non-null with an empty default, unlike the nullable fields above, so Kotlin code cannot
     * assign null here.
     */
    @SerializedName("assigned_by")
    @Expose
    var assignedBy: String = ""

    @SerializedName("assigned_by_name")
    @Expose
    var assignedByName: String = ""
}
