/*
 * Decides whether the email field is editable: everyone is subject to the base input-field rule,
 * and residents also need the property setting that allows email updates.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

class EnableEmailUseCase @Inject constructor(
    val dataManager: DataManager, val dbHelper: DBHelper,
    val shouldEnableInputField: EnableInputFieldUseCase
) {

    operator fun invoke(): Boolean {
        return shouldEnableEmailInputField(
            shouldEnableInputField(),
            dataManager.isResident(),
            dbHelper.validateSettingPropertyData?.isUserEmailUpdateAllowed
        )
    }

    fun shouldEnableEmailInputField(
        enableInputField: Boolean,
        isResident: Boolean,
        isUserEmailUpdateAllowed: Boolean?
    ): Boolean = if (isResident) {
        // A missing settings object or a null flag counts as not allowed for a resident.
        enableInputField && isUserEmailUpdateAllowed == true
    } else {
        enableInputField
    }
}
