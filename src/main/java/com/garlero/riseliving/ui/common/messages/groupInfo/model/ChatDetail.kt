/*
 * Holds the details of one chat as parsed by Gson, and each exposed property is bound to its JSON
 * key. Members and admins are each kept two ways: as a list of ids and as a list of full
 * UserContact objects. Every list is nullable and stays null when its key is missing. chatId is
 * the Realm primary key.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact
import io.realm.annotations.PrimaryKey

open class ChatDetail {

    @SerializedName("chat_admin_users")
    @Expose
    var chatUsersAdminList: ArrayList<UserContact>? = null

    @SerializedName("chat_groupname")
    @Expose
    var chatGroupName: String? = null

    @SerializedName("chat_group_image")
    @Expose
    var chatGroupImage: ArrayList<ChatGroupImage>? = null

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var chatId: String? = null

    @SerializedName("chat_users_arr")
    @Expose
    var chatUserIdsList: ArrayList<String>? = null

    @SerializedName("chat_users_admin_arr")
    @Expose
    var chatUserAdminIdsList: ArrayList<String>? = null

    @SerializedName("chat_users")
    @Expose
    var chatUsersList: ArrayList<UserContact>? = null

    @SerializedName("neighbor_chat_disallowed_text")
    @Expose
    var neighborChatDisallowedText: String? = null

    /**
     * When "chat_type" is missing from the JSON, the value stays at its initial value of 1.
     */
    @SerializedName("chat_type")
    @Expose
    var chatType: Int = 1
}
