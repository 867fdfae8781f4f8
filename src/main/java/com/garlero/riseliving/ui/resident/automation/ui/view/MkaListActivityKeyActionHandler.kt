/*
 * Maps an action string to the activity's delete or regenerate handler. Any other string is only
 * logged.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import timber.log.Timber

class MkaListActivityKeyActionHandler(private val activity: MkaListActivity) :
  Function1<String, Unit> {
  override fun invoke(action: String) {
    Timber.d("MkaListActivity - MkaKeyOptionBottomSheetFragment - action: $action")

    when {
      action == "ACTION_DELETE" -> {
        activity.mkaKeyDeleteAction()
      }

      action == "ACTION_REGENERATE" -> {
        activity.mkaKeyRegenerateAction()
      }
    }
  }
}
