/*
 * Request body sent when a staff member completes a task. It carries task, user and property ids,
 * effort and cost as text, notes, images, logged time, priority and optional meter readings.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.tasks.MeterReading

class CompleteTaskRequest {

    /**
     * String fields start empty, so unset values are sent as empty strings rather than left out.
     */
    @SerializedName("service_id")
    @Expose
    var serviceId = ""

    @SerializedName("tasks_id")
    @Expose
    var tasksId = ""

    @SerializedName("users_id")
    @Expose
    var usersId = ""

    @SerializedName("property_id")
    @Expose
    var propertyId = ""

    @SerializedName("firstname")
    @Expose
    var firstname = ""

    /**
     * The only nullable string here; Gson's default settings drop null fields when writing JSON.
     */
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("task_complete_date")
    @Expose
    var taskCompleteDate = ""

    @SerializedName("hours")
    @Expose
    var hoursEffort = ""

    @SerializedName("parts")
    @Expose
    var partsUsed = ""

    @SerializedName("cost")
    @Expose
    var cost = ""

    @SerializedName("notes")
    @Expose
    var notes = ""

    /**
     * Starts as an empty list, so it is written as an empty array when no image is added.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<Image>? = ArrayList()

    @SerializedName("logged_hours")
    @Expose
    var loggedHours: Int = 0

    @SerializedName("logged_minutes")
    @Expose
    var loggedMinutes: Int = 0

    @SerializedName("priority")
    @Expose
    var priority: Int = 0

    /**
     * Stays null unless readings are set, so by default Gson leaves the key out.
     */
    @SerializedName("meter_readings")
    @Expose
    var meterReadings: ArrayList<MeterReading>? = null

    var taskType: Int? = 0

}
