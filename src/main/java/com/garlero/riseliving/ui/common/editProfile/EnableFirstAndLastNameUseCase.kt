/*
 * Decides whether first and last name are editable, using the user's resident status, two property
 * flags from DBHelper and the base input-field rule.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

class EnableFirstAndLastNameUseCase @Inject constructor(
    val dataManager: DataManager,
    val dbHelper: DBHelper,
    val shouldEnableInputField: EnableInputFieldUseCase
) {
    operator fun invoke(): Boolean {
        return shouldEnableFirstAndLastNameInputField(
            shouldEnableInputField(),
            dataManager.isResident(),
            dbHelper.validateSettingPropertyData?.isYardiProperty,
            dbHelper.validateSettingPropertyData?.yardi?.getAllowUserToModifyFirstAndLastName()
        )
    }

    fun shouldEnableFirstAndLastNameInputField(
        enableInputField: Boolean,
        isResident: Boolean,
        isYardiProperty: Boolean?,
        allowUserToModifyFirstAndLastName: Boolean?
    ): Boolean = if (isResident) {
        // For a resident on a property with this flag set, the property's own permission replaces
        // the base rule entirely, so names may be editable while other fields are locked; null
        // flags count as false.
        if (isYardiProperty == true) {
            allowUserToModifyFirstAndLastName == true
        } else {
            enableInputField
        }
    } else {
        enableInputField
    }
}
