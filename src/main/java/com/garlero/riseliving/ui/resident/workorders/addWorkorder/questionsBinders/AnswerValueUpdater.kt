/*
 * Writes each piece of text it receives into the value of the question's first option, doing
 * nothing when options is null.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import com.garlero.riseliving.models.common.workorders.Questions

internal class AnswerValueUpdater(private val item: Questions) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        val option = item.options?.get(0)
        option?.value = sequence.toString()
    }
}
