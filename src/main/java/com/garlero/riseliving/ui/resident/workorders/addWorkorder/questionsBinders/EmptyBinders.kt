/*
 * Binds question types that need no visible input. Each Questions item is inflated into an empty
 * layout and nothing is bound to it, so the row takes a list position but shows no content.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import me.drakeet.multitype.ItemViewBinder

class EmptyBinders: ItemViewBinder<Questions, EmptyBinders.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(view)
    }
}
