/*
 * Shows a selectable list of either units or residents in one row layout. The enumType string
 * decides which of the two lists is counted and bound, and how each row's label is built. A
 * checkmark is shown or hidden per item from its isSelected flag. getItemCount and
 * onBindViewHolder pick their list from the same mode strings, so they agree on its size.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.visible

class PackageResidentOrUnitAdapter(
    val context: Context,
    var data: List<UserContact>,
    private val unitDataList: List<UnitModel>,
    val enumType: String = "OTHER"
) :
    RecyclerView.Adapter<PackageResidentOrUnitAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // Only the two UNIT_ modes count unitDataList. Every other value, including the default
        // "OTHER", counts data.
        return if (enumType == "UNIT_PACKAGE_SEARCH" || enumType == "UNIT_PACKAGE_CREATE") {
            unitDataList.size
        } else {
            data.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (enumType == "RESIDENT_PACKAGE_SEARCH" || enumType == "RESIDENT_PACKAGE_CREATE") {
            holder.tvUserName?.text = data[position].userDisplayName
            if (data[position].isSelected) {
                holder.ivDone?.visible()
            } else {
                holder.ivDone?.invisible()
            }
            // Only the resident and unit branches set this color, so rows in the fallback mode
            // keep the layout's own text color.
            holder.tvUserName?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        } else if (enumType == "UNIT_PACKAGE_SEARCH" || enumType == "UNIT_PACKAGE_CREATE") {
            holder.tvUserName?.text = unitDataList[position].unitNumber.toString()
            if (unitDataList[position].isSelected) {
                holder.ivDone?.visible()
            } else {
                holder.ivDone?.invisible()
            }
            holder.tvUserName?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        } else {
            // Builds "unit - name", for example unit 12 gives "12 - " followed by the display
            // name. When unit is null the safe call yields null, and toString turns it into the
            // text "null".
            holder.tvUserName?.text =
                data[position].unit?.unitNumber.toString() + " - " + data[position].userDisplayName
            if (data[position].isSelected) {
                holder.ivDone?.visible()
            } else {
                holder.ivDone?.invisible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.package_resident_item, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts leave a field null if the layout lacks that view or it has another type.
         * Every use goes through ?., so such a row simply skips that part.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
    }
}
