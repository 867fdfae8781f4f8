/*
 * Stores the picked equipment's id in the work order request, finding the name within the category
 * currently shown in the category field.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding

class EquipmentNameSelectionAction(
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val fragment: AddEditNormalWorkOrderFragment
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        val categoryName = binding.edEquipmentsCategory.text.toString()
        // A missing category, equipment or id leaves equipmentId unchanged; duplicate names
        // resolve to the first match.
        fragment.addEditWOViewModel.equipmentCategoryList.find { it.name == categoryName }?.let { category ->
            category.equipmentList?.find { it.name == name }?.let { equipment ->
                equipment.id?.let { id ->
                    fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.equipmentId = id
                }
            }
        }
    }
}
