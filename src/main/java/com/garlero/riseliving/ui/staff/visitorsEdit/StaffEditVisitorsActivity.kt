package com.garlero.riseliving.ui.staff.visitorsEdit

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.Constant

/**
 * Staff edit of a visitor's pass: opens the schedule screen on the pass given by its schedule id,
 * in edit mode.
 */
open class StaffEditVisitorsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val edit = Intent(this, GuestDetailsScheduleActivity::class.java)
        edit.putExtras(intent)
        edit.putExtra("service_id", intent.getStringExtra(Constant.Extras.SCHEDULE_ID))
        edit.putExtra("is_edit_guest", true)
        startActivity(edit)
        finish()
    }
}
