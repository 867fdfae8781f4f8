package com.garlero.riseliving.ui.staff.workorder

import android.os.Bundle
import androidx.activity.viewModels
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.utils.BundleConstant

/**
 * Edits the work order handed in under BundleConstant.ITEM with the add/edit form. The caller gets
 * RESULT_OK back so that it reloads the work order.
 */
class AddEditWorkOrderListActivity : BaseActivity() {

    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form reads the item being edited from the shared view model.
        sharedWorkOrderViewModel.workOrderItemData =
            intent.getSerializableExtra(BundleConstant.ITEM) as? WorkOrderItemData
        setResult(RESULT_OK)
        if (savedInstanceState == null) {
            val bundle = Bundle(intent.extras ?: Bundle())
            bundle.putBoolean("add_edit_item", true)
            sharedWorkOrderViewModel.workOrderItemData?.propertyId?.let { bundle.putString("property_id", it) }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AddEditNormalWorkOrderFragment.newInstance(bundle))
                .commit()
        }
    }
}
