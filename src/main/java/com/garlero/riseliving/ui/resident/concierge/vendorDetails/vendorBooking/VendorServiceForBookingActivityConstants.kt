/*
 * Declares a logging tag constant, reached from Java through the VendorServiceForBookingActivityKt
 * facade.
 */
@file:JvmName("VendorServiceForBookingActivityKt")

package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

const val LOG_TAG = "VendorServiceForBookingTag"
