/*
 * Request body for editing an assignment: the caller sets the target id, category, text, people,
 * dates and attachments, and Gson turns it into JSON, leaving null fields out under default
 * settings.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.NewImage

class EditAssignmentsRequest {


    @SerializedName("assignment_id")
    @Expose
    var assignmentId: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    /**
     * Sent as assignment_custom_fields using the Realm-backed CustomField, so each entry carries a
     * value rather than an _id.
     */
    @SerializedName("assignment_custom_fields")
    @Expose
    var customFields: ArrayList<CustomField>? = null

    @SerializedName("images")
    @Expose
    var images: ArrayList<NewImage>? = null

    /**
     * Strings naming images to remove, sent alongside any new images so one request can both add
     * and drop attachments.
     */
    @SerializedName("deleted_images")
    @Expose
    var deletedImages: MutableList<String>? = null

}
