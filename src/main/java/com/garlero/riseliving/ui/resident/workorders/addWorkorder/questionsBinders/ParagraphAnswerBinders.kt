/*
 * Binds a multi-line question row in a work order form. It shows the required marker, sets the
 * question text as the hint, fills the field from the first option's stored value, and subscribes
 * to text changes so that edits are written back through AnswerValueUpdater. Each bind disposes of
 * the holder's earlier subscription before it creates a new one, so a recycled row stops updating
 * the question it showed before.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class ParagraphAnswerBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, ParagraphAnswerBinders.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiParagraphQuestion: TextInputLayout = itemView.findViewById(R.id.tiParagraphQuestion)
        val etParagraphQuestion: EditText = itemView.findViewById(R.id.etParagraphQuestion)
        val ivRequired: ImageView = itemView.findViewById(R.id.ivRequired)
        /**
         * Holds the subscription from the last bind, so that the next bind of this recycled holder
         * can cancel it.
         */
        var textDisposable: Disposable? = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            visible(holder.ivRequired)
        } else {
            gone(holder.ivRequired)
        }
        holder.tiParagraphQuestion.hint = item.questionText
        // This must run before the subscribe below. Otherwise the previous question would keep
        // receiving this field's text.
        holder.textDisposable?.dispose()

        // Keep the parent from stealing the scroll gesture while the multi-line field is touched
        holder.etParagraphQuestion.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking the action keeps pointer index bits from hiding ACTION_UP. Once the finger
            // lifts, the parent may intercept scrolls again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself, for example cursor
            // placement and inner scrolling.
            return@setOnTouchListener false
        }

        try {
            mRealm.executeTransaction {
                // Prefill the field with the stored answer and keep the answer in sync with edits
                val answer = item.options?.getOrNull(0)?.value
                if (!answer.isNullOrEmpty()) {
                    holder.etParagraphQuestion.setText(answer)
                } else {
                    holder.etParagraphQuestion.setText("")
                }
                // textChanges emits the current text as soon as it is subscribed, so the value
                // just filled in is written straight back to the first option once.
                holder.textDisposable = RxTextView.textChanges(holder.etParagraphQuestion).subscribe(AnswerValueUpdater(item))
            }
        } catch (e: java.lang.IllegalStateException) {
            // The exception is only printed. The row keeps the hint, required marker and touch
            // handling already set above.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            inflater.inflate(
                R.layout.item_custom_form_question_paragraph_answer,
                parent, false
            )
        )
}
