package com.garlero.riseliving.ui.staff.activitiesList

import android.view.View
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder

/**
 * Opens the signature pad for the question of the row that was tapped.
 */
class AddSignatureClickListener(
    private val listener: SignatureAnswerBinder.SignatureListener?,
    private val question: Question
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.openSignaturePad(question)
    }
}
