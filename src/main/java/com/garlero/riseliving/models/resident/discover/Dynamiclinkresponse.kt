package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the server could make a dynamic link.
 */
class Dynamiclinkresponse {
    @SerializedName("status")
    @Expose
    var isDynamicUrlSuccess: Boolean? = null
}
