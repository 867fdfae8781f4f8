/*
 * Shows one editable row per custom field and writes what the user types back into that field's
 * value. Each bind detaches the holder's previous watcher, loads the stored value, then attaches a
 * new watcher kept on the holder. That watcher copies the text into the CustomField for that bind,
 * so the edits live in the data list itself.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.assignments.CustomField

class CustomFieldsAdapter(val data: List<CustomField>) : RecyclerView.Adapter<CustomFieldsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        data[position].run {
            // Required fields get a trailing asterisk in the hint; for example, a required field
            // named "Unit" shows "Unit*".
            val hintName = if (isRequired) {
                "$name*"
            } else {
                name
            }
            // etField is null when the row has no EditText, and then every step of this bind does
            // nothing.
            holder.etField?.hint = hintName
            // The previous bind's watcher is removed and setText runs before this bind's watcher
            // is attached, so loading the stored value does not trigger any watcher.
            holder.watcher?.let { holder.etField?.removeTextChangedListener(it) }
            holder.etField?.setText(value)
            holder.etField?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each change copies the whole current text into value of the CustomField from
                    // this bind.
                    value = holder.etField?.text.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Do nothing
                }

            }.also { holder.watcher = it })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_custom_fields, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe cast gives null instead of throwing if the view is not an EditText.
         */
        val etField: EditText? = itemView.findViewById<View>(R.id.etField) as? EditText

        /**
         * Null until the first bind, so that first bind has nothing to remove.
         */
        var watcher: TextWatcher? = null

    }


}
