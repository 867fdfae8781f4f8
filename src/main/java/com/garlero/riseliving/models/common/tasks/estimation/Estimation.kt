/*
 * Models one estimate linked to a task, as Gson maps it from JSON and Realm stores it. Figures
 * such as cost and hours arrive as strings, while labor, material, image and document entries are
 * Realm lists that stay null when the JSON omits them. The amount_breakup object carries numeric
 * labor and material totals beside those strings.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Estimation: RealmObject(), Serializable
{
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("tasks_id")
    @Expose
    var taskId: String? = null

    // Kept as a String, so any arithmetic needs parsing first and must handle null or non-numeric
    // text.
    @SerializedName("cost")
    @Expose
    var cost: String? = null

    @SerializedName("hours")
    @Expose
    var hours: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("parts")
    @Expose
    var parts: String? = null

    // Stays 0 when the JSON has no accepted key.
    @SerializedName("accepted")
    @Expose
    var accepted: Int = 0

    @SerializedName("labors")
    @Expose
    var labors: RealmList<Labor>? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Material>? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("amount_breakup")
    @Expose
    var amountBreakup: EstimateAmountBreakup?= null
}
