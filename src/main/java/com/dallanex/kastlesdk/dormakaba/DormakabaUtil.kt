/*
 * Decides from stored user preferences whether Dormakaba work runs: property managers (user flag 2
 * or 3) and users flagged with no Dormakaba access are excluded, and RF hardware also needs
 * backend registration.
 */
package com.dallanex.kastlesdk.dormakaba

import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.storage.preference.KSAppPreference

internal object DormakabaUtil {
    fun isPropertyManager(): Boolean {
        val userFlag = KSAppPreference.getUserFlag()
        return (userFlag == 2 || userFlag == 3);
    }

    fun shouldPerformDormakabaProcess(): Boolean {
        return (!isPropertyManager() && !KSAppPreference.getNoDormakabaAccessFlag())
    }

    fun shouldPerformRfHardwareActive(): Boolean {
        return (shouldPerformDormakabaProcess() && DallanexManager.getInstance().fetchDormaInteractor().isRegisterWithBackend())
    }
}
