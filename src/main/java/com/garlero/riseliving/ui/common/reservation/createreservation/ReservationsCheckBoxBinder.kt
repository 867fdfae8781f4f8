/*
 * Shows a multi-select reservation question as check boxes separated by dividers. Each box is
 * created from its option's label and booleanValue. Toggling a box writes the new state back to
 * the option whose key matches the box's label, and required questions then call the callback.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemReservationsQuestionCheckboxBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder

class ReservationsCheckBoxBinder(val itemClickListener: () -> Unit) :
  ItemViewBinder<Question, ReservationsCheckBoxBinder.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, item: Question) {
    holder.bind(item, itemClickListener)
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    return ViewHolder(
      ItemReservationsQuestionCheckboxBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  class ViewHolder(val bindings: ItemReservationsQuestionCheckboxBinding) :
    RecyclerView.ViewHolder(bindings.root) {

    fun bind(item: Question, itemClickListener: () -> Unit) {
      bindings.executePendingBindings()
      if (item.isRequired == true) {
        ViewUtil.addRedStar(bindings.tvCheckBoxQuestionQuestion, item.question)
      } else {
        bindings.tvCheckBoxQuestionQuestion.text = item.question
      }

      if (item.description.isNullOrEmpty()) {
        bindings.tvCheckBoxDescription.gone()
      } else {
        bindings.tvCheckBoxDescription.text = item.description
        bindings.tvCheckBoxDescription.visible()
      }

      // Reused rows still hold the old boxes and dividers, so the container is emptied before it
      // is rebuilt.
      bindings.cbContainer.removeAllViews()
      item.options?.forEachIndexed { index, optionModel ->
        val checkbox = ViewUtil.createCheckBoxForReservation(
          itemView.context,
          optionModel.key,
          optionModel.booleanValue
        )

        // Only a submitted form with a non-null edit flag changes clickability; otherwise the box
        // keeps the state it was created with.
        item.isSubmittedForm?.let {
          if (it) {
            item.isResponseEditAllowed?.let {
              checkbox.isClickable = it
            }
          }
        }

        // The option is looked up by the label of the toggled check box
        checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
          item.options?.find { it.key == compoundButton.text }?.booleanValue = isChecked
          // This listener is attached after the box is created, so the starting state from
          // creation doesn't reach the option or the callback. Only later toggles by the user call
          // it, and only for required questions.
          if (item.isRequired == true) {
            itemClickListener()
          }
        }
        bindings.cbContainer.addView(checkbox)
        // Dividers go only between boxes, so three options give box, divider, box, divider, box.
        if (index < item.options!!.size - 1)
          bindings.cbContainer.addView(
            ViewUtil.createReservationDivider(
              itemView.context
            )
          )
      }
    }
  }
}
