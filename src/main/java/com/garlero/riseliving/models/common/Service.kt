/*
 * Holds one service request as it arrives from the server's JSON and as it is stored in Realm, so
 * the same object serves as both the parsed response and the local database row. Gson maps each
 * JSON key named in @SerializedName onto a field, and Realm persists the same fields.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs model classes to be open so it can subclass them. The no-argument constructor means
 * a key missing from the JSON leaves the default in place.
 */
open class Service : RealmObject() {
    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("cat_slug")
    @Expose
    var catSlug: String = ""

    /**
     * Flags and numbers default to null rather than false or zero, so a stored null means the
     * server never sent the value.
     */
    @SerializedName("have_pet")
    @Expose
    var havePet: Boolean? = null

    @SerializedName("permission_to_enter")
    @Expose
    var permissionToEnter: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("location")
    @Expose
    var location: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String = ""

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Holds an Int, unlike the Boolean status above.
     */
    @SerializedName("work_order_status")
    @Expose
    var workOrderStatus: Int? = null

    @SerializedName("valid_pass")
    @Expose
    var validPass: Boolean? = null


    @SerializedName("description")
    @Expose
    var description: String = ""


    /**
     * A Realm relation to Image objects stored alongside this service. It stays null when the JSON
     * has no "images" key.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null


    /**
     * Takes the JSON's "__v" key.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("problem")
    @Expose
    var problem: String = ""

    /**
     * These JSON keys are capitalised, unlike most others, and the mapping must match them
     * exactly.
     */
    @SerializedName("Closed_By")
    @Expose
    var closedBy: String = ""

    @SerializedName("closure_note")
    @Expose
    var closureNote: String = ""

    @SerializedName("service_close_date")
    @Expose
    var serviceCloseDate: String = ""
    @SerializedName("is_confirm_by_resident")
    @Expose
    var isConfirmByResident: Boolean? = null

    @SerializedName("entry_note")
    @Expose
    var entryNote: String = ""

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("resident_confirmed_disclaimer")
    @Expose
    var residentConfirmedDisclaimer: Boolean? = null


    @SerializedName("is_update_entrata")
    @Expose
    var isUpdateEntrata: Boolean? = null

    @SerializedName("is_send_entrata")
    @Expose
    var isSendEntrata: Boolean? = null


    @SerializedName("Re_Opened_By")
    @Expose
    var reOpenedBy: String = ""

    @SerializedName("Re_Opened_Date")
    @Expose
    var reOpenedDate: String = ""

    @SerializedName("is_closed")
    @Expose
    var isClosed: Boolean? = null

    @SerializedName("is_entrata_type")
    @Expose
    var isEntrataType: Boolean? = null

    /**
     * Amounts are nullable Floats, so a missing amount stays distinct from zero.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: Float? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: Float? = null

    @SerializedName("estimate_needed")
    @Expose
    var estimateNeeded: Boolean? = null

    @SerializedName("is_addedby_kios")
    @Expose
    var isAddedbyKios: Boolean? = null

    /**
     * These capitalised keys follow the same exact-match rule as "Closed_By".
     */
    @SerializedName("Started_By")
    @Expose
    var startedBy: String = ""

    @SerializedName("Started_Date")
    @Expose
    var startedDate: String = ""
}
