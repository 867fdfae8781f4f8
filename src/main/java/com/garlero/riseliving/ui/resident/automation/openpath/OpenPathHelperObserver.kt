/*
 * Routes LiveData values to one of three screens, chosen by the classId given at construction. Id
 * 0 treats the value as an OpenPath add-user response and updates the OpenPathHelper's
 * registration state. Id 1 treats it as an assignment Result and drives the
 * AddAssignmentFragment's progress, alert and Done button. Any other id treats it as a unit
 * resident response and fills the GuestDetailsScheduleActivity's host and floor pickers. The
 * target and the value must match the branch chosen, because every branch casts both without
 * checking.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

@Suppress("UNCHECKED_CAST")
class OpenPathHelperObserver(
    private val target: Any,
    private val classId: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (this.classId) {
    0 -> {
        // A null or empty token counts as failure: the reset flag is cleared, any server message
        // is shown, and the state goes back to "IDEAL" while "REGISTER_FAILED" is posted.
        val addUserResponse = value as AddOpenPathUserResponse
        val openPathHelper = this.target as OpenPathHelper
        val token = addUserResponse.openPathData?.token;
        if (token == null || token.isEmpty()) {
            openPathHelper.isResetInProgress = false;
            addUserResponse.msg?.let {
                openPathHelper.activityInstance?.showSnackBarMessage(it)
            }
            openPathHelper.openPathState = "IDEAL";
            openPathHelper.openPathViewModel?.observeOnOpenPathState()?.postValue("REGISTER_FAILED")
        } else {
            // On success the token and its creation time are stored and "REGISTER_SUCCESS" is
            // posted before callProvision is invoked.
            openPathHelper.dataManager?.openPathUserRegister = true;
            openPathHelper.dataManager?.openPathMobileAccessToken = addUserResponse.openPathData?.token;
            openPathHelper.dataManager?.openPathTokenCreatedTime = BaseUtil.getCurrentTimeInMilliSecond();
            openPathHelper.openPathState = "REGISTER_SUCCESS";
            openPathHelper.openPathViewModel?.observeOnOpenPathState()?.postValue("REGISTER_SUCCESS")
            openPathHelper.callProvision();
        }
        // Runs on both paths, so the helper's registerUserDataObserver stops receiving later
        // add-user responses once one has been handled.
        openPathHelper.mutableAddUserResponseLiveData.removeObserver(openPathHelper.registerUserDataObserver);
    }
    1 -> {
        val resultData = value as Result<*>;
        val addAssignmentFragment = this.target as AddAssignmentFragment;
        when (resultData) {
            is Result.Loading -> {
                addAssignmentFragment.showProgress();
            }
            is Result.Success<*> -> {
                // The cast to AddAssignmentResponse lets the following lines read messageKey and
                // the other message fields straight from resultData.data.
                val assignmentId = (resultData.data as AddAssignmentResponse).id
                val languageText = LocalizationUtil.getAddEditAssignmentMessage(
                    addAssignmentFragment.context,
                    resultData.data.messageKey,
                    resultData.data.message,
                    resultData.data.messageDynamicChars,
                    resultData.data.messageDynamicTranslationList
                )
                // The localized text replaces the server message only when it is non-null;
                // otherwise the original message is shown in the alert.
                languageText?.let {
                    resultData.data.message = it
                }
                addAssignmentFragment.showDialogAlert(resultData.data.message,
                    addAssignmentFragment.resources.getString(R.string.common_alert),
                    assignmentId
                );
                addAssignmentFragment.hideProgress();
            }
            is Result.Failure -> {
                resultData.exception.message?.let {
                    addAssignmentFragment.toast(it);
                }
                addAssignmentFragment.hideProgress();
                // Failure re-enables the Done button so the user can submit again; the success
                // path leaves it as it is.
                ViewUtil.setClickableButton(addAssignmentFragment.fragmentAddAssignmentBinding?.tvDone, true)
            }
        }
    }
    else -> {
        val unitResidentResponse = value as UnitResidentResponse;
        val addVisitorsActivity = this.target as GuestDetailsScheduleActivity;
        // Nothing is filled in when an error message is present or the unit list is empty; only
        // the first unit is used.
        if (unitResidentResponse.errorMessage.isNullOrEmpty()) {
            unitResidentResponse.unitData?.firstOrNull()?.let { unitData ->
                addVisitorsActivity.unitData = unitData;

                // Set Up Host Spinner Adapter
                if (addVisitorsActivity.dataManager.isTenantAdmin || addVisitorsActivity.dbHelper.getFeatureBySlugFromDB("visitor_manager") != null) {
                    // ArrayAdapter keeps a reference to hostNameList, so the names added below
                    // appear in the dropdown.
                    val hostAdapter = ArrayAdapter(addVisitorsActivity, R.layout.simple_list_item_1_black, addVisitorsActivity.hostNameList)
                    unitData.residentList?.let { residentList ->
                        addVisitorsActivity.hostResidentList.clear()
                        addVisitorsActivity.hostResidentList.addAll(residentList)
                        for (host in residentList) {
                            addVisitorsActivity.hostNameList.add(host.userDisplayName)
                        }
                    }
                    // The mandatory marker is shown only for tenant admins, even when the picker
                    // itself is shown because of the feature.
                    addVisitorsActivity.binding.ivHostMandatory.setVisible(
                        addVisitorsActivity.dataManager.isTenantAdmin
                    )
                    addVisitorsActivity.binding.actHost.setAdapter(hostAdapter)
                    addVisitorsActivity.binding.clHost.visible()
                    // Focusing the field triggers a click, which opens the dropdown, so both focus
                    // and taps open the list.
                    addVisitorsActivity.binding.actHost.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                v.performClick()
                            }
                        }
                    addVisitorsActivity.binding.actHost.setOnClickListener {
                        addVisitorsActivity.binding.actHost.showDropDown()
                    }
                    addVisitorsActivity.binding.ivHost.setOnClickListener {
                        addVisitorsActivity.binding.actHost.showDropDown()
                    }

                    // Bind Host Item on Selected
                    addVisitorsActivity.binding.actHost.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                        if (addVisitorsActivity.hostResidentList.isNotEmpty()) {
                            // The clicked name is read from the (possibly filtered) adapter and
                            // matched to a resident in hostResidentList by display name.
                            val selectedName = parent.getItemAtPosition(position)
                            // When two residents share a display name, the first one in
                            // hostResidentList is chosen.
                            addVisitorsActivity.hostResidentList.firstOrNull { resident -> resident.userDisplayName == selectedName }?.let { resident ->
                                addVisitorsActivity.hostResidentItem = resident
                            }
                        }
                    }

                    // Preselect the host resident when editing a guest
                    addVisitorsActivity.hostResidentId?.let {
                        // Preselection applies only in edit mode; if no resident has the stored
                        // hostResidentId, index is -1 and nothing changes.
                        if (addVisitorsActivity.intent.getBooleanExtra("is_edit_guest", false)) {
                            val index = addVisitorsActivity.hostResidentList.indexOfFirst { residentData -> residentData.id == it }
                            if (index >= 0) {
                                addVisitorsActivity.hostResidentItem = addVisitorsActivity.hostResidentList[index]
                                addVisitorsActivity.binding.actHost.setText(addVisitorsActivity.hostResidentItem?.userDisplayName.toString())
                            }
                        }
                    }
                }

                // The whole floor section, including setSuiteInformation, runs only when the
                // property allows visitor floor selection.
                if (addVisitorsActivity.dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true) {
                    unitData.visitorFloorList?.let { visitorData ->
                        addVisitorsActivity.visitorFloorList.clear()
                        addVisitorsActivity.visitorFloorList.addAll(visitorData)
                    }
                    var isRemoveEmptyFloor = false
                    // The default floor is moved to the front: for [A, B, C] with default B, any
                    // entry with B's id is removed and B is inserted at index 0, giving [B, A, C].
                    unitData.visitorDefaultFloor?.let {
                        addVisitorsActivity.visitorFloorList.removeAll { visitorFloor ->
                            visitorFloor.id == it.id
                        }
                        addVisitorsActivity.visitorFloorList.add(0, it)
                        isRemoveEmptyFloor = true
                    }
                    addVisitorsActivity.addSelectFloorItem()

                    // Set default selected floor
                    if (!addVisitorsActivity.intent.getBooleanExtra("is_edit_guest", false) && null == addVisitorsActivity.selectedVisitorFloor) {
                        // Outside edit mode and with no floor chosen yet, index 1 is selected when
                        // the list has exactly two entries or a default floor was inserted at the
                        // front.
                        if (2 == addVisitorsActivity.visitorFloorList.size || isRemoveEmptyFloor) {
                            addVisitorsActivity.selectedVisitorFloor = addVisitorsActivity.visitorFloorList[1]
                            addVisitorsActivity.binding.tvFloor.text = addVisitorsActivity.selectedVisitorFloor?.floorName
                        }
                    }

                    // Set Visitor Floor visibility if Floor not mapped for suite
                    if (addVisitorsActivity.dbHelper.validateSettingPropertyData?.isVisitorPassCreationNoFloorMapped == true) {
                        // With isVisitorPassCreationNoFloorMapped set, the floor row is hidden
                        // when the list holds one entry or fewer, e.g. size 1 hides it and size 3
                        // shows it.
                        addVisitorsActivity.binding.clFloor.setVisible(addVisitorsActivity.visitorFloorList.size > 1 && addVisitorsActivity.dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)
                    } else {
                        addVisitorsActivity.binding.clFloor.setVisible(addVisitorsActivity.dbHelper.validateSettingPropertyData?.allowVisitorFloorSelection == true)
                    }
                    addVisitorsActivity.setSuiteInformation()
                }
            }
        }
    }
}

    }
}
