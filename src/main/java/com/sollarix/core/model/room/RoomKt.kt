/*
 * Default room names as compile-time string constants, exposed to Java under the class name
 * RoomKt.
 */
@file:JvmName("RoomKt")

package com.sollarix.core.model.room

const val ROOM_DEFAULT_NAME_ENTRYWAY = "Entryway"
const val ROOM_DEFAULT_NAME_CLOSET = "Closet"
const val ROOM_DEFAULT_NAME_LIVING_ROOM = "Living Room"
const val ROOM_DEFAULT_NAME_KITCHEN = "Kitchen"
const val ROOM_DEFAULT_NAME_BEDROOM = "Bedroom"
const val ROOM_DEFAULT_NAME_BEDROOM_1 = "Bedroom 1"
