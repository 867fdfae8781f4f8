/*
 * Holds a day label and whether it is shown as selected.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

data class Day (var name: String, var state: Boolean)
