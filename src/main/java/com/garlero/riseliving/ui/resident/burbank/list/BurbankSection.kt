/*
 * Shows one dated section in a sectioned list of LifeStart classes. The header shows the section's
 * date, and each item row shows a class's start time, instructor and name, and opens
 * ClassDetailsActivity on tap. The section library sizes the section through getContentItemsTotal.
 * It builds rows from the header and item layouts through the two view holder factories, and fills
 * them through the bind methods.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.sectionedrecyclerviewadapter.Section
import com.garlero.riseliving.utils.sectionedrecyclerviewadapter.SectionParameters
import java.util.Calendar

class BurbankSection(
    private val header: String,
    private val list: List<ClassesLifeStartItem>,
    val context: Context
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.header_clases_burbank)
        .itemResourceId(R.layout.item_clases_section)
        .build()
){
    
    override fun getContentItemsTotal(): Int {
        return list.size
    }
    
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }
    
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }
    
    /**
     * header must be a yyyy-MM-dd'T'HH:mm:ss.SSS string; it is reformatted as "EEE / MMMM d", for
     * example "Mon / March 4", with the device's default time zone passed in.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as HeaderViewHolder?)?.tvDate?.let{
            it.text = TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "EEE / MMMM d",
                header,
                null,
                Calendar.getInstance().timeZone
            )
        }
    }
    
    /**
     * position indexes this section's own list, which matches getContentItemsTotal returning
     * list.size.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: ItemViewHolder = holder as ItemViewHolder
        val itemValue= list[position]

        // The start time is formatted as "hh:mm a", for example "09:05 PM", and the next statement
        // trims it to "09:05PM"; with a null start, tvTime is not set here.
        itemValue.start?.let{
            itemHolder.tvTime?.let{ tv->
                tv.text = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "hh:mm a",
                    it,
                    null,
                    Calendar.getInstance().timeZone
                )
            }
        }
        // Keeps the "hh:mm" part and the two-letter AM/PM marker
        itemHolder.tvTime?.text?.let { t -> if (t.length >= 8) itemHolder.tvTime?.text = "${t.take(5)}${t.subSequence(6,8)}" }
        ViewUtil.loadHtmlData(itemHolder.tvInstructor, itemValue.instructor)

        itemHolder.tvTitle?.let{
              it.text = itemValue.name
        }

        itemHolder.layout?.let {
            it.setOnClickListener{
                val intent = Intent(
                    context,
                    ClassDetailsActivity::class.java
                )
                // The class ID travels in the itemId extra; FLAG_ACTIVITY_NEW_TASK is set because
                // the section starts the activity from a plain Context, which need not be an
                // Activity.
                intent.putExtra("itemId",itemValue.ID)
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
    
    /**
     * Views are looked up once by id with safe casts, so a view missing from the layout is null
     * and each bind reaches it through ?.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
    }
    
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvInstructor: TextView? = itemView.findViewById<View>(R.id.tvInstructor) as? TextView
        
        var tvTime: TextView? = itemView.findViewById<View>(R.id.tvTime) as? TextView
        
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        
        var layout: View? = itemView.findViewById<View>(R.id.layout) as? View
    }
}
