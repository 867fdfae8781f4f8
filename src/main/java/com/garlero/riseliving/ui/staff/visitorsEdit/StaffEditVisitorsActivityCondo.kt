package com.garlero.riseliving.ui.staff.visitorsEdit

/**
 * The condo app's staff edit of a visitor's pass; it edits the pass the same way.
 */
class StaffEditVisitorsActivityCondo : StaffEditVisitorsActivity()
