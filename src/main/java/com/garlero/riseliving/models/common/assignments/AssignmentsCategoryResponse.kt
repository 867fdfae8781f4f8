/*
 * Models the JSON reply that lists assignment categories: Gson fills a list of Datum entries and a
 * numeric code, and each Datum carries its own CustomField definitions. Both nested types are
 * inner classes, so each instance belongs to an enclosing AssignmentsCategoryResponse.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentsCategoryResponse {


    @SerializedName("data")
    @Expose
    var data: ArrayList<Datum>? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Describes a field that a category asks for; it has an _id but no value, unlike the top-level
     * CustomField in this package.
     */
    inner class CustomField {


        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("is_required")
        @Expose
        var  isRequired: Boolean? = null


    }


    inner class Datum {


        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("integration_type")
        @Expose
        var integrationType: String? = null

        @SerializedName("added_by")
        @Expose
        var addedBy: String? = null

        @SerializedName("is_resident_facing")
        @Expose
        var isResidentFacing: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        /**
         * Resolves to the inner CustomField above, not the Realm-backed one, so these entries are
         * not Realm objects.
         */
        @SerializedName("custom_fields")
        @Expose
        var customFields: List<CustomField>? = null


    }


}
