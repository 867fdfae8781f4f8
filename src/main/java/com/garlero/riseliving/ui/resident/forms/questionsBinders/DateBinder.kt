/*
 * Renders a date question as a title, an optional description and a tappable date field, and lets
 * the user pick a date with a material date picker. It is driven by the multitype adapter through
 * onCreateViewHolder and onBindViewHolder. A pick formats the chosen day in the property time zone
 * from shared preferences and keeps it in the binder-wide date field. It shows the day as
 * yyyy-MM-dd and stores it into the first option's datetimeValue as MM/dd/yyyy. Unsubmitted forms
 * always get the picker; submitted ones get it only when response edits are allowed.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The fragmentManager is needed only to show the picker dialog. Because date is a property of the
 * binder, not of a row, the last pick presets the picker for every date question this binder
 * binds.
 */
class DateBinder(
    val context: Context,
    private val fragmentManager: FragmentManager
) : ItemViewBinder<Question, DateBinder.ViewHolder>() {

    /**
     * Views are looked up with safe casts, so a missing id gives null and every use of it is
     * skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateFieldQuestion: TextView? = itemView.findViewById<View>(R.id.tvDateFieldQuestion) as? TextView
        val tvDateFieldDescription: TextView? = itemView.findViewById<View>(R.id.tvDateFieldDescription) as? TextView
        val llDate: LinearLayout? = itemView.findViewById<View>(R.id.llDate) as? LinearLayout
        val tvDateField: TextView? = itemView.findViewById<View>(R.id.tvDateField) as? TextView
    }

    // Last picked date as yyyy-MM-dd in the property time zone; used to preset the picker
    var date: String = ""

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: Question
    ) {

        if (item.isRequired == true) {
            holder.tvDateFieldQuestion?.let { ViewUtil.addRedStar(it, item.question) }
        } else {
            holder.tvDateFieldQuestion?.text = item.question
        }

        if (item.description?.isNotEmpty() == true) {
            holder.tvDateFieldDescription?.text = item.description
            holder.tvDateFieldDescription?.visible()
        } else {
            holder.tvDateFieldDescription?.gone()
        }

        // The field is blanked first so a recycled row never shows the previous question's date
        // when the first option has no datetimeValue.
        holder.tvDateField?.text = ""
        if (item.options?.isNotEmpty() == true) {
            // The stored value is shown exactly as held, with no format conversion, unlike the
            // yyyy-MM-dd text a new pick writes.
            item.options?.firstOrNull()?.datetimeValue?.let { holder.tvDateField?.text = it }
        }

        holder.tvDateField?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.textColorPrimary
            )
        )

        // Only an explicit false counts as unsubmitted; a null isSubmittedForm goes to the
        // submitted branch and depends on isResponseEditAllowed.
        if (item.isSubmittedForm == false) {

            holder.llDate?.setOnClickListener {

                // The picker opens on today unless an earlier pick left a value in date.
                val c: Calendar = Calendar.getInstance()


                if (date.isNotEmpty()) {
                    val dueDate = date
                    c.time = DateUtils.getDateByFormat("yyyy-MM-dd", dueDate)
                }

                // Calendar months are zero-based, as are the month passed to the picker and the
                // monthOfYear it returns, so only the display string adds one.
                val dpd = DatePickerDialog.newInstance(
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        // Display Selected date in TextView
                        val newMonth = monthOfYear + 1

                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())

                        // The day and month are not zero-padded, e.g. 5 March 2024 gives
                        // "5/3/2024", which the dd/MM/yyyy parser still reads as that day.
                        val dateString = "$dayOfMonth/$newMonth/$year"

                        val sdfGetDate = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())

                        val sharedPreference: SharedPreferences =
                            context.getSharedPreferences(
                                "loginData",
                                Context.MODE_PRIVATE
                            )

                        // The parser works in the property's zone, read from the
                        // "property_timezone" entry of the "loginData" preferences, so the parsed
                        // instant is midnight there.
                        sdfGetDate.timeZone =
                            TimeZone.getTimeZone(
                                sharedPreference.getString(
                                    "property_timezone",
                                    ""
                                )
                            )

                        val destinationDateString = sdfGetDate.parse(dateString)

                        // Formatting that midnight in the same zone keeps the day: 5 March gives
                        // date "2024-03-05".
                        inputFormat.timeZone = sdfGetDate.timeZone

                        if (destinationDateString != null) {
                            val convertedDate = inputFormat.format(
                                destinationDateString
                            )

                            // Stored in the binder-wide field, so the next tap on any date row
                            // this binder binds starts from this day.
                            date = convertedDate
                            var selectedDate =
                                "$dayOfMonth/$newMonth/$year"

                            // The label shows the picked day itself, e.g. "2024-03-05", as date
                            // does.
                            selectedDate = TimeUtil.convertFormatToFormat(
                                "dd/MM/yyyy", "yyyy-MM-dd",
                                selectedDate
                            )

                            holder.tvDateField?.text = selectedDate

                            // The color is set again here because the bind sets it only once,
                            // before any pick.
                            holder.tvDateField?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.textColorPrimary
                                )
                            )

                            // With no options nothing is stored, and the picked date remains only
                            // on screen and in date.
                            if (item.options?.isNotEmpty() == true) {
                                // The label text is rewritten from yyyy-MM-dd into MM/dd/yyyy, so
                                // picking 5 March 2024 stores "03/05/2024" on the first option.
                                item.options?.firstOrNull().apply {
                                    this?.datetimeValue = TimeUtil.convertFormatToFormat(
                                        "yyyy-MM-dd", "MM/dd/yyyy",
                                        holder.tvDateField?.text.toString()
                                    )
                                }
                            }

                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                )

                // The dialog uses the app locale and localized button texts so it matches the rest
                // of the form.
                dpd.locale = LocaleHelper.getAppLocale()
                dpd.setCancelText(context.resources.getString(R.string.common_cancel))
                dpd.setOkText(context.resources.getString(R.string.common_ok))
                dpd.setAccentColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                // Each tap builds and shows a new dialog under the same tag; nothing checks
                // whether one is already open.
                dpd.show(fragmentManager, "DatePickerDialog")
            }
        } else {

            // After submission the same handler is used; when edits are not allowed, this bind
            // clears the click listener.
            if (item.isResponseEditAllowed == true) {

                // This handler repeats the unsubmitted branch step for step: same parsing, same
                // shared date field, same MM/dd/yyyy write into the first option.
                holder.llDate?.setOnClickListener {

                    val c: Calendar = Calendar.getInstance()

                    // As above, the picker opens on the binder-wide last pick or, with none, on
                    // today.
                    if (date.isNotEmpty()) {
                        val dueDate = date
                        c.time = DateUtils.getDateByFormat("yyyy-MM-dd", dueDate)
                    }

                    val dpd = DatePickerDialog.newInstance(
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            // Display Selected date in TextView
                            val newMonth = monthOfYear + 1

                            val inputFormat =
                                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())

                            val dateString = "$dayOfMonth/$newMonth/$year"

                            val sdfGetDate =
                                SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale())
                            val sharedPreference: SharedPreferences =
                                context.getSharedPreferences(
                                    "loginData",
                                    Context.MODE_PRIVATE
                                )

                            sdfGetDate.timeZone =
                                TimeZone.getTimeZone(
                                    sharedPreference.getString(
                                        "property_timezone",
                                        ""
                                    )
                                )

                            val destinationDateString =
                                sdfGetDate.parse(dateString)

                            // Copying the zone keeps the formatted day equal to the picked day
                            // instead of shifting it by the device offset.
                            inputFormat.timeZone = sdfGetDate.timeZone

                            if (destinationDateString != null) {
                                val convertedDate =
                                    inputFormat.format(destinationDateString)

                                // This pick also updates the binder-wide date, which then presets
                                // the picker for every other date row this binder binds.
                                date = convertedDate
                                var selectedDate =
                                    "$dayOfMonth/$newMonth/$year"

                                selectedDate = TimeUtil.convertFormatToFormat(
                                    "dd/MM/yyyy", "yyyy-MM-dd",
                                    selectedDate
                                )

                                holder.tvDateField?.text = selectedDate

                                holder.tvDateField?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.textColorPrimary
                                    )
                                )

                                if (item.options?.isNotEmpty() == true) {

                                    item.options?.firstOrNull().apply {
                                        // The label is converted from yyyy-MM-dd into MM/dd/yyyy
                                        // before it is stored, as in the unsubmitted branch.
                                        this?.datetimeValue = TimeUtil.convertFormatToFormat(
                                            "yyyy-MM-dd", "MM/dd/yyyy",
                                            holder.tvDateField?.text.toString()
                                        )
                                    }
                                }

                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                    )

                    dpd.locale = LocaleHelper.getAppLocale()
                    dpd.setCancelText(context.resources.getString(R.string.common_cancel))
                    dpd.setOkText(context.resources.getString(R.string.common_ok))
                    dpd.setAccentColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                    // The dialog is shown through the fragmentManager given to the binder, under
                    // the same tag as in the unsubmitted branch.
                    dpd.show(fragmentManager, "DatePickerDialog")
                }
            } else {
                // Needed because a recycled holder may still carry a picker listener from an
                // editable row.
                holder.llDate?.setOnClickListener(null)
            }
        }
    }

    /**
     * Every date question uses the same fixed layout; unlike CheckBoxBinder there is no layout
     * override.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_form_question_date,
                parent, false
            )
        )
    }
}
