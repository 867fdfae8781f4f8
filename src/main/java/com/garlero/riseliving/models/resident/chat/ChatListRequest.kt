/*
 * Paging and filter parameters for fetching chats: page size, page number, records to skip, chat
 * type and a chat id, plus a flag to clear notifications.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatListRequest {
    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

    @SerializedName("skip_records")
    @Expose
    var skipRecords: Int? = null

    @SerializedName("chat_type")
    @Expose
    var chatType: Int? = null

    @SerializedName("_id")
    @Expose
    var chatId: String? = null

    /**
     * Non-null with a false default, so a serialized request always carries a concrete value.
     */
    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = false
}
