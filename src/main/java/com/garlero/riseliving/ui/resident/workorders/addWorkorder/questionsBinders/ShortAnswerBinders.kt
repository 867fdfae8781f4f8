/*
 * Binds a single-line question row in a work order form. It shows the required marker, sets the
 * question text as the hint, and fills the field from the first option's stored value. Every later
 * text change is written back to that value in its own Realm transaction. A question with no
 * options gets no text filled in and no new subscription.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.view.LayoutInflater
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

class ShortAnswerBinders(
    val context: Context,
    val mRealm: Realm
) : ItemViewBinder<Questions, ShortAnswerBinders.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiShortQuestion: TextInputLayout = itemView.findViewById(R.id.tiShortQuestion)
        val etShortQuestion: EditText = itemView.findViewById(R.id.etShortQuestion)
        val ivRequired: ImageView = itemView.findViewById(R.id.ivRequired)
        /**
         * Holds the subscription from the last bind, so that rebinding a recycled holder can
         * cancel it first.
         */
        var textDisposable: Disposable? = null
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            visible(holder.ivRequired)
        } else {
            gone(holder.ivRequired)
        }
        holder.tiShortQuestion.hint = item.questionText
        // Disposing first stops the previous question bound to this holder from receiving this
        // field's edits.
        holder.textDisposable?.dispose()
        // This check guarantees that the get(0) calls below have an element to read.
        if (!item.options.isNullOrEmpty()){
            mRealm.executeTransaction {
                // Prefill the field with the stored answer
                val answer = item.options?.get(0)?.value
                if (!answer.isNullOrEmpty()) {
                    holder.etShortQuestion.setText(answer)
                } else {
                    holder.etShortQuestion.setText("")
                }
            }
            val observable = RxTextView.textChanges(holder.etShortQuestion)
            // The first emission is the text just filled in, so the stored answer is written back
            // to itself once right away.
            holder.textDisposable = observable.subscribe { text ->
                try {
                    mRealm.executeTransaction {
                        item.options?.get(0)?.value = text.toString()
                    }
                } catch (e: java.lang.IllegalStateException) {
                    // Only this one change is lost. Later keystrokes each try their own
                    // transaction again.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            inflater.inflate(
                R.layout.item_custom_form_question_short_answer,
                parent, false
            )
        )
}
