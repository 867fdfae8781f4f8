/*
 * Declares two nullable local lookups, property settings and a feature by slug, with the
 * signatures IWorkOrderListRepository also declares.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData

interface IWorkOrderRepository {
    fun getValidateSettingPropertyData(): PropertyData?

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
}
