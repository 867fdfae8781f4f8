/*
 * Gson model of a single chat message. It holds the sender id, the message text or a message key
 * with dynamic characters and translation keys, the creation time, the author, the images and the
 * message id.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList

open class ChatResults {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars: RealmList<String>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Null when the reply omits the author, so the display name and initials are unavailable.
     */
    @SerializedName("author")
    @Expose
    var author: ChatAuthor? = null

    @SerializedName("images")
    @Expose
    var images: List<Image>? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
