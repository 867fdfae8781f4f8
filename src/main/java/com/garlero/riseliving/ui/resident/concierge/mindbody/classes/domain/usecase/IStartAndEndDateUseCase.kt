/*
 * Declares how to turn a DateMode and the current, possibly null, window into the next window,
 * which may itself be null.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode

interface IStartAndEndDateUseCase {
    fun getDates(dateMode: DateMode, classesDate: ClassesDate?): ClassesDate?
}
