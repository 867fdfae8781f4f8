/*
 * Binds a short-answer form Question into a RecyclerView row for the multitype adapter.
 * onCreateViewHolder inflates the data-binding layout, and onBindViewHolder passes the item and
 * the listener to ViewHolder.bind. bind sets the question label, adding a red star when the
 * question is required. It shows the description only when that text is non-empty and fills the
 * edit text from the first option's value. Typed text is written back into that same option
 * object, so the Question itself carries the answer.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemReservationsQuestionShortAnswerBinding
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

import me.drakeet.multitype.ItemViewBinder

class ReservationsShortAnswerBinder(
    val itemClickListener: () -> Unit
) : ItemViewBinder<Question, ReservationsShortAnswerBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates without attaching to parent, because RecyclerView adds the row itself.
        val bindings = ItemReservationsQuestionShortAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(bindings)
    }

    class ViewHolder(private val bindings: ItemReservationsQuestionShortAnswerBinding) :
        RecyclerView.ViewHolder(bindings.root) {

        /**
         * Holds the current text-change subscription so that a recycled holder can drop it before
         * binding the next Question.
         */
        private var textDisposable: Disposable? = null

        fun bind(item: Question, itemClickListener: () -> Unit) {
            bindings.executePendingBindings()
            // Without this, a reused row would keep writing typed text into the Question it showed
            // before.
            textDisposable?.dispose()

            if (item.isRequired == true) {
                ViewUtil.addRedStar(bindings.tvShortQuestion, item.question)
            } else {
                bindings.tvShortQuestion.text = item.question
            }

            if (item.description.isNullOrEmpty()) {
                bindings.tvShortQuestionDescription.gone()
            } else {
                bindings.tvShortQuestionDescription.text = item.description
                bindings.tvShortQuestionDescription.visible()
            }

            if (item.options?.isNotEmpty() == true) {
                // A question with no options shows whatever text the recycled row already held,
                // and its typed text is not stored anywhere.
                bindings.etShortQuestion.setText(item.options?.get(0)?.value ?: "")
            }

            // Typed text is stored as the value of the first option
            textDisposable = RxTextView.textChanges(bindings.etShortQuestion).subscribe { value ->
                if (item.options?.isNotEmpty() == true) {
                    item.options?.get(0)?.value = value.toString()
                    if (item.isRequired == true) {
                        // textChanges emits the current text when subscribed, so for a required
                        // question this runs once during bind and again on every edit.
                        itemClickListener()
                    }
                }
            }

            // Focusability changes only for a submitted form with a non-null
            // isResponseEditAllowed; false stops the field from taking focus.
            item.isSubmittedForm?.let { isSubmit ->
                if (isSubmit) {
                    item.isResponseEditAllowed?.let {
                        bindings.etShortQuestion.isFocusable = it
                    }
                }
            }
        }
    }
}
