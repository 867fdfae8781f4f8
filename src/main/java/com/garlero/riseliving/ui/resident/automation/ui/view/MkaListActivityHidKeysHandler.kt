/*
 * Receives the HID mobile-key list. Unless the isNullOrEmpty check rejects it, the list goes to
 * the adapter under TYPE_HID, if the adapter exists. checkKeysSetup then runs on every emission.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.isNullOrEmpty
import timber.log.Timber

class MkaListActivityHidKeysHandler(private val activity: MkaListActivity) :
  Function1<List<*>?, Unit> {
  override fun invoke(mobileKeysList: List<*>?) {
    Timber.d("observeOnHidKeysList, mobileKeysList: $mobileKeysList")
    if (!mobileKeysList.isNullOrEmpty()) {
      activity.adapter?.setHidVingcardKeyInfo("TYPE_HID", mobileKeysList)
    }

    activity.checkKeysSetup()
  }
}
