/*
 * Holds the reply to an add-assignment request as Gson maps it from JSON: a status flag, a
 * message, the new id, and a message key with its dynamic values and their translation keys.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import io.realm.RealmList

data class AddAssignmentResponse(

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("id")
    var id: String,

    @SerializedName("message_key")
    var messageKey: String,

    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String>,

    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>
)
