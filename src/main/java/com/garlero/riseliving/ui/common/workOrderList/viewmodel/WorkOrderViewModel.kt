/*
 * Gives a screen two lookups, a feature by slug and the validated setting property. Each one is
 * passed straight to the injected IWorkOrderRepository, the class keeps no state of its own, and
 * either result may be null.
 */
package com.garlero.riseliving.ui.common.workOrderList.viewmodel

import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WorkOrderViewModel @Inject constructor(
    private val repo: IWorkOrderRepository
) : ViewModel() {

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return repo.getFeatureBySlugFromDB(slug)
    }

    fun getValidateSettingPropertyData(): PropertyData? {
        return repo.getValidateSettingPropertyData()
    }
}
