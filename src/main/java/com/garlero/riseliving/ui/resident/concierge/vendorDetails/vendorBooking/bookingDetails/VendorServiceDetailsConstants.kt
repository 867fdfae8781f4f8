/*
 * Declares intent extra keys; VENDOR_SERVICE_RESERVATION_ID carries the new reservation id to step
 * 3 and the details screen.
 */
@file:JvmName("VendorServiceDetailsKt")

package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

const val CONCIERGE_VENDOR_ID = "CONCIERGE_VENDOR_ID"
const val VENDOR_SERVICE_RESERVATION_ID = "vendor_service_reservation_id"
const val IS_DETAILS_FROM_PUSH = "is_details_from_push"
