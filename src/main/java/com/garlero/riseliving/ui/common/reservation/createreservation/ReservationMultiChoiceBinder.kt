/*
 * Shows a single-choice reservation question in a list row. The holder rebuilds the radio group
 * from the question's options and records a choice by marking only the matching option's
 * booleanValue true. It then re-checks whichever option is already marked true. Required questions
 * call the callback on each checked change.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemReservationsQuestionMultyTypeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ReservationMultiChoiceBinder(val itemClickListener: () -> Unit) :
  ItemViewBinder<Question, ReservationMultiChoiceBinder.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, item: Question) {
    holder.bind(item, itemClickListener)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    return ViewHolder(ItemReservationsQuestionMultyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  class ViewHolder(val bindings: ItemReservationsQuestionMultyTypeBinding) :
    RecyclerView.ViewHolder(bindings.root) {

    fun bind(item: Question, itemClickListener: () -> Unit) {
      bindings.executePendingBindings()
      if (item.isRequired == true) {
        ViewUtil.addRedStar(bindings.tvMultiChoiceQuestion, item.question)
      } else {
        bindings.tvMultiChoiceQuestion.text = item.question
      }

      if (item.description.isNullOrEmpty()) {
        bindings.tvMultiChoiceDescription.gone()
      } else {
        bindings.tvMultiChoiceDescription.text = item.description
        bindings.tvMultiChoiceDescription.visible()
      }

      // Rows are reused, so the old buttons are removed before one button per option is added.
      // Child index i then matches options[i], which the restore loop below depends on.
      bindings.rgMultiChoice.removeAllViews()
      item.options?.let { list ->
        list.forEach { option ->
          val radioButton = ViewUtil.createRadioButtonForReservation(option.key, itemView.context)

          // Clickability changes only when the form is submitted and the edit flag is non-null;
          // otherwise the button keeps the state it was created with.
          item.isSubmittedForm?.let {
            if (it) {
              item.isResponseEditAllowed?.let {
                radioButton.isClickable = it
              }
            }
          }

          bindings.rgMultiChoice.addView(radioButton)
        }
      }

      // Only the option matching the checked button keeps a value
      bindings.rgMultiChoice.setOnCheckedChangeListener { radioGroup, position ->
        val radioButton = radioGroup!!.findViewById(position) as RadioButton
        // Clearing first leaves at most one true flag: with options A and B, checking B gives A
        // false and B true.
        item.options?.forEach { option -> option.booleanValue = false }
        item.options?.find{it.key == radioButton.text}?.booleanValue = radioButton.isChecked

        if (item.isRequired == true) {
          itemClickListener()
        }
      }

      // This runs after the listener is set, so restoring a stored choice also goes through the
      // listener. For a required question, that calls the callback during bind.
      item.options?.forEachIndexed { index, option ->
        if (option.booleanValue == true) {
          val radioButton = bindings.rgMultiChoice.getChildAt(index)
          if (radioButton is RadioButton) {
            radioButton.isChecked = true
          }
        }
      }
    }
  }
}
