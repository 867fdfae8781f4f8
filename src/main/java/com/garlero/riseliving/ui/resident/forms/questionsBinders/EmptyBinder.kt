/*
 * Binds a Question to a row made only of the empty_layout view. None of the question's data is
 * shown, because onBindViewHolder does nothing.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question

import me.drakeet.multitype.ItemViewBinder

class EmptyBinder: ItemViewBinder<Question, EmptyBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * There is no view to fill, so the Question is ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(view)
    }

}
