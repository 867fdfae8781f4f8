/*
 * Shared string keys for work order resume and on-hold messages, showing notifications and added
 * common activities.
 */
package com.garlero.riseliving.ui.resident.notifications.view

const val WORKORDER_RESUME = "workorder_resume_notification_message"
const val WORKORDER_HOLD = "workorder_on_hold_notification_message"
const val SHOW_NOTIFICATIONS = "show_notifications"
const val COMMON_ACTIVITY_ADDED= "common_activity_added"
