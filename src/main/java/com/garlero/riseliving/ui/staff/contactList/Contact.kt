/*
 * Holds one contact's identity, contact details and selection flags as a mutable,
 * Java-serializable value.
 */
package com.garlero.riseliving.ui.staff.contactList

import java.io.Serializable

/**
 * Data-class equality covers every property, so flipping isSelected or isCheked changes equals and
 * hashCode.
 */
data class Contact  (
var user: String,
var id: String,
var symbols: String,
var letter: String,
var isSelected: Boolean,
var avatar:String,
var phone: String,
var email: String,
var unit: String,
var isSearchByName: Boolean,
var isCheked:Boolean
    )  : Serializable
