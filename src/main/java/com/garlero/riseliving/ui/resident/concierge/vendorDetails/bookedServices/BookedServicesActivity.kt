package com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices

/**
 * These are intent extra keys; the sending and receiving screens must use these exact strings.
 */
const val VENDOR_SERVICE_ID = "vendor_service_id"

const val VENDOR_ID = "vendor_id"

const val VENDOR_NAME = "vendor_name"

const val IS_RESERVATIONS_FOR_ALL_SERVICES = "is_reservations_for_all_services"

const val IS_RESERVATIONS_FOR_ALL_CATEGORIES = "is_reservations_for_all_categories"
