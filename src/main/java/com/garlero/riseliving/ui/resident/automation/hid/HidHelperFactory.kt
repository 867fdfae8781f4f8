/*
 * Builds a new HidHelper from a Context each time it is invoked.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.content.Context

object HidHelperFactory : (Context) -> HidHelper {

    override fun invoke(context: Context): HidHelper {
        return HidHelper(context)
    }

}
