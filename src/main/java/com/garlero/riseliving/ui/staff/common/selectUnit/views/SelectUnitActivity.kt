package com.garlero.riseliving.ui.staff.common.selectUnit.views

/**
 * Intent extra keys; the sending and receiving screens must use the same strings.
 */
const val UNIT_ID_EXTRA: String = "unit_id_extra"
const val UNIT_NUMBER_EXTRA: String = "unit_number_extra"
const val SERVICE_TYPE: String = "service_type"
const val REQUEST_CODE: Int = 1
