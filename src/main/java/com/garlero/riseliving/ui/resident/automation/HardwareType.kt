/*
 * String constants naming door hardware types, plus an annotation that limits annotated string
 * values to some of them.
 */
package com.garlero.riseliving.ui.resident.automation

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Hardware Type
 */
object HardwareType {
    /** hardware type */
    const val TYPE_SCHLAGE = "TYPE_SCHLAGE"
    const val TYPE_VINGCARD = "TYPE_VINGCARD"
    const val TYPE_DALLANEX = "TYPE_DALLANEX"
    const val TYPE_HID = "TYPE_HID"
    const val TYPE_BLUBOX = "BLUBOX"

    const val TYPE_OPEN_PATH = "OPEN_PATH"
    const val TYPE_OTHER = "OTHER"
    const val TYPE_SALTO = "SALTO"
    const val TYPE_SALTO_SVN = "SALTO_SVN"

    /**
     * The StringDef lists only the first five constants, and lint checks HardwareTypeDef values
     * against that list. The annotation is dropped after compiling.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(TYPE_SCHLAGE, TYPE_VINGCARD, TYPE_DALLANEX, TYPE_HID, TYPE_BLUBOX)
    annotation class HardwareTypeDef
}
