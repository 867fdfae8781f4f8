/*
 * Shows a free-text reservation question whose answer is kept in the value of the question's first
 * option. On each bind the holder drops the previous text subscription, fills the labels and seeds
 * the field from the stored answer. It then subscribes so that every text change is copied back
 * and, for required questions, reported through the callback.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.databinding.ItemReservationsQuestionParagraphAnswerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import me.drakeet.multitype.ItemViewBinder

class ReservationsParagraphAnswerBinder(val itemClickListener: () -> Unit) :
  ItemViewBinder<Question, ReservationsParagraphAnswerBinder.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, item: Question) {
    holder.bind(item, itemClickListener)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    return ViewHolder(
      ItemReservationsQuestionParagraphAnswerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  class ViewHolder(val bindings: ItemReservationsQuestionParagraphAnswerBinding) :
    RecyclerView.ViewHolder(bindings.root) {

    // Subscription of the previously bound item, dropped when the holder is rebound
    private var textChangesDisposable: Disposable? = null

    fun bind(item: Question, itemClickListener: () -> Unit) {
      // Without this, seeding the field below would also fire the old subscription and write this
      // text into the previously bound question.
      textChangesDisposable?.dispose()
      bindings.executePendingBindings()
      if (item.isRequired == true) {
        ViewUtil.addRedStar(bindings.tvParagraphAnswerQuestion, item.question)
      } else {
        bindings.tvParagraphAnswerQuestion.text = item.question
      }

      if (item.description.isNullOrEmpty()) {
        bindings.tvParagraphAnswerDescription.gone()
      } else {
        bindings.tvParagraphAnswerDescription.text = item.description
        bindings.tvParagraphAnswerDescription.visible()
      }

      // Only the first option holds the answer. With no options, the field text is left as it was.
      if (!item.options.isNullOrEmpty()) {
        bindings.etParagraphAnswer.setText(item.options?.get(0)?.value ?: "")
      }

      // textChanges emits the current text as soon as it is subscribed to, so a required question
      // with options calls the callback once during every bind. With no options, edits are not
      // stored anywhere.
      textChangesDisposable = RxTextView.textChanges(bindings.etParagraphAnswer).subscribe {
        if (!item.options.isNullOrEmpty()) {
          item.options?.get(0)?.value = it.toString()
          if (item.isRequired == true) {
            itemClickListener.invoke()
          }
        }
      }

      // Turning focusability off keeps the field from taking input. This happens only for a
      // submitted form with a non-null edit flag.
      item.isSubmittedForm?.let {
        if (it) {
          item.isResponseEditAllowed?.let {
            bindings.etParagraphAnswer.isFocusable = it
          }
        }
      }
    }
  }
}
