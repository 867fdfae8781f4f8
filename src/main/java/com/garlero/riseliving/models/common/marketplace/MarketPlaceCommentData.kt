/*
 * Gson model for one marketplace comment entry: an id, its author and a list of group comments.
 * Each group comment carries text, a created timestamp kept as a string, images and the posting
 * user.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UsersId

import java.util.ArrayList

class MarketPlaceCommentData {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("author")
    var author: UsersId? = null

    @Expose
    @SerializedName("group_comments")
    var groupCommentList: ArrayList<MarketPlaceGroupComment>? = null

    /**
     * Declared inner, so each instance holds a reference to an enclosing MarketPlaceCommentData
     * and can only be constructed through one.
     */
    inner class MarketPlaceGroupComment {
        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("created")
        var created: String? = null

        @Expose
        @SerializedName("images")
        var imageList: ArrayList<Image>? = null

        @Expose
        @SerializedName("users_id")
        var user: UsersId? = null

        var commentPostUniqueId: String? = null
    }
}
