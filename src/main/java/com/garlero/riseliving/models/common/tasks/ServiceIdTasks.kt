/*
 * Realm-persisted record of one service task read from JSON by Gson, with each property mapped to
 * its wire key through @SerializedName. Properties declared with a default are nullable and stay
 * null when their key is absent. The fourteen non-null strings have no initializer and get an
 * empty string in the init block. Gson builds the object through the no-argument constructor and
 * then writes only the keys present, so those empty strings remain for any missing key. Images are
 * kept as a RealmList of Image objects persisted with the task.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Declared open because Realm subclasses model classes; it has no ignored or primary-key
 * annotations, so every property here is a stored field.
 */
open class ServiceIdTasks : RealmObject() {
    @get:JvmName("getAmountDue")
    @set:JvmName("setAmountDue")
    @Expose
    @SerializedName("amount_due")
    var amountDue: Float? = null
    @get:JvmName("getCatSlug")
    @set:JvmName("setCatSlug")
    @Expose
    @SerializedName("cat_slug")
    var catSlug: String
    @get:JvmName("getCreated")
    @set:JvmName("setCreated")
    @Expose
    @SerializedName("created")
    var created: String
    @get:JvmName("getEntryNote")
    @set:JvmName("setEntryNote")
    @Expose
    @SerializedName("entry_note")
    var entryNote: String? = null
    @get:JvmName("getEstimateNeeded")
    @set:JvmName("setEstimateNeeded")
    @Expose
    @SerializedName("estimate_needed")
    var estimateNeeded: Boolean? = null
    @get:JvmName("getHavePet")
    @set:JvmName("setHavePet")
    @Expose
    @SerializedName("have_pet")
    var havePet: Boolean? = null
    /**
     * Unlike its neighbours, id has no JvmName annotations, so its Java accessors are the Kotlin
     * defaults getId and setId.
     */
    @Expose
    @SerializedName("_id")
    var id: String

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null
    /**
     * For is-prefixed Booleans the getter keeps the full name (isAddedbyKios) and the setter drops
     * the prefix (setAddedbyKios); isClosed, isConfirmByResident, isDeleted and isSigned follow
     * the same pattern.
     */
    @get:JvmName("isAddedbyKios")
    @set:JvmName("setAddedbyKios")
    @Expose
    @SerializedName("is_addedby_kios")
    var isAddedbyKios: Boolean? = null
    @get:JvmName("isClosed")
    @set:JvmName("setClosed")
    @Expose
    @SerializedName("is_closed")
    var isClosed: Boolean? = null
    @get:JvmName("isConfirmByResident")
    @set:JvmName("setConfirmByResident")
    @Expose
    @SerializedName("is_confirm_by_resident")
    var isConfirmByResident: Boolean? = null
    @get:JvmName("isDeleted")
    @set:JvmName("setDeleted")
    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null
    @get:JvmName("isSigned")
    @set:JvmName("setSigned")
    @Expose
    @SerializedName("is_signed")
    var isSigned: Boolean? = null
    @get:JvmName("getLastUpdated")
    @set:JvmName("setLastUpdated")
    @Expose
    @SerializedName("last_updated")
    var lastUpdated: String
    @get:JvmName("getMessage")
    @set:JvmName("setMessage")
    @Expose
    @SerializedName("message")
    var message: String
    @get:JvmName("getPermissionToEnter")
    @set:JvmName("setPermissionToEnter")
    @Expose
    @SerializedName("permission_to_enter")
    var permissionToEnter: Boolean? = null
    @get:JvmName("getProblem")
    @set:JvmName("setProblem")
    @Expose
    @SerializedName("problem")
    var problem: String
    @get:JvmName("getPropertyId")
    @set:JvmName("setPropertyId")
    @Expose
    @SerializedName("property_id")
    var propertyId: String
    @get:JvmName("getServiceNumber")
    @set:JvmName("setServiceNumber")
    @Expose
    @SerializedName("service_number")
    var serviceNumber: String
    @get:JvmName("getServicesCategoryId")
    @set:JvmName("setServicesCategoryId")
    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String
    /**
     * Gson key matching is case-sensitive, so this property and startedDate read only the
     * capitalised keys Started_By and Started_Date; a lower-case key leaves the empty default.
     */
    @get:JvmName("getStartedBy")
    @set:JvmName("setStartedBy")
    @Expose
    @SerializedName("Started_By")
    var startedBy: String
    @get:JvmName("getStartedDate")
    @set:JvmName("setStartedDate")
    @Expose
    @SerializedName("Started_Date")
    var startedDate: String
    @get:JvmName("getStatus")
    @set:JvmName("setStatus")
    @Expose
    @SerializedName("status")
    var status: Boolean? = null
    @get:JvmName("getSubject")
    @set:JvmName("setSubject")
    @Expose
    @SerializedName("subject")
    var subject: String
    @get:JvmName("getUnitsId")
    @set:JvmName("setUnitsId")
    @Expose
    @SerializedName("units_id")
    var unitsId: String
    @get:JvmName("getUsersId")
    @set:JvmName("setUsersId")
    @Expose
    @SerializedName("users_id")
    var usersId: String
    /**
     * Read from the "__v" key and left null when the payload has none.
     */
    @get:JvmName("getV")
    @set:JvmName("setV")
    @Expose
    @SerializedName("__v")
    var v: Int? = null
    @get:JvmName("getValidPass")
    @set:JvmName("setValidPass")
    @Expose
    @SerializedName("valid_pass")
    var validPass: Boolean? = null
    @get:JvmName("getWorkOrderStatus")
    @set:JvmName("setWorkOrderStatus")
    @Expose
    @SerializedName("work_order_status")
    var workOrderStatus: Int? = null
    @get:JvmName("getYardiWorkOrderId")
    @set:JvmName("setYardiWorkOrderId")
    @Expose
    @SerializedName("yardi_work_order_id")
    var yardiWorkOrderId: String? = null

    /**
     * Runs in the constructor before Gson writes any values, which satisfies Kotlin's non-null
     * rule; each string is later overwritten only by a key present in the JSON.
     */
    init {
        id = ""
        usersId = ""
        message = ""
        problem = ""
        unitsId = ""
        propertyId = ""
        subject = ""
        catSlug = ""
        servicesCategoryId = ""
        serviceNumber = ""
        startedBy = ""
        startedDate = ""
        lastUpdated = ""
        created = ""
    }
}
