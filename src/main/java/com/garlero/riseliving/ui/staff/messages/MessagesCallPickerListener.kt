/*
 * Answers CallPickerFragment choices for the staff messages screen by calling back into its
 * MessagesActivity. The two call options read a number from the activity's dbHelper settings and
 * pass it to runCall, while email opens a mailto chooser addressed to the management office.
 */
package com.garlero.riseliving.ui.staff.messages

import android.content.Intent
import android.net.Uri
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.messages.CallPickerFragment
import com.garlero.riseliving.utils.Utils

class MessagesCallPickerListener(val activity: MessagesActivity) :
    CallPickerFragment.Listener {
    override fun onCallDoorman() {

        // If the settings data or the field is null, runCall receives null and shows the no-number
        // alert.
        activity.run {
            runCall(
                dbHelper.validateSettingPropertyData?.callDoorman
            )
        }
    }

    override fun onCallManagement() {
        activity.run {
            runCall(
                dbHelper.validateSettingPropertyData?.callManagement
            )
        }
    }

    override fun onClickEmail() {
        Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", activity.dataManager.emailManagementOffice, null)
        ).also { activity.startActivity(Intent.createChooser(it, Utils.getStringWithEllipsize(activity, R.string.common_send_email))) }
    }



}
