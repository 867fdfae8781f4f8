package com.garlero.riseliving.ui.staff.activitiesList

import android.view.View
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder

/**
 * Shows the question's saved signature, the last file of its first option; a question without
 * one shows nothing.
 */
class ViewSignatureClickListener(
    private val question: Question,
    private val listener: SignatureAnswerBinder.SignatureListener?
) : View.OnClickListener {
    override fun onClick(v: View) {
        question.options?.firstOrNull()?.files?.lastOrNull()?.let { listener?.viewSignature(it) }
    }
}
