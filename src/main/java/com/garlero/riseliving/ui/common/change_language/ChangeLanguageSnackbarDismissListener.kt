/*
 * When the snackbar it is attached to is dismissed, it removes a stored timestamp key and starts
 * either the resident or the staff host activity, building the intent from the given locale
 * context.
 */
package com.garlero.riseliving.ui.common.change_language

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.utils.views.SnackbarUtil

class ChangeLanguageSnackbarDismissListener(
    private val fragment: ChangeLanguageFragment, private val localeContext: Context
) : SnackbarUtil.OnSnackbarDismissListener {
    override fun onSnackbarDismissed() {
        // Does nothing if the fragment is detached or its activity is finishing, so no activity
        // starts from a screen that is closing.
        if (fragment.isAdded && (fragment.activity == null || !fragment.activity?.isFinishing!!)) {
            fragment.dataManager.remove("validateApiLastTimeStamp")
            // The user type held by the data manager decides which host activity opens.
            if (fragment.dataManager.isResident) {
                fragment.startActivity(
                    Intent(
                        localeContext, ResidentHostActivity::class.java
                    )
                )
            } else {
                fragment.startActivity(
                    Intent(
                        localeContext, StaffHostActivity::class.java
                    )
                )
            }
        }
    }
}
