/*
 * Shows editable text rows in a RecyclerView, each with a delete button, and reports edits,
 * Enter-key confirmations and deletions to one listener along with the row's position.
 * onBindViewHolder fills a recycled row from data, swaps out the row's previous TextWatcher and
 * wires fresh key and click handlers. Events reach the listener only after it is set through
 * setListener or the field, since every callback is skipped while it is null. The adapter only
 * reads data, so changing the rows is left to the listener.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import timber.log.Timber

class AdditionalNotifyAdapter(
    val data: List<String>,
    val context: Context
) : RecyclerView.Adapter<AdditionalNotifyAdapter.ViewHolder>() {

    var guestAdapterListener: GuestAdapterListener? = null

    fun setListener(listener: GuestAdapterListener) {
        guestAdapterListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val editText = itemView.findViewById(R.id.editText) as? EditText
        val delItem = itemView.findViewById(R.id.del_item) as? ImageView
        /**
         * Remembers the watcher this holder last attached, so a later bind can detach it before
         * the view is reused.
         */
        var textWatcher: TextWatcher? = null
    }

    interface GuestAdapterListener {
        fun onTextChanged(email: String, position: Int)
        fun onTextConfirmed(email: String, position: Int)
        fun onBtnDelete(position: Int)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("position ${data[position]}")
        holder.apply {
            // Detaching the previous watcher first keeps setText on a recycled row from reporting
            // the new text under the old row's position.
            textWatcher?.let { editText?.removeTextChangedListener(it) }
            editText?.setText(data[position])
            editText?.hint = context.resources.getString(R.string.common_to)

            // Reports the whole current text with the bound position on every change made after
            // this row was bound.
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    guestAdapterListener?.onTextChanged(
                        editText.text.toString(),
                        position
                    )
                }
            }.also { textWatcher = it })
            // Enter on key-down reports the text only when it is non-empty, and returning false in
            // both branches leaves the key event to the EditText's normal handling.
            editText?.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    if (editText.text.toString().isNotEmpty()) {
                        guestAdapterListener?.onTextConfirmed(
                            editText.text.toString(),
                            position
                        )
                    }
                    return@setOnKeyListener false
                }
                return@setOnKeyListener false
            }

            delItem?.setOnClickListener {
                // Reports the position this row had when it was bound.
                guestAdapterListener?.onBtnDelete(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_edit_text, false))

    override fun getItemCount(): Int {
        return data.size
    }
}
