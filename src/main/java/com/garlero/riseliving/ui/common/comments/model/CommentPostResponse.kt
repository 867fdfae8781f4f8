/*
 * Gson target for a post-comment reply, with the created comment under "data"; commentPostUniqueId
 * and errorMessage have no JSON mapping, so their values come from app code.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentPostResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var commentsData: CommentData? = null

    var commentPostUniqueId: String? = null

    var errorMessage: String? = null
}
