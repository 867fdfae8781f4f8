package com.garlero.riseliving.ui.staff.addActivity

import io.reactivex.functions.Function5

/**
 * Combines the filled-in flags of type, title, description, category and unit: a normal activity
 * (typeActivity 0) needs the first three, an incident also needs category and unit.
 */
class ActivityFormsCombiner(
    private val activity: ActivityAddActivity
) : Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun apply(type: Boolean, title: Boolean, description: Boolean, category: Boolean, unit: Boolean): Boolean {
        val isIncident = activity.typeActivity == 1
        return type && title && description && (!isIncident || (category && unit))
    }
}
