/*
 * Decodes the reply to adding or editing a news feed post: the saved item under the key data, plus
 * a msg text.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class AddEditNewsFeedResponse {
    @SerializedName("data")
    @Expose
    var newsFeedItem: NewsFeedItem? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
