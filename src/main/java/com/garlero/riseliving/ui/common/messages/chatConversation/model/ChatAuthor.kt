/*
 * Gson model of a chat message author, with two derived strings for display.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatAuthor {
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    /**
     * Adds a space before the last name only when it is present: "Ana" with a null last name gives
     * "Ana", and a null first name with "Ruiz" gives " Ruiz".
     */
    val userDisplayName: String get() {
        return firstname.orEmpty() + (if (lastname.isNullOrEmpty()) "" else " $lastname")
    }

    /**
     * Initials from the first letter of each name: "Ana" and "Ruiz" give "AR", and a null or empty
     * last name adds nothing.
     */
    val symbolName: String get() {
        val symbolName = firstname?.take(1).orEmpty()
        return symbolName + (if (lastname.isNullOrEmpty()) "" else lastname?.take(1).toString())
    }
}
