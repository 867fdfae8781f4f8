/*
 * Shows a short-answer form question in a RecyclerView row: the question label, an optional
 * description, and an EditText whose text is copied into the question's first option value.
 * onCreateViewHolder inflates differentLayout if one is given, or else the default layout. The
 * ViewHolder finds each view with a safe cast, so any of them may be null in a layout that lacks
 * it. Each bind disposes the holder's previous text subscription before it subscribes again, so a
 * recycled row writes only into the Question it now shows. For required questions, every text
 * change also calls the listener's onDataChanged.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

import timber.log.Timber

class ShortAnswerBinder(
    val context: Context,
    val differentLayout: Int? = null,
    private val listener: DataChangeListener? = null
) :
    ItemViewBinder<Question, ShortAnswerBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvShortQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvShortQuestion?.text = item.question
        }

        if (item.description.isNullOrEmpty()) {
            holder.tvShortQuestionDescription?.gone()
        } else {
            holder.tvShortQuestionDescription?.text = item.description
            holder.tvShortQuestionDescription?.visible()
        }
        // Holders are reused, so this must run first; without it the old subscription would keep
        // writing typed text into the Question this row showed before.
        holder.textDisposable?.dispose()
        try {
            // If options is null, the field is set to an empty string; if options is empty, it[0]
            // throws and the catch below logs the error, so no subscription is made for this bind.
            val optionValue = item.options?.let { it[0]?.value }
            holder.etShortQuestion?.setText(optionValue ?: "")
            // RxTextView.textChanges emits the current text as soon as it is subscribed, so each
            // bind writes the loaded value straight back, and a required question fires
            // onDataChanged once per bind.
            holder.textDisposable = holder.etShortQuestion?.let { RxTextView.textChanges(it) }?.subscribe {
                item.options?.let { options ->
                    options[0]?.value = it.toString()
                }
                if (item.isRequired == true) {
                    listener?.onDataChanged()
                }
            }
        } catch (e: Exception) {
            Timber.e("ShortAnswerBinder - onBindViewHolder - errMessage: " + e.message)
        }

        // Focusability changes only for a submitted form whose edit flag is not null; in every
        // other case the recycled EditText keeps the focusable state it had.
        if (item.isSubmittedForm == true && item.isResponseEditAllowed != null) {
            holder.etShortQuestion?.isFocusable = item.isResponseEditAllowed == true
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                differentLayout ?: R.layout.item_form_question_short_answer, parent, false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvShortQuestion: TextView? = itemView.findViewById<View>(R.id.tvShortQuestion) as? TextView
        val tvShortQuestionDescription: TextView? =
            itemView.findViewById<View>(R.id.tvShortQuestionDescription) as? TextView
        val etShortQuestion: EditText? = itemView.findViewById<View>(R.id.etShortQuestion) as? EditText
        /**
         * Holds the subscription from the latest bind so that the next bind can dispose it.
         */
        var textDisposable: Disposable? = null
    }
}
