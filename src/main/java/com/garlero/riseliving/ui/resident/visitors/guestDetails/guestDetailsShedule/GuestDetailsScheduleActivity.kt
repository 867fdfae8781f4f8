package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

/**
 * These values are keys, so whatever writes them and whatever reads them must use the same
 * strings.
 */
const val GUEST_ID = "guest_id"
const val IS_BULK_GUESTS = "is_bulk_guests"
const val IS_EDIT_GUEST = "is_edit_guest"
