package com.garlero.riseliving.ui.resident.profile.notificationsSettings

/**
 * Told when one notification setting's switch changes.
 */
interface NotifyChangeListener {
    fun changedTo(isChecked: Boolean)
}
