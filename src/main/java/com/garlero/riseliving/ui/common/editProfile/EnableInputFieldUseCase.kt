/*
 * Computes the base editable rule that the email and name use cases build on.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject

class EnableInputFieldUseCase @Inject constructor(val dbHelper: DBHelper) {
    operator fun invoke(): Boolean {
        return shouldEnableInputField(
            dbHelper.validateSettingPropertyData?.isUserIntegratedProperty,
            dbHelper.userData?.unit?.isDefaultUnit
        )
    }

    fun shouldEnableInputField(isUserIntegratedProperty: Boolean?, isDefaultUnit: Boolean?)
            : Boolean {
        // Only a known integrated property together with a unit known to be non-default locks
        // fields; (true, null) still enables them.
        return !((isUserIntegratedProperty == true) && (isDefaultUnit == false))
    }
}
