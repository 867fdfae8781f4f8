/*
 * Handles the three choices offered by the add-guest sheet on the staff visitors screen. Each
 * handler dismisses the sheet before acting. It then either picks a device contact, asking for
 * READ_CONTACTS first when it is not granted, or opens resident selection, with a bulk-add flag
 * for the multi option.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.SelectResidentForVisitorsActivity

class AddGuestListener(private val fragment: AddGuestFragment, private val activity: VisitorsPreauthorizedListActivity, private val perm: Array<String>) : AddGuestFragment.Listener {
    override fun onSelectContacts() {
        fragment.dismiss()
        try {
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // With permission missing, only the permission request is made and the picker is
                // not opened here; it reuses request code 7, the same code as the pick below.
                ActivityCompat.requestPermissions(activity, perm, 7)
            } else {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                activity.startActivityForResult(intent, 7)
            }
        } catch (e: Exception) {
            // Any exception from the permission check or the launch, such as no app answering
            // ACTION_PICK, ends in a short toast instead of a crash.
            Toast.makeText(activity, "Unable to open contacts", Toast.LENGTH_SHORT).show()

        }
    }

    override fun onEnterManually() {
        fragment.dismiss()
        activity.startActivity(Intent(activity, SelectResidentForVisitorsActivity::class.java))
    }

    /**
     * Opens the same screen as manual entry, but with is_bulk_add set to true.
     */
    override fun onAddMulti() {
        fragment.dismiss()
        activity.startActivity(Intent(
            activity,
            SelectResidentForVisitorsActivity::class.java
        ).putExtra(
            "is_bulk_add",
            true
        ))
    }
}
