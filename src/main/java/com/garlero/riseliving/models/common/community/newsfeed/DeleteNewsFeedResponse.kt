/*
 * Gson model for a post deletion reply, left open for subclassing.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeleteNewsFeedResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null
    /**
     * Lacks Expose, so an Expose-only Gson skips it.
     */
    var errorMessage: String? = null
}
