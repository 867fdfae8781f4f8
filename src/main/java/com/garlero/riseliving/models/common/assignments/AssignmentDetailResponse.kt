/*
 * Holds an assignment's details as Gson reads them from JSON, including its category, author,
 * resident, images, documents and custom fields, and formats some of them for display. The getters
 * fall back to an empty string when a value is missing, and the date getters pass the raw
 * timestamps to TimeUtil for formatting.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList

open class AssignmentDetailResponse {

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("assignment_category")
    @Expose
    var assignmentCategory: AssignmentCategoryId? = null

    @SerializedName("yardi")
    @Expose
    var yardiAssignment: YardiAssignment? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("resident")
    @Expose
    var resident: ResidentId? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: RealmList<AssignmentCustomField>? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    var errorMessage: String? = null


    /**
     * When author is null, the safe call gives null and toString turns it into the text "null"
     * rather than an empty string; getAddedBy returns the same value.
     */
    fun getUserName(): String =
        author?.userDisplayName.toString()

    fun getAddedBy(): String =
        author?.userDisplayName.toString()

    fun getAssignmentDescription(): String =
        if (description != null) description!! else ""

    fun getCreatedDate(): String =
        if (created != null) TimeUtil.getDateFromLists(
            created!!
        ) else {
            ""
        }

    /**
     * Reads the expiration timestamp with a pattern that ends in a literal Z and re-formats it as
     * month abbreviation, day and year; a missing expiration date gives an empty string, not null.
     */
    fun getExpiryDate(): String? =
        if (expirationDate != null) {
            TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMM d, yyyy",
                expirationDate!!
            )
        } else {
            ""
        }
}
