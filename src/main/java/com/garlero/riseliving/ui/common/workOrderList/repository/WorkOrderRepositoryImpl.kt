/*
 * Implements IWorkOrderRepository by handing each call straight to DBHelper, passing the slug
 * through unchanged and returning its nullable result as is.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

/**
 * The constructor carries javax.inject's Inject, so an injector supplies DBHelper instead of this
 * class creating one.
 */
class WorkOrderRepositoryImpl @Inject constructor(
    private val dbHelper: DBHelper
) : IWorkOrderRepository {

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }
}
