/*
 * Wraps one nullable Float total, read from the JSON key total, which serves as the shape of both
 * the labor and material breakup entries.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class EstimateLaborMaterialTotal : RealmObject(), Serializable
{
    @SerializedName("total")
    @Expose
    var total: Float? = null
}
