/*
 * Holds the integer and string codes that are filled into AccessLogRequest; the JvmName lets Java
 * code reach them as static members of AccessLogRequestKt.
 */
@file:JvmName("AccessLogRequestKt")

package com.garlero.riseliving.models.common.mobilekey

const val SOURCE_STAFF_APP = 3
const val SOURCE_RESIDENT_APP = 1
const val COMMAND_UNLOCK = "unlock"
const val PLATFORM_SCHLAGE = 1
const val PLATFORM_HID = 2
const val PLATFORM_OPEN_PATH = 3
const val PLATFORM_DALLANEX = 4
const val PLATFORM_SALTO = 5
const val PLATFORM_SALTO_SVN = 6
const val PLATFORM_VINGCARD = 7
const val PLATFORM_BLUBOX = 9
const val PLATFORM_PROXY = 10
