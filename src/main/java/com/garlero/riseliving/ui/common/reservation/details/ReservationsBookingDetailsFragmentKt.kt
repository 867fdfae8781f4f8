@file:JvmName("ReservationsBookingDetailsFragmentKt")

package com.garlero.riseliving.ui.common.reservation.details

import io.realm.RealmList

/**
 * Key constants; the JvmName annotation fixes the Java class they are reached through.
 */
const val IS_CREATE = "is_create"
const val RESERVATION_RESULT = "reservation_result"


/** The list's items in a RealmList, in order. */
fun <T> List<T>.toRealmList(): RealmList<T> = RealmList<T>().also { it.addAll(this) }
