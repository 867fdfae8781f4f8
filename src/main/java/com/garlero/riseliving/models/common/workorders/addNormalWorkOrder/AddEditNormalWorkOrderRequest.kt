/*
 * Carries the full body for creating or editing a normal work order. It covers assignment,
 * category and problem, equipment, location, due date, entry details, answers to custom questions,
 * notification targets and attachments to remove. Under Gson's default settings, nullable fields
 * that are still null are left out of the JSON. The non-null booleans and lists are always
 * written.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Questions

import java.util.ArrayList

class AddEditNormalWorkOrderRequest {

    @Expose
    @SerializedName("addition_notify")
    var additionNotify: Boolean? = null

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: String? = null

    @Expose
    @SerializedName("assigned_to_group")
    var assignedToGroup: String? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("custom_work_orders_questions")
    var customQuestions: ArrayList<Questions>? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("due_date")
    var dueDate: String? = null

    @Expose
    @SerializedName("entry_note")
    var entryNote: String? = null

    @Expose
    @SerializedName("equipment_category_id")
    var equipmentCategoryId: String? = null

    @Expose
    @SerializedName("equipment_id")
    var equipmentId: String? = null

    /**
     * The non-null flags default to false, so the JSON always carries an explicit false instead of
     * omitting the key.
     */
    @Expose
    @SerializedName("estimate_needed")
    var estimateNeeded: Boolean = false

    @Expose
    @SerializedName("have_pet")
    var havePet: Boolean = false

    @Expose
    @SerializedName("issue_id")
    var issueId: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("location_id")
    var locationId: String? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId: ArrayList<String>? = null

    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean = false

    @Expose
    @SerializedName("problem_id")
    var problemId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("resident_facing")
    var residentFacing: Boolean = false

    @Expose
    @SerializedName("suite_id")
    var suiteId: String? = null

    /**
     * The JSON key is exactly "toEmails", in camel case unlike the snake_case keys around it.
     */
    @Expose
    @SerializedName("toEmails")
    var toEmails: ArrayList<String>? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    /**
     * Because this starts as an empty list, a request that removes nothing still sends an empty
     * array rather than null.
     */
    @Expose
    @SerializedName("remove_image_ids")
    var removeImageIds: ArrayList<String> = arrayListOf()

    /**
     * Works like removeImageIds, but for attached documents.
     */
    @Expose
    @SerializedName("remove_doc_ids")
    var removeDocIds: ArrayList<String> = arrayListOf()
}
