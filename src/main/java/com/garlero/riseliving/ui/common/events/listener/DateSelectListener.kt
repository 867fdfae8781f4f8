package com.garlero.riseliving.ui.common.events.listener

/**
 * Told the range chosen in the date chooser when it is confirmed.
 */
interface DateSelectListener {
    fun onClickConfirm(startDate: String, endDate: String)
}
