/*
 * Holds one valet entry read by Gson, plus list-display fields: valetStatus, title and isHeader
 * have no annotations and start empty or false instead of null.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.UsersId

import io.realm.RealmList

import java.util.ArrayList

open class ValetItem {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("user")
    @Expose
    var user: UsersId? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    var valetStatus :String=""

    @SerializedName("message_key")
    @Expose
    var messageKey: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    var title:String=""
    var isHeader: Boolean = false

    @SerializedName("service_number")
    @Expose
    var  serviceNumber:String? = null

    /**
     * The message's dynamic parts arrive as plain strings and a RealmList of translation entries,
     * and both stay null when the JSON omits them.
     */
    @SerializedName("message_dynamic_chars")
    @Expose
    var messageDynamicChars : ArrayList<String>? = null

    @SerializedName("dynamic_chars_translation_keys")
    @Expose
    var messageDynamicTranslationList : RealmList<DynamicTranslation>? = null
}
