package com.garlero.riseliving.models.staff.packages

import com.garlero.riseliving.models.common.CreatedBy
import java.util.ArrayList

/**
 * Holds the chosen package-list filter values in read-only properties; each string criterion
 * defaults to an empty string and createdBy to a new empty list, so changing one value means
 * building a new instance.
 */
class PackageFilter(
    val startDate: String = "",
    val endDate: String = "",
    val unitId: String = "",
    val residentId: String = "",
    val serviceId: String = "",
    val packageLocationId: String = "",
    val carrier: String = "",
    val createdBy: ArrayList<CreatedBy> = ArrayList<CreatedBy>(),
    //only for identifying whether filter applied or not.
    val isFilterApplied: Boolean = false,
    val isPackageFilterUpdate: Boolean = true,
    val isPackageFilterUpdateOnApply: Boolean = false
)
