/*
 * Shows a fixed list of poll options as RecyclerView rows, each with a radio button, a checkbox
 * and a progress bar filled by data binding from a PollOptionData. Each option's progressColor
 * sets the tint of all three widgets, with default colours when it is 0. Each option's isSelected
 * and isOptionEnable set the checked and enabled state. Clicks go to the OnItemClickListener with
 * the row position. The adapter never changes the list, so the caller must update the options and
 * notify it to change selection.
 */
package com.garlero.riseliving.ui.common.community.polls.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemPollAnwerBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData

class PollAnswerAdapter(
    val context: Context,
    private val pollOptionList: List<PollOptionData>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPollAnwerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's context, not parent.context, and uses it to resolve tint
        // colours.
        return ViewHolder(context,binding)
    }

    override fun getItemCount(): Int {
        return pollOptionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val currentItem = pollOptionList[position]
        (holder as ViewHolder).bind(currentItem, holder, clickListener)
    }
    class ViewHolder(val context: Context, val binding: ItemPollAnwerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PollOptionData,
            viewHolder: ViewHolder,
            clickListener: OnItemClickListener
        ) {
            binding.apply {

                pollOptionData = item

                // Applies the bound values now, so anything the layout binds from pollOptionData
                // is in place before this method sets tints and checked state by hand.
                executePendingBindings()

                // progressColor is a colour resource id, and 0 means none; for example, an option
                // with 0 gets textColorLight buttons and a greyPasswordBackground bar.
                if (item.progressColor != 0) {
                    rbAnswer.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, item.progressColor))
                    cbAnswer.buttonTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, item.progressColor))
                    progressBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, item.progressColor
                        )
                    )

                } else {
                    rbAnswer.buttonTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.textColorLight
                            )
                        )
                    cbAnswer.buttonTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.textColorLight
                            )
                        )
                    progressBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.greyPasswordBackground
                        )
                    )
                }
                // Set on every bind because a recycled row would otherwise keep the checked state
                // of the option it showed before.
                rbAnswer.isChecked = item.isSelected
                cbAnswer.isChecked = item.isSelected

                cbAnswer.isEnabled = item.isOptionEnable
                rbAnswer.isEnabled = item.isOptionEnable
                // Disabled options have their listeners cleared so a reused row cannot fire clicks
                // for an earlier enabled option. bindingAdapterPosition is read when the click
                // happens and can be -1 if the row is no longer bound.
                if (item.isOptionEnable){
                    rbAnswer.setOnClickListener { clickListener.onButtonClick(viewHolder.bindingAdapterPosition) }
                    // The checkbox reports through onClick, while the radio button and the whole
                    // row report through onButtonClick.
                    cbAnswer.setOnClickListener { clickListener.onClick(viewHolder.bindingAdapterPosition) }
                    mainLayout.setOnClickListener { clickListener.onButtonClick(viewHolder.bindingAdapterPosition) }
                } else {
                    rbAnswer.setOnClickListener(null)
                    cbAnswer.setOnClickListener(null)
                    mainLayout.setOnClickListener(null)
                }
            }
        }
    }
}
