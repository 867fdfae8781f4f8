/*
 * Realm-stored work order category read from JSON, tied to a property by "property_id" and
 * carrying its problems and an optional custom form.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.CustomForm
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class   WorkOrderCategory : RealmObject() {
    /**
     * Primary key on "_id", so a plain Realm insert of a second category with the same id is
     * rejected and an update-style insert is needed.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("problems")
    var problems: RealmList<WorkOrderProblem>? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("text_name")
    var textName: String? = null

    @Expose
    @SerializedName("custom_form")
    var customForm: CustomForm? = null

}
