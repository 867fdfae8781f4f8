/*
 * Binds a list of form items to a RecyclerView, showing either a form row or a progress-loader row
 * at each position. getItemViewType picks the row kind from the item's showLoading flag,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Form rows show a
 * formatted creation date, the title, an expandable description and an image: the item's logo when
 * one is set, otherwise the creator's avatar. Taps on the row or on the description report the
 * holder's current adapter position to the optional listener.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView
import com.garlero.riseliving.utils.views.displayExpandableText

import timber.log.Timber

/**
 * data is a var, so it can be swapped out; getItemCount and each bind read it directly at call
 * time.
 */
class FormsAdapter(
    val context: Context,
    var data: List<FormListItem>,
    val itemClickListener: OnItemClickListener?
) : BaseListAdapter() {

    /**
     * These are view-type codes. onCreateViewHolder builds a loader holder for any code other than
     * viewTypeFormList.
     */
    private val viewTypeFormList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // An index outside data throws here. The catch logs the error and falls back to the loader
        // type rather than crashing.
        return try {
            if (data[position].showLoading) viewTypeLoader else viewTypeFormList
        } catch (e: Exception) {
            Timber.e("FormsAdapter - getItemViewType - errMessage: ${e.message}")
            viewTypeLoader
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeFormList) {
            ViewHolder(parent.inflate(R.layout.item_form, false))
        } else {
            ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the current data. The cast below therefore relies on it
        // matching the type the holder was created with.
        val viewType = getItemViewType(position)
        if (viewType == viewTypeFormList) {
            val viewHolderItem = holder as ViewHolder
            val formRequest = data[position]

            // A null or empty createdAt blanks the date, which also clears any text left over from
            // a recycled row.
            if (!formRequest.createdAt.isNullOrEmpty()) {
                formRequest.createdAt?.let {
                    viewHolderItem.tvDate?.text = TimeUtil.getDateFromLists(it)
                }
            } else {
                viewHolderItem.tvDate?.text = ""
            }
            viewHolderItem.tvTitle?.text = formRequest.title
            viewHolderItem.tvDescription?.let {
                displayExpandableText(
                    it,
                    formRequest.description
                )
            }

            // A logo takes precedence over the creator's avatar. With no logo and a null
            // createdBy, nulls are passed to loadAvatarImage. In both branches this adapter is
            // passed as the reload listener.
            if (formRequest.logo.isNullOrEmpty()) {
                ViewUtil.loadAvatarImage(
                    formRequest.createdBy?.profileImg,
                    formRequest.createdBy?.symbolName,
                    viewHolderItem.ivAvatar,
                    context,
                    viewHolderItem.progressBarAvatar,
                    isLoadOnList = true,
                    onAssetsReloadListener = this
                )
            } else {
                formRequest.logo?.let {
                    ViewUtil.loadImage(
                        it,
                        viewHolderItem.ivAvatar,
                        context,
                        false,
                        viewHolderItem.progressBarAvatar,
                        isLoadOnList = true,
                        onAssetsReloadListener = this
                    )
                }
            }

            // adapterPosition is read at click time, not captured from position, so it stays
            // current after items move. It can be NO_POSITION (-1) if the holder is detached.
            viewHolderItem.tvDescription?.setOnClickListener {
                itemClickListener?.onClick(viewHolderItem.adapterPosition)
            }
            viewHolderItem.itemView.setOnClickListener {
                itemClickListener?.onClick(viewHolderItem.adapterPosition)
            }

        } else if (viewType == viewTypeLoader) {
            val viewHolderLoaderItem = holder as ViewHolderLoaderItem
            viewHolderLoaderItem.bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups use safe casts, so a missing view or a view of another class leaves the
         * field null. Binding then skips that field through ?. calls.
         */
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        var tvDescription: NonScrollingTextView? = itemView.findViewById<View>(R.id.tvDescription) as? NonScrollingTextView
        var tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        var ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        var progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // executePendingBindings applies isLoader immediately rather than on the next frame,
            // so the loader state is visible as soon as this bind ends.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
