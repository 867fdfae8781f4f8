/*
 * Models the paged chat list returned by the server: a msg text, an errorMessage, and a data
 * object holding a total count and the chat entries. Each entry carries the chat type, group name,
 * last update time, last message, unread flag, member list and group image. Each entry also has a
 * message key with dynamic pieces and their translation keys. Members derive two display strings
 * from their names: a full name and their initials.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatGroupImage
import io.realm.RealmList

open class ChatListResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null
    var errorMessage: String? = null

    @SerializedName("data")
    @Expose
    var chatListData: ChatListData? = null

    inner class ChatListData {
        @SerializedName("count")
        @Expose
        var count: Int? = null

        /**
         * Both the list and its entries are nullable, so callers must handle a missing list and
         * skip null entries.
         */
        @SerializedName("results")
        @Expose
        var results: List<AllResult?>? = null

        inner class AllResult {
            @SerializedName("chat_type")
            @Expose
            var chatType: Int? = null

            @SerializedName("chat_groupname")
            @Expose
            var chatGroupName: String? = null

            @SerializedName("last_updated")
            @Expose
            var lastUpdated: String? = null

            @SerializedName("message_key")
            @Expose
            var messageKey: String? = null

            /**
             * Realm list types rather than plain lists; the values and their translation keys come
             * from two separate JSON keys.
             */
            @SerializedName("message_dynamic_chars")
            @Expose
            var messageDynamicChars: RealmList<String?>? = null

            @SerializedName("dynamic_chars_translation_keys")
            @Expose
            var messageDynamicTranslationList: RealmList<DynamicTranslation?>? = null

            @SerializedName("last_message")
            @Expose
            var lastMessage: String? = null

            /**
             * Boolean? stays null when the key is absent, which callers must tell apart from
             * false.
             */
            @SerializedName("is_unread")
            @Expose
            var isUnread: Boolean? = null

            @SerializedName("_id")
            @Expose
            var id: String? = null

            @SerializedName("chat_users")
            @Expose
            var chatUsersArr: List<ChatUsersArr?>? = null

            @SerializedName("chat_group_image")
            @Expose
            var chatGroupImage: List<ChatGroupImage?>? = null

            inner class ChatUsersArr {
                @SerializedName("_id")
                @Expose
                var id: String? = null

                @SerializedName("firstname")
                @Expose
                var firstName: String? = null

                @SerializedName("lastname")
                @Expose
                var lastName: String? = null

                @SerializedName("profile_img")
                @Expose
                var profileImg: String? = null

                /**
                 * Adds a space and lastName only when lastName is non-empty, and a null firstName
                 * becomes an empty string. Example: "Ana" and "Ruiz" give "Ana Ruiz"; "Ana" and
                 * null give "Ana".
                 */
                val userDisplayName: String
                    get() = "${firstName.orEmpty()}${if (!lastName.isNullOrEmpty()) " $lastName" else ""}"

                /**
                 * Takes the first character of each name, and a null or empty lastName adds
                 * nothing. Example: "Ana" and "Ruiz" give "AR"; a null firstName with "Ruiz" gives
                 * "R".
                 */
                val symbolName: String
                    get() = "${firstName?.take(1).orEmpty()}${if (!lastName.isNullOrEmpty()) lastName?.take(1) else ""}"
            }
        }
    }
}
