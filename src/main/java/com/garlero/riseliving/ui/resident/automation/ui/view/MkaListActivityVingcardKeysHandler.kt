/*
 * Receives the Vingcard mobile-key list. Unless the isNullOrEmpty check rejects it, the list goes
 * to the adapter under TYPE_VINGCARD, if the adapter exists. checkKeysSetup then runs on every
 * emission.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.isNullOrEmpty
import timber.log.Timber

class MkaListActivityVingcardKeysHandler(private val activity: MkaListActivity) :
  Function1<List<*>?, Unit> {
  override fun invoke(mobileKeysList: List<*>?) {
    Timber.d("observeOnVingcardKeysList, mobileKeysList: $mobileKeysList")
    if (!mobileKeysList.isNullOrEmpty()) {
      activity.adapter?.setHidVingcardKeyInfo("TYPE_VINGCARD", mobileKeysList)
    }

    activity.checkKeysSetup()
  }
}
