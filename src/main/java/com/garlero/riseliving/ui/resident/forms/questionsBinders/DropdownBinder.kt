/*
 * Shows a form question as a title, an optional description and a drop-down list inside a
 * MultiType RecyclerView list, and writes the user's pick back into the question's options.
 * onCreateViewHolder inflates the row, and the ViewHolder looks up its views. onBindViewHolder
 * then fills those views from the Question, builds the spinner entries and installs a selection
 * listener. That listener clears booleanValue on every option and sets it on the picked one, so
 * the Question objects hold the answer state.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Option
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

import timber.log.Timber

/**
 * The context is kept only to build the spinner's ArrayAdapter on each bind.
 */
class DropdownBinder(val context: Context): ItemViewBinder<Question, DropdownBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a view missing from the layout becomes null and every
         * use below skips it instead of failing.
         */
        val tvDropDownQuestion: TextView? = itemView.findViewById<View>(R.id.tvDropDownQuestion) as? TextView
        val tvDropDownQuestionDescription: TextView? = itemView.findViewById<View>(R.id.tvDropDownQuestionDescription) as? TextView
        val spinnerDropDownQuestion: Spinner? = itemView.findViewById<View>(R.id.spinnerDropDownQuestion) as? Spinner
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        if(item.isRequired == true) {
            holder.tvDropDownQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvDropDownQuestion?.text = item.question
        }

        // A null or empty description hides the row with gone, so it takes no space.
        if(!item.description.isNullOrEmpty()) {
            holder.tvDropDownQuestionDescription?.text = item.description
            holder.tvDropDownQuestionDescription?.visible()
        } else {
            holder.tvDropDownQuestionDescription?.gone();
        }

        // Both lists are created fresh on every bind, and the listener below captures adapterList,
        // so each listener reads the entries of its own bind.
        val adapterList: ArrayList<String> = ArrayList()
        val adapterListIds: ArrayList<String> = ArrayList()
        try {
            // This stays 0, the blank placeholder, when no option is flagged; if several are
            // flagged, the last one wins. Example: options A, B with B flagged give entries "",
            // "A", "B" and selectedPosition 2.
            var selectedPosition = 0
            adapterList.clear()
            adapterListIds.clear()

            // The first spinner entry is an empty placeholder, so option positions are shifted by one
            adapterList.add("")

            item.options?.let {
                for(item in it.withIndex()) {
                    item.value.key?.let { key -> adapterList.add(key) }
                    item.value.id?.let { id -> adapterListIds.add(id) }
                    if(item.value.booleanValue == true) {
                        selectedPosition = item.index + 1
                    }
                }
            }

            val adapter =
                ArrayAdapter(context, R.layout.simple_list_item_1_black, adapterList)
            holder.spinnerDropDownQuestion?.adapter = adapter
            holder.spinnerDropDownQuestion?.setSelection(selectedPosition)

            holder.spinnerDropDownQuestion?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View,
                    position: Int,
                    id: Long
                ) {
                    // Every flag is cleared first, so at most one option stays selected; picking
                    // the blank placeholder leaves them all false.
                    item.options?.let {
                        val iterator = it.iterator()
                        while(iterator.hasNext()) {
                            iterator.next().booleanValue = false
                        }
                    }
                    try {
                        // Spinner position p maps back to option p - 1 because of the placeholder,
                        // so position 2 flags options[1]. An exception here is logged and the
                        // flags stay cleared.
                        if(adapterList[position].isNotEmpty()) {
                            val option = item.options?.get(position - 1)
                            item?.let { it.options.let { option?.booleanValue = true } }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("DropdownBinder - onBindViewHolder - onItemSelected, errMessage: ${e.message}")
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
        } catch (e: Exception) {
            Timber.e("DropdownBinder - onBindViewHolder - errMessage: ${e.message}")
        }

        // The spinner is enabled or disabled only for a submitted form with a non-null
        // isResponseEditAllowed; otherwise its state is left as it was, which on a recycled holder
        // may come from an earlier item.
        if (item.isSubmittedForm == true) {
            item.isResponseEditAllowed?.let {
                holder.spinnerDropDownQuestion?.isClickable = it
                holder.spinnerDropDownQuestion?.isEnabled = it
            }
        }

        Timber.d("position: ${getPosition(holder)}")
        Timber.d("adapter: $adapter")
        Timber.d("Context: ${holder.itemView.context}")
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_form_question_dropdown, parent, false)
        return ViewHolder(view)
    }

}
