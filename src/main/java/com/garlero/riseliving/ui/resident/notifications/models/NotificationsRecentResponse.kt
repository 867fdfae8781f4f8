package com.garlero.riseliving.ui.resident.notifications.models

/**
 * One page of notifications, newest first: the server answers with a JSON array. A failed call
 * gives an empty page with errorMessage set.
 */
class NotificationsRecentResponse : ArrayList<NotificationsItem>() {

    var errorMessage: String? = null
}
