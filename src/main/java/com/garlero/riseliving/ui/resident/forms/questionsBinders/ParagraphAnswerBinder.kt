/*
 * Renders a free-text form question as an EditText whose content is stored in the value of the
 * question's first option. Each bind sets the label and optional description. It then replaces the
 * holder's previous text subscription with a new RxTextView one that copies every edit back into
 * that option. For submitted forms, it also controls whether the field can take focus.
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

class ParagraphAnswerBinder(
    val context: Context,
    private val differentLayout: Int? = null ,
    private val listener: DataChangeListener? = null
): ItemViewBinder<Question, ParagraphAnswerBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if (item.isRequired == true) {
            holder.tvParagraphAnswerQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else
            holder.tvParagraphAnswerQuestion?.text = item.question

        if (!item.description.isNullOrEmpty()) {
            holder.tvParagraphAnswerDescription?.text = item.description
            holder.tvParagraphAnswerDescription?.visible()
        } else holder.tvParagraphAnswerDescription?.gone()

        with(holder) {
            // The holder can be recycled from another question; disposing the old subscription
            // stops it from writing edits into that earlier item.
            textDisposable?.dispose()
            try {
                // An empty options list makes get(0) throw; the catch below logs it and no
                // subscription is made, so edits are not stored. A null value shows as empty text.
                item.options?.get(0)?.let {
                    holder.etParagraphAnswer?.setText(it.value ?: "")
                }

                holder.etParagraphAnswer?.let {
                    // textChanges emits the current text on subscribe, so right after binding the
                    // value is written back once and a required question notifies the listener;
                    // setting the text first makes that emission the restored answer.
                    textDisposable = RxTextView.textChanges(it).subscribe {
                        item.options?.get(0)?.value = it.toString()
                        if (item.isRequired == true)
                            listener?.onDataChanged()
                    }
                }

            } catch (e: Exception) {
                Timber.e("ParagraphAnswerBinder - onBindViewHolder - errMessage: ${e.message}")
            }


            // Focusability is changed only for submitted forms with a non-null
            // isResponseEditAllowed.
            if (item.isSubmittedForm == true) {
                item.isResponseEditAllowed?.let {
                    holder.etParagraphAnswer?.isFocusable = it
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(
            differentLayout ?: R.layout.item_form_question_paragraph_answer,
            parent,
            false
        )
        return ViewHolder(view)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tvParagraphAnswerQuestion: TextView? = rootView.findViewById<View>(R.id.tvParagraphAnswerQuestion) as? TextView
        val tvParagraphAnswerDescription: TextView? = rootView.findViewById<View>(R.id.tvParagraphAnswerDescription) as? TextView

        val etParagraphAnswer: EditText? = rootView.findViewById<View>(R.id.etParagraphAnswer) as? EditText
        /**
         * Kept on the holder so the next bind of this view can dispose it.
         */
        var textDisposable: Disposable? = null

    }
}
