/*
 * Gson-mapped Realm form tied to a property and a service category, holding its questions as a
 * linked list; formId carries no primary key, so Realm does not deduplicate forms.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class CustomForm: RealmObject() {

    @SerializedName("_id")
    @Expose
    var formId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    /**
     * Null when the JSON lacks "questions"; otherwise Realm stores each Questions entry as a
     * linked object.
     */
    @SerializedName("questions")
    @Expose
    var questions: RealmList<Questions>? = null
}
