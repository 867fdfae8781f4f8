/*
 * Declares shared top-level string constants, exposed to Java callers under the
 * FirebaseMessageListenerServiceKt class name.
 */
@file:JvmName("FirebaseMessageListenerServiceKt")

package com.garlero.riseliving.network.notifications

const val EVENTS = "event"

const val RESERVATIONS = "Reservations"

const val VALET = "Valet"

const val WORK_ORDER = "Work_order"

const val ACTIVITY_LOG = "Activity Log"

const val STATE_ID = "state_id"

const val DEEP_MESSAGE = "deep_message"
