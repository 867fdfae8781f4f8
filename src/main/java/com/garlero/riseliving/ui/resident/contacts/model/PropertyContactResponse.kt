/*
 * Wraps the contacts array of the contact-list payload; the list stays null when the key is
 * absent.
 */
package com.garlero.riseliving.ui.resident.contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyContactResponse {

    @Expose
    @SerializedName("contacts")
    var propertyContactList: ArrayList<PropertyContact>? = null
}
