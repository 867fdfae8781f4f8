/*
 * Holds the filter values that getList passes to the model. Strings start empty, numbers start at
 * zero, lists start empty, and getCancelValet stays null until set.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.models.common.CreatedBy

import java.util.ArrayList

class SearchData {
    var unitId = ""
    var residentId = ""
    var carrier = ""
    var packageStatus = 0
    var getCancelValet : Boolean? = null
    var packageLocationId = ""
    var reservationStatus = ArrayList<Int>()
    var createdBy = ArrayList<CreatedBy>()
    var serviceId = ""
    var startDate = ""
    var endDate = ""
    var title = ""
    var activityType = 0
}
