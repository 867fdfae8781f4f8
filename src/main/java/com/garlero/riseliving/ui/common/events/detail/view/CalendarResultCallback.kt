/*
 * Restarts the fragment's content load when a launched activity returns RESULT_OK.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CalendarResultCallback(private val fragment: EventDetailsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or any other result codes leave the fragment untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.onContentLoadStart()
        }
    }
}
