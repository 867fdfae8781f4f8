/*
 * A mutable chat message holding sender names, time, optional image, bitmap, URI and document
 * attachments, display flags, and derived initials and display name.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.graphics.Bitmap
import android.net.Uri

data class Message(
    var firstName: String,
    var lastName: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var userType: String,
    var userColor: String,
    var dateVisible: Boolean = false,
    var imageList: ArrayList<String>? = null,
    var bitmapList: ArrayList<Bitmap>? = null,
    var imageListUri: ArrayList<Uri>? = null,
    var isSignatureAdded: Boolean = false,
    var isBackground: Boolean = true,
    var documentUri: Uri? = null,
    var documentUrl: String?=null
) {
    /**
     * Initials, for example "Ana" and "Lee" give "AL"; an empty lastName gives just "A".
     */
    val symbolName: String
        get() = firstName.take(1) + if(lastName.isNotEmpty()) lastName.take(1) else ""

    /**
     * Joins the names with one space; an empty lastName adds no trailing space.
     */
    val userDisplayName: String
        get() = "$firstName${if(lastName.isNotEmpty()) " $lastName" else ""}"
}
