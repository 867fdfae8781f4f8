/*
 * Shared extra keys and service type codes for resident selection screens.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

const val RESIDENT_ID = "resident_id"

const val SERVICE_WORKORDERS = 1
const val SERVICE_RESERVATIONS_NON_CALENDAR = 3
const val SERVICE_RESERVATIONS_FULL_DAY = 4
