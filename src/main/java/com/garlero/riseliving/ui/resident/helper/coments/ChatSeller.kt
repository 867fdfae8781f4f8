/*
 * Holds one chat comment row's display fields, where only avatar has a default.
 */
package com.garlero.riseliving.ui.resident.helper.coments

data class ChatSeller (

    var username: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var symbolsName: String,
    var newsCommentId: String
)
