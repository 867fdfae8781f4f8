/*
 * Holds one property contact as Gson maps it from JSON keys such as _id and contact_sms, with
 * every field nullable so an absent key stays null. The three displayable checks each pair a
 * Boolean display flag with its value, so a channel counts as shown only when the flag is true and
 * the value is non-empty.
 */
package com.garlero.riseliving.ui.resident.contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyContact {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("contact")
    var contact: String? = null

    @Expose
    @SerializedName("contact_sms")
    var contactSms: String? = null

    @Expose
    @SerializedName("contact_email")
    var contactEmail: String? = null

    @Expose
    @SerializedName("cc")
    var ccEmailList: ArrayList<String>? = null

    @Expose
    @SerializedName("profile_img")
    var profileImage: String? = null

    @Expose
    @SerializedName("display_contact")
    var displayContact: Boolean? = null

    @Expose
    @SerializedName("display_sms")
    var displaySms: Boolean? = null

    @Expose
    @SerializedName("display_email")
    var displayEmail: Boolean? = null

    @Expose
    @SerializedName("subtitle")
    var subTitle: String? = null

    fun isContactDisplayable(): Boolean {
        // A null flag fails the == true test, so displayContact null gives false whatever contact
        // holds, and displayContact true with contact "" also gives false.
        return displayContact == true && !this.contact.isNullOrEmpty()
    }

    fun isSmsDisplayable(): Boolean {
        return displaySms == true && !this.contactSms.isNullOrEmpty()
    }

    fun isEmailDisplayable(): Boolean {
        return displayEmail == true && !this.contactEmail.isNullOrEmpty()
    }
}
