package com.garlero.riseliving.ui.resident.leaseRenewal.view

/**
 * A top-level constant, usable as TERM_ID from any file in this package.
 */
const val TERM_ID = "termId"
