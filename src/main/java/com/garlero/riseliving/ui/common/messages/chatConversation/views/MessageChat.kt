/*
 * Holds one chat message's display data: sender details, text, time, view type, visibility flags
 * and optional image lists.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.graphics.Bitmap

data class MessageChat (

    var username : String,
    var message : String,
    var time : String,
    var avatar : String = "",
    var userType: String,
    var symbolsName: String,
    var userColor: String,

    var viewType: Int,
    var id: String = "",

    var dateVisible: Boolean,
    var nameVisible: Boolean,

    var userId: String,
    var ivProfileVisible: Boolean,
    var imageList: ArrayList<String>? = null,
    var bitmapList: ArrayList<Bitmap>? = null,
    var imagesFilePathsList: ArrayList<String>? = null,
    var messagePostUniqueId: String? = ""
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with it false.
     */
    var messageSendFailed: Boolean = false

    /**
     * Builds a blank message: strings empty, viewType 0, flags false, lists null.
     */
    constructor() : this("",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        false,
        false,
        "",
        false,
        null,
        null,
        null,"")
}
