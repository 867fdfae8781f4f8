/*
 * Message in a conversation thread, mapped from the server's JSON by Gson and stored in Realm. It
 * holds the sender, text, timestamps, attachments and flags, and is Serializable so it can be
 * passed as one object.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.newsfeed.Document
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class ThreadDatum: RealmObject(), Serializable {
    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null
    @SerializedName("created")
    @Expose
    var created: String = ""
    @SerializedName("message")
    @Expose
    var message: String = ""
    @SerializedName("_id")
    @Expose
    var id: String = ""
    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null
    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null
    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null
    /**
     * The JSON key message_dynamic_chars differs from the property name, so renaming the property
     * leaves the wire format unchanged.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicKeys: RealmList<String>? = null
    @SerializedName("resident_signature")
    @Expose
    var residentSignature: String = ""
    @SerializedName("is_background")
    @Expose
    var isBackground: Boolean? = null
}
