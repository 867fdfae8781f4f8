/*
 * Describes the JSON body for an assignment request. Every field is nullable and starts as null,
 * so a caller sets only the fields that apply, and Gson, unless built to serialize nulls, leaves
 * the unset ones out of the output.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddAssignmentsRequest {

    @SerializedName("images")
    @Expose
    var images: ArrayList<Image>? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var customFields: ArrayList<CustomField>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Unlike the id fields, which are strings, the user type id is sent as a JSON number.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    @SerializedName("deleted_images")
    @Expose
    var deletedImages: List<String>? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("assignment_id")
    @Expose
    var assignmentId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null


    /**
     * Wraps one image URL so that each entry of images serializes as an object with a url key
     * rather than as a bare string.
     */
    class Image(
        @SerializedName("url")
        @Expose
        var url: String
    )
}
