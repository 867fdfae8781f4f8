/*
 * Reply to an event deletion: Gson maps "msg", while errorMessage carries no Gson annotations.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDeleteResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null
    var errorMessage: String? = null
}
