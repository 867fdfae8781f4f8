/*
 * Holds one group image of a chat: the id from "_id", which is also the Realm primary key, and its
 * "url".
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

open class ChatGroupImage {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var chatGroupImageId: String? = null

    @SerializedName("url")
    @Expose
    var imageUrl: String? = null
}
