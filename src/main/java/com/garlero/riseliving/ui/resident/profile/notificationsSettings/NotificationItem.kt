/*
 * Holds one notification setting row: its title, slug, nullable switch state, category id and
 * index.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

data class NotificationItem(
    var title: String,
    var slug: String?,
    var isChecked: Boolean?,
    var serviceCategoryId: String?,
    var index: Int) {
}
