/*
 * Wraps a poll detail reply: a message from "msg" and the poll itself, parsed as a NewsFeedItem
 * from "data".
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class PollsDetailResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var pollData: NewsFeedItem? = null
}
