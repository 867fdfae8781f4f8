/*
 * Shows or hides the confirm-new-password error text on the given change-password fragment each
 * time the observed Boolean changes, with true showing it.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.lifecycle.Observer
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment

class ConfirmPasswordErrorObserver(private val fragment: ChangePasswordFragment) :
    Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        fragment.binding.apply {
            tvConfirmNewPasswordError.setVisible(isVisible)
        }
    }
}
