/*
 * Acts as a single function object that runs one of three unrelated callbacks. Its receiver must
 * have the type that matches classId, or the cast throws. Case 0 returns a Boolean, and the other
 * cases return Unit.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.AddEditEstimateReportFragment
import com.garlero.riseliving.models.common.tasks.estimation.Estimation

class AutoPaymentListener4(
    val receiver: Any,
    val classId: Int
) : (Any?) -> Any? {
    // classId selects which callback this instance runs; receiver is its owner.
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                val autoPaymentActivity = receiver as AutoPaymentActivity
                // Reports whether a payment type has been set on the activity.
                autoPaymentActivity.paymentType.isNotEmpty()
            }

            1 -> {
                val staffMkaListActivity = receiver as StaffMkaListActivity
                // Content loads only when the revocation flag is exactly false, so a null flag
                // also skips loading, and only when an action is pending.
                if (staffMkaListActivity.dataManager.isSchlageCredentialsRevoked == false && staffMkaListActivity.actionToBePerformed.isNotEmpty()) {
                    staffMkaListActivity.onContentLoadStart()
                }
                Unit
            }

            else -> {
                val addEditEstimateReportFragment = receiver as AddEditEstimateReportFragment
                // obj must be an Estimation or null. An estimation that is null or has an empty id
                // leaves the fragment untouched.
                val estimation = obj as Estimation?
                if (estimation?.id?.isNotEmpty() == true) {
                    // Each list is replaced only when the estimation supplies it, and setLabor and
                    // setMaterial then redraw both.
                    estimation.labors?.let {
                        addEditEstimateReportFragment.laborList.clear()
                        addEditEstimateReportFragment.laborList.addAll(it)
                    }
                    estimation.materials?.let {
                        addEditEstimateReportFragment.materialList.clear()
                        addEditEstimateReportFragment.materialList.addAll(it)
                    }
                    estimation.notes?.let {
                        addEditEstimateReportFragment.binding.etEstimateReportNotes.setText(it)
                    }
                    addEditEstimateReportFragment.setLabor()
                    addEditEstimateReportFragment.setMaterial()
                }
                Unit
            }
        }
    }
}
