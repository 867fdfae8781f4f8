package com.garlero.riseliving.ui.staff.valetList

import android.os.Bundle
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.TimeUtil

/**
 * Detail of a valet notification that belongs to a vehicle request, opened from the valet list with
 * the row under "ValetList": unit, date and message.
 */
class DetailValetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_valet)
        val item = intent.getSerializableExtra("ValetList") as? NotificationsStaffItem ?: return finish()
        findViewById<TextView>(R.id.tvUnit).text = item.unitsId?.unitNumber
        item.created?.let { findViewById<TextView>(R.id.tvDate).text = TimeUtil.getDateFromLists(it) }
        findViewById<TextView>(R.id.tvInfo).text = if (item.staffMessage.isNullOrEmpty()) item.message else item.staffMessage
    }
}
