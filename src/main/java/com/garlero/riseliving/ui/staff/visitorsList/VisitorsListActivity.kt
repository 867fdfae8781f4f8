package com.garlero.riseliving.ui.staff.visitorsList

/**
 * Intent extra key. Writer and reader must use this same string.
 */
const val BARCODE_EXTRA = "barcode"
