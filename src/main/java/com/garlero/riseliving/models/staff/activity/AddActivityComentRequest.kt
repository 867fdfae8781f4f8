/*
 * Gson request body for adding a comment, with optional image strings, to an activity.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityComentRequest {

    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    /**
     * Starts as an empty list instead of null, so Gson writes "images" as [] even when no images
     * are added. The null String fields are left out under Gson's default settings.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<String> = arrayListOf()

}
