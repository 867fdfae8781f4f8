package com.garlero.riseliving.ui.common.packageDetail

import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

/**
 * One page of packages: the server's total for the query and the rows of this page.
 */
class PackagesResponse(
    val totalCount: Int = 0,
    val responseData: ArrayList<AdditionalPackageItem>? = null,
)
