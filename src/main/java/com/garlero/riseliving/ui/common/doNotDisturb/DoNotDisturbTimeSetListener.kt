package com.garlero.riseliving.ui.common.doNotDisturb

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * Quiet until the picked time: today if it is still ahead, otherwise tomorrow.
 */
class DoNotDisturbTimeSetListener(
    private val target: DoNotDisturbActivity,
    private val name: String
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val until = Calendar.getInstance()
        until.set(Calendar.HOUR_OF_DAY, hourOfDay)
        until.set(Calendar.MINUTE, minute)
        until.set(Calendar.SECOND, 0)
        until.set(Calendar.MILLISECOND, 0)
        if (!until.after(Calendar.getInstance())) {
            until.add(Calendar.DAY_OF_MONTH, 1)
        }
        target.setDate(name, until.time)
    }
}
