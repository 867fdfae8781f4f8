/*
 * Stores one chat-list entry in Realm, keyed by id. Besides its display fields it carries the UI
 * flags showLoading and isItemSelected, which ChatAdapter reads to pick the row layout and to show
 * the delete controls.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Chat : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var type: Int = 0
    var avatar: String = ""
    var symbolsName: String = ""
    var userName: String = ""
    var time: String = ""
    var rawDate: String? = null
    var comment: String = ""
    var isHaveUnread: Boolean = false
    var showLoading: Boolean = false
    var isItemSelected: Boolean = false
}
