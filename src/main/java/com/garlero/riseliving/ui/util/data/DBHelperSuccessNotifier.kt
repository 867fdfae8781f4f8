/*
 * Runs when an async Realm transaction succeeds and reports the saved response to the listener;
 * with a null listener, nothing is reported.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import io.realm.Realm

class DBHelperSuccessNotifier(
    private val listener: OnDBDataLoadedListener?,
    private val response: HomeCheckResponse
) : Realm.Transaction.OnSuccess {

    override fun onSuccess() {
        listener?.onPropertyDBDataSaved(response)
    }
}
