/*
 * Holds one form entry's display fields as mutable properties; only avatar has a default.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

data class Form(
    var username: String,
    var description: String,
    var title: String,
    var date: String,
    var avatar: String = "",
    var id: String,
    var symbolsName: String
)
