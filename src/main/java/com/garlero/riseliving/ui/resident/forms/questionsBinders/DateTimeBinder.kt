/*
 * Binds a time-of-day form question to three spinners for hour, minute and AM/PM, and keeps the
 * answer in the question's first option. On bind, onBindViewHolder sets the label and description,
 * attaches the spinner adapters, and calls initTime to select the stored time. It then attaches
 * listeners that call setTime, which writes the three selections back to the option as "hh:mm:AM"
 * or "hh:mm:PM". For a submitted form, editing is turned on or off by the question's edit
 * permission.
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
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import me.drakeet.multitype.ItemViewBinder
import timber.log.Timber

/**
 * One binder instance serves every holder it creates, so its list fields are shared across all
 * bound rows.
 */
class DateTimeBinder(val context: Context) : ItemViewBinder<Question, DateTimeBinder.ViewHolder>() {

    /**
     * Each view is looked up with a safe cast, so a layout without one of these ids gives null and
     * every later use is skipped through the null-safe calls.
     */
    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateTimeFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateTimeFieldQuestion) as? TextView
        val tvDateTimeDescription: TextView? = itemView.findViewById<View>(R.id.tvDateTimeDescription) as? TextView
        val spinnerHours: Spinner? = itemView.findViewById<View>(R.id.spinerHours) as? Spinner
        val spinnerMinutes: Spinner? = itemView.findViewById<View>(R.id.spinerMins) as? Spinner
        val spinnerMeridian: Spinner? = itemView.findViewById<View>(R.id.spinermeridian) as? Spinner
    }

    /**
     * Position 0 is blank and positions 1 to 12 hold the hour of the same number, so a selected
     * position equals its hour.
     */
    val hours = arrayOf("","1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Filled in onBindViewHolder rather than at construction.
     */
    private val mins = arrayListOf<String>()
    /**
     * Blank at position 0, then AM at 1 and PM at 2, matching the selections made in initTime.
     */
    private val meridian = arrayOf("","AM", "PM")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_form_question_date_time, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
            // Required questions get their label through ViewUtil.addRedStar; other questions get
            // the plain question text.
            if (item.isRequired == true) {
                holder.tvDateTimeFieldQuestion?.let { ViewUtil.addRedStar(it, item.question) }
            } else {
                holder.tvDateTimeFieldQuestion?.text = item.question
            }
            // The description row is hidden when the text is null or empty, so a recycled row
            // doesn't keep an earlier description.
            if (!item.description.isNullOrEmpty()) {
                holder.tvDateTimeDescription?.text = item.description
                holder.tvDateTimeDescription?.visible()
            } else {
                holder.tvDateTimeDescription?.gone()
            }

            val adapter = ArrayAdapter<String>(context, R.layout.simple_list_item_1_black, hours)
            holder.spinnerHours?.adapter = adapter
            // The list is rebuilt on every bind as a blank entry plus "0" to "59", 61 entries in
            // all, so position i shows minute i - 1.
            mins.clear()
            mins.add("")
            for (i in 0..59) mins.add(i.toString())
            val minutesAdapter = ArrayAdapter<String>(context, R.layout.simple_list_item_1_black, mins)
            holder.spinnerMinutes?.adapter = minutesAdapter
            val meridianAdapter = ArrayAdapter<String>(context, R.layout.simple_list_item_1_black, meridian)
            holder.spinnerMeridian?.adapter = meridianAdapter

                // initTime runs before the listeners below are attached. Any exception from
                // reading the stored value, such as a value too short to edit, is logged and
                // leaves the spinners unselected.
                try {
                    initTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                } catch (e: Exception) {
                    Timber.d("error: ${e.message}")
                }


            // All three listeners do the same work: any change re-reads all three spinners and
            // tries to store a complete time.
            holder.spinnerHours?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View,
                        position: Int,
                        id: Long
                ) {
                    setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                }
                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }

            holder.spinnerMinutes?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View,
                        position: Int,
                        id: Long
                ) {
                    setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                }
                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }

            holder.spinnerMeridian?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View,
                        position: Int,
                        id: Long
                ) {
                    setTime(holder.spinnerHours, holder.spinnerMinutes, holder.spinnerMeridian, item)
                }
                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }

            // Enabled state changes only for submitted forms whose edit flag is non-null; in every
            // other case it is left as it is.
            if(item.isSubmittedForm == true){
                item.isResponseEditAllowed?.let {
                    holder.spinnerHours?.isClickable = it
                    holder.spinnerMinutes?.isClickable = it
                    holder.spinnerMeridian?.isClickable = it
                    holder.spinnerHours?.isEnabled =it
                    holder.spinnerMinutes?.isEnabled =it
                    holder.spinnerMeridian?.isEnabled =it
                }
            }

    }
    /**
     * Stores an answer only when all three spinners hold a real choice; otherwise the stored value
     * is left unchanged.
     */
    fun setTime(spinnerHours: Spinner?, spinnerMinutes: Spinner?, spinnerMeridian: Spinner?, item: Question) {
        // A blank entry gives "" and a null selection gives "null", and neither parses to an Int,
        // so both leave hour as null.
        val hour = spinnerHours?.selectedItem.toString().toIntOrNull()
        val minute = spinnerMinutes?.selectedItem.toString().toIntOrNull()
        val meridian = spinnerMeridian?.selectedItem.toString()
        if (hour != null && minute != null && meridian.isNotEmpty()) {
            if (hour > 0 && minute >= 0 && meridian.length > 0) {
                // Pads to two digits. For example, hour 9, minute 5 and PM are stored as
                // "09:05:PM".
                val h = "%02d".format(hour)
                val m = "%02d".format(minute)
                if (!item.options.isNullOrEmpty()){
                    item.options?.get(0)?.value = "$h:$m:$meridian"

                }
            }
        }

    }

    /**
     * Reverses the format written by setTime and selects the matching spinner positions.
     */
    fun initTime(spinnerHours: Spinner?, spinnerMinutes: Spinner?, spinnerMeridian: Spinner?, question: Question) {
        // Stored as "hh:mm:AM"; the second colon becomes a space
        val responseValue = if (!question.options.isNullOrEmpty()) {
            // Editing index 5 needs a value at least six characters long; a shorter value throws.
            question.options?.get(0)?.value?.replaceRange(5, 6, " ")?.toString() ?: ""
        } else ""

        Timber.d("time: $responseValue")
        // For "09:05 PM" this gives "09", so the hour is 9 at position 9.
        val hours = responseValue.substringBefore(":")
        val minutes = responseValue.substringAfter(":")
        // substringAfter returns the whole string when there is no space, so an empty value stays
        // empty.
        val amPm = responseValue.substringAfter(" ")

        // An unparseable hour, such as one from an empty value, falls back to 0, which selects the
        // blank hour.
        val hoursInt = try {
            hours.take(2).replace(" ","").toInt()
        }catch (e: Exception){
            Timber.d("error hoursInt toInt : ${e.message}")
            0
        }
        val minutesInt  = try {
            // For "09:05 PM", the part after the first colon is "05 PM"; take(3) gives "05 ", so
            // the minutes are 5. Any parse failure falls back to -1, which selects the blank entry.
            minutes.take(3).replace(" ","").toInt()
        }catch (e: Exception){
            Timber.d("error minutesInt toInt : ${e.message}")
            -1
        }
        Timber.d("hoursInt: $hoursInt")
        Timber.d("minutesInt: $minutesInt")


        // Hour positions equal the hour numbers and minute positions are one past the minute
        // numbers, because position 0 of each list is blank.
        spinnerHours?.setSelection(hoursInt)
        spinnerMinutes?.setSelection(minutesInt + 1)
        // Only an exact "AM" selects position 1; any other value, including an empty one, selects
        // PM at position 2.
        if (amPm == "AM") {
            spinnerMeridian?.setSelection(1)
        } else {
            spinnerMeridian?.setSelection(2)
        }

    }
}
