/*
 * Binds a single-choice work order question as a RadioGroup built from the question's options,
 * adding a red star to the question text when the question is required. Checking a button writes,
 * inside a Realm transaction, true on the option whose key equals the button text and false on all
 * the others. On bind, the stored flags are replayed onto the buttons.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.ViewUtil
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class MultiChoiceBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, MultiChoiceBinders.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMultiChoiceQuestion: TextView = itemView.findViewById(R.id.tvMultiChoiceQuestion) as TextView
        val rgMultiChoice: RadioGroup = itemView.findViewById(R.id.rgMultiChoice) as RadioGroup
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        // The typeface is loaded from assets on every bind and applied to both the question text
        // and each radio button.
        val openSansRegular = Typeface.createFromAsset(context.assets, "fonts/sf_pro_text_regular.ttf")

        if (item.isRequired == true) {
            ViewUtil.addRedStar(holder.tvMultiChoiceQuestion, item.questionText)
        } else {
            holder.tvMultiChoiceQuestion.text = item.questionText
        }

        // Recycled holders still carry the previous question's buttons, so those are removed
        // before the group is rebuilt.
        holder.rgMultiChoice.removeAllViews()
        item.options?.forEach {rb ->
            val radioButton = ViewUtil.createRadioButton(rb.key, context)
            radioButton.apply {
                typeface = openSansRegular
            }
            // Buttons are added in option order, so child index i corresponds to options[i], which
            // the restore loop below relies on.
            holder.rgMultiChoice.addView(radioButton)
        }

        holder.rgMultiChoice.setOnCheckedChangeListener { group, checkedId ->
            try {
                mRealm.executeTransaction {
                    val radioButton = group.findViewById<View>(checkedId) as RadioButton
                    item.options?.forEach {
                        it.booleanValue = false
                    }
                    // Matches on the displayed text; with duplicate keys, find returns the first
                    // match, so only that option is marked.
                    item.options?.find { it.key == radioButton.text}?.booleanValue = radioButton.isChecked
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        // The listener is already attached, so each restored check also fires it and rewrites the
        // same flags through a transaction; if several options are flagged, the group keeps only
        // the last one checked.
        item.options?.forEachIndexed { index, rb ->
            if (rb.booleanValue == true) {
                (holder.rgMultiChoice.getChildAt(index) as? RadioButton)?.isChecked = true
            }
        }

        holder.tvMultiChoiceQuestion.apply {
            typeface = openSansRegular
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_custom_form_question_multi_type, parent, false)
        return ViewHolder(view)
    }
}
