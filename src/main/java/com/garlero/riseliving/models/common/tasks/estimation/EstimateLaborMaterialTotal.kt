package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EstimateLaborMaterialTotal : RealmObject()
{
    /**
     * Nullable so a missing total stays distinct from a total of 0.
     */
    @SerializedName("total")
    @Expose
    var total: Float? = null
}
