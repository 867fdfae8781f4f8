/*
 * Shows a list of thermostat action names as rows and reports the tapped row's position to the
 * given callback; each row's text is set through data binding.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemSollarixThermostatActionBinding
import java.util.ArrayList

/**
 * Lists the thermostat actions shown in the bottom sheet.
 */
class SollarixBottomSheetActionAdapter(
    private val thermostatActionList: ArrayList<String>,
    private val onClickListener: ((position: Int) -> Unit)
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = thermostatActionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        val actionName: String = thermostatActionList[position]
        (holder as ViewHolder).bind(actionName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSollarixThermostatActionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClickListener
        )
    }

    class ViewHolder(
        val binding: ItemSollarixThermostatActionBinding,
        onClickListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; adapterPosition is read at tap time, so a reused row reports
            // its current position, or NO_POSITION (-1) if it has been removed.
            binding.clickListener = View.OnClickListener { onClickListener(adapterPosition) }
        }

        fun bind(actionName: String) {
            binding.actionName = actionName
            // Forces the binding to run now so the row shows its text before it is measured.
            binding.executePendingBindings()
        }
    }
}
