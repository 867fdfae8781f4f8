/*
 * Builds the JSON body that sets one user's like status on a news post; Gson leaves out null
 * fields by default.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class UpdateLikePostRequest {
    @Expose
    @SerializedName("news_id")
    var newsId: String? = null

    @Expose
    @SerializedName("like_status")
    var likeStatus: Boolean? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null
}
