/*
 * Supplies a fresh OpenPathHelper for each Context it is invoked with.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context

object OpenPathHelperFactory : (Context) -> OpenPathHelper {
    override fun invoke(context: Context): OpenPathHelper {
        return OpenPathHelper(context)
    }
}
