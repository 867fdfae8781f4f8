/*
 * A data binding adapter for the questionItem attribute that sets the signature question label,
 * with a red star for required questions.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter(value = ["questionItem"])
fun bindSignatureView(tvSignatureQuestion: TextView, questionItem: Question?) {
    if (questionItem?.isRequired == true) {
        ViewUtil.addRedStar(tvSignatureQuestion, questionItem.question)
    }else{
        // A null questionItem sets the text to null.
        tvSignatureQuestion.text = questionItem?.question
    }
}
