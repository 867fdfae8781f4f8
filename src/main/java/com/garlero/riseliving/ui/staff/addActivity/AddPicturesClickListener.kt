package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Asks whether the photo comes from the camera or the gallery; picked photos are added by
 * GettingImagesActivity.
 */
class AddPicturesClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showDialogSourceImage()
    }
}
