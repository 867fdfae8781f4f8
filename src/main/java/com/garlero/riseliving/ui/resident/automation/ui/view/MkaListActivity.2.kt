package com.garlero.riseliving.ui.resident.automation.ui.view

/**
 * Scan-mode tags whose value equals their name, keeping them distinct.
 */
const val TAG_SCAN_MODE_SCANNING = "TAG_SCAN_MODE_SCANNING"
const val TAG_SCAN_MODE_NOT_SCANNING = "TAG_SCAN_MODE_NOT_SCANNING"
