/*
 * Request body for adding an activity. Each field maps to a fixed JSON key, mostly snake_case, and
 * every field is nullable and unset until the caller fills it. category and type are integers,
 * images is a list of strings, and the rest are strings.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityRequest {
    @SerializedName("category")
    @Expose
    var category: Int? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("corrective_action")
    @Expose
    var correctiveAction: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("images")
    @Expose
    var images: List<String>? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    /**
     * This key stays camelCase, unlike the keys around it, so changing the annotation changes the
     * wire format.
     */
    @SerializedName("staffId")
    @Expose
    var staffId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    @SerializedName("unsafe_condition")
    @Expose
    var unsafeCondition: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
