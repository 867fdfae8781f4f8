/*
 * Realm entity for one service request record that Gson fills from JSON, with each field tied to
 * its JSON key by @SerializedName. Every field is nullable, so a key missing from the payload
 * leaves that field null rather than failing. The "_id" value is the primary key. Images and the
 * users_id object are nested Realm types stored with the record.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceId() : RealmObject() {
    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null

    @Expose
    @SerializedName("cat_slug")
    var catSlug: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    /**
     * Realm permits at most one object per primary key value, including a single null one.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("is_addedby_kios")
    var isAddedbyKios: Boolean? = null

    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null

    @Expose
    @SerializedName("is_confirm_by_resident")
    var isConfirmByResident: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null

    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("problem")
    var problem: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    /**
     * These two JSON keys are capitalized, unlike the rest; Gson matches key names
     * case-sensitively, so the exact spelling matters.
     */
    @Expose
    @SerializedName("Started_By")
    var startedBy: String? = null

    @Expose
    @SerializedName("Started_Date")
    var startedDate: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("subject")
    var subject: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    /**
     * users_id arrives as a nested object, not a plain id string, and Gson builds a UsersId from
     * it.
     */
    @Expose
    @SerializedName("users_id")
    var usersId: UsersId? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("valid_pass")
    var validPass: Boolean? = null

    /**
     * The status code stays a raw Int; nothing here maps its values to meanings.
     */
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null
}
