/*
 * Describes a comment to post. Only commentPostData is mapped, to the "data" JSON key, while the
 * ids and the attachment path lists sit beside it with no annotations.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentPostRequest {
    var serviceId: String? = null
    var contentId: String? = null

    var commentImagesList: ArrayList<String>? = null
    var commentDocumentList: ArrayList<String>? = null
    var commentPostUniqueId: String? = null

    @SerializedName("data")
    @Expose
    var commentPostData: CommentPostData = CommentPostData()

    /**
     * As an inner class, each instance keeps a reference to its enclosing request.
     */
    inner class CommentPostData {
        @SerializedName("comment")
        @Expose
        var comment: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        // The JSON key is "comment_id" even though the property is commendId.
        @SerializedName("comment_id")
        @Expose
        var commendId: String? = null
    }
}
