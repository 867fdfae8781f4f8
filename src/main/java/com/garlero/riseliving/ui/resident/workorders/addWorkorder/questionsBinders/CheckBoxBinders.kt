/*
 * Renders a checkbox question in a MultiType list as the question text above one checkbox per
 * option. Toggling a box writes its checked state back into the matching option through a
 * transaction on the Realm passed in.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class CheckBoxBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, CheckBoxBinders.ViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.item_custom_form_question_checkbox, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    item: Questions,
  ) {
    // Only an explicit true marks the question as required with a red star; null or false shows
    // plain text.
    if (item.isRequired == true) {
      ViewUtil.addRedStar(holder.tvCheckBoxQuestion, item.questionText)
    } else {
      holder.tvCheckBoxQuestion.text = item.questionText
    }
    // Holders are recycled, so earlier checkboxes are cleared first; otherwise options from
    // previously bound items would pile up.
    holder.cbContainer.removeAllViews()
    item.options?.forEach {
      val cb = ViewUtil.createCheckBox(context, it.key, it.booleanValue)
      cb.typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_text_regular.ttf")
      cb.setOnCheckedChangeListener { buttonView, isChecked ->
        try {
          mRealm.executeTransaction {
            // The option is looked up by matching its key to the checkbox label, so with duplicate
            // keys only the first match is updated.
            item.options?.find { option ->
              option.key == buttonView.text
            }?.booleanValue = isChecked
          }
        } catch (e: IllegalStateException) {
          e.printStackTrace()
        }
      }
      holder.cbContainer.addView(cb)
    }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCheckBoxQuestion: TextView = itemView.findViewById(R.id.tvCheckBoxQuestion)
    val cbContainer: LinearLayout = itemView.findViewById(R.id.cbContainer)
  }
}
