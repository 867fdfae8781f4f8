/*
 * Gson target for a comment list reply; "msg" and "data" come from JSON, while errorMessage has no
 * JSON mapping.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentListResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var commentsList: ArrayList<CommentData>? = null

    var errorMessage: String? = null
}
