package com.garlero.riseliving.ui.common.doNotDisturb

import java.util.Date

/**
 * One row of the do-not-disturb list: its label and, for the fixed periods, the period's length
 * (date.time in milliseconds, added to the current time).
 */
class DoNotDisturbOption(val name: String, val date: Date)
