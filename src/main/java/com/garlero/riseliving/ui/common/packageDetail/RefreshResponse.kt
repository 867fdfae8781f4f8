package com.garlero.riseliving.ui.common.packageDetail

import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

/**
 * A package as the server holds it after a change (a new room).
 */
class RefreshResponse(val packageDetail: AdditionalPackageItem? = null)
