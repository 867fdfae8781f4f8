package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityTimeSelectBinding

/**
 * A visit's pass-type picker: lists the pass types in their "time_type" order (1 today, 2 daily,
 * 3 weekly, 4 monthly, 5 indefinitely, 6 specific date), the visit's own checked, and hands the one
 * tapped back as "time_type", which ScheduleTypeResultCallback applies to the visit.
 */
class TimeSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityTimeSelectBinding.inflate(layoutInflater).root)
        val types = listOf(R.string.common_today, R.string.common_daily, R.string.common_weekly,
            R.string.common_monthly, R.string.common_indefinitely, R.string.common_specific_date)
        val list = findViewById<ListView>(R.id.lvPassTypes)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, types.map { getString(it) })
        list.setItemChecked(intent.getIntExtra("time_type", 1) - 1, true)
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra("time_type", position + 1))
            finish()
        }
    }
}
