/*
 * A single LiveData observer serves four screens, and the constructor's classId picks how both the
 * emitted value and the host fragment are cast. Id 0 handles an elevator call result on
 * ElevatorFragment, id 1 fills AssignmentsListFragment's category list, id 2 handles an
 * add-assignment Result on AddAssignmentFragment, and any other id handles a material-category
 * Result on AddEditMaterialFragment. The id must match both the fragment type and the payload
 * type, because every branch casts with `as` and throws ClassCastException on a mismatch.
 * ElevatorSuccessCallback routes the success sheet's close button back to
 * ElevatorFragment.toNfcLoading.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategory
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.ViewUtil

/**
 * classId is fixed at construction, so one instance always runs the same branch for every emission
 * it receives.
 */
class ElevatorObserver(private val fragment: BaseFragment, private val classId: Int) :
    Observer<Any> {

    override fun onChanged(value: Any) {
        when (classId) {
            0 -> {
                val callElevatorResponse = value as CallElevatorResponse
                (fragment as ElevatorFragment).hideProgress()
                when {
                    // A null or empty errorMessage counts as success, but the success sheet
                    // appears only when msg, currentFloor and destinationFloor are all non-null.
                    // Otherwise the only visible effect is the hidden progress indicator.
                    callElevatorResponse.errorMessage.isNullOrEmpty() -> {
                        if (callElevatorResponse.msg != null &&
                            (callElevatorResponse.callElevator?.currentFloor != null && callElevatorResponse.callElevator?.destinationFloor != null)
                        ) {

                            // The sheet is shown on the fragment's childFragmentManager with
                            // ElevatorSuccessCallback, so closing it sends ElevatorFragment into
                            // its NFC loading state.
                            ElevatorSuccessFragment(
                                callElevatorResponse.msg as String,
                                callElevatorResponse.callElevator?.currentFloor as String,
                                callElevatorResponse.callElevator?.destinationFloor as String,
                                ElevatorSuccessCallback(fragment)
                            ).show(
                                (fragment as ElevatorFragment).childFragmentManager,
                                "ElevatorSuccessFragment"
                            )
                        }
                    }
                    else -> {

                        // For a non-NFC call, the server's error text is shown inline through
                        // displayError. For an NFC tap, the prebuilt callElevatorErrorBottomSheet
                        // is shown instead, and errorMessage itself is not passed to it.
                        if (!(fragment as ElevatorFragment).isNfcTap()) {
                            callElevatorResponse.errorMessage?.let {
                                (fragment as ElevatorFragment).displayError(it)
                            }
                        } else {
                            (fragment as ElevatorFragment).callElevatorErrorBottomSheet.show(
                                (fragment as ElevatorFragment).childFragmentManager,
                                "callElevatorErrorBottomSheet"
                            )
                        }
                    }

                }
            }
            1 -> {
                val categoriesResponse = value as CategoriesResponse
                // The bare cast works as a smart cast, so fragment is typed as
                // AssignmentsListFragment for the rest of this branch.
                fragment as AssignmentsListFragment
                // Categories are appended to the fragment's existing assignmentsCategories list,
                // each as an unselected entry. Entries with a null name or a null id are skipped.
                if (categoriesResponse.errorMessage.isNullOrEmpty()) {
                    categoriesResponse.data?.forEach {
                        it.name?.let { name ->
                            it.id?.let { id ->
                                fragment.assignmentsCategories.add(
                                    CategoryAssignments(
                                        categoryName = name, categoryKey = id,
                                        isVisualSelected = false,
                                        isResidentFacing = it.isResidentFacing,
                                        customFields = it.customFields
                                    )
                                )
                            }
                        }
                    }
                } else fragment.showSnackBarWithAction(categoriesResponse.errorMessage)
            }
            2 -> {
                // The cast checks only that value is a Result; the AddAssignmentResponse type
                // argument is unchecked. The bare statement also smart-casts value so the when
                // below can match Loading, Failure and Success.
                value as Result<AddAssignmentResponse>
                fragment as AddAssignmentFragment
                when (value) {
                    is Result.Loading -> fragment.showProgress()

                    is Result.Failure -> {
                        // On failure, the Done button is made clickable again so the user can
                        // resubmit. A toast appears only when the exception carries a message.
                        ViewUtil.setClickableButton(
                            fragment.fragmentAddAssignmentBinding?.tvDone,
                            true
                        )
                        value.exception.message?.let { message -> fragment.toast(message) }
                        fragment.hideProgress()
                    }

                    is Result.Success -> {
                        // The localized message replaces the server's message only when
                        // LocalizationUtil returns non-null. Otherwise the raw message field is
                        // shown unchanged.
                        val assignmentId = value.data.id
                        val messageFinal =
                            LocalizationUtil.getAddEditAssignmentMessage(
                                context = fragment.context,
                                messageKey = value.data.messageKey,
                                message = value.data.message,
                                messageDynamicChars = value.data.messageDynamicChars,
                                messageDynamicTranslationList = value.data.messageDynamicTranslationList
                            )
                        if (messageFinal != null) {
                            value.data.message = messageFinal
                        }
                        // The new assignment id is passed to the alert dialog along with the
                        // message and the common alert title.
                        fragment.showDialogAlert(
                            value.data.message,
                            fragment.resources.getString(R.string.common_alert),
                            assignmentId,
                        )
                        fragment.hideProgress()
                    }
                }
            }
            else -> {
                value as Result<MaterialCategoryList>
                fragment as AddEditMaterialFragment
                // Progress is hidden before the state is inspected, so a Loading emission hides
                // and then immediately re-shows it.
                fragment.hideProgress()
                when (value) {
                    is Result.Loading -> {
                        fragment.showProgress()
                    }

                    is Result.Success -> {
                        val materialCategoryResponse =
                            value.data.materialCategoryData
                        // materialCategoryList is replaced with a fresh copy. Its names are
                        // appended to materialCategoryNameList, which this code does not clear
                        // first.
                        materialCategoryResponse?.materialCategoryList?.let { materialCategoryList ->
                            fragment.materialCategoryList =
                                ArrayList<MaterialCategory>().apply { addAll(materialCategoryList) }
                            fragment.materialCategoryList?.let { materialCategoryData ->
                                for (mData in materialCategoryData) {
                                    fragment.materialCategoryNameList.add(mData.name)
                                }
                            }
                        }

                        // The adapter wraps materialCategoryNameList itself and is set only while
                        // the fragment has a context.
                        fragment.context?.let { context ->
                            fragment.binding?.etMaterialCategory?.setAdapter(
                                ArrayAdapter(
                                    context,
                                    R.layout.simple_list_item_1_black,
                                    fragment.materialCategoryNameList
                                )
                            )
                        }

                        // indexOf gives -1 when the field text matches no name. For example, with
                        // names [Pipes, Wire], the text "Wire" gives 1 and "Tape" gives -1.
                        fragment.positionMaterialCategory =
                            fragment.materialCategoryNameList.indexOf(
                                fragment.binding?.etMaterialCategory?.text.toString()
                            )

                        // Edit-mode prefill runs only when the isEdit argument is explicitly true.
                        // A missing bundle or key skips it.
                        if (fragment.arguments != null && fragment.arguments?.getBoolean(
                                "isEdit"
                            ) == true
                        ) {
                            fragment.binding?.run {
                                // The material being edited comes from the shared work-order view
                                // model, not from the fragment's arguments.
                                fragment.material =
                                    fragment.sharedWorkOrderViewModel.materialData
                                fragment.material?.run {
                                    // The request's materialId is overwritten only when the stored
                                    // material has one; otherwise any earlier value is kept.
                                    materialId?.let {
                                        fragment.addEditMaterialRequest.materialId =
                                            it
                                    }
                                    // The category text is the name of the list entry whose id
                                    // equals materialCategoryId, or null when none matches. The
                                    // position is then recomputed from that text.
                                    etMaterialCategory.setText(fragment.materialCategoryList?.firstOrNull { it.id == material?.materialCategoryId }?.name)
                                    fragment.positionMaterialCategory =
                                        fragment.materialCategoryNameList.indexOf(
                                            etMaterialCategory.text.toString()
                                        )
                                    etQuantity.setText(quantity.toString())
                                    // Each switch is checked only on an explicit true, so a null
                                    // flag leaves it unchecked.
                                    switchMarkupTaxRate.isChecked =
                                        material?.isMarkupRate == true
                                    switchBasicTax.isChecked = material?.isTaxable == true
                                    switchBillable.isChecked = isBillable == true
                                    etMaterial.setText(material?.name)
                                    // If the IS_CHANGE_MATERIAL_DISABLE key is present, category
                                    // and material are locked only when it is true. If the key is
                                    // absent, they are locked by default, so edit mode stays
                                    // editable only when the key is explicitly false.
                                    if (fragment.arguments != null && fragment.arguments?.containsKey(
                                            "IS_CHANGE_MATERIAL_DISABLE"
                                        ) == true
                                    ) {
                                        if (fragment.arguments?.getBoolean("IS_CHANGE_MATERIAL_DISABLE") == true) {
                                            fragment.disableFieldEditing(etMaterialCategory)
                                            fragment.disableFieldEditing(etMaterial)
                                            fragment.disableDropImage(
                                                ivMaterialCategory
                                            )
                                            fragment.disableDropImage(ivMaterial)
                                        }
                                    } else {
                                        fragment.disableFieldEditing(etMaterialCategory)
                                        fragment.disableFieldEditing(etMaterial)
                                        fragment.disableDropImage(
                                            ivMaterialCategory
                                        )
                                        fragment.disableDropImage(ivMaterial)
                                    }

                                }
                            }
                        }
                        // initMaterialAdapter runs after every successful load, whether or not the
                        // screen is in edit mode.
                        fragment.initMaterialAdapter()
                    }
                    is Result.Failure -> {
                        fragment.displayError(value.exception.message)
                    }
                }
            }
        }
    }
}

// Close handler for the elevator success sheet
class ElevatorSuccessCallback(private val fragment: ElevatorFragment) : ElevatorSuccessListener {
    /**
     * Returns the fragment to its NFC loading state once the success sheet is dismissed.
     */
    override fun onCloseBtnPressed() {
        fragment.toNfcLoading()
    }
}
