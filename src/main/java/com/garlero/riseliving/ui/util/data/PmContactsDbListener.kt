/*
 * When the database save reports completion, fetches staff users through `helper` and hands them
 * to `listener`.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener

class PmContactsDbListener(
    private val listener: BaseServerDataHelper.UsersDataListener,
    private val helper: BaseServerDataHelper
) : OnDBDataLoadedListener {
    override fun onDBDataSaved() {
        super.onDBDataSaved()
        helper.getStaffUsers(listener)
    }
}
